/*
 * Abstract callback base that delivers results on a chosen Handler. postCallback wraps an int in
 * an IndexedRunnable that later calls notifyResult on that Handler's thread, and postTypeface
 * posts a TypefaceTask holding the typeface. It also acts as a translation provider that reports a
 * view's horizontal translation.
 */
package ui.async;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.shape.ShapePath;

import fonts.TypefaceTask;

import transitions.TranslationProvider;

public abstract class TypefaceCallback implements TranslationProvider {
    /**
     * A null handler means the main thread, and each such call creates a new Handler on the main
     * looper.
     */
    public static Handler getHandlerOrMain(Handler handler) {
        if (handler == null) {
            return new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public float getTranslation(ViewGroup viewGroup, View view) {
        return view.getTranslationX();
    }

    public Object getCustomData(int i, int i2) {
        return null;
    }

    public abstract int getCapacity();

    public abstract int getSize();

    public abstract boolean isAllowed(int i, int i2);

    public abstract void notifyResult(int i);

    public void postCallback(int i, Handler handler) {
        getHandlerOrMain(handler).post(new IndexedRunnable(this, i));
    }

    public void postTypeface(Typeface typeface, Handler handler) {
        getHandlerOrMain(handler).post(new TypefaceTask(this, typeface));
    }

    /**
     * The int argument is ignored.
     */
    public TypefaceCallback(int i) {
    }

    public abstract boolean canSelect(int i, int i2);

    public abstract void onTypefaceReady(Typeface typeface);

    public abstract void applyTransform(ShapePath downloadedEpisodesPresenter, float f, float f2, float f3);
}
