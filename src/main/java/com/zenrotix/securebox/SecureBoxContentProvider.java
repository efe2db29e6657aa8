/*
 * A content provider that mainly hands its Context to the shared ViewAnimator instance when
 * onCreate runs. insert only checks the uri and returns it unchanged; it stores nothing. delete,
 * getType, query and update also check the uri, then always throw an Exception. sneakyThrow lets
 * that checked exception escape, even though none of these methods declares it.
 */
package com.zenrotix.securebox;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import helper.ViewAnimator;

import views.ViewUtils;
public final class SecureBoxContentProvider extends ContentProvider {
    @Override
    public final int delete(Uri uri,
                            String selection,
                            String[] selectionArgs) {
        try {
            ViewUtils.checkNotNull(uri, "uri");
            // This line runs on every call that gets past the uri check. The catch below rethrows
            // this checked Exception as it is, without wrapping it.
            throw new Exception("unimplemented");
        } catch (Throwable e) {
            // The call never returns. Putting throw in front of it tells the compiler this branch
            // ends, so the method needs no return value.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String getType(Uri uri) {
        try {
            ViewUtils.checkNotNull(uri, "uri");
            throw new Exception("unimplemented");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Uri insert(Uri uri,
                            ContentValues values) {
        ViewUtils.checkNotNull(uri, "uri");
        return uri;
    }

    @Override
    public final boolean onCreate() {
        // getContext returns null until the provider is attached. In that case the guard leaves
        // any earlier context in place.
        if (getContext() != null) {
            ViewAnimator.Companion.getInstance().context = getContext();
        }
        // Returning true tells Android the provider loaded, even if no context was set.
        return true;
    }

    @Override
    public final Cursor query(Uri uri,
                              String[] projection,
                              String selection,
                              String[] selectionArgs,
                              String sortOrder) {
        try {
            ViewUtils.checkNotNull(uri, "uri");
            throw new Exception("unimplemented");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int update(Uri uri,
                            ContentValues values,
                            String selection,
                            String[] selectionArgs) {
        try {
            ViewUtils.checkNotNull(uri, "uri");
            throw new Exception("unimplemented");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure this cast is unchecked and does nothing at run time, so the
        // original throwable propagates as it is. The RuntimeException return type exists only so
        // callers can write throw in front of the call.
        throw (T) thrown;
    }
}
