/*
 * Lets the user type a new password and submit it. injectComponent builds the presenter from the
 * component's login provider, and createPresenter returns it, so injection has to happen first.
 * initViews keeps the submit button enabled only while the text passes
 * StringUtils.isStrongPassword and writes a hint naming the user's first non-empty identifier. A
 * click checks the password again, shows loading and hands it to userManager.changePassword with a
 * ChangePasswordCallback bound to the presenter. onVisibilityChanged scrolls the form by the given
 * offset and remembers where it ended up.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.ChangePasswordCallback;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import java.util.Arrays;
import java.util.List;

import app.dialogs.SignInManager;

import logging2.StringUtils;

import app.base2.BasePresenter;

import text2.TextChangeWatcher;

import presenters.ChangePasswordPresenter;

public class ChangeUserPasswordFragment extends BaseFragment implements ChangeUserPasswordView {

    @BindView(R.id.textView)
    public TextView changePasswordHintView;
    @BindView(R.id.newPassword)
    public FormLabelTextView newPassword;
    @BindView(R.id.submitButton)
    public Button submitButton;

    public ChangePasswordPresenter presenter;

    public interface ChangeUserPasswordHost {
    }

    public ChangeUserPasswordFragment() {
    }

    public User user;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_change_password;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_activity_change_password;
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    /**
     * Zero means no position has been recorded yet; the first visible call stores the scroll Y
     * reached after its scroll.
     */
    public int scrollPosition;

    @Override
    public void onVisibilityChanged(boolean visible, int offset) {
        final ScrollView scrollView = getView().findViewById(R.id.main_scrollview);
        if (scrollView != null && visible) {
            Handler handler = new Handler();
            // First time: scroll by offset plus 20dp after 250 ms, then record the position at 500
            // ms, once the smooth scroll has had time to move. For example, offset 300 at 3x
            // density scrolls by 360 px.
            if (scrollPosition == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollBy(0, offset + (int) RepositoryHelpers.dpToPx(getContext(), 20.0F));
                    }
                }, 250);
                // Remember the first scrolled position so later calls can return to it
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the delayed task may run after another call has
                        // already recorded a position.
                        if (scrollPosition == 0)
                            scrollPosition = scrollView.getScrollY();
                    }
                }, 500);
            } else if (scrollPosition >= scrollView.getScrollY()) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, scrollPosition);
                    }
                }, 250);
            }
        }
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(newPassword, submitButton, actionClose);
    }

    @OnClick(R.id.submitButton)
    public void onSubmitButton(View view) {
        String password = newPassword.getEditText().getText().toString();
        // Checked again on click even though the watcher already controls whether the button is
        // enabled.
        if (!StringUtils.isStrongPassword(password)) {
            presenter.getView().showInfoDialog(R.string.error_title, R.string.invalid_password);
        } else {
            presenter.getView().showLoading();
            presenter.userManager.changePassword(password, new ChangePasswordCallback(presenter));
        }
    }

    /**
     * Returns the field set in injectComponent, so it is null if injection has not run yet.
     */
    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViews() {
        newPassword.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                String password = newPassword.getEditText().getText().toString();
                // Skipped while no view is attached, so typing before attachment does not reach
                // getView().
                if (presenter.viewAttached) {
                    presenter.getView().setSubmitEnabled(StringUtils.isStrongPassword(password));
                }
            }
        });
        // Show the first available identifier of the user in the hint
        String strUser = null;
        // Tries mobile number, then username, then email. For example, an empty mobile number and
        // the username "nick" give a hint containing "nick".
        if (user != null) {
            strUser = user.getMobileNumber();
            if (StringUtils.isNullOrEmpty(strUser))
                strUser = user.getUsername();
            if (StringUtils.isNullOrEmpty(strUser))
                strUser = user.getEmail();
        }
        if (StringUtils.isNullOrEmpty(strUser)) {
            changePasswordHintView.setText(R.string.change_password_new_hint);
        } else {
            changePasswordHintView.setText(getContext().getString(R.string.change_password_new_hint_with_id, strUser));
        }
        newPassword.setUnderlineHintWithFocusAction(getContext().getString(R.string.invalid_password), this);
        newPassword.setValidationOnFocusLost(1, R.string.invalid_password, this);
        // Starts disabled; only the text watcher enables it.
        submitButton.setEnabled(false);
        SignInManager.getInstance(getContext());
    }

    @Override
    public void close() {
        ((ChangeUserPasswordActivity) (ChangeUserPasswordHost) getActivity()).finish();
    }

    @Override
    public void injectComponent(ComponentHolder component) {
        // The component must be an SdkComponentImpl, or this cast throws.
        SdkComponentImpl componentImpl = (SdkComponentImpl) component;
        presenter = new ChangePasswordPresenter(componentImpl.loginProvider.get());
    }
}
