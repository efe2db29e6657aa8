package app.measurement;

/**
 * A map value with no content hash (an enum-like proto value): hashing a map that holds one
 * (ImmutableLinkedMap.hashCodeOf) is unsupported.
 */
public interface UnhashableValue {
}
