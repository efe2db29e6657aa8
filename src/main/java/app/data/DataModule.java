package app.data;

/**
 * The app component's module for the data sources and repositories. It holds no state; the
 * factories only check it is there.
 */
public final class DataModule {
}
