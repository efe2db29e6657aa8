/*
 * Activity base that hosts the user-details screen. onCreate packs its user, services data and
 * flag fields into the arguments of a ChangeUserDetailsScreen placed in fragment_container, and
 * keeps that fragment for back handling. onBackPressed hides the keyboard and, through the
 * fragment's presenter, either opens the consent screen or refreshes sign-in and reports the user
 * signed in, before the normal back dispatch. Any activity result ends the activity.
 */
package userdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base2.BaseActivity;
import app.dialogs.SignInManager;

import codes.RequestCodes;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentActivity_;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsFragment;
import gr.dorvovik.id.sdk.ui.flow.details.email.ChangeUserEmailFragment;
import gr.dorvovik.id.sdk.ui.flow.details.phone.ChangeUserPhoneFragment;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

public abstract class ChangeUserBaseActivity extends BaseActivity implements ChangeUserDetailsFragment.ActivityHost, ChangeUserEmailFragment.HostActivity, ChangeUserPhoneFragment.HostActivity {
    public ChangeUserDetailsFragment detailsFragment;
    public boolean nextShowConsent;
    public boolean sendSignInCallback;
    public ServicesData servicesData;
    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_activity_fragment);
        getIntent().getAction();
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        int i = ChangeUserDetailsScreen.defaultFlags;
        ChangeUserDetailsScreen fragment = new ChangeUserDetailsScreen();
        Bundle args = new Bundle();
        // The fields are read here, so subclasses must set them before this onCreate runs; later
        // changes do not reach the fragment.
        args.putBoolean("sendSignInCallback", this.sendSignInCallback);
        args.putSerializable("user", this.user);
        args.putSerializable("servicesData", this.servicesData);
        args.putBoolean("nextShowConsent", this.nextShowConsent);
        fragment.setArguments(args);
        // Kept so onBackPressed can read the presenter's consentRequired, readOnly and user.
        detailsFragment = fragment;
        ft.replace(R.id.fragment_container, fragment, null);
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10000 finishes on OK or CANCELED, and the canceled case also hides the keyboard;
        // any other result goes to super and still finishes.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == 10000 && resultCode == Activity.RESULT_CANCELED) {
            finish();
            RepositoryHelpers.hideKeyboard(this);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        RepositoryHelpers.hideKeyboard(this);
        ChangeUserDetailsFragment manageAccountFragment = this.detailsFragment;
        if (manageAccountFragment != null) {
            // Consent takes priority: a read-only presenter that also needs consent only opens the
            // consent screen.
            if (manageAccountFragment.presenter.consentRequired) {
                Intent consentIntent = new Intent(this, ConsentActivity_.class);
                int requestCode = RequestCodes.USER_DETAILS;
                startActivityForResult(consentIntent, -1, null);
            } else if (manageAccountFragment.presenter.readOnly) {
                SignInManager.getInstanceAndRefresh(this);
                SignInManager.INSTANCE.notifyUserSignedIn(manageAccountFragment.presenter.user);
            }
        }
        // Back is dispatched in every case, after any consent launch or sign-in notice.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
