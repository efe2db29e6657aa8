/*
 * Describes the navigation action to the destination with id R.id.actionToFirstTimeLogin and packs
 * its values into a Bundle. Each argument is stored under its own property name. The profile and
 * settings objects go in as Parcelable when their class is Parcelable and as Serializable
 * otherwise. The interests array is stored as a Parcelable array.
 */
package app.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

/**
 * All values are nullable except isOpenedBySettings. As a data class, equals and hashCode treat
 * the interests array by reference, not by its contents.
 */
data class ActionToFirstTimeLogin(
    val simpleProfile: SimpleProfile?,
    val actionHref: String?,
    val channelsHref: String?,
    val miniOnboardingHref: String?,
    val interests: Array<MyInterestsItem>?,
    val settingsItem: SettingsItem?,
    val isOpenedBySettings: Boolean
) : NavDirections {
    override fun getActionId(): Int = R.id.actionToFirstTimeLogin

    /**
     * A fresh Bundle is built on each call. Each class check runs on the declared class, not on
     * the runtime value, so a null simpleProfile or settingsItem is still stored as a null entry.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
            result.putParcelable("simpleProfile", this.simpleProfile as Parcelable?)
        } else {
            // An unsupported SimpleProfile type fails here, when the arguments are read.
            if (!Serializable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
                throw UnsupportedOperationException(
                    "${SimpleProfile::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("simpleProfile", this.simpleProfile as Serializable?)
        }
        result.putString("actionHref", this.actionHref)
        result.putString("channelsHref", this.channelsHref)
        result.putString("miniOnboardingHref", this.miniOnboardingHref)
        // This compiles only because MyInterestsItem is Parcelable.
        result.putParcelableArray("interests", this.interests)
        if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            result.putParcelable("settingsItem", this.settingsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
            result.putSerializable("settingsItem", this.settingsItem as Serializable?)
        }
        result.putBoolean("isOpenedBySettings", this.isOpenedBySettings)
        return result
    }

}
