package app.ui.dialogs;

import com.bumptech.glide.load.data.h_2;

public abstract class Defaults {
    /**
     * A single instance is created when the class loads and shared by every user.
     */
    public static final h_2 DEFAULT_OPTIONS = new h_2(null, 27);
}
