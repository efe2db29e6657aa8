/*
 * Memberless type that UploadFlags implements and CachedProvider casts its result to.
 */
package app.measurement;

public interface AppConfig {
}
