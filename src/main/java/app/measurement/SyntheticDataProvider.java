/*
 * Singleton Provider that wraps a new SyntheticFlags in a q_2 at construction and passes it
 * through r_2.s. get() returns the delegate's value cast to ConfigProvider.
 */
package app.measurement;

import com.google.android.exoplayer2.source.r_2;
import com.google.android.gms.internal.measurement.q_2;

public final class SyntheticDataProvider implements Provider {
   public static final SyntheticDataProvider INSTANCE = new SyntheticDataProvider();
   public final Provider<ConfigProvider> delegate;

   public SyntheticDataProvider() {
      SyntheticFlags syntheticFlags = new SyntheticFlags();
      q_2 supplier = new q_2<>(syntheticFlags);
      this.delegate = r_2.s(supplier);
   }

   @Override
   public final Object get() {
      return (ConfigProvider)this.delegate.get();
   }
}
