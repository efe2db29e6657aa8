/*
 * Describes a navigation action to the manage-profiles destination and the arguments it carries.
 * getActionId supplies the destination ID, and getArguments packs the five properties into a new
 * Bundle under fixed keys that the receiving screen must read with the same names and types.
 */
package account.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem

import gr.dorvovik.cosmotetv.android.R

import java.io.Serializable

/**
 * Because interests is an Array, the generated equals and hashCode compare it by reference, so two
 * instances holding equal but separate arrays are not equal.
 */
data class ManageProfilesDest(
    val settingsItem: SettingsItem?,
    val startPageContent: StartPageContent?,
    val openedBySettings: Boolean,
    val miniOnboardingHref: String?,
    val interests: Array<MyInterestsItem>?
) : NavDirections {

    override fun getActionId(): Int {
        return R.id.manage_profiles_dest
    }

    override fun getArguments(): Bundle {
        val bundle = Bundle()
        // The class checks choose between putParcelable and putSerializable. The nullable casts
        // let settingsItem be null.
        if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            bundle.putParcelable("settingsItem", this.settingsItem as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
                throw UnsupportedOperationException(SettingsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            bundle.putSerializable("settingsItem", this.settingsItem as Serializable?)
        }

        // Unlike settingsItem, a StartPageContent type that is neither Parcelable nor Serializable
        // is left out of the bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(StartPageContent::class.java)) {
            bundle.putParcelable("startPageContent", this.startPageContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StartPageContent::class.java)) {
            bundle.putSerializable("startPageContent", this.startPageContent as Serializable?)
        }

        bundle.putBoolean("openedBySettings", this.openedBySettings)
        bundle.putString("miniOnboardingHref", this.miniOnboardingHref)
        // This call compiles only because MyInterestsItem is a Parcelable subtype; a null array is
        // stored as null under the key.
        bundle.putParcelableArray("interests", this.interests)
        return bundle
    }

}
