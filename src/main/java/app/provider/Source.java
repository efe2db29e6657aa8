package app.provider;

/**
 * Supplies a te.b_2 of untyped values, so callers must cast what they read.
 */
public interface Source {
    te.b_2<Object> provide();
}
