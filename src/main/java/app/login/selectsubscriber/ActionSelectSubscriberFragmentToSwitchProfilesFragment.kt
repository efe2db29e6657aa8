/*
 * Holds the arguments for the navigation action from the subscriber selection screen to the
 * profile switching screen. getArguments packs the settings item, start page content and
 * opened-by-settings flag into a Bundle under keys matching the property names. It picks
 * Parcelable or Serializable storage from each declared class at runtime. equals, hashCode and
 * toString work over the same three values.
 */
package app.login.selectsubscriber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

public class ActionSelectSubscriberFragmentToSwitchProfilesFragment(
  public val settingsItem: SettingsItem?,
  public val startPageContent: StartPageContent?,
  public val openedBySettings: Boolean
) : NavDirections {
  public override fun getActionId(): Int =
      R.id.action_selectSubscriberFragment_to_switchProfilesFragment

  public override fun getArguments(): Bundle {
    val result = Bundle()
    // SettingsItem must be Parcelable or Serializable; otherwise the else branch throws before the
    // Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putParcelable("settingsItem", this.settingsItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putSerializable("settingsItem", this.settingsItem as Serializable?)
    } else {
      throw UnsupportedOperationException("${SettingsItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // There is no throwing branch here, so a StartPageContent class of neither type would simply
    // be left out of the Bundle.
    if (Parcelable::class.java.isAssignableFrom(StartPageContent::class.java)) {
      result.putParcelable("startPageContent", this.startPageContent as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(StartPageContent::class.java)) {
      result.putSerializable("startPageContent", this.startPageContent as Serializable?)
    }
    result.putBoolean("openedBySettings", this.openedBySettings)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSelectSubscriberFragmentToSwitchProfilesFragment) return false
    if (this.settingsItem != other.settingsItem) return false
    if (this.startPageContent != other.startPageContent) return false
    if (this.openedBySettings != other.openedBySettings) return false
    return true
  }

  public override fun hashCode(): Int {
    // Example: a null settingsItem and a null startPageContent with openedBySettings true give 0,
    // then 31*0+0 = 0, then 31*0+1 = 1.
    var result = settingsItem?.hashCode() ?: 0
    result = 31 * result + (startPageContent?.hashCode() ?: 0)
    result = 31 * result + (if (openedBySettings) 1 else 0)
    return result
  }

  public override fun toString(): String =
      "ActionSelectSubscriberFragmentToSwitchProfilesFragment(settingsItem=$settingsItem, startPageContent=$startPageContent, openedBySettings=$openedBySettings)"
}
