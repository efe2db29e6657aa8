/*
 * Holds the two string navigation arguments of the help topic screen and rebuilds them from a
 * Bundle. Both arguments are required and non-null: fromBundle throws IllegalArgumentException
 * when either key is absent or maps to null. Equality and hashing compare both strings by value,
 * so two instances built from the same strings are interchangeable.
 */
package app.settings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.tasks.BuilderFinisher;
import strings.StringBuilderFactory;

import ui.insets.PreconditionsKt;

public final class HelpTopicFragmentArgs implements NavArgs {
    public final String helpName;
    public final String helpDescription;

    public HelpTopicFragmentArgs(String helpName, String helpDescription) {
        this.helpName = helpName;
        this.helpDescription = helpDescription;
    }

    public static final HelpTopicFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(HelpTopicFragmentArgs.class.getClassLoader());
        // A key that is present with a null value passes this check and is rejected by the null
        // test just after the read.
        if (!bundle.containsKey("helpName")) {
            throw new IllegalArgumentException("Required argument \"helpName\" is missing and does not have an android:defaultValue");
        }
        // The key names here must match the ones the sender puts in the bundle, or the
        // missing-argument exception is thrown.
        String helpName = bundle.getString("helpName");
        if (helpName == null) {
            throw new IllegalArgumentException("Argument \"helpName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("helpDescription")) {
            throw new IllegalArgumentException("Required argument \"helpDescription\" is missing and does not have an android:defaultValue");
        }
        String helpDescription = bundle.getString("helpDescription");
        if (helpDescription == null) {
            throw new IllegalArgumentException("Argument \"helpDescription\" is marked as non-null but was passed a null value.");
        }
        return new HelpTopicFragmentArgs(helpName, helpDescription);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be of this type with
        // both fields equal by areEqual.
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
        // A null field contributes 0. For example, name "a" (hash 97) with a null description
        // gives 97 * 31 + 0 = 3007.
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

        return nameHash * 31 + descriptionHash;
    }

    @Override
    public String toString() {
        // The text starts as "HelpTopicFragmentArgs(helpName=" plus the name. BuilderFinisher is
        // handed the description and the closing ")" to complete it.
        StringBuilder builder = StringBuilderFactory.create("HelpTopicFragmentArgs(helpName=").append(this.helpName).append(", helpDescription=");
        return BuilderFinisher.finish(builder, this.helpDescription, ")");
    }
}
