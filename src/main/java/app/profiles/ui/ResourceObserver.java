/*
 * Reacts to the result of loading a profile for editing. A success is published into the view
 * model's edit data, and a failure's throwable is passed to the fragment's error handling.
 */
package app.profiles.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

public final class ResourceObserver<T>
  implements Observer
{
  public final ManageSingleProfileFragment fragment;
  
  public ResourceObserver(ManageSingleProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onChanged(Object value)
  {
    Resource resource = (Resource)value;
    // A resource that is neither a success nor a failure is ignored.
    if ((resource instanceof Resource.Success))
    {
      // Only a success that arrives while the edit data is empty is published, and later successes
      // are dropped. Before publishing, focus is restored to the view whose id is in
      // pendingResult.
      if (ManageSingleProfileFragment.getViewModel(this.fragment).editProfileInfo.getValue() == null)
      {
        View rootView = this.fragment.getView();
        if (rootView != null)
        {
          View focusTarget = rootView.findViewById(this.fragment.pendingResult);
          if (focusTarget != null) {
            focusTarget.requestFocus();
          }
        }
        ((MutableLiveData)ManageSingleProfileFragment.getViewModel(this.fragment).editProfileInfo).setValue(((Resource.Success)resource).getData());
      }
    }
    else if ((resource instanceof Resource.Failure)) {
      this.fragment.handleError(((Resource.Failure)resource).getThrowable());
    }
  }
}
