/*
 * Helper for one api key that takes progress reports and sign-in failures for one client. Progress
 * is posted as a runnable to the manager's handler D. Failure handling looks up the key's
 * connection in the manager map A and, if one is found, stores a message on the client, calls c()
 * on it and passes the outcome to the connection's p method.
 */
package api.manager;

import android.os.Handler;

import client.ApiClient;

import com.google.android.gms.common.api.Scope;

import common.ConnectionOutcome;
import report.ProgressReportRunnable;
import service.AuthAccessor;
import service.ProgressCallbacks;

import java.util.Set;

public final class SignInCoordinator implements ProgressCallbacks, SignInFailureCallbacks {
   public final ApiKey<?> apiKey;
   public final com.google.android.gms.common.api.internal.c_2 manager;
   public final ApiClient client;
   public AuthAccessor signInParams = null;
   public Set<Scope> scopes = null;
   public boolean signingIn = false;

   public SignInCoordinator(com.google.android.gms.common.api.internal.c_2 manager, ApiClient client, ApiKey<?> apiKey) {
      this.manager = manager;
      this.client = client;
      this.apiKey = apiKey;
   }

   @Override
   public final void onConnectionProgress(ConnectionOutcome result) {
      Handler handler = this.manager.D;
      // Posted rather than run directly, so the outcome is handled on the handler's thread.
      handler.post(new ProgressReportRunnable(this, result));
   }

   public final void reportSignInFailure(ConnectionOutcome result) {
      com.google.android.gms.common.api.internal.l_2 connection = (com.google.android.gms.common.api.internal.l_2)this.manager.A.get(this.apiKey);
      // Nothing happens if no connection is registered for this key.
      if (connection != null) {
         // The manager's handler D is passed to r_2.d before the client is touched.
         com.google.android.exoplayer2.source.r_2.d(connection.m.D);
         ApiClient apiClient = connection.b;
         // The message reads "onSignInFailed for ", then the client class name, then " with " and
         // the outcome's string form.
         StringBuilder text = new StringBuilder();
         Class clientClass = apiClient.getClass();
         String className = clientClass.getName();
         text.append("onSignInFailed for ");
         text.append(className);
         text.append(" with ");
         text.append(String.valueOf(result));
         ((com.google.android.gms.common.internal.a_2)apiClient).w = text.toString();
         ((com.google.android.gms.common.internal.a_2)apiClient).c();
         // The failure outcome goes to the connection with null as the second argument.
         connection.p(result, null);
      }
   }
}
