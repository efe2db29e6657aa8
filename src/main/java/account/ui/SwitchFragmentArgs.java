/*
 * Immutable navigation arguments for the profile switch screen: whether a PIN guards the profile,
 * the profile itself, and an href. fromBundle rebuilds them from a Bundle. equals, hashCode and
 * toString compare, hash and print by those three fields.
 */
package account.ui;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import androidx.navigation.NavArgs;
import app.tasks.BuilderFinisher;
import strings.StringBuilderFactory;
import ui.insets.PreconditionsKt;

public final class SwitchFragmentArgs implements NavArgs {
    public final boolean hasPinProtection;
    public final SimpleProfile simpleProfile;
    public final String href;

    public SwitchFragmentArgs(boolean hasPinProtection, SimpleProfile simpleProfile, String href) {
        this.hasPinProtection = hasPinProtection;
        this.simpleProfile = simpleProfile;
        this.href = href;
    }

    public static final SwitchFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(SwitchFragmentArgs.class.getClassLoader());
        // A missing flag reads as false, and a missing profile or href reads as null. A profile
        // stored under a different type makes the cast throw. The class loader set above lets the
        // bundle unmarshal the profile's class.
        return new SwitchFragmentArgs(bundle.containsKey("hasPinProtection") && bundle.getBoolean("hasPinProtection"), (SimpleProfile) bundle.get("simpleProfile"), bundle.getString("href"));
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a
        // SwitchFragmentArgs and all three fields must match.
        if (this != obj) {
            if (obj instanceof SwitchFragmentArgs) {
                SwitchFragmentArgs other = (SwitchFragmentArgs) obj;
                if (hasPinProtection == other.hasPinProtection && PreconditionsKt.areEqual(simpleProfile, other.simpleProfile) && PreconditionsKt.areEqual(href, other.href)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int pinHash;
        if (hasPinProtection) pinHash = 1;
        else pinHash = 0;

        SimpleProfile profile = simpleProfile;
        int hrefHash = 0;
        int profileHash = profile != null ? profile.hashCode() : 0;

        String href = this.href;
        if (href != null) hrefHash = href.hashCode();

        // Uses the usual 31-multiplier combination: PIN on, a null profile and a null href give
        // (1*31+0)*31+0 = 961.
        return (pinHash * 31 + profileHash) * 31 + hrefHash;
    }

    @Override
    public String toString() {
        // The text starts with the class name and hasPinProtection, followed by each field as
        // name=value.
        StringBuilder sb = StringBuilderFactory.create("SwitchFragmentArgs(hasPinProtection=");
        sb.append(hasPinProtection);
        sb.append(", simpleProfile=");
        sb.append(simpleProfile);
        sb.append(", href=");
        return BuilderFinisher.finish(sb, href, ")");
    }
}
