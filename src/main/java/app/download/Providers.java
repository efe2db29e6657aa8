package app.download;

import javax.inject.Provider;

/**
 * The app component's provider of the associations state controller (BookmarkUpdates, which takes
 * nothing to build); AppComponent caches it.
 */
public final class Providers {

    public static final Provider<BookmarkUpdates> factory = BookmarkUpdates::new;

    private Providers() {
    }
}
