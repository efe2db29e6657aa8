/*
 * Singleton Provider of FlagMarker values. At construction it wraps a new ResultFactory in a q_2
 * and passes that through r_2.s; get() returns the delegate's value without a cast.
 */
package app.measurement;

import com.google.android.exoplayer2.source.r_2;
import com.google.android.gms.internal.measurement.q_2;

public final class ResultProvider implements Provider<FlagMarker> {
   public static final ResultProvider INSTANCE = new ResultProvider();
   public final Provider<FlagMarker> delegate;

   public ResultProvider() {
      ResultFactory factory = new ResultFactory();
      q_2 supplier = new q_2<>(factory);
      this.delegate = r_2.s(supplier);
   }

   @Override
   public final FlagMarker get() {
      return this.delegate.get();
   }
}
