package dt.ote.poc.presentation.utils;

import android.content.Context;

import app.cast.framework.h_2;

import g9.d_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCastOptionsProvider implements h_2 {
    @Override
    public List<d_2> a(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Always an empty list, whatever the context.
        return CollectionsKt.emptyList();
    }

    @Override
    public f8.a_2 b(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new builder and result are made on every call; nothing is cached.
        f8.a_2.a_3 builder = new f8.a_2.a_3();
        builder.a = "YOUR_CAST_RECEIVER_APP_ID";
        builder.c = false;
        return builder.a();
    }
}
