/*
 * Navigation directions from the first-time login screen to the profile switcher. They carry a
 * settings item, start page content and an openedBySettings flag. getArguments packs these into a
 * Bundle under fixed keys, and equals, hashCode and toString give the action value semantics over
 * the three fields.
 */
package app.firsttimelogin

import android.os.Bundle
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable
import androidx.navigation.NavDirections

class SwitchProfilesAction(
    val settingsItem: SettingsItem?,
    val startPageContent: StartPageContent?,
    val openedBySettings: Boolean
) : NavDirections {

    override fun getActionId(): Int = R.id.action_firstTimeLoginFragment_to_switchProfilesFragment

    /**
     * Each call builds a fresh Bundle. The type checks choose putParcelable or putSerializable by
     * which interface the class implements, and a null value is stored as null under its key.
     */
    override fun getArguments(): Bundle = Bundle().also { bundle ->
            when {
                // settingsItem and startPageContent may both be null.
                Parcelable::class.java.isAssignableFrom(SettingsItem::class.java) -> bundle.putParcelable("settingsItem", settingsItem as Parcelable?)
                Serializable::class.java.isAssignableFrom(SettingsItem::class.java) -> bundle.putSerializable("settingsItem", settingsItem as Serializable?)
                else -> throw UnsupportedOperationException(SettingsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            when {
                // Unlike settingsItem, if StartPageContent implements neither interface its key is
                // left out instead of throwing.
                Parcelable::class.java.isAssignableFrom(StartPageContent::class.java) -> bundle.putParcelable("startPageContent", startPageContent as Parcelable?)
                Serializable::class.java.isAssignableFrom(StartPageContent::class.java) -> bundle.putSerializable("startPageContent", startPageContent as Serializable?)
            }
            bundle.putBoolean("openedBySettings", openedBySettings)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is SwitchProfilesAction) &&
            (settingsItem == other.settingsItem) &&
            (startPageContent == other.startPageContent) &&
            (openedBySettings == other.openedBySettings)
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier 31, using 0 for a null field and 1 or 0
        // for the flag. This matches equals field for field.
        var result = settingsItem?.hashCode() ?: 0
        result = 31 * result + (startPageContent?.hashCode() ?: 0)
        result = 31 * result + (if (openedBySettings) 1 else 0)
        return result
    }

    override fun toString(): String = "ActionFirstTimeLoginFragmentToSwitchProfilesFragment(" +
        "settingsItem=$settingsItem, startPageContent=$startPageContent, openedBySettings=$openedBySettings)"
}
