/*
 * A fixed-size chunk of the replay buffer. Full chunks are linked through the volatile next field,
 * so readers see each newly added chunk.
 */
package reactive.operator;

public final class BufferNode<T> {
    public final T[] values;

    public volatile BufferNode<T> next;

    @SuppressWarnings("unchecked")
    public BufferNode(int capacity) {
        this.values = (T[]) new Object[capacity];
    }

}
