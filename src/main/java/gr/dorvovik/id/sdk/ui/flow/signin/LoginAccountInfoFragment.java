/*
 * Fragment that shows an already known account and lets the user either continue with it or go
 * back to use another ID. The caller fills user, fallbackUsername, yoloToken, msisdn and flow.
 * initPresenter copies them into LoginAccountInfoPresenter and the host SignInActivity, while
 * initViews and onViewCreated build a TV or phone layout from them. onNext either starts a
 * reverse-login confirmation with credentials or validates the stored login token, each reporting
 * to the presenter through a callback. finishWithToken hands the final token to SignInActivity.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import callback.Callback;

import app.dialogs.SignInManager;

import app.base2.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import confirm.ReverseLoginCallback;

import androidx.core.content.ContextCompat;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.user.UserAvatarView;

import app.signin.SignInActivity;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Objects;

import logging.AppUtils;

import login.UserManager;

import app.ui.signin.LoginAccountInfoPresenter;

import logging2.StringUtils;

import yolo.YoloLoginCallback;

public class LoginAccountInfoFragment extends BaseFragment
implements LoginAccountInfoView {
    @BindView(R.id.next)
    public Button next;
    @BindView(R.id.newUser)
    public Button newUser;
    @BindView(R.id.avatarComponent)
    public UserAvatarView userAvatarView;
    @BindView(R.id.textView)
    public TextView continueTextView;
    /**
     * Must be non-null before onViewCreated and initViews run, because both read it without a
     * check.
     */
    public User user;
    /**
     * Shown and sent when user has no username.
     */
    public String fallbackUsername;
    public YoloToken yoloToken;
    public String msisdn;
    /**
     * Read in onNext, where CONFIRM_REVERSE_LOGIN picks the credentials path.
     */
    public LoginFlowsEnum flow;
    public LoginAccountInfoPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_login_account_info;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_default_title;
    }

    @Override
    public boolean usesCloseIcon() {
        // TV devices get a back arrow and other devices a close icon; both methods read the static
        // flag after getInstance.
        SignInManager.getInstance(this.getContext());
        return !SignInManager.isTvDevice;
    }

    @Override
    public boolean usesBackArrow() {
        SignInManager.getInstance(this.getContext());
        return SignInManager.isTvDevice;
    }

    @Override
    public BasePresenter createPresenter() {
        return this.presenter;
    }

    @Override
    public void initViews() {
        View view;
        this.userAvatarView.setWelcomeTextColor(ContextCompat.getColor(this.getContext(), R.color.id_sdk_userAvatarTextColor));
        this.userAvatarView.setIdOnly(true);
        SignInManager.getInstance(this.getContext());
        // TV layout hides the avatar's welcome text and shows the full name in greetingTextView,
        // so first name "Ana" and last name "Lee" give "Ana Lee".
        if (SignInManager.isTvDevice) {
            this.userAvatarView.setWelcomeText(false);
            TextView welcome = this.userAvatarView.welcome;
            if (welcome != null) {
                welcome.setVisibility(View.GONE);
            }
            if ((view = this.getView().findViewById(R.id.greetingTextView)) != null) {
                ((TextView)view).setText((CharSequence)(this.user.getFirstName() + " " + this.user.getLastName()));
            }
            LoginAccountInfoPresenter loginAccountInfoPresenter = this.presenter;
            SignInManager.getInstance(this.getContext());
            // The presenter is told about TV mode before updateDisplayName, so that call runs with
            // tvDevice already set.
            loginAccountInfoPresenter.tvDevice = SignInManager.isTvDevice;
            loginAccountInfoPresenter.updateDisplayName();
            // Gives the next button the initial focus on TV.
            this.next.requestFocus();
        } else {
            // On the phone layout the avatar view renders the user itself.
            this.userAvatarView.setData(this.user);
        }
        // When config.isNonDorvovikApp() is true, the ID logo is hidden except on TV. A null config
        // keeps the logo.
        if (this.presenter.config != null && this.presenter.config.isNonDorvovikApp()) {
            SignInManager.getInstance(this.getActivity());
            if (!SignInManager.isTvDevice && (view = this.getView().findViewById(R.id.idLogo)) != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void injectComponent(ComponentHolder holder) {
        SdkComponentImpl component = (SdkComponentImpl)holder;
        UserManager userManager = component.loginProvider.get();
        SDKConfiguration config = component.sdkConfigurationProvider.get();
        // Throws NullPointerException when no networkModule is present.
        Objects.requireNonNull(component.networkModule);
        this.presenter = new LoginAccountInfoPresenter(userManager, config);
    }

    @Override
    public void dismiss() {
        this.getActivity().finish();
    }

    /**
     * The host must be a SignInActivity, and the two extra arguments are passed as null.
     */
    @Override
    public void finishWithToken(YoloToken token, String user) {
        ((SignInActivity)(LoginFragment.LoginHost)this.getActivity()).onTokenValidated(token, user, null, null);
    }

    @Override
    public void initPresenter() {
        LoginAccountInfoPresenter loginAccountInfoPresenter = this.presenter;
        // Copies the fragment's inputs so the presenter's onNext paths can use them.
        // fallbackUsername becomes the presenter's username, and the host activity receives
        // yoloToken.
        loginAccountInfoPresenter.user = this.user;
        loginAccountInfoPresenter.username = this.fallbackUsername;
        loginAccountInfoPresenter.phoneNumber = this.msisdn;
        loginAccountInfoPresenter.loginFlow = this.flow;
        ((SignInActivity)this.getActivity()).yoloToken = this.yoloToken;
    }

    @OnClick
    public void onNext(View view) {
        LoginAccountInfoPresenter loginAccountInfoPresenter = this.presenter;
        Context context = this.getContext();
        Objects.requireNonNull(loginAccountInfoPresenter);
        // A reverse-login confirmation logs in with the stored username and phone number, passing
        // null for the other credential slots and true for the flag. Any other flow validates the
        // token held by the login provider.
        if (LoginFlowsEnum.CONFIRM_REVERSE_LOGIN.Compare(loginAccountInfoPresenter.loginFlow.getValue())) {
            ((LoginAccountInfoView)loginAccountInfoPresenter.getView()).showLoading();
            SignInManager.getInstance(context);
            SignInManager.INSTANCE.loginWithCredentials(loginAccountInfoPresenter.username, null, loginAccountInfoPresenter.phoneNumber, null, null, true, (Callback)new ReverseLoginCallback(loginAccountInfoPresenter));
        } else {
            SignInManager.getInstance(context);
            // The login provider is reached by casting what AppUtils.getImageLoader returns to
            // SdkComponentImpl.
            SignInManager.INSTANCE.handleLoginToken(((SdkComponentImpl) AppUtils.getImageLoader(context)).loginProvider.get().getToken(), (Callback)new YoloLoginCallback(loginAccountInfoPresenter));
        }
    }

    @OnClick
    public void onNewID(View view) {
        // Goes back rather than opening a new screen, returning to the step before this one.
        this.getActivity().onBackPressed();
    }

    @Override
    public void setNextText(String sdk_consent_next) {
        this.next.setText((CharSequence)this.getString(R.string.consent_next));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to fallbackUsername when the user's username is null or empty; an empty
        // result picks the "empty" wording variants below.
        String username = this.user.getUsername();
        if (StringUtils.isNullOrEmpty(username)) {
            username = this.fallbackUsername;
        }
        String userProvidedIdText = "";
        // continueTextView is bound optionally and may be absent from this layout.
        if (this.continueTextView != null) {
            SignInManager.getInstance(this.getContext());
            if (SignInManager.isTvDevice) {
                if (StringUtils.isNullOrEmpty(username)) {
                    userProvidedIdText = this.getString(R.string.tv_continue_with_id_information_empty);
                } else {
                    userProvidedIdText = this.getString(R.string.tv_continue_with_id_information, new Object[]{username});
                }
                this.continueTextView.setText((CharSequence)userProvidedIdText);
            } else {
                // The phone text is three strings joined, so only the username part can be styled
                // differently.
                String textPart1 = this.getString(R.string.continue_with_id_information_part1);
                String textPart2 = StringUtils.isNullOrEmpty(username) ? this.getString(R.string.continue_with_id_information_empty_part2) : this.getString(R.string.continue_with_id_information_part2, new Object[]{username});
                String textPart3 = this.getString(R.string.continue_with_id_information_part3);
                SpannableStringBuilder sb = new SpannableStringBuilder("");
                sb.append((CharSequence)textPart1);
                sb.append((CharSequence)textPart2);
                sb.append((CharSequence)textPart3);
                // The font comes from the theme's mediumFontPath attribute, loaded from assets.
                // Any failure is printed, and the text is still set without the span.
                try {
                    if (this.getContext() != null) {
                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = this.getContext().getTheme();
                        theme.resolveAttribute(R.attr.mediumFontPath, typedValue, true);
                        CharSequence fontAssetPath = typedValue.coerceToString();
                        CalligraphyTypefaceSpan mediumFont = new CalligraphyTypefaceSpan(TypefaceUtils.load(this.getContext().getAssets(), fontAssetPath.toString()));
                        // The span covers exactly part 2. For example, a 10-char part 1 and an
                        // 8-char part 2 give 10..18.
                        sb.setSpan((Object)mediumFont, textPart1.length(), textPart1.length() + textPart2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                this.continueTextView.setText((CharSequence)sb);
            }
        }
    }

}
