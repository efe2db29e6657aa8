/*
 * Click listener that passes the fragment's isFromSplash argument to showMoreInformation. It
 * relies on args being set in onViewCreated; while args is null, it throws an
 * uninitialized-property error.
 */
package trackers;

import android.view.View;

import ui.insets.PreconditionsKt;

public final class MoreInfoClickListener implements View.OnClickListener {
   public final ManageTrackersBaseFragment fragment;

   public MoreInfoClickListener(ManageTrackersBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ManageTrackersFragmentArgs args = this.fragment.args;
      if (args != null) {
         this.fragment.showMoreInformation(args.isFromSplash);
      } else {
         PreconditionsKt.throwUninitializedProperty("args");
         throw null;
      }
   }
}
