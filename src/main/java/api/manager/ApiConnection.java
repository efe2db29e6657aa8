/*
 * Declares what a connection state offers: queuing calls, connecting, pausing and disconnecting,
 * checking feature support, dumping diagnostic state and reading the connection outcome.
 */
package api.manager;

import client.ApiClient;
import client.CallResult;
import common.ConnectionOutcome;
import request.FeatureRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ApiConnection {
   <A extends ApiClient, T extends com.google.android.gms.common.api.internal.b_2<? extends CallResult, A>> T enqueue(T call);

   void connect();

   boolean supportsFeature(FeatureRequest request);

   void disconnect();

   void pause();

   boolean isConnecting();

   void dumpState(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args);

   ConnectionOutcome getConnectionResult();
}
