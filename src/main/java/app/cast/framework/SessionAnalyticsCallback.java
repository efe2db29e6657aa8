/*
 * Runs when a cast analytics flags bundle arrives and, if session or feature-usage analytics are
 * enabled, sets up logging on the cast context. It stores a per-package SharedPreferences and an
 * AnalyticsLogStore backed by a proto event transport on the context. It may then request two
 * status-code dictionaries through CastApiClient and hand the result to CastContextBundleCallback.
 * It also lazily creates the shared CastContextLogger before recording a CAST_CONTEXT feature use.
 */
package app.cast.framework;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.cast.framework.b_2;
import com.google.android.gms.internal.cast.v_2;

import api.manager.RegistrationBuilder;
import app.cast.client.CastApiClient;
import app.cast.client.ClientLog;
import app.cast.client.DictionaryRequest;
import app.cast.features.CastFeatures;
import app.cast.internal.AnalyticsLogStore;
import app.cast.internal.CastContextLogger;
import app.common.features.ApiFeature;
import app.tasks.CallbackExecutors;
import app.tasks.PendingTask;
import app.tasks.SuccessCallback;
import app.transport.api.PayloadEncoding;
import app.transport.api.PayloadTransformer;
import app.transport.cct.UploadDestination;
import app.transport.runtime.EventTransport;
import app.transport.runtime.TransportHub;

import java.util.Locale;
import java.util.Objects;

public final class SessionAnalyticsCallback implements SuccessCallback {
  public final b_2 castContext;

  @Override
  public final void onSuccess(Object castAnalyticsBundleObj) {
    b_2 castContext = this.castContext;
    Bundle bundle = (Bundle) castAnalyticsBundleObj;
    Objects.requireNonNull(castContext);
    // Session analytics also needs castContext.c to be non-null, so a missing c still lets
    // feature-usage logging go ahead.
    boolean enableSession = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
      && castContext.c != null;
    boolean enableCastFeature = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
    // With both flags off nothing is created: no preferences, transport or log store.
    if (!enableSession && !enableCastFeature) {
      return;
    }
    String packageName = castContext.a.getPackageName();
    Locale locale = Locale.ROOT;
    // The name joins the package name and a fixed suffix with a dot, e.g.
    // com.example.app.client_cast_analytics_data; Locale.ROOT keeps formatting independent of the
    // device locale.
    String str2 = String.format(locale, "%s.%s", castContext.a.getPackageName(), "client_cast_analytics_data");
    castContext.j = castContext.a.getApplicationContext().getSharedPreferences(str2, 0);
    // Initialised with the context before getInstance is called on the next line.
    TransportHub.initialize(castContext.a);
    androidx.appcompat.app.a_2 factory = TransportHub.getInstance().newFactory(UploadDestination.DEFAULT);
    PayloadTransformer transformer = CastTransformers.EVENT;
    EventTransport transport = factory.b0("CAST_SENDER_SDK", new PayloadEncoding("proto"), transformer);
    // Bundle.getLong yields 0 when the key is absent, and that value goes to the log store as its
    // upload mode.
    long j = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
    SharedPreferences sharedPreferences = castContext.j;
    // Both j and i are set before either branch because each branch reads them.
    castContext.i = new AnalyticsLogStore(sharedPreferences, transport, j);
    if (enableSession) {
      Context context = castContext.a;
      CastApiClient client = new CastApiClient(context);
      RegistrationBuilder builder = com.google.android.gms.common.api.internal.e_2.a();
      builder.call = new DictionaryRequest(client, new String[]{"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR", "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"});
      builder.features = new ApiFeature[]{CastFeatures.DICTIONARY};
      builder.autoResolveMissingFeatures = false;
      PendingTask pendingTask = client.execute(0, builder.build());
      CastContextBundleCallback callback = new CastContextBundleCallback(castContext);
      com.google.android.gms.tasks.i_2 task = (com.google.android.gms.tasks.i_2) pendingTask;
      Objects.requireNonNull(task);
      // Attaches the bundle callback to the dictionary request task using the default executor.
      task.c(CallbackExecutors.DEFAULT, callback);
    }
    if (enableCastFeature) {
      SharedPreferences logPrefs = castContext.j;
      AnalyticsLogStore logStore = castContext.i;
      ClientLog log = CastContextLogger.LOG;
      // Locking on the class creates the singleton at most once even under concurrent callbacks;
      // later calls keep the first instance and its arguments.
      synchronized (CastContextLogger.class) {
        if (CastContextLogger.instance == null) {
          CastContextLogger.instance = new CastContextLogger(logPrefs, logStore, packageName);
        }
        CastContextLogger logger = CastContextLogger.instance;
      }
      CastContextLogger.logFeatureUsage(v_2.CAST_CONTEXT);
    }
  }

  public SessionAnalyticsCallback(b_2 castContext) {
    this.castContext = castContext;
  }
}
