/*
 * Hosts the email-validation screen. onCreate reads the text, email, title and home-button flag
 * from the launching intent and puts a ValidationFragments fragment into the container.
 * showNextStep then layers SignInInfoFragment on top through the back stack. The continuation
 * callbacks for errors, messages and user loading do nothing here.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

import listeners.ReadMessageContinuation;

import app.base2.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import validation.ValidationFragments;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.signin.SignInInfoFragment;

public class EmailValidationActivity extends BaseActivity implements ReadMessageContinuation {
    public boolean home;
    public String text;
    public int title;
    public String email;


    /**
     * Empty implementation, so errors reported through this continuation are dropped.
     */
    @Override
    public final void onError(String msg) {

    }

    @Override
    public final void onMessage(String msg) {

    }

    @Override
    public final void onUserLoaded(String token, User user) {

    }

    @Override
    public final void onBackPressed() {
        // Runs beforeBackPressed first, so its work happens before super pops the back stack or
        // finishes the activity.
        beforeBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624416);
        this.text = getIntent().getStringExtra("text");
        this.email = getIntent().getStringExtra("email");
        // Defaults to 0 when the title extra is absent, and the home flag defaults to false.
        this.title = getIntent().getIntExtra("title", 0);
        this.home = getIntent().getBooleanExtra("goToHomeVisible", false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace runs on every onCreate, including recreation, so any fragment already restored
        // into the container is swapped for a new instance.
        transaction.replace(R.id.container, ValidationFragments.newInstance(this.text, this.title, this.email, this.home), null);
        transaction.commit();
    }




    @Override
    public final void showNextStep() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(2130772030, 2130772037, 2130772027, 2130772040);
        // add rather than replace keeps the validation fragment underneath, and addToBackStack
        // lets Back pop SignInInfoFragment to reveal it again.
        transaction.add(R.id.container, new SignInInfoFragment(), null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
