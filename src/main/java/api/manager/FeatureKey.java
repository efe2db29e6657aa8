/*
 * Value key that pairs an api key with a feature and supports equality, hashing and a readable
 * string form.
 */
package api.manager;

import com.afollestad.materialdialogs.internal.button.a_2;

import common.FeatureSpec;

import org.greenrobot.eventbus.b_2;

import java.util.Arrays;

public final class FeatureKey {
   public final FeatureSpec feature;
   public final ApiKey<?> key;

   public FeatureKey(ApiKey<?> key, FeatureSpec feature) {
      this.key = key;
      this.feature = feature;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof FeatureKey) {
         other = (FeatureKey)other;
         // Equal only when both the key and the feature pass a_2.h against the other instance's
         // fields; null or another type is never equal.
         return a_2.h(this.key, ((FeatureKey)other).key) && a_2.h(this.feature, ((FeatureKey)other).feature);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Recomputed on every call from key and feature in that order, unlike ApiKey, which caches
      // its hash.
      return Arrays.hashCode(new Object[]{this.key, this.feature});
   }

   @Override
   public final String toString() {
      b_2 helper = new b_2(this);
      helper.f("key", this.key);
      helper.f("feature", this.feature);
      return helper.toString();
   }
}
