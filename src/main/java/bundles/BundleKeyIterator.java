package bundles;

import app.measurement2.BundleParcel;

import java.util.Iterator;

/** Walks the keys of a BundleParcel's bundle; the parcel is read-only, so remove is not supported. */
public final class BundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public BundleKeyIterator(BundleParcel parcel) {
        this.keys = parcel.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
