/*
 * Holds the two navigation arguments of the manage single profile screen: an href and whether the
 * screen was opened from settings. Instances compare, hash and print by value. fromBundle builds
 * an instance from the fragment's argument bundle.
 */
package app.profiles.ui;

import android.os.Bundle;

import app.tasks.BundleFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import strings.StringBuilderFactory;
public final class ManageSingleProfileFragmentArgs implements NavArgs {
   public final String href;
   public final boolean openedBySettings;

   public ManageSingleProfileFragmentArgs(String href, boolean openedBySettings) {
      this.href = href;
      this.openedBySettings = openedBySettings;
   }

   public static final ManageSingleProfileFragmentArgs fromBundle(Bundle bundle) {
       // Reads the arguments the Directions put in the bundle, under the argument names.
       bundle.setClassLoader(ManageSingleProfileFragmentArgs.class.getClassLoader());
       // Both arguments are optional. A missing href becomes null and a missing openedBySettings
       // becomes false, so an empty bundle gives href null and openedBySettings false.
       return new ManageSingleProfileFragmentArgs(bundle.getString("href"), bundle.containsKey("openedBySettings") && bundle.getBoolean("openedBySettings"));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ManageSingleProfileFragmentArgs) {
            ManageSingleProfileFragmentArgs args = (ManageSingleProfileFragmentArgs)other;
            // href uses null-aware equality, so two null hrefs count as equal.
            if (Intrinsics.areEqual(this.href, args.href) && this.openedBySettings == args.openedBySettings) {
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
      String href = this.href;
      int zero = 0;
      int hrefHash;
      if (href != null) {
         hrefHash = href.hashCode();
      } else {
         hrefHash = 0;
      }

      int openedHash = zero;
      if (this.openedBySettings) {
         openedHash = 1;
      }

      // Example: a null href with openedBySettings true hashes to 0 * 31 + 1 = 1. equals uses the
      // same two fields, so equal instances always hash alike.
      return hrefHash * 31 + openedHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("ManageSingleProfileFragmentArgs(href=");
      builder.append(this.href);
      builder.append(", openedBySettings=");
      return BundleFormatter.format(builder, this.openedBySettings, ")");
   }
}
