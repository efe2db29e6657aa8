/*
 * Immutable bundle that carries a task together with the client id and api handle it was issued
 * for, so the three travel as one value.
 */
package api.manager;

import client.ApiHandle;

public final class ApiTaskHolder {
   public final int clientId;
   public final ApiHandle<?> api;
   public final com.google.android.gms.common.api.internal.t_2 task;

   public ApiTaskHolder(com.google.android.gms.common.api.internal.t_2 task, int clientId, ApiHandle<?> api) {
      this.task = task;
      this.clientId = clientId;
      this.api = api;
   }
}
