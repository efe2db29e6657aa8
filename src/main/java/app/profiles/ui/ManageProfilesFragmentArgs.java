/*
 * Carries the three navigation arguments of the manage-profiles screen as one immutable value.
 * fromBundle rebuilds it from a Bundle by key, and equals, hashCode and toString all work over the
 * same three fields. Either object field may be null, and the boolean falls back to false when its
 * key is absent.
 */
package app.profiles.ui;

import android.os.Bundle;

import app.tasks.BundleFormatter;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;

import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;

import ui.insets.PreconditionsKt;

public final class ManageProfilesFragmentArgs implements NavArgs {

    public final SettingsItem settingsItem;
    public final StartPageContent startPageContent;
    public final boolean openedBySettings;

    public static final ManageProfilesFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(ManageProfilesFragmentArgs.class.getClassLoader());
        // The class loader is set first so the bundle can unmarshal both entity values. A missing
        // key gives null for either object and false for openedBySettings. A value of another type
        // under an object key fails the cast with ClassCastException.
        return new ManageProfilesFragmentArgs((SettingsItem) bundle.get("settingsItem"), (StartPageContent) bundle.get("startPageContent"), bundle.containsKey("openedBySettings") && bundle.getBoolean("openedBySettings"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.profiles.ui.ManageProfilesFragmentArgs)) {
            return false;
        }
        app.profiles.ui.ManageProfilesFragmentArgs other = (ManageProfilesFragmentArgs)obj;
        // The fields are compared in declaration order, which matches the fields that hashCode
        // mixes.
        return PreconditionsKt.areEqual(this.settingsItem, other.settingsItem) &&
                PreconditionsKt.areEqual(this.startPageContent, other.startPageContent) &&
                this.openedBySettings == other.openedBySettings;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over the fields that equals compares, with null counted as 0
        // and the boolean as 1 or 0. For example, both objects null and openedBySettings true
        // gives (0*31+0)*31+1 = 1.
        return ((((Object)this.settingsItem != null) ? ((Object)this.settingsItem).hashCode() : 0) * 31 +
                ((Object)this.startPageContent != null ? ((Object)this.startPageContent).hashCode() : 0)) * 31 +
                (this.openedBySettings ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ManageProfilesFragmentArgs(settingsItem=");
        sb.append(this.settingsItem);
        sb.append(", startPageContent=");
        sb.append(this.startPageContent);
        sb.append(", openedBySettings=");
        // The boolean and the closing parenthesis are handed to BundleFormatter.format, whose
        // return value becomes the result string.
        return BundleFormatter.format(sb, this.openedBySettings, ")");
    }

    /**
     * Stores the arguments as given without any checks, so either object field may be null.
     */
    public ManageProfilesFragmentArgs(SettingsItem settingsItem, StartPageContent startPageContent, boolean openedBySettings) {
        this.settingsItem = settingsItem;
        this.startPageContent = startPageContent;
        this.openedBySettings = openedBySettings;
    }
}
