/*
 * Carries the seven arguments of the first-time-login screen as final public fields, built either
 * directly or from a navigation Bundle by fromBundle. fromBundle sets the class loader, reads each
 * key, and copies the interests Parcelable array into a typed MyInterestsItem array before calling
 * the constructor. equals, hashCode and toString each cover the same seven fields, with the
 * interests array compared, hashed and printed element by element.
 */
package app.firsttimelogin;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.Objects;

public final class FirstTimeLoginFragmentArgs implements NavArgs {
    public final String actionHref;
    public final String channelsHref;
    public final String miniOnboardingHref;
    public final MyInterestsItem[] interests;
    public final SettingsItem settingsItem;
    public final boolean isOpenedBySettings;

    public final SimpleProfile simpleProfile;

    /**
     * Reads the keys the FirstTimeLogin directions put; a missing key reads as null (false for
     * isOpenedBySettings).
     */
    public static final FirstTimeLoginFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so the Bundle can unparcel the app's own Parcelable classes for
        // simpleProfile, settingsItem and interests; without it those reads may fail to find the
        // classes.
        bundle.setClassLoader(FirstTimeLoginFragmentArgs.class.getClassLoader());
        Object profile = bundle.get("simpleProfile");
        android.os.Parcelable[] parcels = bundle.getParcelableArray("interests");
        MyInterestsItem[] interests = null;
        // getParcelableArray returns a Parcelable[] that cannot be cast to MyInterestsItem[], so
        // each element is copied into a new typed array; a missing key leaves interests null, and
        // an element of another type makes arraycopy throw ArrayStoreException.
        if (parcels != null) {
            interests = new MyInterestsItem[parcels.length];
            System.arraycopy(parcels, 0, interests, 0, parcels.length);
        }
        return new FirstTimeLoginFragmentArgs((SimpleProfile) profile, bundle.getString("actionHref"), bundle.getString("channelsHref"),
                bundle.getString("miniOnboardingHref"), interests, (SettingsItem) bundle.get("settingsItem"), bundle.getBoolean("isOpenedBySettings"));
    }

    /**
     * Stores every reference as given with no null checks; the interests array is not copied, so
     * later writes to it show through these args.
     */
    public FirstTimeLoginFragmentArgs(SimpleProfile simpleProfile, String actionHref, String channelsHref, String miniOnboardingHref, MyInterestsItem[] interests, SettingsItem settingsItem, boolean isOpenedBySettings) {
        this.simpleProfile = simpleProfile;
        this.actionHref = actionHref;
        this.channelsHref = channelsHref;
        this.miniOnboardingHref = miniOnboardingHref;
        this.interests = interests;
        this.settingsItem = settingsItem;
        this.isOpenedBySettings = isOpenedBySettings;
    }

    @Override
    public String toString() {
        return "FirstTimeLoginFragmentArgs(simpleProfile=" + this.simpleProfile + ", actionHref=" + this.actionHref + ", channelsHref=" + this.channelsHref + ", miniOnboardingHref=" + this.miniOnboardingHref + ", interests=" + Arrays.toString(this.interests) + ", settingsItem=" + this.settingsItem + ", isOpenedBySettings=" + this.isOpenedBySettings + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier of 31, null fields and
        // false counting as 0; with every field null or false the result is 0.
        int result = this.simpleProfile != null ? this.simpleProfile.hashCode() : 0;
        result = result * 31 + (this.actionHref != null ? this.actionHref.hashCode() : 0);
        result = result * 31 + (this.channelsHref != null ? this.channelsHref.hashCode() : 0);
        result = result * 31 + (this.miniOnboardingHref != null ? this.miniOnboardingHref.hashCode() : 0);
        result = result * 31 + Arrays.hashCode(this.interests);
        result = result * 31 + (this.settingsItem != null ? this.settingsItem.hashCode() : 0);
        result = result * 31 + (this.isOpenedBySettings ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; null or any other type is not equal, since
        // instanceof is false for them.
        if (this != other) {
            if (other instanceof FirstTimeLoginFragmentArgs) {
                FirstTimeLoginFragmentArgs that = (FirstTimeLoginFragmentArgs) other;
                if (Objects.equals(this.simpleProfile, that.simpleProfile) && Objects.equals(this.actionHref, that.actionHref) && Objects.equals(this.channelsHref, that.channelsHref) && Objects.equals(this.miniOnboardingHref, that.miniOnboardingHref) && Arrays.equals(this.interests, that.interests) && Objects.equals(this.settingsItem, that.settingsItem) && this.isOpenedBySettings == that.isOpenedBySettings) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
