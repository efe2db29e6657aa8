/*
 * Builds the navigation request for the first-time-login destination, carrying a profile, three
 * href strings, an interests array, a settings item and a flag. A NavController reads getActionId
 * for the target and getArguments for the Bundle. getArguments writes each value under a fixed
 * key, so the receiving screen must read the same keys. For the two object types it decides at
 * runtime between Parcelable and Serializable storage.
 */
package app.profiles.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

data class FirstTimeLoginDirections(
    val simpleProfile: SimpleProfile?,
    val actionHref: String?,
    val channelsHref: String?,
    val miniOnboardingHref: String?,
    val interests: Array<MyInterestsItem>?,
    val settingsItem: SettingsItem?,
    val isOpenedBySettings: Boolean
): NavDirections {
    override fun getActionId(): Int = R.id.firstTimeLoginDest

    override fun getArguments(): Bundle = Bundle().apply {
        // The Bundle method is chosen by SimpleProfile's type at runtime. A null simpleProfile is
        // stored as null, and a type that is neither Parcelable nor Serializable throws
        // here.
        if (Parcelable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
            putParcelable("simpleProfile",simpleProfile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
            putSerializable("simpleProfile",simpleProfile as Serializable?)
        } else {
            throw UnsupportedOperationException(SimpleProfile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("actionHref",actionHref)
        putString("channelsHref",channelsHref)
        putString("miniOnboardingHref",miniOnboardingHref)
        // putParcelableArray takes only an array of Parcelable, so MyInterestsItem must be
        // Parcelable for this to compile; a null array is stored as null under the key.
        putParcelableArray("interests",interests)
        // Unlike simpleProfile there is no throwing branch here: if SettingsItem were neither
        // Parcelable nor Serializable, no "settingsItem" key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            putParcelable("settingsItem",settingsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            putSerializable("settingsItem",settingsItem as Serializable?)
        }
        // The flag is always written, so a reader gets false only when false was passed, never as
        // a missing-key default.
        putBoolean("isOpenedBySettings",isOpenedBySettings)
    }

    /**
     * contentToString prints each interest, and "null" for a null array, rather than the array's
     * identity hash.
     */
    override fun toString(): String =
        "FirstTimeLoginDest(simpleProfile=$simpleProfile, actionHref=$actionHref, channelsHref=$channelsHref, miniOnboardingHref=$miniOnboardingHref, interests=${interests.contentToString()}, settingsItem=$settingsItem, isOpenedBySettings=$isOpenedBySettings)"
}
