/*
 * Describes one navigation step to the language screen, carrying a profile, a language, an edit
 * flag and a language link. getArguments packs these four values into a Bundle under fixed keys,
 * and getActionId names the destination id, so the receiving screen must read the same keys.
 * equals, hashCode and toString all cover the four fields.
 */
package app.settings;

import android.os.Bundle;
import android.os.Parcelable;

import app.tasks.BuilderFinisher;

import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;

import strings.StringBuilderFactory;
public final class LanguageDestination implements androidx.navigation.NavDirections {
    public final SimpleProfile profile;
    public final Language language;
    public final boolean isEdit;
    public final String languageHref;

    public LanguageDestination(SimpleProfile simpleProfile, Language language, boolean isEdit, String languageHref) {
        this.profile = simpleProfile;
        this.language = language;
        this.isEdit = isEdit;
        this.languageHref = languageHref;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class checks pick the Bundle call at run time: a Parcelable type goes in with
        // putParcelable and a Serializable one with putSerializable, while a type that is neither
        // is left out of the Bundle with no error.
        if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
            bundle.putParcelable("simpleProfile", this.profile);
        } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
            bundle.putSerializable("simpleProfile", (Serializable) (Object) this.profile);
        }
        if (Parcelable.class.isAssignableFrom(Language.class)) {
            bundle.putParcelable("language", this.language);
        } else if (Serializable.class.isAssignableFrom(Language.class)) {
            bundle.putSerializable("language", (Serializable) (Object) this.language);
        }
        // The flag is stored even when false, so the key is always present.
        bundle.putBoolean("isEdit", this.isEdit);
        bundle.putString("languageHref", this.languageHref);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.language_dest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageDestination)) {
            return false;
        }
        LanguageDestination languageDestination = (LanguageDestination) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.profile, languageDestination.profile) && kotlin.jvm.internal.Intrinsics.areEqual(this.language, languageDestination.language) && this.isEdit == languageDestination.isEdit && kotlin.jvm.internal.Intrinsics.areEqual(this.languageHref, languageDestination.languageHref);
    }

    @Override
    public int hashCode() {
        SimpleProfile profile = this.profile;
        // Folds each field into the hash by adding it and multiplying by 31, with null fields
        // counting as 0; for example, all nulls with isEdit true give ((0*31+0)*31+1)*31+0 = 31.
        int result = (profile != null ? profile.hashCode() : 0) * 31;
        Language language = this.language;
        int result2 = (result + (language != null ? language.hashCode() : 0)) * 31;
        int edit = this.isEdit ? 1 : 0;
        int result3 = (result2 + edit) * 31;
        String languageHref = this.languageHref;
        return result3 + (languageHref != null ? languageHref.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder d = StringBuilderFactory.create("LanguageDest(simpleProfile=");
        d.append(this.profile);
        d.append(", language=");
        d.append(this.language);
        d.append(", isEdit=");
        d.append(this.isEdit);
        d.append(", languageHref=");
        // Passes the link and the closing parenthesis to BuilderFinisher to complete the text.
        return BuilderFinisher.finish(d, this.languageHref, ")");
    }
}
