package fonts;

import android.graphics.Typeface;

import ui.async.TypefaceCallback;

/**
 * Posted by TypefaceCallback.postTypeface: hands the loaded typeface to the callback on the
 * handler's thread.
 */
public final class TypefaceTask implements Runnable {
    public final TypefaceCallback callback;
    public final Typeface typeface;

    public TypefaceTask(TypefaceCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceReady(typeface);
    }
}
