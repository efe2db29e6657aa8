/*
 * Builds VodDetailsParams from a navigation Bundle: contentItem is required and must be a non-null
 * Playable, while isFromPlayer is optional and defaults to false. The same class also maps indices
 * 0 to 6 to ClassKind values, creates empty Results, reads system properties by key as an Rx
 * Function, and refuses getType.
 */
package dt.ote.poc.presentation.view.voddetails;

import android.os.Bundle;
import android.os.Parcelable;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.io.Serializable;

import kinds.KindResolver;
import kinds.KindType;

import meta.ClassKind;

import navargs.ArgsUtils;
import navargs.ClassNameMessageFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reflect.TypeProvider;

import results.Result;

import io.reactivex.functions.Function;
import typing.TypeRef;

import vod.VodDetailsParams;

public final class VodDetailsArgs implements Function, TypeProvider, KindResolver {
    public VodDetailsArgs(int i) {}

    public VodDetailsParams fromBundle(Bundle bundle) {
        // A missing contentItem is an error because the argument has no default value to fall back
        // on.
        if (!ArgsUtils.hasArgument(bundle, "bundle", VodDetailsParams.class, "contentItem")) {
            throw new IllegalArgumentException("Required argument \"contentItem\" is missing and does not have an android:defaultValue");
        }
        // This check depends only on the Playable class and not on the bundle, so it passes or
        // fails the same way on every call.
        if (!Parcelable.class.isAssignableFrom(Playable.class) && !Serializable.class.isAssignableFrom(Playable.class)) {
            throw new UnsupportedOperationException(ClassNameMessageFactory.message(Playable.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        // A stored value that is not a Playable fails this cast with ClassCastException.
        Playable playable = (Playable)bundle.get("contentItem");
        if (playable == null) {
            throw new IllegalArgumentException("Argument \"contentItem\" is marked as non-null but was passed a null value.");
        }

        // The default stays false when the bundle has no isFromPlayer key.
        boolean isFromPlayer = false;
        if (bundle.containsKey("isFromPlayer")) {
            isFromPlayer = bundle.getBoolean("isFromPlayer");
        }

        return new VodDetailsParams(playable, isFromPlayer);
    }

    @NotNull
    @Override
    public TypeRef getType() {
        // Always throws, so callers must not ask this object for a type.
        throw new IllegalStateException("This method should not be called");
    }

    @Nullable
    @Override
    public KindType resolveKind(int index) {
        ClassKind kind;
        // Indices 0 to 6 map in the order listed, so 4 gives ANNOTATION_CLASS; any other index
        // gives null.
        switch(index) {
            case 0:
                kind = ClassKind.CLASS;
                break;
            case 1:
                kind = ClassKind.INTERFACE;
                break;
            case 2:
                kind = ClassKind.ENUM_CLASS;
                break;
            case 3:
                kind = ClassKind.ENUM_ENTRY;
                break;
            case 4:
                kind = ClassKind.ANNOTATION_CLASS;
                break;
            case 5:
                kind = ClassKind.OBJECT;
                break;
            case 6:
                kind = ClassKind.COMPANION_OBJECT;
                break;
            default:
                kind = null;
        }

        return kind;
    }

    @NotNull
    public <T> Result<T> emptyResult() {
        // The Result always wraps null, whatever T is.
        return new Result<>(null);
    }

    @Override
    public Object apply(Object key) throws Exception {
        // A key that is not a String throws ClassCastException, and a property that is not set
        // yields null.
        return System.getProperty((String) key);
    }
}
