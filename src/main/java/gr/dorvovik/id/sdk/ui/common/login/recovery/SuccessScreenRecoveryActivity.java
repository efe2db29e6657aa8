/*
 * Android screen that confirms recovered account data and decides where Back leads. onCreate reads
 * up to three string extras in order (email, then username, then password). It closes the screen
 * if either of the first two is missing, then sets up the close button, toolbar title and a
 * verified message that includes the email. The fields onCreate fills are the state onBackPressed
 * depends on. A non-empty password moves on to changing the user's details; otherwise the user
 * returns to RecoveryActivity with username and email, and this screen always finishes.
 */
package gr.dorvovik.id.sdk.ui.common.login.recovery;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import listeners.CloseClickListener;

import logging2.StringUtils;

import app.base2.BaseActivity;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsActivity_;

import java.util.LinkedHashMap;

import jh.MessageFormatter;

import yl.ObfuscationHelper;

public final class SuccessScreenRecoveryActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Set from the first intent extra; appears in the verified message and goes back to
     * RecoveryActivity on Back.
     */
    public String email;
    /**
     * Set from the second extra; passed on by both branches of onBackPressed.
     */
    public String username;
    /**
     * Set only when the third extra exists, otherwise left null; onBackPressed chooses its target
     * by whether it is empty.
     */
    public String password;
    /**
     * Bound to R.id.message in onCreate; displayMessage skips the update when this is null.
     */
    public TextView messageView;
    public ImageView closeButton;
    public TextView toolbarTitle;

    /**
     * Passes the recovered values to the next step before finishing, so the next screen gets them.
     */
    @Override
    public final void onBackPressed() {
        if (StringUtils.isNotEmpty(password)) {
            // A ParseException from the launch is swallowed, so finish() below still runs.
            try {
                ChangeUserDetailsActivity_.launch(username, password);
            } catch (SuccessScreenRecoveryActivity$ParseException ignored) {

            }
        } else {
            Intent intent = new Intent(this, RecoveryActivity.class);
            // CLEAR_TOP removes activities stacked above an existing RecoveryActivity, and
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a second
            // copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            int column = ObfuscationHelper.getSeed();
            // The condition picks the empty fallback for any nonzero seed, e.g. seed 7 gives 35 %
            // 7 == 0, so decode gets 363 and "".
            intent.putExtra(ObfuscationHelper.decode(363, column * 5 % column == 0 ? "" : ObfuscationHelper.decode(302 - 181, "")), username);

            int column2 = ObfuscationHelper.getSeed();
            intent.putExtra(ObfuscationHelper.decode(134 + 61, (column2 * 3) % column2 == 0 ? "" : ObfuscationHelper.decode(3, "")), email);

            startActivity(intent);

        }
        // Runs after both branches, so this screen never stays behind the screen just opened.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String messageText = "";
        if (INITIAL_STATE == Integer.parseInt("")) {
            setContentView(R.layout.activity_recovery_success_screen);
        }

        // One flag is reused for each extra in turn, and it is reset to false before each later
        // check.
        boolean hasMessageExtra = false;

        // Extra keys are decoded at runtime; each extra is read only if the previous one is present.
        Intent intent = getIntent();
        if (intent != null) {
            int key;
            int seed;
            int modulus;
            if (Integer.parseInt("") != 0) {
                key = 1;
                seed = 1;
                modulus = 1;
            } else {
                key = 64;
                seed = ObfuscationHelper.getSeed();
                modulus = seed;
            }
            // Only the presence of the first extra is tested here; its value is read inside the
            // branch below.
            hasMessageExtra = intent.hasExtra(ObfuscationHelper.decode(key, (seed * 4) % modulus == 0 ? "" : ObfuscationHelper.decode(85 + 7, "")));
        }
        // Without the first extra there is nothing to confirm, so the screen finishes at the outer
        // else.
        if (hasMessageExtra) {
            Context context = null;
            int numerator;
            Intent intent2;
            int denominator;
            int remainder;
            if (Integer.parseInt("") != 0) {
                numerator = 256;
                intent2 = null;
                remainder = 256;
                denominator = 11;
            } else {
                intent2 = getIntent();
                remainder = 180;
                numerator = 373 + 772;
                denominator = 4;
            }
            int denominator4 = 1;
            int denominator5 = 1;
            if (denominator != 0) {
                // Integer division: 1145 / 180 = 6 (180 × 6 = 1080), so decode receives 6 for the
                // email key, and remainder then holds the seed for the modulus test.
                denominator4 = numerator / remainder;
                remainder = ObfuscationHelper.getSeed();
                denominator5 = remainder;
            } else {
                remainder = 1;
            }
            email = intent2.getStringExtra(ObfuscationHelper.decode(denominator4, (remainder * 5) % denominator5 == 0 ? "" : ObfuscationHelper.unscramble("", 16)));
            Intent intent3 = getIntent();
            // Reset so that a null intent counts as the username extra being absent.
            hasMessageExtra = false;

            if (intent3 != null) {
                int key;
                int seed;
                int modulus;
                if (Integer.parseInt("") != 0) {
                    key = 1;
                    seed = 1;
                    modulus = 1;
                } else {
                    key = 665;
                    seed = ObfuscationHelper.getSeed();
                    modulus = seed;
                }
                hasMessageExtra = intent3.hasExtra(ObfuscationHelper.decode(key, (seed * 3) % modulus == 0 ? "" : ObfuscationHelper.decode(82 - 55, "")));
            }
            // A missing username also ends the screen at the matching else, before any view is set
            // up.
            if (hasMessageExtra) {
                if (Integer.parseInt("") != 0) {
                    numerator = 256;
                    intent2 = null;
                    remainder = 256;
                    denominator = 6;
                } else {
                    intent2 = getIntent();
                    remainder = 809;
                    numerator = 115 + 29;
                    denominator = 2;
                }
                int denominator3 = 1;
                int denominator6 = 1;
                if (denominator != 0) {
                    // 809 / 144 = 5 (144 × 5 = 720), which becomes the decode number for the
                    // username key.
                    denominator3 = remainder / numerator;
                    denominator6 = ObfuscationHelper.getSeed();
                    remainder = denominator6;
                } else {
                    remainder = 1;
                }
                // The condition is written in reverse order to the others, but a nonzero seed
                // still selects the empty fallback.
                username = intent2.getStringExtra(ObfuscationHelper.decode(denominator3, (denominator6 * 3) % remainder != 0 ? ObfuscationHelper.decode(98 - 57, "") : ""));
                Intent intent4 = getIntent();
                hasMessageExtra = false;

                if (intent4 != null) {
                    int key;
                    int seed;
                    int modulus;
                    if (Integer.parseInt("") != 0) {
                        seed = 1;
                        modulus = 1;
                        key = 1;
                    } else {
                        seed = ObfuscationHelper.getSeed();
                        key = 6;
                        modulus = seed;
                    }
                    hasMessageExtra = intent4.hasExtra(ObfuscationHelper.decode(key, (seed * 2) % modulus != 0 ? ObfuscationHelper.unscramble("", 106) : ""));
                }
                // Starts at 9 and becomes 12 after the message view lookup; both values are
                // nonzero, so the branch below stores the found view in messageView.
                int messageState = 9;
                // The password is optional: without it the message still shows, and Back returns
                // to RecoveryActivity.
                if (hasMessageExtra) {
                    if (Integer.parseInt("") != 0) {
                        denominator = 8;
                        intent2 = null;
                        denominator3 = 0;
                        denominator6 = 0;
                    } else {
                        intent2 = getIntent();
                        denominator3 = 9 + 112;
                        denominator6 = 9;
                        denominator = 7;
                    }
                    int denominator8;
                    int denominator10;

                    if (denominator != 0) {
                        // 9 + 121 = 130 is the decode number for the password key.
                        denominator8 = denominator6 + denominator3;
                        denominator10 = ObfuscationHelper.getSeed();
                    } else {
                        denominator10 = 1;
                        denominator8 = 1;
                    }
                    password = intent2.getStringExtra(ObfuscationHelper.decode(denominator8, (denominator10 * 2) % denominator10 == 0 ? "" : ObfuscationHelper.decode(125, "")));
                }
                // Each use below checks for null, so a layout without R.id.close leaves the
                // toolbar without a close action.
                closeButton = (ImageView) (Integer.parseInt("") != 0 ? null : findViewById(R.id.close));
                if (closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (closeButton != null) {
                    // Clicks go to a CloseClickListener bound to this activity.
                    closeButton.setOnClickListener(new CloseClickListener(this, 6));
                }
                if (closeButton != null) {
                    // SRC_IN paints the toolbar button color only where the icon's pixels are
                    // opaque, so the icon keeps its shape but takes the theme color.
                    closeButton.setColorFilter(ContextCompat.getColor(this, R.color.id_sdk_toolbarButtonColor), PorterDuff.Mode.SRC_IN);
                }

                toolbarTitle = (TextView) (Integer.parseInt("") != 0 ? null : findViewById(R.id.toolbar_title));
                if (toolbarTitle != null) {
                    toolbarTitle.setText(R.string.sign_in_toolbar_title);
                }

                String messageText1;
                TextView foundMessageView;
                if (Integer.parseInt("") != 0) {
                    messageText1 = "";
                    foundMessageView = null;
                } else {
                    foundMessageView = (TextView) findViewById(R.id.message);
                    messageState = 12;
                    messageText1 = "";
                }
                SuccessScreenRecoveryActivity successScreenRecoveryActivity;
                // With messageState nonzero, the found view is kept in messageView, and the rest
                // of the method reads it through this activity.
                if (messageState != 0) {
                    messageView = foundMessageView;
                    successScreenRecoveryActivity = this;
                } else {
                    messageText = messageText1;
                    successScreenRecoveryActivity = null;
                }
                int resource;
                TextView targetView;
                if (Integer.parseInt(messageText) != 0) {
                    resource = 1;
                    targetView = null;
                } else {
                    targetView = successScreenRecoveryActivity.messageView;
                    // This string resource takes a single format argument, filled from args below.
                    resource = R.string.recovery_data_verified_message;
                    context = this;
                }
                Object[] args = new Object[1];
                StringBuilder builder = new StringBuilder();
                int prefixSeed = ObfuscationHelper.getSeed();
                // The argument is built as a decoded prefix followed by the email, which may be
                // null if the extra held no string.
                StringBuilder messageBuilder = builder.append(ObfuscationHelper.decode(687 + 28, (prefixSeed * 2) % prefixSeed != 0 ? ObfuscationHelper.unscramble("", 104) : "")).append((Object) email);
                int suffixSeed = ObfuscationHelper.getSeed();
                // appendDecoded adds a decoded suffix to the builder, and its result becomes the
                // only format argument.
                args[0] = MessageFormatter.appendDecoded(91, (suffixSeed * 5) % suffixSeed != 0 ? ObfuscationHelper.unscramble("", 116) : "", messageBuilder);
                // getString(resource, args) formats the resource with args in the same way as
                // String.format, and the result is passed to the null-tolerant displayMessage.
                displayMessage(targetView, context.getString(resource, args));
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /** Shows the message in the given view; nothing when the layout has no message view. */
    public final void displayMessage(TextView view, String message) {
        if (view != null) {
            view.setText(message);
        }
    }

    public SuccessScreenRecoveryActivity() {
        new LinkedHashMap<>();
    }
}
