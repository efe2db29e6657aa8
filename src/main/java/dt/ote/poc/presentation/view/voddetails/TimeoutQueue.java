/*
 * Combines a kind-based resolver with a timeout queue that all instances share. The queue lives in
 * static state on LearningActionBlock: a sentinel head followed by nodes sorted by deadline,
 * guarded by the LearningActionBlock class monitor. scheduleTimeout inserts a node and on first
 * use starts a QueueWorker, cancel unlinks a node, and awaitNext, which must run while that
 * monitor is held, waits for and removes the earliest expired node. The kind field decides how
 * resolveKind maps indices and what toString prints; the class also offers null-safe equality,
 * descriptor building and protocol-name parsing.
 */
package dt.ote.poc.presentation.view.voddetails;

import ui.insets.Preconditions;

import context.KindContext;

import descriptors.DescriptorBuilder;
import descriptors.DescriptorNames;
import descriptors.DescriptorNamesImpl;
import descriptors.DescriptorScope;

import kotlin.jvm.functions.Function1;
import java.io.IOException;

import kinds.KindResolver;
import kinds.KindType;

import meta.KindValues;
import meta.MemberKind;

import net.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.Strings;

import timeouts.LearningActionBlock;
import timeouts.QueueWorker;

import kotlin.Unit;
public class TimeoutQueue implements KindResolver {
    /**
     * Set by the two constructors: the one taking a context keeps only listed values, the other
     * stores any int.
     */
    public int kind;
    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise a.equals(b) decides.
     */
    public boolean equalValues(@Nullable Object a, @Nullable Object b) {
        return a == b || a != null && a.equals(b);
    }

    @NotNull
    public DescriptorNames build(@NotNull Function1<? super DescriptorScope, Unit> closure) {
        DescriptorBuilder scope = new DescriptorBuilder();
        closure.invoke(scope);
        // The builder is frozen only after the closure has filled it, so the closure can still add
        // to it.
        scope.frozen = true;
        return new DescriptorNamesImpl(scope);
    }

    /**
     * Kinds 10 and 14, which resolveKind and toString single out, are not among the kept values,
     * so this constructor turns them into 0.
     */
    public TimeoutQueue(KindContext elementDescriptor, int kind) {
        // Only the known kinds are kept; any other value falls back to 0.
        switch (kind) {
            case  1 : this.kind = 1; return;
            case (3): this.kind = 3; return;
            case (4): this.kind = 4; return;
            case (6): this.kind = 6; return;
            case (7): this.kind = 7; return;
            case (8): this.kind = 8; return;
            case (9): this.kind = 9; return;
            case (12): this.kind = 12; return;
            case (13): this.kind = 13; return;
            case (15): this.kind = 15; return;
            case (16): this.kind = 16; return;
            case (17): this.kind = 17; return;
            case (18): this.kind = 18; return;

        }
        this.kind = 0;
    }

    @NotNull
    public String toString() {
        // Only kind 14 gets a fixed name; every other kind falls back to Object.toString.
        switch (kind) {
            case (14): return "NULL_VALUE";
        }
        return super.toString();
    }

    /**
     * Must run while holding the LearningActionBlock class monitor, since Object.wait throws
     * IllegalMonitorStateException otherwise. A null result means nothing is ready yet and the
     * caller should call again; the head sentinel itself is returned only when the queue is still
     * empty after at least MIN_IDLE_NANOS of waiting.
     */
    @Nullable
    public LearningActionBlock awaitNext() throws InterruptedException {
        // Get the next eligible node.
        LearningActionBlock head = LearningActionBlock.head;
        if (null==head) throw new NullPointerException();
        LearningActionBlock node = head.next;

        if (node == null) {
            // The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
            long idleStartNanos = System.nanoTime();
            // The wait releases the monitor so scheduleTimeout can insert and notify, which is why
            // the head is read again afterwards.
            LearningActionBlock.class.wait(LearningActionBlock.IDLE_TIMEOUT_MILLIS);
            head = LearningActionBlock.head;
            if (null==head) throw new NullPointerException();

            return head.next == null && System.nanoTime() - idleStartNanos >= LearningActionBlock.MIN_IDLE_NANOS ? LearningActionBlock.head : null;
        } else {
            long waitNanos = node.deadline - System.nanoTime();

            // The head of the queue hasn't timed out yet. Await that.
            if (waitNanos > 0L) {
                long waitMillis = waitNanos / 1000000L;
                // The wait is split into whole millis and leftover nanos, so 2,500,000 ns becomes
                // 2 ms plus 500,000 ns. Returning null afterwards makes the caller check again,
                // since a notify may end the wait early with a new front node.
                LearningActionBlock.class.wait(waitMillis, (int)(waitNanos - 1000000L * waitMillis));
                return null;
            } else {
                // The head of the queue has timed out. Remove it.
                head = LearningActionBlock.head;
                if (null==head) throw new NullPointerException();
                // The expired node is always head.next, so unlinking it only rewires the sentinel;
                // clearing node.next detaches it from the chain.
                head.next = node.next;
                node.next = null;
                return node;
            }
        }
    }

    /**
     * Returns false when the node was found and unlinked, and true when it was not in the queue,
     * for example because awaitNext had already removed it.
     */
    public boolean cancel(@NotNull LearningActionBlock node) {
        synchronized (LearningActionBlock.class) {
            LearningActionBlock curr;
            for (LearningActionBlock prior = LearningActionBlock.head; prior != null; prior = curr) {
                curr = prior.next;
                if (curr == node) {
                    prior.next = node.next;
                    node.next = null;
                    return false;
                }
            }
            return true;
        }
    }

    @NotNull
    public Protocol toProtocol(@Nullable String str) throws IOException {
        Protocol protocol;
        if (Preconditions.areEqual(str, Protocol.nameOf(Protocol.HTTP_1_0))) {
            protocol = Protocol.HTTP_1_0;
        } else if (Preconditions.areEqual(str, Protocol.nameOf(Protocol.HTTP_1_1))) {
            protocol = Protocol.HTTP_1_1;
        } else if (Preconditions.areEqual(str, Protocol.nameOf(Protocol.H2_PRIOR_KNOWLEDGE))) {
            protocol = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (Preconditions.areEqual(str, Protocol.nameOf(Protocol.HTTP_2))) {
            protocol = Protocol.HTTP_2;
        } else if (Preconditions.areEqual(str, Protocol.nameOf(Protocol.SPDY_3))) {
            protocol = Protocol.SPDY_3;
        } else {
            if (!Preconditions.areEqual(str, Protocol.nameOf(Protocol.QUIC))) {
                throw new IOException(Strings.concat("Unexpected protocol: ", str));
            }

            protocol = Protocol.QUIC;
        }

        return protocol;
    }
    /**
     * The first call creates the sentinel head and starts a QueueWorker under the same lock used
     * for insertion.
     */
    public void scheduleTimeout(@NotNull LearningActionBlock node, long timeoutNanos, boolean hasDeadline) {
        synchronized (LearningActionBlock.class) {
            if (LearningActionBlock.head == null) {
                LearningActionBlock.head = new LearningActionBlock();
                new QueueWorker().start();
            }

            long now = System.nanoTime();
            if (timeoutNanos != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline.
                node.deadline = now + Math.min(timeoutNanos, node.computeDeadline() - now);
            } else if (timeoutNanos != 0L) {
                node.deadline = now + timeoutNanos;
            } else if (hasDeadline) {
                node.deadline = node.computeDeadline();
            } else {
                throw new AssertionError();
            }

            // Insert the node in sorted position.
            long remainingNanos = node.deadline - now;
            LearningActionBlock prev = LearningActionBlock.head;
            if (prev==null) throw new NullPointerException();

            LearningActionBlock next;
            while (true) {
                next = prev.next;
                if (next == null || remainingNanos < next.deadline - now) {
                    break;
                }
                prev = next;
            }
            node.next = next;
            prev.next = node;

            // Wake the worker when the node was inserted at the front.
            if (prev == LearningActionBlock.head) {
                // The notify wakes the worker from its timed wait so it recomputes how long to
                // wait for the new earliest deadline.
                LearningActionBlock.class.notify();
            }
        }
    }

    @Override
    public KindType resolveKind(int index) {
        // Kind 10 decodes member kinds; every other kind uses the shared lookup.
        switch (kind) {
            case 10:
                // Index 0 gives DECLARATION, 1 FAKE_OVERRIDE, 2 DELEGATION, 3 SYNTHESIZED, and any
                // other index gives null.
                return index != 0
                        ? index != 1 ? index != 2 ? index != 3 ? null : MemberKind.SYNTHESIZED : MemberKind.DELEGATION : MemberKind.FAKE_OVERRIDE
                        : MemberKind.DECLARATION;
            default:
                return KindValues.forNumber(index);
        }
    }

    /**
     * Stores the kind as given, without the filtering of the other constructor, so 10 and 14 can
     * be set only through this one.
     */
    public TimeoutQueue(int kind) {
        this.kind = kind;
    }

}
