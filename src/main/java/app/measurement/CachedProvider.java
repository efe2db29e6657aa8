/*
 * Singleton Provider that builds one UploadFlags at construction, wraps it in a q_2 and passes
 * that through r_2.s. get() returns the delegate's value cast to AppConfig.
 */
package app.measurement;

import com.google.android.exoplayer2.source.r_2;
import com.google.android.gms.internal.measurement.q_2;

public final class CachedProvider implements Provider {
   public static final CachedProvider INSTANCE = new CachedProvider();
   public final Provider<AppConfig> delegate;

   public CachedProvider() {
      UploadFlags uploadFlags = new UploadFlags();
      q_2 supplier = new q_2<>(uploadFlags);
      this.delegate = r_2.s(supplier);
   }

   @Override
   public final Object get() {
      return (AppConfig)this.delegate.get();
   }
}
