/*
 * Holds the base URL, concatenated once when the class loads.
 */
package app.di2;

public final class AppModule {
    public static final String BASE_URL = kotlin.jvm.internal.Intrinsics.stringPlus("https://", "any");
}
