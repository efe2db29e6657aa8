/*
 * Value key built from an api object, its options and a tag, with the hash worked out once in the
 * constructor and reused by hashCode.
 */
package api.manager;

import java.util.Arrays;

public final class ApiKey<O extends com.google.android.gms.common.api.a_2.a_3> {
   public final com.google.android.gms.common.api.a_2<O> api;
   public final O options;
   public final String tag;
   public final int hash;

   public ApiKey(com.google.android.gms.common.api.a_2<O> api, O options, String tag) {
      this.api = api;
      this.options = options;
      this.tag = tag;
      // Computed once from api, options and tag in that order; hashCode returns this stored value
      // without recomputing it.
      this.hash = Arrays.hashCode(new Object[]{api, options, tag});
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other == this) {
         return true;
      } else if (!(other instanceof ApiKey)) {
         return false;
      } else {
         other = (ApiKey)other;
         // Two keys are equal only when each of api, options and tag passes a_2.h against the
         // other key's matching field, checked in that order.
         return com.afollestad.materialdialogs.internal.button.a_2.h(this.api, ((ApiKey<?>)other).api)
               && com.afollestad.materialdialogs.internal.button.a_2.h(this.options, ((ApiKey<?>)other).options)
               && com.afollestad.materialdialogs.internal.button.a_2.h(this.tag, ((ApiKey<?>)other).tag);
      }
   }

   @Override
   public final int hashCode() {
      int result = this.hash;
      return result;
   }
}
