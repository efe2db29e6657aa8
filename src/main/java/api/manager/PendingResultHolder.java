/*
 * Immutable pair of a result target and the pending result that goes with it.
 */
package api.manager;

import com.google.android.gms.common.api.internal.BasePendingResult;

import result.ResultTarget;

public final class PendingResultHolder {
   public final ResultTarget client;
   public final BasePendingResult result;

   public PendingResultHolder(ResultTarget client, BasePendingResult result) {
      this.client = client;
      this.result = result;
   }
}
