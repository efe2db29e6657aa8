package app.provider;

/**
 * Supplies a Injector of untyped values, so callers must cast what they read.
 */
public interface Source {
    Injector<Object> provide();
}
