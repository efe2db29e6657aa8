/*
 * Pending result whose result type is Status.
 */
package api.manager;

import androidx.annotation.RecentlyNonNull;

import client.CallResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult {
   public StatusPendingResult(@RecentlyNonNull com.google.android.gms.common.api.b_2 client) {
      super(client);
   }

   @Override
   @RecentlyNonNull
   public final CallResult k(@RecentlyNonNull Status status) {
      // Returns the given status itself, so the status that completes the pending result becomes
      // the delivered result.
      return status;
   }
}
