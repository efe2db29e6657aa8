/*
 * Runs one of four click actions from a single listener class, picked by the constructor overload
 * used: confirming a profile deletion, opening the PIN screen for a profile, toggling a storage
 * setting row, or reporting a tapped EPG item. Each constructor records a type code and up to
 * three objects in first, second and third. onClick casts those objects back according to the
 * code, so the three slots only make sense when read together with type.
 */
package app.profiles.ui;

import android.view.View;
import android.widget.Switch;

import app.base.BaseFragment2;
import app.epg.ribbon.EpgListAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import app.settings.storage.SettingsAdapter;
import kotlin.Unit;
import db.tasks.EpgItemBinding;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import personaldata.PersonalDataFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

// Shared click listener; the type chosen by the constructor selects the action in onClick.
public final class ClickActionRunner implements View.OnClickListener {
   /**
    * Action selector: 0 is the delete confirmation, 1 the PIN navigation, 2 the storage row and 3
    * the EPG item. onClick sends every value other than 0, 1 and 2 to the EPG branch.
    */
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   public ClickActionRunner(View view, SettingsAdapter.SettingViewHolder holder, SettingsItem item) {
      this.type = 2;
      this.first = view;
      this.second = holder;
      this.third = item;
   }

   /**
    * Unlike the other overloads, this one stores the profile in second and the title in third.
    * Case 1 reads them back in that swapped layout.
    */
   public ClickActionRunner(PersonalDataFragment coroutine, String title, SimpleProfile profile) {
      this.type = 1;
      this.first = coroutine;
      this.third = title;
      this.second = profile;
   }

   public ClickActionRunner(EpgListAdapter adapter, EpgListAdapter.EpgViewHolder holder, EpgItemBinding binding) {
      this.type = 3;
      this.first = adapter;
      this.second = holder;
      this.third = binding;
   }

   public ClickActionRunner(MaterialDialog dialog, ManageSingleProfileFragment fragment, String title) {
      this.type = 0;
      this.first = dialog;
      this.second = fragment;
      this.third = title;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            ((MaterialDialog)this.first).dismiss();
            ManageSingleProfileFragment fragment = (ManageSingleProfileFragment)this.second;
            // Records how the fragment is being closed before the deletion starts.
            // ManageSingleProfileResultLambda stays on screen only for closeAction 1 or 3, so the
            // value 4 makes it navigate away once the deletion succeeds.
            fragment.closeAction = 4;
            View deleteButton = fragment._$_findCachedViewById(R.id.btnDeleteUser);
            // The cached view lookup can return null once the view is gone, so the button is
            // disabled only when it is found. Disabling it stops it from being pressed again while
            // the deletion runs.
            if (deleteButton != null) {
               deleteButton.setEnabled(false);
            }

            ManageSingleProfileFragment.getViewModel((ManageSingleProfileFragment)this.second).deleteProfile();
            return;
         }
         case 1: {
            PersonalDataFragment personalDataFragment = (PersonalDataFragment)this.first;
            String title = (String)this.third;
            SimpleProfile profile = (SimpleProfile)this.second;
            int defaultValue = PersonalDataFragment.COMPANION;
            Objects.requireNonNull(personalDataFragment);
            // Opens the PIN screen for a MY_TV_SETTINGS item, passing the dialog title and the
            // profile's avatar. The remaining arguments are left to the defaulted overload.
            BaseFragment2.navigateToPin$default(personalDataFragment, new SettingsItem(null, null, Type.MY_TV_SETTINGS, null), false, title,
                    profile.getAvatar(), null, 18, null);
            return;
         }
         case 2: {
            View storageSwitch = (Switch)((View)this.first).findViewById(R.id.storageSwitch);
            Intrinsics.checkNotNullExpressionValue(storageSwitch, "storageSwitch");
            // A visible switch is toggled, otherwise the item click is forwarded
            if (storageSwitch.getVisibility() == View.VISIBLE) {
               ((Switch)((View)this.first).findViewById(R.id.storageSwitch)).toggle();
            } else {
               ((SettingsAdapter.SettingViewHolder)this.second).adapter.onItemToggled.invoke((SettingsItem)this.third, null);
            }
            return;
         }
         default: {
            // The position is read at click time rather than bind time, so it reflects the item's
            // current place in the adapter.
            int position = ((EpgListAdapter.EpgViewHolder)this.second).getBindingAdapterPosition();
            // The Playable comes from the tag stored on the row's root view. A missing tag, or a
            // tag of another type, yields null and the click is ignored.
            Object tag = ((EpgItemBinding)this.third).root.getTag(R.id.epgItem);
            Playable playable = tag instanceof Playable ? (Playable)tag : null;
            if (playable != null) {
               Function2 onItemClick = ((EpgListAdapter)this.first).getClickListener();
               // Nothing happens when the adapter has no click listener set, and the listener's
               // Unit result is not used.
               if (onItemClick != null) {
                  Unit result = (Unit)onItemClick.invoke(playable, position);
               }
            }
            return;
         }
      }
   }
}
