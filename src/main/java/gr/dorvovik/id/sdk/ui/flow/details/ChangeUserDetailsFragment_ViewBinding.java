/*
 * Binds the fragment's fields to views in its inflated layout by id and attaches the click
 * handlers, after the base binding has run. A field that also takes clicks uses one lookup for
 * both. Lookups use ButterKnife's findRequiredView, which throws IllegalStateException naming the
 * field when the id is missing from the layout; castView checks the view's type.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

import android.view.View;
import android.widget.Button;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeUserDetailsFragment_ViewBinding
    extends BaseFragment_ViewBinding
{

    public ChangeUserDetailsFragment_ViewBinding(ChangeUserDetailsFragment target, View source) {
        super(target, source);
        // The name and recovery fields get no click handler here; the fragment attaches text
        // watchers to them instead.
        target.firstName = Utils.castView(Utils.findRequiredView(source, R.id.firstName, "field 'firstName'"), R.id.firstName, "field 'firstName'", FormLabelTextView.class);
        target.lastName = Utils.castView(Utils.findRequiredView(source, R.id.lastName, "field 'lastName'"), R.id.lastName, "field 'lastName'", FormLabelTextView.class);
        target.recoverEmail = Utils.castView(Utils.findRequiredView(source, R.id.recoverEmail, "field 'recoverEmail'"), R.id.recoverEmail, "field 'recoverEmail'", FormLabelTextView.class);
        target.recoverPhone = Utils.castView(Utils.findRequiredView(source, R.id.recoverPhone, "field 'recoverPhone'"), R.id.recoverPhone, "field 'recoverPhone'", FormLabelTextView.class);
        // The description names both the field and the handler, so a missing id reports both.
        View mobileView = Utils.findRequiredView(source, R.id.mobile, "field 'mobile' and method 'mobileClicked'");
        target.mobile = Utils.castView(mobileView, R.id.mobile, "field 'mobile'", FormLabelTextView.class);
        // DebouncingOnClickListener drops further clicks on any debounced view until the main
        // thread has handled the current one, so a quick double tap runs the handler once.
        mobileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.mobileClicked();
            }

        });
        // Tapping the login e-mail field calls emailClicked, which asks for confirmation before
        // opening the e-mail change screen.
        View emailView = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'emailClicked'");
        target.email = Utils.castView(emailView, R.id.email, "field 'email'", FormLabelTextView.class);
        emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.emailClicked();
            }

        });
        // A tap on the password field goes to passClicked, the path that confirms before changing
        // the password.
        View passView = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'passClicked'");
        target.pass = Utils.castView(passView, R.id.pass, "field 'pass'", FormLabelTextView.class);
        passView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.passClicked();
            }

        });
        // Submit runs the duplicate checks and the update in submitClicked.
        View submitView = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitClicked'");
        target.submitButton = Utils.castView(submitView, R.id.submitButton, "field 'submitButton'", Button.class);
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submitClicked();
            }

        });
        // The two recovery-change buttons go straight to their change screens, without
        // confirmation.
        View recoverEmailButtonView = Utils.findRequiredView(source, R.id.changeRecoverEmailButton, "field 'changeRecoverEmailButton' and method 'changeRecoverEmailButtonClicked'");
        target.changeRecoverEmailButton = Utils.castView(recoverEmailButtonView, R.id.changeRecoverEmailButton, "field 'changeRecoverEmailButton'", Button.class);
        recoverEmailButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeRecoverEmailButtonClicked();
            }

        });
        View recoverPhoneButtonView = Utils.findRequiredView(source, R.id.changeRecoverPhoneButton, "field 'changeRecoverPhoneButton' and method 'changeRecoverPhoneButtonClicked'");
        target.changeRecoverPhoneButton = Utils.castView(recoverPhoneButtonView, R.id.changeRecoverPhoneButton, "field 'changeRecoverPhoneButton'", Button.class);
        recoverPhoneButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeRecoverPhoneButtonClicked();
            }

        });
        // This button starts the password change directly, unlike a tap on the password field.
        View changePasswordView = Utils.findRequiredView(source, R.id.changePassword, "field 'changePassword' and method 'changePasswordClicked'");
        target.changePassword = Utils.castView(changePasswordView, R.id.changePassword, "field 'changePassword'", Button.class);
        changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changePasswordClicked();
            }

        });
    }

}
