/*
 * Callbacks that each connection state implements: queuing calls, connecting and disconnecting,
 * and reacting to sign-in completion, connection and suspension events.
 */
package api.manager;

import android.os.Bundle;

import client.ApiClient;
import client.CallResult;
import common.ConnectionOutcome;

public interface ConnectionCallbacks {
   <A extends ApiClient, T extends com.google.android.gms.common.api.internal.b_2<? extends CallResult, A>> T enqueue(T call);

   void connect();

   void onSignInComplete(ConnectionOutcome result, com.google.android.gms.common.api.a_2<?> api, boolean flag);

   void onConnectionSuspended(int cause);

   void onConnected(Bundle connectionHint);

   boolean isConnecting();

   void disconnect();
}
