/*
 * Shows a password check screen whose title, message, flow and user come from static fields that
 * callers assign before launching it. onCreate wires the views: submit starts disabled, the form
 * field gets a FormListener, and the submit button and icon get ClickHandler instances told apart
 * by index. showError picks between an inline message and a dialog. onActivityResult finishes with
 * RESULT_OK when either of two child requests succeeds.
 */
package gr.dorvovik.id.sdk.ui.common.validation.password;

import colors.ReadMapContinuation;

import dialogs.LocpushLog;

import listeners.MarkAsUnreadMapContinuation;

import flow.MarkAsUnreadContinuation;

import checks.ClearAssociationsContinuation;

import app.base2.BaseActivity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import handlers.ClickHandler;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public final class PasswordValidationActivity extends BaseActivity {

    public TextView titleView;
    public FormLabelTextView passwordField;
    public Button submitButton;
    public String password;
    public AppCompatImageView iconView;
    public final int flowRequestCode = 22;
    public final int resetRequestCode = 21;

    /**
     * Static fields are shared by every instance and outlive the activity, so they hold whatever
     * the last caller set.
     */
    public static String titleText;
    public static String messageText;
    public static String hint;
    public static MarkAsUnreadContinuation flow;
    public static User user;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(2131624418);
        titleView = findViewById(R.id.activity_password_validation_title);
        passwordField = findViewById(R.id.activity_password_validation_password);
        submitButton = findViewById(R.id.activity_password_validation_next);
        // Every view lookup is null-checked because findViewById returns null when the layout
        // lacks that id.
        if (submitButton != null) {
            // Submit starts disabled, and nothing in onCreate re-enables it.
            submitButton.setEnabled(false);
        }

        // Only the CHANGE_EMAIL and CHANGE_USERNAME flows change the submit button's label; other
        // flows, including a null flow, keep the layout's text.
        if (flow == MarkAsUnreadContinuation.CHANGE_EMAIL || flow == MarkAsUnreadContinuation.CHANGE_USERNAME){
            if (submitButton != null) {
                submitButton.setText(2132017589);
            }
        }


        if (passwordField!= null) {
            passwordField.addListener(new forms.FormListener(6,this));
        }

        if(submitButton != null){
            // Index 0 marks the submit button's handler, while the icon below uses index 1 with
            // the same class.
            submitButton.setOnClickListener(new ClickHandler(this,0));
        }


        if (titleView != null) {
            titleView.setText(titleText);
        }

        TextView message = findViewById(R.id.email_validation_messages_message);
        if (message != null) {
            message.setText(messageText);
        }

        iconView = findViewById(R.id.imageView16);
        if (iconView != null) {
            iconView.setImageDrawable(getDrawable(2131231169));
        }

        if (iconView != null) {
            // The color filter is applied after the drawable is set, so it tints the newly set
            // image.
            iconView.setColorFilter(ReadMapContinuation.getColor(this, 2131099969), PorterDuff.Mode.SRC_IN);
        }

        if (iconView != null) {
            iconView.setVisibility(View.VISIBLE);
        }

        if (iconView != null) {
            iconView.setOnClickListener(new ClickHandler(this,1));
        }


    }



    public final void showError(Integer integer) {
        // A null code skips this branch, and only the value 34 gets the specific message through
        // displayError.
        if (integer != null && integer.intValue() == 34) {
            displayError(-1, getString(2132018012));
            return;
        }
        // For every other code, ClearAssociationsContinuation.isEnabled decides between a
        // LocpushLog dialog and an inline displayErrorRes with the same string resource.
        if (ClearAssociationsContinuation.isEnabled("")) {
            LocpushLog.showDialog(getResources().getString(2132017711), "", this, "", new MarkAsUnreadMapContinuation(2));
        } else {
            displayErrorRes(-1, 2132017711);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK. A successful return from either request code passes RESULT_OK
        // back to this screen's caller and closes it; other results leave the screen open.
        if (i == this.flowRequestCode && i2 == -1) {
            setResult(-1);
            finish();
        } else if (i == this.resetRequestCode && i2 == -1) {
            setResult(-1);
            finish();
        }
    }


}
