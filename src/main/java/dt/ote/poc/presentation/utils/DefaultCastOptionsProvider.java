/*
 * Supplies the Cast framework configuration: a fixed receiver application ID, a receiver
 * application that keeps running when the session ends, and no session providers beyond the
 * default ones.
 */
package dt.ote.poc.presentation.utils;

import android.content.Context;

import com.google.android.gms.cast.framework.OptionsProvider;

import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCastOptionsProvider implements OptionsProvider {
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty list means the Cast framework uses only its built-in session handling.
        return CollectionsKt.emptyList();
    }

    @Override
    public com.google.android.gms.cast.framework.CastOptions getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        com.google.android.gms.cast.framework.CastOptions.Builder builder = new com.google.android.gms.cast.framework.CastOptions.Builder();
        // The receiver application ID that the Cast sender asks receiving devices to launch.
        builder.setReceiverApplicationId("YOUR_CAST_RECEIVER_APP_ID");
        // false leaves the receiver application running on the device when the sender ends its
        // session.
        builder.setStopReceiverApplicationWhenEndingSession(false);
        return builder.build();
    }
}
