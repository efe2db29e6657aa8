/*
 * Collects features, an executor object, a feature mode and an auto-resolve flag, then builds an
 * n_2 from them; build checks that the executor is set.
 */
package api.manager;

import androidx.annotation.RecentlyNonNull;

import client.ApiClient;
import common.FeatureSpec;

public class RegistrationBuilder<A extends ApiClient, ResultT> {
   public Object features;
   public boolean autoResolve;
   public int featureMode;
   public Object executor;

   public RegistrationBuilder(int mode) {
      // Mode 2 gives featureMode -1 and autoResolve false, and any other mode gives featureMode 0
      // and autoResolve true; either way features and executor start null.
      if (mode != 2) {
         this.autoResolve = true;
         this.featureMode = 0;
      } else {
         this.featureMode = -1;
         this.autoResolve = false;
      }

   }

   public RegistrationBuilder(FeatureSpec[] features, com.google.android.gms.common.api.internal.d_2 executor, int featureMode, boolean autoResolve) {
      this.features = features;
      this.executor = executor;
      this.featureMode = featureMode;
      this.autoResolve = autoResolve;
   }

   @RecentlyNonNull
   public com.google.android.gms.common.api.internal.e_2<A, ResultT> build() {
      // The executor's non-null test goes to r_2.b with the message text; features are passed on
      // as they are, which may be null.
      com.google.android.exoplayer2.source.r_2.b((com.google.android.gms.common.api.internal.d_2)this.executor != null, "execute parameter required");
      return new com.google.android.gms.common.api.internal.n_2(this, (FeatureSpec[])this.features, this.autoResolve, this.featureMode);
   }
}
