/*
 * Shows the final step of an auto-registration and chooses between a retry screen and a success
 * screen from intent extras. onCreate reads the flags, MSISDN and TOKEN, creates an
 * AcceptRejectViewModel through ServiceFactory, binds the views by id, and then configures them.
 * showRegistrationStatus supplies the success layout. Every view reference is null-checked before
 * use. When ReadMapContinuation.keyNavigationEnabled is set, focus and key listeners are added to
 * whichever buttons the chosen mode shows.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.base2.BaseActivity;
import compat.ColorResolver;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.flow.signin.ReadMapContinuation;
import gr.dorvovik.id.sdk.core.service.AcceptRejectViewModel;

import provider.ServiceFactory;

import tasks.CancelableCall;

import java.util.Objects;

public final class FinalStepAutoRegActivity extends BaseActivity
{
    public static final int DEFAULT_MODE = 0;

    public AcceptRejectViewModel signInService;

    public AppCompatImageView backButton;

    public AppCompatImageView logoView;

    public TextView titleView;

    public TextView messageView;

    public TextView subtitleView;

    public ImageView successIcon;

    public Button primaryButton;

    public Button secondaryButton;

    public String token;

    public String phoneNumber;

    /**
     * onCreate overwrites this true default with an extra that defaults to false, so an intent
     * without EMAIL_FLOW gives the non-email variant.
     */
    public boolean emailFlow = true;

    /**
     * onCreate also overwrites this default, so an intent with no RETRY_SCREEN extra gets the
     * success screen through showRegistrationStatus.
     */
    public boolean retryScreen = true;

    /*
    Lifecycle
     */

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.emailFlow = this.getIntent().getBooleanExtra("EMAIL_FLOW", false);
        this.retryScreen = this.getIntent().getBooleanExtra("RETRY_SCREEN", false);
        this.phoneNumber = this.getIntent().getStringExtra("MSISDN");
        this.token = this.getIntent().getStringExtra("TOKEN");

        this.signInService = (AcceptRejectViewModel) ServiceFactory.getInstance().create(AcceptRejectViewModel.class);

        // The layout must be set before the findViewById calls below, or every lookup would return
        // null.
        this.setContentView(R.layout.sdk_fragment_final_step_auto_reg);

        this.titleView = this.findViewById(R.id.title);
        this.backButton = this.findViewById(R.id.back_button);
        this.logoView = this.findViewById(R.id.logo);
        this.messageView = this.findViewById(R.id.success_regular);
        this.subtitleView = this.findViewById(R.id.success_check);
        this.primaryButton = this.findViewById(R.id.cancel_btn);
        this.successIcon = this.findViewById(R.id.success_icon);
        this.secondaryButton = this.findViewById(R.id.secondary_btn);

        // This title is overwritten later by getScreenTitle.
        if (Objects.nonNull(this.titleView))
            this.titleView.setText(this.getResources().getString(R.string.title_final_step));

        if (Objects.nonNull(this.backButton))
            this.backButton.setVisibility(View.VISIBLE);

        // Icon and tint
        if (Objects.nonNull(this.backButton))
            this.backButton.setImageDrawable(this.getDrawable(R.drawable.ic_circle));

        // The colour is resolved once and applied with SRC_IN, which keeps the drawable's alpha
        // shape but paints every visible pixel in that colour.
        int color = ColorResolver.getColor(this, R.color.SdkDayNightBlack);

        if (Objects.nonNull(this.backButton))
            this.backButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Each click listener is an OnClickAction bound to this activity with its own integer: 1
        // for the back button, 2 for the primary button and 0 for the secondary button.
        if (Objects.nonNull(this.backButton))
            this.backButton.setOnClickListener(new OnClickAction(this, 1));

        if (Objects.nonNull(this.logoView))
            this.logoView.setVisibility(View.INVISIBLE);

        if (Objects.nonNull(this.titleView))
            this.titleView.setText(this.getScreenTitle());

        // The retry screen shows the subtitle and primary button and hides the success icon. Only
        // its message text depends on emailFlow.
        if (this.retryScreen)
        {
            if (Objects.nonNull(this.subtitleView))
                this.subtitleView.setVisibility(View.VISIBLE);

            if (Objects.nonNull(this.primaryButton))
                this.primaryButton.setVisibility(View.VISIBLE);

            if (Objects.nonNull(this.successIcon))
                this.successIcon.setVisibility(View.GONE);

            if (Objects.nonNull(this.subtitleView))
                this.subtitleView.setText(this.getResources().getString(R.string.retry_final_step_auto_reg_subtitle));

            if (this.emailFlow)
            {
                if (Objects.nonNull(this.messageView))
                    this.messageView.setText(this.getResources().getString(R.string.retry_final_step_email_auto_reg_message));
            }
            else
            {
                if (Objects.nonNull(this.messageView))
                    this.messageView.setText(this.getResources().getString(R.string.retry_final_step_auto_reg_message));
            }
        }
        else
            this.showRegistrationStatus();

        // Runs after either branch has set the message, and schedules a CancelableCall on the main
        // looper for 500 ms later.
        if (Objects.nonNull(this.messageView))
        {
            final Handler handler = new Handler(Looper.getMainLooper());

            final CancelableCall cancelableCall = new CancelableCall(this.messageView, 1);

            handler.postDelayed(cancelableCall, 500);
        }

        if (Objects.nonNull(this.primaryButton))
            this.primaryButton.setOnClickListener(new OnClickAction(this, 2));

        final View view = this.getWindow().getDecorView().getRootView();

        if (view instanceof ViewGroup)
        {
            final ViewGroup container = (ViewGroup) view;

            if (container.getChildCount() != 0)
            {
                final View component = container.getChildAt(0);
            }
        }

        // ReadMapContinuation receives this activity on every creation, whether or not key
        // navigation is enabled.
        ReadMapContinuation.attach(this);

        // Focus and key handling
        if (ReadMapContinuation.keyNavigationEnabled)
        {
            // In retry mode the secondary button is hidden and the primary button takes focus. In
            // success mode the secondary button is shown, gets click action 0 and takes focus.
            if (this.retryScreen)
            {
                if (Objects.nonNull(this.secondaryButton))
                    this.secondaryButton.setVisibility(View.GONE);

                if (Objects.nonNull(this.primaryButton))
                    this.primaryButton.requestFocus();
            }
            else
            {
                if (Objects.nonNull(this.secondaryButton))
                    this.secondaryButton.setVisibility(View.VISIBLE);

                if (Objects.nonNull(this.secondaryButton))
                    this.secondaryButton.setOnClickListener(new OnClickAction(this, 0));

                if (Objects.nonNull(this.secondaryButton))
                    this.secondaryButton.requestFocus();
            }

            // The key listener goes on the button that was focused above: the primary button with
            // 0 in retry mode, or the secondary button with 1 otherwise. The back button always
            // gets 2.
            if (this.retryScreen)
            {
                if (Objects.nonNull(this.primaryButton))
                    this.primaryButton.setOnKeyListener(new OnKeyAction(this, 0));
            }
            else
            {
                if (Objects.nonNull(this.secondaryButton))
                    this.secondaryButton.setOnKeyListener(new OnKeyAction(this, 1));
            }

            if (Objects.nonNull(this.backButton))
                this.backButton.setOnKeyListener(new OnKeyAction(this, 2));
        }
    }

    /**
     * Hides the primary button and shows the success icon. The email variant sets the message and
     * subtitle and shows the subtitle. The other variant sets only the message and hides the
     * subtitle, which undoes the visibility the retry branch would set.
     */
    public final void showRegistrationStatus()
    {
        if (Objects.nonNull(this.primaryButton))
            this.primaryButton.setVisibility(View.GONE);

        if (Objects.nonNull(this.successIcon))
            this.successIcon.setVisibility(View.VISIBLE);

        if (this.emailFlow)
        {
            if (Objects.nonNull(this.messageView))
                this.messageView.setText(this.getResources().getString(R.string.success_auto_reg_email_regular));

            if (Objects.nonNull(this.subtitleView))
                this.subtitleView.setText(this.getResources().getString(R.string.success_auto_reg_check));

            if (Objects.nonNull(this.subtitleView))
                this.subtitleView.setVisibility(View.VISIBLE);
        }
        else
        {
            if (Objects.nonNull(this.messageView))
                this.messageView.setText(this.getResources().getString(R.string.success_auto_reg_regular));

            if (Objects.nonNull(this.subtitleView))
                this.subtitleView.setVisibility(View.GONE);
        }
    }
}
