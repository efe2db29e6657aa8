package util.queue;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-linked node.
 *
 * @param <E> the element type
 */
public final class LinkedNode<E> extends AtomicReference<LinkedNode<E>> {
    /**
     * The next node is this object's own AtomicReference value.
     */
    private static final long serialVersionUID = 2404266111789071508L;
    /** The value. */
    private E value;

    /**
     * Constructor.
     */
    public LinkedNode() {
        // defer setting the value
    }

    /**
     * Constructor.
     * @param value the value to set
     */
    public LinkedNode(E value) {
        this.value = value;
    }

    /**
     * Returns the value and clears it.
     * @return the value held before clearing
     */
    public E takeValue() {
        // The value is cleared so the node no longer keeps it reachable; a second call returns
        // null.
        E v = value;
        value = null;
        return v;
    }

}
