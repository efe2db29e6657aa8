/*
 * Takes a Bundle result and builds a BundleSessionInfo from it, from the j and i fields of the
 * held b_2 object and from the package name of its a field. It then wraps that info in a
 * BundleSessionListener and passes the listener to that object's c.a, together with
 * LearningActionBlock.class.
 */
package app.cast.framework;

import android.os.Bundle;

import callbacks.ResultListener;
import support.BundleSessionInfo;
import support.BundleSessionListener;

public final class CastContextBundleCallback implements ResultListener {
    public final com.google.android.gms.cast.framework.b_2 castContext;

    public CastContextBundleCallback(com.google.android.gms.cast.framework.b_2 castContext) {
        this.castContext = castContext;
    }

    @Override
    public final void onResult(Object obj) {
        com.google.android.gms.cast.framework.b_2 context = this.castContext;
        // The result must be a Bundle; any other type fails with ClassCastException.
        Bundle bundle = (Bundle) obj;
        String packageName = context.a.getPackageName();
        BundleSessionInfo sessionInfo = new BundleSessionInfo(context.j, context.i, bundle, packageName);
        context.c.a(new BundleSessionListener(sessionInfo, null), LearningActionBlock.class);
    }

}
