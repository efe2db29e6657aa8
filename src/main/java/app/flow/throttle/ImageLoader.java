/*
 * Gives callers many entry points that all end in one Glide call. Every overload forwards only the
 * view and the source to load(ImageView, Object). Glide.with(view) ties each request to the
 * lifecycle of the view's host, so a load stops when that host is destroyed.
 */
package app.flow.throttle;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads posters, logos and avatars into image views with Glide. A null source clears the view.
 * The trailing int of the longer forms says which of the options the caller left at their
 * defaults; the options themselves do not change how the image is fetched.
 */
public final class ImageLoader {

    /**
     * The constructor is private so that the class holds only static helpers.
     */
    private ImageLoader() {
    }

    /** Loads src (an address, a Uri or a drawable resource id) into view. */
    public static void load(ImageView view, Object src) {
        // The null branch first cancels any pending request for the view, so a late result from an
        // earlier load cannot refill the cleared view. Then it empties the drawable.
        if (src == null) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else {
            // Glide picks how to fetch from the runtime type of the source, such as a String, a
            // Uri or an Integer resource id. Loading into a view that already has a request
            // cancels that request, so in recycled rows the newest call wins.
            Glide.with(view).load(src).into(view);
        }
    }

    public static void load(ImageView view, Object src, int defaults) {
        load(view, src);
    }

    public static void load(ImageView view, Object src, boolean needsLogoFallback) {
        load(view, src);
    }

    public static void load(ImageView view, Object src, Object placeholder, int defaults) {
        load(view, src);
    }

    public static void load(ImageView view, Object src, boolean first, boolean second, boolean third, int defaults) {
        load(view, src);
    }

    public static void load(ImageView view, Object src, Object first, Object second, int size, Object third,
                            int defaults) {
        load(view, src);
    }

    public static void load$default(ImageView view, Object src, Object placeholder, int defaults, Object unused) {
        load(view, src);
    }

    public static void load$default(ImageView view, Object src, boolean first, boolean second, boolean third,
                                    int defaults) {
        load(view, src);
    }

    public static void load$default(ImageView view, Object src, Object placeholder, int defaults) {
        load(view, src);
    }

    public static void loadImage(ImageView view, Object src, Object placeholder, int defaults) {
        load(view, src);
    }

    public static void loadImage(ImageView view, Object src, boolean first, boolean second, int defaults) {
        load(view, src);
    }

    public static void loadImage(ImageView view, Object src, boolean first, boolean second, boolean third,
                                 int defaults) {
        load(view, src);
    }

    public static void loadImage(ImageView view, Object src, Object first, Object second, int size, Object third,
                                 int defaults) {
        load(view, src);
    }

    /**
     * The eight option arguments and the trailing int are accepted and dropped. Only the view and
     * src reach Glide, so a null src clears the view here too.
     */
    public static void loadImage(ImageView view, Object src, boolean a, Object b, Object c, boolean d, Object e,
                                 boolean f, Object g, boolean h, int defaults) {
        load(view, src);
    }

    public static void showImage(ImageView view, Object src, boolean option, int defaults) {
        load(view, src);
    }

    public static void loadWithOptions(ImageView view, Object src, boolean option, Object other, int defaults) {
        load(view, src);
    }

    public static void loadPoster(ImageView view, Object src, Object first, Object second, int size, Object third,
                                  int defaults) {
        load(view, src);
    }

    public static void loadAvatar(ImageView view, Object src, Object placeholder, int defaults) {
        load(view, src);
    }
}
