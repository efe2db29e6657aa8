package config;

/**
 * The navigation directions of the global settings screen, shared as one instance
 * (app.settings.Defaults.DEFAULT_CONFIG); the screen reads it before each navigation.
 */
public final class Config {
}
