/*
 * Navigation arguments for the subscriber selection screen: an array of subscribers and an href
 * container. They are built directly or read from a Bundle through the static Companion. equals,
 * hashCode and toString are written by hand, field by field, in data-class style.
 */
package app.login.selectsubscriber;

import android.os.Bundle;

import ui.insets.PreconditionsKt;

import app.navigation2.ServiceFactory;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.auth.Subscriber;

import java.util.Arrays;

import androidx.navigation.NavArgs;

import strings.StringBuilderFactory;

import text.HrefFormatter;

public final class SelectSubscriberFragmentArgs implements NavArgs {
   public static final ServiceFactory Companion = new ServiceFactory(29);
   public final HrefContainer href;
   public final Subscriber[] subscribers;

   public SelectSubscriberFragmentArgs(Subscriber[] subscribers, HrefContainer href) {
      this.subscribers = subscribers;
      this.href = href;
   }

   public static final SelectSubscriberFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundleSubscribers(bundle);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof SelectSubscriberFragmentArgs)) {
            return false;
         }

         SelectSubscriberFragmentArgs args = (SelectSubscriberFragmentArgs)other;
         if(!PreconditionsKt.areEqual(this.subscribers, args.subscribers) || !PreconditionsKt.areEqual(this.href, args.href)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Hashes the array by contents with Arrays.hashCode, multiplies by 31 and adds the href's hash,
    * counting null as 0 in both places. For example, a null array with a null href gives 0, and a
    * null array with an href whose hash is 7 gives 7.
    */
   @Override
   public int hashCode() {
      Subscriber[] subscribers = this.subscribers;
      int hrefHash = 0;
      int result;
      if(subscribers != null) {
         result = Arrays.hashCode(subscribers);
      } else {
         result = 0;
      }

      result *= 31;
      HrefContainer href = this.href;
      if(href != null) {
         hrefHash = href.hashCode();
      }

      return result + hrefHash;
   }

   @Override
   public String toString() {
      // Produces text of the form SelectSubscriberFragmentArgs(subscribers=[...], href=...).
      // HrefFormatter.appendHref adds the href and the closing ")".
      StringBuilder builder = StringBuilderFactory.create("SelectSubscriberFragmentArgs(subscribers=");
      String subscribersText = Arrays.toString(this.subscribers);
      StringBuilder withHref = builder.append(subscribersText).append(", href=");
      return HrefFormatter.appendHref(withHref, this.href, ")");
   }
}
