/*
 * Three-argument settings click callback. Only the first argument, the SettingsItem, is read; the
 * position and selected arguments are ignored. Each branch gets the fragment's NavController and
 * navigates with fragment.navGraphLazy as NavOptions. The PIN and rental branches build their
 * Bundles from fragment.myTvSettingsResponse and fragment.profile. Those values may not have been
 * loaded yet, so every lookup falls back to false or null.
 */
package account.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;

/**
 * Routes a settings-row click by item type to manage profiles, PIN protection or rental history. A
 * null type or any other type does nothing, and kotlin.Unit.INSTANCE is returned either way.
 */
public final class SettingsItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
  public final MyTvSettingsFragment fragment;

@Override
public Object invoke(Object itemObject, Object positionObject, Object selectedObject) {
    // A null item would fail at getType below.
    SettingsItem item = (SettingsItem) itemObject;

    Type type = item.getType();
    // A switch on a null enum throws, so a null type skips it.
    if (type != null) {
        switch (type) {
            case MANAGE_PROFILES:

                ManageProfilesDest direction = new ManageProfilesDest(item, null, true,null, null);
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);

                // The direction object supplies both the destination and its arguments.
                navController.navigate(direction, fragment.navGraphLazy);
                break;
            case PIN_PROTECTION:
                // The result is false unless the response, its user data and the PIN flag are all
                // non-null. For example, a click before the response arrives sends false.
                Boolean hasPinProtection = fragment.myTvSettingsResponse != null
                        && fragment.myTvSettingsResponse.getUserData() != null &&
                        fragment.myTvSettingsResponse.getUserData().getPinProtection() != null
                        ?  fragment.myTvSettingsResponse.getUserData().getPinProtection() : false;

                SimpleProfile profile = fragment.profile;
                // The href is null when the response or its PIN protection entry is missing, and a
                // null string is still stored under "href".
                String href = fragment.myTvSettingsResponse != null ?
                        fragment.myTvSettingsResponse.getPinProtection() != null ?
                                fragment.myTvSettingsResponse.getPinProtection().getHref() : null : null;
                NavController pinNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                androidx.navigation.NavOptions pinNavOptions = fragment.navGraphLazy;
                Bundle pinBundle = new Bundle();
                pinBundle.putBoolean("hasPinProtection", hasPinProtection);
                // The branch is chosen by SimpleProfile's declared type, so it is the same on
                // every call. If the type were neither Parcelable nor Serializable, the
                // "simpleProfile" key would simply be absent.
                if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
                    pinBundle.putParcelable("simpleProfile", (Parcelable) profile);
                } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
                    pinBundle.putSerializable("simpleProfile", (Serializable) (Object) profile);
                }
                pinBundle.putString("href", href);
                pinNavController.navigate(R.id.pin_protection_dest, pinBundle, pinNavOptions, null);
                break;


            case RENTAL_HISTORY:
                // This is null until the response exists. RentalHistoryFragmentArgs.fromBundle
                // then reads the "href" key as null.
                HrefContainer href1 = fragment.myTvSettingsResponse != null
                        ? fragment.myTvSettingsResponse.getRentalHistory() : null;


                NavController rentalNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                androidx.navigation.NavOptions rentalNavOptions = fragment.navGraphLazy;
                Bundle rentalBundle = new Bundle();
                // The same choice of Parcelable or Serializable storage by declared type as for
                // the profile.
                if (Parcelable.class.isAssignableFrom(HrefContainer.class)) {
                    rentalBundle.putParcelable("href", (Parcelable) href1);
                } else if (Serializable.class.isAssignableFrom(HrefContainer.class)) {
                    rentalBundle.putSerializable("href", (Serializable) (Object) href1);
                }
                rentalNavController.navigate(R.id.rental_history_dest, rentalBundle, rentalNavOptions, null);
                break;
        }
    }

    return kotlin.Unit.INSTANCE;
}

    public SettingsItemClickHandler(MyTvSettingsFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
