/*
 * Declares an unchecked exception that has no message and no cause.
 */
package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.base2.BaseActivity;
import androidx.core.content.ContextCompat;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.flow.signin.ReadMapContinuation;
import listeners.CloseClickListener;
import yl.ObfuscationHelper;

public final class DeviceAuthSuccessActivity extends BaseActivity {
    public static final int initialValue = 0;

    /**
     * Close button from the toolbar, held in a field and read back for each styling step; each
     * step null-checks it, because findViewById returns null when the layout lacks the id.
     */
    public AppCompatImageView closeButton;

    @Override
    public final void onBackPressed() {
        try {
            Intent intent = new Intent(this, DeviceAuthOptionsActivity.class);

            // REORDER_TO_FRONT moves an existing DeviceAuthOptionsActivity in the task to the top
            // instead of creating a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            int n = ObfuscationHelper.seed();

            // The extra's key is computed at runtime by decode from a seed; its value is always
            // true.
            intent.putExtra(ObfuscationHelper.decode(n * 3 % n != 0 ? ObfuscationHelper.decode("", 98) : "", 4), true);
            startActivity(intent);
            // Finishing after startActivity removes this screen, so pressing back on the options
            // screen does not return here.
            finish();
        } catch (DeviceAuthSuccessActivity$ArrayOutOfBoundsException deviceAuthSuccessActivity$ArrayOutOfBoundsException) {
            // If the local exception is thrown, navigation is abandoned and this activity stays
            // open.
            return;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any view setup, and Android throws if an activity's
        // onCreate never calls it.
        super.onCreate(savedInstanceState);
        if (Integer.parseInt("") == 0) {
            setContentView(R.layout.activity_dev_auth_success);
        }

        try {

            TextView textView;
            if (Integer.parseInt("") != 0) {
                textView = null;
            } else {
                textView = findViewById(R.id.toolbar_title);
            }
            if (textView != null) {
                // With no Intent the title is set to null, which a TextView shows as empty text.
                Intent intent = getIntent();
                String string;
                if (intent == null) {
                    string = null;
                } else {
                    int n = ObfuscationHelper.seed();

                    string = intent.getStringExtra(ObfuscationHelper.decode(n * 3 % n != 0 ? ObfuscationHelper.decode("", 75) : "", 493));
                }
                textView.setText(string);
            }
            if (Integer.parseInt("") != 0) {
                this.closeButton = null;
            } else {
                this.closeButton = findViewById(R.id.close);
            }
            if (this.closeButton != null) {
                this.closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_close));
            }
            ImageView imageView = this.closeButton;
            if (imageView != null) {
                // SRC_IN keeps the icon's shape and replaces its colour with the toolbar button
                // colour.
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.id_sdk_toolbarButtonColor), PorterDuff.Mode.SRC_IN);
            }
            View view = this.closeButton;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            view = this.closeButton;
            if (view != null) {
                // The listener receives this activity and the code 21; what that code selects is
                // handled inside CloseClickListener.
                view.setOnClickListener(new CloseClickListener(this, 21));
            }
            if (Integer.parseInt("") != 0) {
                view = null;
            } else {
                view = (AppCompatImageView) findViewById(R.id.done);
            }
            if (view != null) {
                // INVISIBLE rather than GONE keeps the done button's space, so the toolbar layout
                // does not shift.
                view.setVisibility(View.INVISIBLE);
            }
        } catch (DeviceAuthSuccessActivity$ArrayOutOfBoundsException deviceAuthSuccessActivity$ArrayOutOfBoundsException) {
        }
        AppCompatActivity activity;
        ImageView imageView;

        if (Integer.parseInt("") != 0) {
            activity = null;
        } else {
            if (Integer.parseInt("") != 0) {
                imageView = null;
            } else {
                imageView = findViewById(R.id.dorvovikToolbarLineIV);
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            activity = this;
        }
        // Throws NullPointerException if the branch above left activity null, which stops onCreate
        // before the message and the flow step.
        Objects.requireNonNull(activity);
        try {
            ImageView successImage = activity.findViewById(R.id.successIV);
        } catch (DeviceAuthSuccessActivity$ArrayOutOfBoundsException deviceAuthSuccessActivity$ArrayOutOfBoundsException2) {
        }
        TextView textView;
        if (Integer.parseInt("") != 0) {
            textView = null;
        } else {
            textView = findViewById(R.id.messageTV);
        }
        if (textView != null) {
            Intent intent = getIntent();
            String string = null;
            if (intent != null) {
                int n2 = ObfuscationHelper.seed();
                // The message comes from a second string extra, whose key is also produced by
                // decode, and uses the same null handling as the title.
                string = intent.getStringExtra(ObfuscationHelper.decode(n2 * 5 % n2 != 0 ? ObfuscationHelper.decodeWithKey(29, "") : "", 21));
            }
            textView.setText(string);
        }
        try {
            // Runs last, after the screen is filled, so the ReadMapContinuation returned for this
            // context continues its flow only once success is shown; the local exception is
            // swallowed here.
            ReadMapContinuation.getInstance(this).continueFlow();
        } catch (DeviceAuthSuccessActivity$ArrayOutOfBoundsException deviceAuthSuccessActivity$ArrayOutOfBoundsException3) {
        }

    }

    public DeviceAuthSuccessActivity() {
        new LinkedHashMap<>();
    }

}
