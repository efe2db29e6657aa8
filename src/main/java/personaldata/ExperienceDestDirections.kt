/*
 * Builds the navigation request for the experience_dest destination. The data class holds an
 * optional settings item, simple profile and language. When these directions are navigated,
 * getArguments copies each of them into a new Bundle under the keys settingsItem, simpleProfile
 * and userData.
 */
package personaldata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.profile.Language
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

/**
 * Every property defaults to null, so the no-argument form is valid and nulls are written as null
 * entries.
 */
data class ExperienceDestDirections(val settingsItem: SettingsItem? = null, val simpleProfile: SimpleProfile? = null,
                          val userData: Language? = null) : NavDirections {
  override fun getActionId(): Int = R.id.experience_dest

  @Suppress("UNCHECKED_CAST")
  override fun getArguments(): Bundle {
    val result = Bundle()
    // The Bundle method is chosen from the declared type. A null settingsItem is stored
    // as null, because the casts are nullable.
    if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putParcelable("settingsItem", this.settingsItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putSerializable("settingsItem", this.settingsItem as Serializable?)
    } else {
      // The check runs on each getArguments call, not at construction, so an unstorable
      // SettingsItem type fails only when the arguments are built.
      throw UnsupportedOperationException(SettingsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike settingsItem, a SimpleProfile type that is neither Parcelable nor Serializable raises
    // nothing, and the simpleProfile key is simply left out.
    if (Parcelable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
      result.putParcelable("simpleProfile", this.simpleProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
      result.putSerializable("simpleProfile", this.simpleProfile as Serializable?)
    }
    // The Language value is stored under the key userData, and it is skipped silently in the same
    // way when its type is unstorable.
    if (Parcelable::class.java.isAssignableFrom(Language::class.java)) {
      result.putParcelable("userData", this.userData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Language::class.java)) {
      result.putSerializable("userData", this.userData as Serializable?)
    }
    return result
  }
}
