/*
 * Carries the navigation arguments for the create-PIN screen: the profile the PIN belongs to, and
 * whether an existing PIN is being edited. fromBundle rebuilds them from a Bundle. equals,
 * hashCode and toString are all derived from those two fields, so two instances with equal fields
 * behave as the same key.
 */
package app.firsttimelogin;

import android.os.Bundle;

import app.tasks.BundleFormatter;

import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;
import ui.insets.PreconditionsKt;

public final class CreatePinArgs implements NavArgs {
    public final SimpleProfile simpleProfile;
    public final boolean isEdit;

    public CreatePinArgs(SimpleProfile simpleProfile, boolean isEdit) {
        this.simpleProfile = simpleProfile;
        this.isEdit = isEdit;
    }

    public static final CreatePinArgs fromBundle(Bundle bundle) {
        // The keys the create-PIN directions put; a missing isEdit reads as false.
        bundle.setClassLoader(CreatePinArgs.class.getClassLoader());
        // A missing simpleProfile key yields null here rather than an exception. Setting the class
        // loader first lets the bundle unmarshal the app's SimpleProfile class.
        return new CreatePinArgs((SimpleProfile) bundle.get("simpleProfile"), bundle.getBoolean("isEdit"));
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the profiles are compared null-safely and the
        // flags must match.
        if (this != other) {
            if (!(other instanceof CreatePinArgs)) {
                return false;
            }

            CreatePinArgs otherArgs = (CreatePinArgs) other;
            if (!PreconditionsKt.areEqual(this.simpleProfile, otherArgs.simpleProfile) || this.isEdit != otherArgs.isEdit) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: a null profile with isEdit true hashes to 0*31+1 = 1. Equal args always give
        // equal hashes, because both methods use the same two fields.
        int hash = this.simpleProfile != null ? this.simpleProfile.hashCode() : 0;
        hash *= 31;
        int var = this.isEdit ? 1 : 0;
        return hash + var;
    }

    @Override
    public String toString() {
        // Produces text like "CreatePinFragmentArgs(simpleProfile=..., isEdit=true)".
        return BundleFormatter.build(StringBuilderFactory.create("CreatePinFragmentArgs(simpleProfile=").append(this.simpleProfile).append(", isEdit="), this.isEdit, ")");
    }
}
