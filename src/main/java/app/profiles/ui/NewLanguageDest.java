/*
 * Describes navigation to the new language screen as a NavDirections value whose action id is
 * newLanguageDest and whose four fields become the destination's arguments. getArguments packs the
 * profile and the language under their field names, picking putParcelable or putSerializable from
 * each class's type. It then adds isEdit and languageHref. equals, hashCode and toString work by
 * value over all four fields, so two instances with equal fields are interchangeable.
 */
package app.profiles.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.tasks.BuilderFinisher;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import kotlin.jvm.internal.Intrinsics;
import common.ClassNameMessageFactory;
import androidx.navigation.NavDirections;
import strings.StringBuilderFactory;
import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;

public final class NewLanguageDest implements NavDirections {
   public final SimpleProfile simpleProfile;
   public final Language language;
   public final boolean isEdit;
   public final String languageHref;

   public NewLanguageDest(SimpleProfile simpleProfile, Language language, boolean isEdit, String languageHref) {
      this.simpleProfile = simpleProfile;
      this.language = language;
      this.isEdit = isEdit;
      this.languageHref = languageHref;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NewLanguageDest) {
            NewLanguageDest dest = (NewLanguageDest)other;
            if (Intrinsics.areEqual(this.simpleProfile, dest.simpleProfile) && Intrinsics.areEqual(this.language, dest.language) && this.isEdit == dest.isEdit && Intrinsics.areEqual(this.languageHref, dest.languageHref)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int getActionId() {
      return R.id.newLanguageDest;
   }

   @Override
   public Bundle getArguments() {
      // A fresh bundle is built on each call, so editing it does not change this object.
      Bundle bundle = new Bundle();
      // SimpleProfile must be Parcelable or Serializable. If it is neither, getArguments throws
      // UnsupportedOperationException naming the class, so the failure comes at navigation time.
      if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
         bundle.putParcelable("simpleProfile", (Parcelable)this.simpleProfile);
      } else {
         if (!Serializable.class.isAssignableFrom(SimpleProfile.class)) {
            throw new UnsupportedOperationException(ClassNameMessageFactory.buildMessage(SimpleProfile.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
         }

         bundle.putSerializable("simpleProfile", (Serializable)(Object)this.simpleProfile);
      }

      // Language has no such check: if it is neither Parcelable nor Serializable, the language key
      // is simply absent from the bundle.
      if (Parcelable.class.isAssignableFrom(Language.class)) {
         bundle.putParcelable("language", (Parcelable)this.language);
      } else if (Serializable.class.isAssignableFrom(Language.class)) {
         bundle.putSerializable("language", (Serializable)(Object)this.language);
      }

      bundle.putBoolean("isEdit", this.isEdit);
      bundle.putString("languageHref", this.languageHref);
      return bundle;
   }

   @Override
   public int hashCode() {
      SimpleProfile profile = this.simpleProfile;
      int profileHash;
      if (profile != null) {
         profileHash = profile.hashCode();
      } else {
         profileHash = 0;
      }

      Language language = this.language;
      int languageHash;
      if (language != null) {
         languageHash = language.hashCode();
      } else {
         languageHash = 0;
      }

      int editHash = this.isEdit ? 1 : 0;

      // Fields are combined with the multiplier 31, and a null field counts as 0. For example, all
      // null fields with isEdit true give ((0 * 31 + 0) * 31 + 1) * 31 + 0 = 31.
      int result = (profileHash * 31 + languageHash) * 31 + editHash;
      String href = this.languageHref;
      int hrefHash = 0;
      if (href != null) {
         hrefHash = href.hashCode();
      }

      return result * 31 + hrefHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("NewLanguageDest(simpleProfile=");
      builder.append(this.simpleProfile);
      builder.append(", language=");
      builder.append(this.language);
      builder.append(", isEdit=");
      builder.append(this.isEdit);
      builder.append(", languageHref=");
      return BuilderFinisher.finish(builder, this.languageHref, ")");
   }
}
