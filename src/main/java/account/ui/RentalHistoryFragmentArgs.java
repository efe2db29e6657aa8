/*
 * Carries the single nullable HrefContainer navigation argument for the rental history screen,
 * read from a Bundle by fromBundle. equals, hashCode and toString depend only on href. Two
 * instances with equal hrefs, or with both hrefs null, are therefore equal, and a null href hashes
 * to 0.
 */
package account.ui;

import android.os.Bundle;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import java.util.Objects;

import androidx.navigation.NavArgs;

import strings.StringBuilderFactory;

import text.HrefFormatter;

public final class RentalHistoryFragmentArgs implements NavArgs {
   public final HrefContainer href;

   public RentalHistoryFragmentArgs(HrefContainer href) {
      this.href = href;
   }

   /**
    * Reads the optional "href" key; a missing key reads as null.
    */
   public static final RentalHistoryFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before reading so the bundle can rebuild the app's HrefContainer
      // type when it unparcels its contents.
      bundle.setClassLoader(RentalHistoryFragmentArgs.class.getClassLoader());
      // If the key holds a value of another type, this cast throws ClassCastException.
      return new RentalHistoryFragmentArgs((HrefContainer) bundle.get("href"));
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the other object must be this type with an
      // equal href.
      if (this != other) {
         if (other instanceof RentalHistoryFragmentArgs) {
            RentalHistoryFragmentArgs otherArgs = (RentalHistoryFragmentArgs)other;
            if (Objects.equals(this.href, otherArgs.href)) {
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
      HrefContainer href = this.href;
      return href != null ? href.hashCode() : 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("RentalHistoryFragmentArgs(href=");
      HrefContainer href = this.href;
      return HrefFormatter.appendHref(builder, href, ")");
   }
}
