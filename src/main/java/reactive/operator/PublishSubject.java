/*
 * Shares one subscription to a source among many observers and replays every item it has received
 * to each of them. Items are appended to a linked list of BufferNode chunks of bufferSize slots
 * each. Subscribers are kept in a copy-on-write array, with one PublishInner cursor per
 * subscriber. The first subscriber connects the subject to the source. After that, each onNext,
 * onError and onComplete call drains every subscriber, delivering the items that subscriber has
 * not yet seen.
 */
package reactive.operator;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
public final class PublishSubject<T> extends SourceObservable<T, T> implements Observer<T> {


    /**
     * The single empty array to avoid allocation.
     */
    public static final PublishInner[] EMPTY = new PublishInner[0];
    /**
     * The terminated marker array.
     */
    @SuppressWarnings("rawtypes")
    public static final PublishInner[] TERMINATED = new PublishInner[0];
    public final int bufferSize;
    public volatile boolean done;
    public Throwable error;
    /**
     * produced counts every item ever stored, and a subscriber has caught up when its index equals
     * this count. The count is written after the slot, so a reader that sees the new count also
     * sees the item.
     */
    public volatile long produced;

    public final AtomicBoolean connected;
    public final BufferNode<T> head;
    public BufferNode<T> tail;
    /**
     * size is the number of filled slots in tail only; produced holds the total.
     */
    public int size;

    public final AtomicReference<PublishInner<T>[]> subscribers;

    @SuppressWarnings("unchecked")

    public PublishSubject(Observable<T> source, int bufferSize) {
        super(source);
        this.bufferSize = bufferSize;
        this.connected = new AtomicBoolean();

        BufferNode<T> h = new BufferNode<T>(bufferSize);
        this.head = h;
        this.tail = h;

        this.subscribers = new AtomicReference<PublishInner<T>[]>(EMPTY);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        int s = size;

        BufferNode<T> a = tail;
        // When tail is full, a new chunk is linked and the item goes into its slot 0. For example,
        // with bufferSize 2 the third item opens a second node and size drops to 1.
        if (s == bufferSize) {
            BufferNode<T> b = new BufferNode<T>(bufferSize);
            b.values[0] = value;
            size = 1;
            a.next = b;
            tail = b;
        } else {
            a.values[s] = value;
            size = s + 1;
        }

        produced++;

        for (PublishInner<T> inner : subscribers.get()) {
            drain(inner);
        }
    }

    @Override
    public void onError(Throwable e) {

        // error is written before the volatile done, so a drain that reads done also sees the
        // error.
        error = e;
        done = true;

        // getAndSet swaps in TERMINATED so later subscribers are no longer added to the array.
        // Each current subscriber is drained once more so it sees done and receives the terminal
        // event.
        for (PublishInner<T> pi : subscribers.getAndSet(TERMINATED)) {
            drain(pi);
        }
    }

    @Override
    public void onComplete() {

        done = true;

        for (PublishInner<T> pi : subscribers.getAndSet(TERMINATED)) {
            drain(pi);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {

        PublishInner<T> inner = new PublishInner<T>(t, this);
        t.onSubscribe(inner);

        for (; ; ) {
            PublishInner<T>[] inners = subscribers.get();

            // After termination the new subscriber is not added to the array. It still drains
            // below, so it gets every buffered item followed by the terminal event.
            if (inners == TERMINATED) {
                break;
            }

            int len = inners.length;

            PublishInner<T>[] newInners = new PublishInner[len + 1];
            System.arraycopy(inners, 0, newInners, 0, len);
            newInners[len] = inner;

            if (subscribers.compareAndSet(inners, newInners)) {
                break;
            }
        }

        // Only the subscriber that flips connected from false to true subscribes this subject to
        // the source. That subscriber needs no drain here, because each onNext drains every
        // subscriber in the array. Every other subscriber drains at once to catch up on the items
        // already buffered.
        if (connected.get() || !connected.compareAndSet(false, true)) {
            drain(inner);
        } else {
            ((Observable) source).subscribe(this);
        }
    }

    public void drain(PublishInner<T> inner) {
        // A non-zero counter means another call is already draining this subscriber. This call
        // only raises the count and returns, and the running loop picks up the extra work.
        if (inner.getAndIncrement() != 0) {
            return;
        }

        long index = inner.index;
        int offset = inner.offset;
        BufferNode<T> node = inner.node;

        Observer<? super T> output = inner.downstream;
        final int capacity = this.bufferSize;

        int missed = 1;
        for (; ; ) {

            if (inner.disposed) {
                inner.node = null;
                return;
            }

            boolean d = done;
            // Termination waits until the subscriber has read every item, so buffered items always
            // arrive before onError or onComplete.
            boolean empty = produced == index;

            if (d && empty) {
                inner.node = null;
                Throwable e = error;
                if (e != null) {
                    output.onError(e);
                } else {
                    output.onComplete();
                }
                return;
            }

            if (!empty) {

                // An offset equal to capacity means the current chunk is used up. Because index is
                // below produced, the writer has already linked the next chunk.
                if (offset == capacity) {
                    node = node.next;
                    offset = 0;
                }

                T v = node.values[offset];
                output.onNext(v);

                offset++;
                index++;
            } else {
                inner.index = index;
                inner.offset = offset;
                inner.node = node;
                // The cursor is saved before the counter is lowered. If calls were missed in the
                // meantime, the result is non-zero and the loop runs again instead of returning.
                missed = inner.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }

        }
    }

}
