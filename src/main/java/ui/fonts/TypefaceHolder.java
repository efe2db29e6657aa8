package ui.fonts;

import ui.async.TypefaceCallback;

/** A typeface request's callback; DispatchRunnable kind 0 hands it the loaded typeface, if one is set. */
public class TypefaceHolder {
    public TypefaceCallback callback;

    public TypefaceHolder(TypefaceCallback callback) {
        this.callback = callback;
    }
}
