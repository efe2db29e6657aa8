/*
 * A ProtoList specialised to Integer elements that adds no methods of its own.
 */
package app.measurement;

public interface IntList extends ProtoList<Integer> {
}
