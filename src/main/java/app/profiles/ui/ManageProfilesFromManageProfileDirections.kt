/*
 * Builds the navigation request that opens profile management from a single profile. It holds a
 * settings item, a start-page content object and a flag. getArguments puts them into a Bundle
 * under fixed keys, choosing Parcelable or Serializable storage by each type at runtime.
 * getActionId names the target for the NavController.
 */
package app.profiles.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

data class ManageProfilesFromManageProfileDirections(
    val settingsItem: SettingsItem?,
    val startPageContent: StartPageContent?,
    val openedBySettings: Boolean
): NavDirections {
    override fun getActionId(): Int = R.id.manage_profiles_dest_from_manage_profile

    override fun getArguments(): Bundle = Bundle().apply {
        // A null settingsItem is allowed, matching the nullable property,
        // and an unsupported type throws.
        if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            putParcelable("settingsItem",settingsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            putSerializable("settingsItem",settingsItem as Serializable?)
        } else {
            throw UnsupportedOperationException(SettingsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This branch has no throwing else, so startPageContent is left out of the Bundle when its
        // type is neither Parcelable nor Serializable, while the same case for settingsItem
        // throws.
        if (Parcelable::class.java.isAssignableFrom(StartPageContent::class.java)) {
            putParcelable("startPageContent",startPageContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StartPageContent::class.java)) {
            putSerializable("startPageContent",startPageContent as Serializable?)
        }
        // The key is "openedBySettings", not the "isOpenedBySettings" used by the first-time-login
        // request, so readers of the two destinations must use different keys.
        putBoolean("openedBySettings",openedBySettings)
    }

    override fun toString(): String =
        "ManageProfilesDestFromManageProfile(settingsItem=$settingsItem, startPageContent=$startPageContent, openedBySettings=$openedBySettings)"
}
