/*
 * Carries a language screen's navigation arguments: a profile, a language, an edit flag and an
 * href. fromBundle reads them from a Bundle, and equals, hashCode and toString treat all four
 * fields as one value, so two instances with equal fields compare equal and hash alike.
 */
package app.settings.language;

import static ui.insets.PreconditionsKt.areEqual;

import android.os.Bundle;


import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import androidx.navigation.NavArgs;
public final class LanguageFragmentArgs implements NavArgs {
    public final boolean isEdit;
    public final String languageHref;

    public final SimpleProfile simpleProfile;

    public final Language language;

    public LanguageFragmentArgs(SimpleProfile simpleProfile, Language language, boolean isEdit, String languageHref) {
        this.simpleProfile = simpleProfile;
        this.language = language;
        this.isEdit = isEdit;
        this.languageHref = languageHref;
    }

    public static final LanguageFragmentArgs fromBundle(Bundle bundle) {
        // Reads the arguments the Directions put in the bundle, under the argument names.
        bundle.setClassLoader(LanguageFragmentArgs.class.getClassLoader());
        // A missing key gives null for the profile, language and href, and false for isEdit; a
        // value of another type under the profile or language key makes its cast throw
        // ClassCastException.
        return new LanguageFragmentArgs((SimpleProfile) bundle.get("simpleProfile"), (Language) bundle.get("language"), bundle.containsKey("isEdit") && bundle.getBoolean("isEdit"), bundle.getString("languageHref"));
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof LanguageFragmentArgs) {
                LanguageFragmentArgs languageFragmentArgs = (LanguageFragmentArgs) object;
                if (!areEqual(this.simpleProfile, languageFragmentArgs.simpleProfile) || !areEqual(this.language, languageFragmentArgs.language) || this.isEdit != languageFragmentArgs.isEdit || !areEqual(this.languageHref, languageFragmentArgs.languageHref)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SimpleProfile simpleProfile = this.simpleProfile;
        int i = 0;
        // Fields are folded in declaration order with factor 31, with null counted as 0 and isEdit
        // as 1 or 0. For example, all nulls with isEdit true give ((0*31 + 0)*31 + 1)*31 + 0 = 31.
        int iHashCode = (simpleProfile != null ? simpleProfile.hashCode() : 0) * 31;
        Language language = this.language;
        int iHashCode2 = (iHashCode + (language != null ? language.hashCode() : 0)) * 31;
        boolean z = this.isEdit;
        int i2 = (iHashCode2 + (z ? 1 : 0)) * 31;
        String str = this.languageHref;
        if (str != null) {
            i = str.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NewLanguageFragmentArgs(simpleProfile=");
        sb.append(this.simpleProfile);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", isEdit=");
        sb.append(this.isEdit);
        sb.append(", languageHref=");
        sb.append(this.languageHref);
        sb.append(")");
        return sb.toString();
    }
}
