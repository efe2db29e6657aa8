package app.splash;

import com.bumptech.glide.load.data.h_2;

/**
 * Holds one shared h_2 instance. It is created once, when this class is first loaded.
 */
public abstract class SplashConstants {
    public static final h_2 dataSourceFactory = new h_2(null, 26);
}
