/*
 * Tracks which child view gains focus in the profile-editing layout so that this focus can be
 * restored later. Each focus change stores the focused view's id in the fragment's pendingResult.
 * ProfileInfoObserver and ResourceObserver later request focus on that id. Requests for focus into
 * the layout are only logged and never intercepted.
 */
package app.profiles.ui;

import android.graphics.Rect;
import android.view.View;

import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import dt.ote.poc.presentation.view.BrowseConstraintLayout;

import gr.dorvovik.cosmotetv.android.R;

import logging.Logger2;

public final class ProfileFocusCallback
  implements BrowseConstraintLayout.OnChildFocusListener
{
  public final ManageSingleProfileFragment fragment;
  
  public ProfileFocusCallback(ManageSingleProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public boolean interceptFocusRequest(int direction, Rect previouslyFocusedRect)
  {
    if (Logger2.getLevel() > 0) {
      Logger2.log(null, "onRequestFocusInDescendants direction=" + direction + " previouslyFocusedRect=" + previouslyFocusedRect);
    }
    // Returning false lets the layout run its normal focus search.
    return false;
  }
  
  @Override
  public void onChildRequestFocus(View child, View focused)
  {
    if (Logger2.getLevel() > 0) {
      Logger2.log(null, "onRequestChildFocus: child=" + child + " focused=" + focused);
    }
    // Focus that lands on the name field's container is not recorded, so pendingResult keeps the
    // previous target.
    if (focused.getId() == R.id.flContainerEditText) {
      return;
    }
    this.fragment.pendingResult = focused.getId();
  }
}
