/*
 * Holds the single required argument of the rental limit screen, the EditProfileInfoResponse being
 * edited. fromBundle checks that argument and unpacks it from the fragment's argument bundle.
 * equals, hashCode and toString all work on that one field.
 */
package app.profiles.ui;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;
public final class RentalLimitFragmentArgs implements NavArgs {
   public final EditProfileInfoResponse editProfileResponse;

   public RentalLimitFragmentArgs(EditProfileInfoResponse editProfileResponse) {
      this.editProfileResponse = editProfileResponse;
   }

   public static final RentalLimitFragmentArgs fromBundle(Bundle bundle) {
       // Reads the arguments the Directions put in the bundle, under the argument names.
       bundle.setClassLoader(RentalLimitFragmentArgs.class.getClassLoader());
       // Unlike the optional arguments of ManageSingleProfileFragmentArgs, this argument has no
       // default. A bundle without the key is rejected with IllegalArgumentException.
       if (!bundle.containsKey("editProfileResponse")) {
           throw new IllegalArgumentException("Required argument \"editProfileResponse\" is missing and does not have an android:defaultValue");
       }
       // The value is read untyped and then cast, so a value of another type under this key fails
       // with ClassCastException. A key that holds null is rejected just below.
       EditProfileInfoResponse editProfileResponse = (EditProfileInfoResponse) bundle.get("editProfileResponse");
       if (editProfileResponse == null) {
           throw new IllegalArgumentException("Argument \"editProfileResponse\" is marked as non-null but was passed a null value.");
       }
       return new RentalLimitFragmentArgs(editProfileResponse);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RentalLimitFragmentArgs) {
            RentalLimitFragmentArgs args = (RentalLimitFragmentArgs)other;
            if (Intrinsics.areEqual(this.editProfileResponse, args.editProfileResponse)) {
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
      // An instance made by fromBundle always has a non-null response, so its hash is the
      // response's own hash. A null field, possible only through the constructor, gives 0.
      EditProfileInfoResponse response;
      if (this.editProfileResponse != null) {
         response = this.editProfileResponse;
      } else {
         response = null;
      }

      int hash;
      if (response != null) {
         hash = response.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("RentalLimitFragmentArgs(editProfileResponse=");
      builder.append(this.editProfileResponse);
      builder.append(")");
      return builder.toString();
   }
}
