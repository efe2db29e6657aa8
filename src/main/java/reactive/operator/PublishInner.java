/*
 * Holds one subscriber's state inside PublishSubject: its read position in the buffer and a work
 * counter (the AtomicInteger itself) that lets drain run on only one thread at a time. dispose
 * sets the flag and removes this entry from the parent's subscriber array.
 */
package reactive.operator;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
public final class PublishInner<T> extends AtomicInteger implements Disposable {


    private static final long serialVersionUID = 6770240836423125754L;

    public final Observer<? super T> downstream;

    public final PublishSubject<T> parent;

    /**
     * node, offset and index form the read cursor: the current chunk, the slot within it, and how
     * many items this subscriber has received. drain saves them when it pauses, and starting at
     * head means each subscriber reads from the first buffered item.
     */
    public BufferNode<T> node;
    public int offset;
    public long index;

    public volatile boolean disposed;

    public PublishInner(Observer<? super T> t, PublishSubject<T> p) {
        this.downstream = t;
        this.parent = p;
        this.node = p.head;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispose() {
        if (!disposed) {
            disposed = true;

            PublishSubject<T> parent = this.parent;
            PublishInner<T>[] current;
            PublishInner<T>[] updated;
            // remove this subscriber from the parent's array, retrying until the swap succeeds
            do {
                current = parent.subscribers.get();
                int length = current.length;
                // An empty array, including TERMINATED, which also has length 0, leaves nothing to
                // remove, so dispose returns; an array without this entry returns below.
                if (length == 0) {
                    return;
                }
                int position = -1;
                for (int i = 0; i < length; i++) {
                    if (current[i] == this) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    return;
                }
                // Removing the last entry reuses the shared EMPTY array. Otherwise the copy skips
                // the entry's position; for example, removing index 1 from [a, b, c] gives [a, c].
                if (length == 1) {
                    updated = PublishSubject.EMPTY;
                } else {
                    updated = new PublishInner[length - 1];
                    System.arraycopy(current, 0, updated, 0, position);
                    System.arraycopy(current, position + 1, updated, position, length - position - 1);
                }
            } while (!parent.subscribers.compareAndSet(current, updated));
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
