/*
 * Completion listener that, when a task finishes, turns its outcome into a CallRecord and posts it
 * with batching settings to the manager's handler as message 18. It reports only when manager.f()
 * is true, when global settings are absent or enabled, and when the api key still has a connection
 * whose client is an a_2. resolveTelemetryOptions checks a client's telemetry config against a
 * method id and the connection's call count. The second constructor only stores a worker in
 * apiKey.
 */
package api.manager;

import android.os.Handler;

import client.ApiClient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.ConnectionOutcome;
import service.CallRecord;
import service.ConnectionInfo;
import service.SettingsStore;
import service.TelemetryConfig;
import service.TelemetrySettings;
import tasks.CompletionListener;
import tasks.PendingTask;
import worker.TaskWorker;

import java.util.Objects;

public final class TelemetryReporter<T> implements CompletionListener<T> {
   /**
    * Holds an ApiKey, or a TaskWorker when built by the second constructor; onComplete casts it to
    * ApiKey.
    */
   public final Object apiKey;
   public int sessionId;
   public Object manager;
   /**
    * Recorded as the call's start time when timing is on; zero or a negative value turns timing
    * off.
    */
   public long timeoutMillis;

   public TelemetryReporter(com.google.android.gms.common.api.internal.c_2 manager, int sessionId, ApiKey<?> apiKey, long timeoutMillis) {
      this.manager = manager;
      this.sessionId = sessionId;
      this.apiKey = apiKey;
      this.timeoutMillis = timeoutMillis;
   }

   public TelemetryReporter(TaskWorker worker) {
      Objects.requireNonNull(worker);
      this.apiKey = worker;
   }

   // Returns the client's telemetry config if the given method is covered by it and under its call limit
   public static TelemetryConfig resolveTelemetryOptions(com.google.android.gms.common.api.internal.l_2<?> connection, com.google.android.gms.common.internal.a_2<?> client, int sessionId) {
      ConnectionInfo info = client.S;
      TelemetryConfig config;
      // A client without connection info, or whose config is missing or disabled, gets null.
      if (info == null) {
         config = null;
      } else {
         config = info.telemetryConfig;
      }

      if (config != null && config.enabled) {
         // With includedMethods set, the config is rejected when r_2.o on that array and the id
         // returns false; otherwise excludedMethods, if present, rejects it when r_2.o returns
         // true.
         int[] methods = config.includedMethods;
         if (methods == null) {
            methods = config.excludedMethods;
            if (methods != null && com.google.android.exoplayer2.source.r_2.o(methods, sessionId)) {
               return null;
            }
         } else if (!com.google.android.exoplayer2.source.r_2.o(methods, sessionId)) {
            return null;
         }

         // Call-count limit: with maxCalls 100, a count l of 99 returns the config and a count of
         // 100 returns null.
         return connection.l < config.maxCalls ? config : null;
      } else {
         return null;
      }
   }

   @Override
   public final void onComplete(PendingTask<T> task) {
      if (((com.google.android.gms.common.api.internal.c_2)this.manager).f()) {
         TelemetrySettings settings = SettingsStore.getInstance().current;
         // Missing global settings count as enabled, and the fixed defaults below then apply.
         if (settings == null || settings.enabled) {
            com.google.android.gms.common.api.internal.c_2 manager = (com.google.android.gms.common.api.internal.c_2)this.manager;
            ApiKey key = (ApiKey)this.apiKey;
            com.google.android.gms.common.api.internal.l_2 connection = (com.google.android.gms.common.api.internal.l_2)manager.A.get(key);
            if (connection != null) {
               ApiClient apiClient = connection.b;
               if (apiClient instanceof com.google.android.gms.common.internal.a_2) {
                  com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.a_2)apiClient;
                  long timeout = this.timeoutMillis;
                  boolean recordTiming;
                  // Timing starts out on only for a positive start value.
                  if (timeout > 0L) {
                     recordTiming = true;
                  } else {
                     recordTiming = false;
                  }

                  int clientId = client.N;
                  int version;
                  int batchPeriod;
                  int maxCalls;
                  if (settings != null) {
                     // With settings present, timing also needs settings.timingEnabled, and batch
                     // period, call limit and version come from the settings.
                     recordTiming &= settings.timingEnabled;
                     batchPeriod = settings.batchPeriod;
                     maxCalls = settings.maxCalls;
                     version = settings.version;
                     // When the client has its own info and s() is false, the client's config
                     // overrides timing and call limit, and a null config drops the report.
                     if (client.S != null && !client.s()) {
                        TelemetryConfig config = resolveTelemetryOptions(connection, client, this.sessionId);
                        if (config == null) {
                           return;
                        }

                        // Replaces the settings' timing flag instead of combining with it.
                        recordTiming = config.timingEnabled && this.timeoutMillis > 0L;
                        maxCalls = config.maxCalls;
                     }
                  } else {
                     // Defaults without settings: version 0, batch period 5000 and call limit 100,
                     // with timing kept from the positive-start check.
                     version = 0;
                     batchPeriod = 5000;
                     maxCalls = 100;
                  }

                  com.google.android.gms.common.api.internal.c_2 target = (com.google.android.gms.common.api.internal.c_2)this.manager;
                  int statusCode;
                  int errorCode;
                  // Status mapping: success gives 0 and 0; the d flag gives 100 and -1; an
                  // ApiException gives its status code and its outcome's error code, or -1 without
                  // one; any other failure gives 101 and -1.
                  if (task.isSuccessful()) {
                     statusCode = 0;
                     errorCode = 0;
                  } else if (((com.google.android.gms.tasks.i_2)task).d) {
                     statusCode = 100;
                     errorCode = -1;
                  } else {
                     Exception exception = task.getException();
                     if (exception instanceof ApiException) {
                        Status status = ((ApiException)exception).mStatus;
                        statusCode = status.s;
                        ConnectionOutcome outcome = status.v;
                        errorCode = outcome == null ? -1 : outcome.errorCode;
                     } else {
                        statusCode = 101;
                        errorCode = -1;
                     }
                  }

                  long startMillis;
                  long endMillis;
                  // Without timing both times are 0; with it, the start is the stored value and
                  // the end is the current wall-clock time.
                  if (recordTiming) {
                     startMillis = this.timeoutMillis;
                     endMillis = System.currentTimeMillis();
                  } else {
                     startMillis = 0L;
                     endMillis = 0L;
                  }

                  // The record holds the session id, both codes, the two times and the client id
                  // taken from client.N.
                  CallRecord record = new CallRecord(this.sessionId, statusCode, errorCode, startMillis, endMillis, null, null, clientId);
                  Handler handler = target.D;
                  // Posting hands the record, with version, batch period and call limit, to the
                  // handler's thread, which does the batching.
                  handler.sendMessage(handler.obtainMessage(18, new TelemetryPayload(record, version, batchPeriod, maxCalls)));
               }
            }

         }
      }
   }
}
