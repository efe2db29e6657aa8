/*
 * Reacts to the rental limit switch. Turning it on shows the rental views and labels the switch as
 * a fixed limit; turning it off hides them and labels it as no limit.
 */
package app.profiles.ui;

import android.widget.CompoundButton;
import android.widget.Switch;

import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class RentalLimitSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final RentalLimitFragment fragment;

   public RentalLimitSwitchListener(RentalLimitFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      if (checked) {
         RentalLimitFragment.setRentalViewsVisible(this.fragment, true);
         // The switch is looked up through the fragment's view cache, which can return null once
         // the view is gone. The label is updated only when the switch is found, but the
         // visibility change happens either way.
         Switch limitSwitch = (Switch)this.fragment._$_findCachedViewById(R.id.switch1);
         if (limitSwitch != null) {
            limitSwitch.setText((CharSequence)this.fragment.getString(R.string.pr_rental_fixed_limit));
         }
      } else {
         RentalLimitFragment.setRentalViewsVisible(this.fragment, false);
         Switch limitSwitch = (Switch)this.fragment._$_findCachedViewById(R.id.switch1);
         if (limitSwitch != null) {
            limitSwitch.setText((CharSequence)this.fragment.getString(R.string.pr_rental_no_limit));
         }
      }

   }
}
