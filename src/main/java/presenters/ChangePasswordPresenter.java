package presenters;

import android.os.Handler;
import android.os.Looper;

import app.base2.BasePresenter;
import gr.dorvovik.id.sdk.ui.flow.pass.ChangeUserPasswordView;
import login.UserManager;
import mvp.MvpView;

/** Presenter of the change-password screen: the user manager that sends the new password. */
public class ChangePasswordPresenter extends BasePresenter<ChangeUserPasswordView> {
    public final UserManager userManager;
    /** Main-thread handler for work that follows a request. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean viewAttached;

    public ChangePasswordPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    public void attachView(MvpView view) {
        super.attachView(view);
        viewAttached = true;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        viewAttached = false;
    }
}
