/*
 * Activity that shows a recovery-fields fragment for the user held in the shared ValueHolder, and
 * finishes at once when no user is held.
 */
package gr.dorvovik.id.sdk.ui.flow.recoveryData;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base2.BaseActivity;
import app.flags.ValueHolder;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import recovery.RecoveryFieldsFragment;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;

import logging2.StringUtils;

public class FillRestActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sdk_activity_fill_rest);
    // The held value must be a User, or this cast throws ClassCastException.
    User user = (User) ValueHolder.getInstance().value;
    if (user == null) {
      finish();
    } else {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      Bundle arguments = new Bundle();
      // A user signed in with an e-mail fills in a phone number for recovery, otherwise an e-mail.
      arguments.putBoolean("isMSISDNRecover", StringUtils.isValidEmail(((User) ValueHolder.getInstance().value).getUsername()));
      // The fragment receives the user as a Serializable argument under the key "user".
      arguments.putSerializable("user", user);
      Fragment fragment = new RecoveryFieldsFragment();
      fragment.setArguments(arguments);
      // replace swaps out whatever is in the container. commit schedules the transaction rather
      // than running it immediately.
      transaction.replace(R.id.fragment_container, fragment, null);
      transaction.commit();
    }
  }
}
