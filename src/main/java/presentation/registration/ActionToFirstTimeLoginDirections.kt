/*
 * Builds the navigation request for actionToFirstTimeLogin. ActionToFirstTimeLogin holds a
 * profile, three href strings, an interests array, a settings item and the isOpenedBySettings
 * flag. getArguments copies all of them into a new Bundle, using each property name as its key.
 */
package presentation.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

/**
 * Only isOpenedBySettings lacks a default, so callers must always pass it. Because interests is an
 * Array, the generated equals and hashCode compare it by identity, not by contents.
 */
data class ActionToFirstTimeLogin(val simpleProfile: SimpleProfile? = null, val actionHref: String? = null,
                                  val channelsHref: String? = null,
                                  val miniOnboardingHref: String? = null, val interests: Array<MyInterestsItem>? = null,
                                  val settingsItem: SettingsItem? = null,
                                  val isOpenedBySettings: Boolean) : NavDirections {
  override fun getActionId(): Int = R.id.actionToFirstTimeLogin

  @Suppress("UNCHECKED_CAST")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // simpleProfile may be null (its default); it is then stored as null.
    if (Parcelable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
      result.putParcelable("simpleProfile", this.simpleProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
      result.putSerializable("simpleProfile", this.simpleProfile as Serializable?)
    } else {
      // Only SimpleProfile has to be storable. For SettingsItem below, a type that is neither
      // Parcelable nor Serializable just leaves the settingsItem key out.
      throw UnsupportedOperationException(SimpleProfile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Null strings are written as null entries, so the three href keys are present even when
    // unset.
    result.putString("actionHref", this.actionHref)
    result.putString("channelsHref", this.channelsHref)
    result.putString("miniOnboardingHref", this.miniOnboardingHref)
    // The array, or null, is stored as it is. The call compiles only if MyInterestsItem is
    // Parcelable.
    result.putParcelableArray("interests", this.interests)
    if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putParcelable("settingsItem", this.settingsItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putSerializable("settingsItem", this.settingsItem as Serializable?)
    }
    // The flag is non-null, so this key is written on every call.
    result.putBoolean("isOpenedBySettings", this.isOpenedBySettings)
    return result
  }
}
