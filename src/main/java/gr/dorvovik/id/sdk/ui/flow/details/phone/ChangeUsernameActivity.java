/*
 * Hosts the username change screen, handing the statically held user and token to a
 * ChangeUsernameFragment as USER and TOKEN arguments. A RESULT_OK from a child started with
 * request code 10000 is passed back to the caller, and the activity finishes.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

import username.ChangeUsernameFragment;
import username.ChangeUsernameListener;

import app.base2.BaseActivity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.core.models.User;

public final class ChangeUsernameActivity extends BaseActivity implements ChangeUsernameListener {
  public static User user;
  public static String token;
  public final int requestCode = 10000;



  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(requestCode == this.requestCode && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }



  @Override
  public final void onCreate(Bundle bundle) {
    setContentView(R.layout.fragment_holder);

    super.onCreate(bundle);

    // When recreated from saved state, the fragment manager restores the existing fragment;
    // returning here keeps it from being replaced by a new one built from the static fields.
    if (bundle != null) {
      return;
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    User user = ChangeUsernameActivity.user;
    String token = ChangeUsernameActivity.token;
    ChangeUsernameFragment fragment = new ChangeUsernameFragment();
    Bundle bundle2 = new Bundle();
    bundle2.putSerializable("USER", user);
    bundle2.putString("TOKEN", token);

    fragment.setArguments(bundle2);

    transaction.replace(R.id.frameHolder, fragment, null);
    transaction.commit();
  }
}
