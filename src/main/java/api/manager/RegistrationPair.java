/*
 * Immutable grouping of a register method, its matching unregister method and a Runnable kept
 * alongside them. All three are set once in the constructor.
 */
package api.manager;

import client.ApiClient;

public final class RegistrationPair {
   public final Runnable onComplete;
   public final RegisterMethod<ApiClient, ?> registration;
   public final UnregisterMethod<ApiClient, ?> unregistration;

   public RegistrationPair(RegisterMethod<ApiClient, ?> registration, UnregisterMethod<ApiClient, ?> unregistration, Runnable onComplete) {
      this.registration = registration;
      this.unregistration = unregistration;
      this.onComplete = onComplete;
   }
}
