/*
 * Carries the arguments for the navigation action from the subscriber selection screen to the
 * first-time login screen. getActionId names the navigation graph action, and getArguments writes
 * each constructor value into a Bundle under a key equal to its property name. For the profile and
 * settings objects it picks Parcelable or Serializable storage by checking their declared classes
 * at runtime. equals, hashCode and toString work field by field over the same seven values.
 */
package app.login.selectsubscriber

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import java.io.Serializable

public class ActionSelectSubscriberFragmentToFirstTimeLoginFragment2(
  public val simpleProfile: SimpleProfile?,
  public val actionHref: String?,
  public val channelsHref: String?,
  public val miniOnboardingHref: String?,
  public val interests: Array<MyInterestsItem>?,
  public val settingsItem: SettingsItem?,
  public val isOpenedBySettings: Boolean
) : NavDirections {
  public override fun getActionId(): Int =
      R.id.action_selectSubscriberFragment_to_firstTimeLoginFragment2

  public override fun getArguments(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the value, so a null simpleProfile still takes
    // this branch and is stored as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
      result.putParcelable("simpleProfile", this.simpleProfile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SimpleProfile::class.java)) {
      result.putSerializable("simpleProfile", this.simpleProfile as Serializable?)
    } else {
      // Reached only when SimpleProfile is neither Parcelable nor Serializable; the call then
      // throws instead of returning a Bundle.
      throw UnsupportedOperationException("${SimpleProfile::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("actionHref", this.actionHref)
    result.putString("channelsHref", this.channelsHref)
    result.putString("miniOnboardingHref", this.miniOnboardingHref)
    // The array is cast and stored as a Parcelable array, and a null interests value is stored as
    // null under the key.
    result.putParcelableArray("interests", this.interests as Array<Parcelable?>?)
    // This check has no throwing branch, so if SettingsItem were neither type the key would be
    // left out of the Bundle and no error raised.
    if (Parcelable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putParcelable("settingsItem", this.settingsItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SettingsItem::class.java)) {
      result.putSerializable("settingsItem", this.settingsItem as Serializable?)
    }
    result.putBoolean("isOpenedBySettings", this.isOpenedBySettings)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionSelectSubscriberFragmentToFirstTimeLoginFragment2) return false
    if (this.simpleProfile != other.simpleProfile) return false
    if (this.actionHref != other.actionHref) return false
    if (this.channelsHref != other.channelsHref) return false
    if (this.miniOnboardingHref != other.miniOnboardingHref) return false
    if (this.interests != other.interests) return false
    if (this.settingsItem != other.settingsItem) return false
    if (this.isOpenedBySettings != other.isOpenedBySettings) return false
    return true
  }

  /**
   * Folds each field into the running value with the factor 31, using 0 for null. Example: with
   * every nullable field null and isOpenedBySettings true, each step keeps 0 and the last adds 1,
   * giving 1.
   */
  public override fun hashCode(): Int {
    var result = simpleProfile?.hashCode() ?: 0
    result = 31 * result + (actionHref?.hashCode() ?: 0)
    result = 31 * result + (channelsHref?.hashCode() ?: 0)
    result = 31 * result + (miniOnboardingHref?.hashCode() ?: 0)
    result = 31 * result + (interests?.contentHashCode() ?: 0)
    result = 31 * result + (settingsItem?.hashCode() ?: 0)
    result = 31 * result + (if (isOpenedBySettings) 1 else 0)
    return result
  }

  /**
   * interests is printed with contentToString, so its elements appear instead of the array's
   * identity.
   */
  public override fun toString(): String =
      "ActionSelectSubscriberFragmentToFirstTimeLoginFragment2(simpleProfile=$simpleProfile, actionHref=$actionHref, channelsHref=$channelsHref, miniOnboardingHref=$miniOnboardingHref, interests=${interests.contentToString()}, settingsItem=$settingsItem, isOpenedBySettings=$isOpenedBySettings)"
}
