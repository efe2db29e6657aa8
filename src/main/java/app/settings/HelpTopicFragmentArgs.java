package app.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.ArgsFactory;
import app.tasks.BuilderFinisher;
import app.text.StringBuilders;

import ui.insets.PreconditionsKt;

/**
 * Navigation arguments of the help topic screen. It is a value type whose equality and hash cover
 * both strings.
 */
public final class HelpTopicFragmentArgs implements NavArgs {
    public static final ArgsFactory bundleFactory = new ArgsFactory(null, 18);
    public final String helpName;
    public final String helpDescription;

    public HelpTopicFragmentArgs(String helpName, String helpDescription) {
        this.helpName = helpName;
        this.helpDescription = helpDescription;
    }

    /**
     * Builds the arguments from a navigation bundle through the shared factory.
     */
    public static final HelpTopicFragmentArgs fromBundle(Bundle bundle) {
        return bundleFactory.parseHelpArgs(bundle);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise both fields must match, and two nulls
        // count as equal.
        if (this != other) {
            if (other instanceof HelpTopicFragmentArgs) {
                HelpTopicFragmentArgs args = (HelpTopicFragmentArgs) other;
                if (PreconditionsKt.areEqual(this.helpName, args.helpName) && PreconditionsKt.areEqual(this.helpDescription, args.helpDescription)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.helpName;
        int descriptionHash = 0;
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        value = this.helpDescription;
        if (value != null) {
            descriptionHash = value.hashCode();
        }

        // A null field hashes as 0. For example, name "a" (hash 97) with a null description gives
        // 97 * 31 + 0 = 3007.
        return nameHash * 31 + descriptionHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.start("HelpTopicFragmentArgs(helpName=").append(this.helpName).append(", helpDescription=");
        return BuilderFinisher.finish(builder, this.helpDescription, ")");
    }
}
