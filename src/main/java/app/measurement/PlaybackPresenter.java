package app.measurement;

import app.measurement2.FlagKeys;

/** Loads the measurement flag definitions before a flag is read (the consent checks call init() first). */
public final class PlaybackPresenter {
    private static volatile boolean loaded;

    private PlaybackPresenter() {
    }

    /** Loads FlagKeys once; true when this call did the loading. */
    public static boolean init() {
        if (loaded) {
            return false;
        }
        loaded = FlagKeys.STORAGE_CONSENT_CHECK != null;
        return loaded;
    }
}
