/*
 * Lets the user view or change account details, choosing between two fragments by sign-in state.
 * onCreate copies the user, services and the send-sign and consent flags from the launch intent
 * into fields, publishes the activity in the static instance and calls showDetailsFragment. That
 * method builds either a UserDetailsFragment from an argument bundle or a
 * ChangeUserDetailsFragment by direct field assignment. Results from child screens either reload
 * the details or close the activity, and a back press may open consent or send a sign result
 * before leaving.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.flow.signin.SignInFlow;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.service.IdService;

import java.lang.ref.WeakReference;

import locator.ServiceLocator;

import logging.LoggerHolder;

import utils.Log2;

import app.base2.BaseActivity;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import consent.ConsentActivity;

import di.AppComponent;

import holder.ServiceHolder;

import injection.Injector;
import userdetails.ChangeUserDetailsListener;
import userdetails.ChangeUserDetailsFragment;

public class ChangeUserDetailsActivity extends BaseActivity
        implements ChangeUserDetailsListener {

    /**
     * Points at the most recently created activity; onDestroy clears it only while it still points
     * to itself.
     */
    public static ChangeUserDetailsActivity instance;
    /**
     * Set only on the signed-in branch of showDetailsFragment; onActivityResult and onBackPressed
     * skip their fragment work while it is null.
     */
    public UserDetailsFragment currentFragment;

    public boolean sendSignFlag, showConsentFlag;
    public User user;
    public ServicesData services;


    @Override
    public final boolean isTransitionAllowed() {
        return false;
    }

    public final void showDetailsFragment() {
        SignInFlow.init(this);
        // When signed in, the details fragment gets the values through a serializable argument
        // bundle; otherwise the change fragment gets them as fields, with this activity as its
        // listener.
        if (SignInFlow.signedIn) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction =
                    fragmentManager.beginTransaction();

            UserDetailsFragment fragment = new UserDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("USER_TAG", user);
            bundle.putSerializable("SERVICES_TAG", services);
            bundle.putBoolean("SEND_SIGN_TAG", sendSignFlag);
            bundle.putBoolean("SHOW_CONSENT", showConsentFlag);

            fragment.setArguments(bundle);
            // Replace will replace the fragment already present it in the view
            this.currentFragment = fragment;
            transaction.replace(R.id.frameHolder, fragment, null);
            transaction.commit();
        } else {
            // Any exception while building or committing the change fragment is logged, and the
            // container is left as it was.
            try {
                boolean sendSignFlag = this.sendSignFlag;
                User user = this.user;
                boolean showConsent = this.showConsentFlag;

                ChangeUserDetailsFragment fragment2 =
                        new ChangeUserDetailsFragment();

                fragment2.sendSign = sendSignFlag;
                fragment2.user = user;
                fragment2.showConsent = showConsent;
                fragment2.listener = this;

                FragmentManager fragmentManager2 = getSupportFragmentManager();
                FragmentTransaction transaction2 =
                        fragmentManager2.beginTransaction();
                transaction2.replace(
                        R.id.frameHolder, fragment2, null);
                transaction2.commit();
            } catch (Exception ex) {
                LoggerHolder.logException(ex);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 73 with RESULT_OK shows loading on the details view, queues a UserDetailsTask
        // with argument 1 on the presenter's executor, then clears the session user's mobile
        // number. Request 75 with RESULT_OK finishes. Only other combinations reach super.
        if (73 == requestCode && RESULT_OK == resultCode) {
            if (currentFragment != null) {
                UserDetailsPresenter presenter = currentFragment.presenter;
                ((BaseFragment) presenter.getView()).showLoading();
                presenter.executor.execute(new UserDetailsTask(presenter, 1));

                ((IdService) ServiceLocator.from(this).service).sessionStore.getSession().getUser().setMobileNumber(null);
            }
        } else if (75 == requestCode && RESULT_OK == resultCode) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public final void onBackPressed() {

        WeakReference<Activity> weakReferenceActivity =
                new WeakReference<>(this);
        // The logging reset and the shared service holder update run before any branch, so they
        // happen on every back press, even without a fragment.
        Log2.reset();
        AppComponent component = Injector.getComponent(this);
        ServiceHolder.INSTANCE.service = (IdService) component.serviceProvider.get();

        // Consent takes precedence: when showConsent is set the consent screen opens and no sign
        // result is sent, even if sendSign is also set.
        if (null != currentFragment) {
            if (currentFragment.presenter.showConsent) {
                Intent intent = new Intent(this, ConsentActivity.class);
                startActivity(intent);
            } else {
                if (currentFragment.presenter.sendSign) {
                    SignInFlow.getInstance(this)
                            .sendSignResult(currentFragment.presenter.signResult);
                }
            }
        }
        // super.onBackPressed runs last, after the consent screen is started or the sign result is
        // sent.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Extras are read before setContentView and super.onCreate; missing boolean extras default
        // to false, and missing objects leave the fields null.
        String action = getIntent().getAction();
        user = (User) getIntent().getSerializableExtra("USER_TAG");
        String token = getIntent().getStringExtra("TOKEN_TAG");
        services = (ServicesData) getIntent().getSerializableExtra("SERVICES_TAG");
        String recovery = getIntent().getStringExtra("RECOVERY_TAG");
        sendSignFlag = getIntent().getBooleanExtra("SEND_SIGN_TAG", false);
        showConsentFlag = getIntent().getBooleanExtra("SHOW_CONSENT", false);
        setContentView(R.layout.fragment_holder);

        super.onCreate(bundle);
        // instance is set before showDetailsFragment, so it is already available while the
        // fragment is built.
        instance = this;
        showDetailsFragment();
    }

    @Override
    public void onDestroy() {
        // The identity check keeps a newer activity's reference when an older one is destroyed
        // after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
