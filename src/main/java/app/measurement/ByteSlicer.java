/*
 * Single-method contract mapping an array, an offset and a length to a byte array.
 */
package app.measurement;

public interface ByteSlicer {
    byte[] slice(byte[] bytes, int offset, int length);
}
