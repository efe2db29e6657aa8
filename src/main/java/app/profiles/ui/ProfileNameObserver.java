/*
 * Forwards each new profile name from the observed data to the view model as an edit request.
 */
package app.profiles.ui;

import androidx.lifecycle.Observer;

import dt.ote.poc.data.entity.middleware.profile.EditProfileObject;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

public final class ProfileNameObserver<T>
  implements Observer
{
  public final ManageSingleProfileFragment fragment;
  
  public ProfileNameObserver(ManageSingleProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    String name = (String)value;
    // Only the name slot of the edit object is filled, and the six other arguments are null.
    ManageSingleProfileFragment.getViewModel(this.fragment).editProfile(new EditProfileObject(null, null, null, name, null, null, null));
  }
}
