package app.associations;

import androidx.lifecycle.LiveData;

import bundle.BundleFactory;

import runtime.ConstructorMarker;

public final class NullLiveData<T> extends LiveData<T> {
    public static final BundleFactory sentinel = new BundleFactory(18);
    public NullLiveData(ConstructorMarker marker) {
        // Posts null at construction, so the first value observers receive is null.
        this.postValue(null);
    }
}
