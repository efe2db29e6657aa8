/*
 * Wraps one target object chosen by the constructor and adapts it to many unrelated callback and
 * builder interfaces; kind records which constructor, or which int, built the holder. Most methods
 * cast target to the type they need, so a method works only on a holder built around that type,
 * and any other target throws ClassCastException. The field arithmetic methods share a GaloisField
 * target. The write methods emit tagged fields through an r_2 output, and the connection callbacks
 * change a u_2 while holding its lock. The adapter callbacks shift positions by the wrapped
 * adapter's offset, and the copy-builder setters only null-check their arguments and return this.
 */
package app.holder;

import base.Component;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.g_2;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r0_2;

import functional.Predicate;

import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.zxing.ChecksumException;

import descriptor.BuiltFunction;
import descriptor.FunctionCopyBuilder;
import descriptor.MemberVisibility;
import descriptor.OwnerDeclaration;
import descriptor.ReceiverParameter;
import descriptor.RentalLimitAdapter;
import descriptor.TypeParameter;
import descriptor.ValueParameter;

import taskutil.TaskUtils;

import threading.ThreadHolder;

import cast.CastItem;
import app.cast.queue.CastSession;

import cache.Prefetcher;

import runtime.RuntimeState;
import runtime.StateListener;
import runtime.StateStore;

import proto.ByteData;
import app.measurement.MessageBase;
import proto.ProtoMessage;
import app.measurement.ProtoUtil;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import api.manager.SignInClientCallbacks;

import storage.DownloadStoragePresenter;

import types.ArtistPresenter;

import routing.DynamicRouteDescriptor;
import routing.ProfileFocusChangeListener;
import routing.ProfileFocusManager;
import routing.ProviderInfo;
import routing.RouteController;
import routing.RouteDescriptor;

import screens.ItemChangeListener;
import screens.OwnerFragment;

import hooks.Hook;

import galois.GaloisField;

import refs.Reference;

import accessibility.NodeInfo;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import adapters.WrappedAdapter;

import connection.ConnectionStatus;

import async.Deferred;

import executors.BackgroundExecutors;
import executors.BackgroundWork;

import errors.ErrorFunctionDescriptor;

import cdn.CdnProviderMap;

import annotations.AdditionalAnnotations;

import naming.DeclarationName;

import model.Entity;

import providers.StateFactory;

import app.executor.ExecutorWrapper;

import support.Pool;

public class ValueHolder implements NestedScrollView.OnScrollChangeListener, RecyclerView.h_2, Hook, ItemChangeListener, DownloadStoragePresenter, SignInClientCallbacks, SwipeDismissBehavior.b_2, com.google.android.gms.tasks.b_2, com.google.android.gms.tasks.a_2, Predicate, StateFactory, r0_2, FunctionCopyBuilder {
    /**
     * Volatile, so a value written by one thread is seen by reads on other threads without further
     * locking.
     */
    public static volatile ValueHolder sharedInstance;
    // selects which of the merged roles this holder plays
    public final int kind;
    /**
     * Its runtime type is fixed by the constructor, and only the constructors assign it; each
     * method's cast assumes the matching constructor was used.
     */
    public Object target;

    /**
     * Keeps the application context rather than the one passed in, so no short-lived Activity
     * context is retained. If getApplicationContext yields null, requireNonNull throws
     * NullPointerException with the message "null reference".
     */
    public ValueHolder(Context context) {
        this.kind = 18;
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.target = applicationContext;
    }

    /**
     * The argument is only cast to Void and is otherwise ignored; TaskUtils.forResult returns a
     * Deferred that already holds TRUE.
     */
    @Override
    public Deferred A(Object obj) throws Exception {
        Void ignored = (Void) obj;
        return TaskUtils.forResult(Boolean.TRUE);
    }

    /**
     * Scans field elements 1 through 928 in order, keeps the field inverse of each element where
     * poly.G gives 0, and stops once poly.M() of them are found. Finding fewer throws
     * ChecksumException. For example, if poly.M() is 2 and the zeros are at 5 and 9, the result is
     * [inverse(5), inverse(9)].
     */
    public int[] findErrorPositions(g_2 poly) throws ChecksumException {
        int count = poly.M();
        int[] positions = new int[count];
        int i = 1;
        int found = 0;
        while (true) {
            // Runs on every pass, so a null target fails with NullPointerException before any
            // inverse is taken.
            Objects.requireNonNull((GaloisField) this.target);
            // If poly.M() is 0, found already equals count, so the loop exits at once and an empty
            // array is returned.
            if (i >= 929 || found >= count) {
                break;
            }
            if (poly.G(i) == 0) {
                positions[found] = ((GaloisField) this.target).inverse(i);
                found++;
            }
            i++;
        }
        if (found == count) {
            return positions;
        }
        throw ChecksumException.a();
    }

    /**
     * Slot degree - i of derivativeCoefficients gets multiply(i, L(i)) for i = 1..degree, so L(0)
     * is dropped. With degree 3 the array is [3·L(3), 2·L(2), 1·L(1)]. Result k is
     * -evaluator.G(x⁻¹) times the inverse of derivative.G(x⁻¹), where x = errorLocations[k].
     * Output order matches errorLocations.
     */
    public int[] computeErrorValues(g_2 evaluator, g_2 locator, int[] errorLocations) {
        int degree = locator.M();
        int[] derivativeCoefficients = new int[degree];
        for (int i = 1; i <= degree; i++) {
            derivativeCoefficients[degree - i] = ((GaloisField) this.target).multiply(i, locator.L(i));
        }
        g_2 derivative = new g_2((GaloisField) this.target, derivativeCoefficients);
        int length = errorLocations.length;
        int[] errorValues = new int[length];
        for (int k = 0; k < length; k++) {
            int inverse = ((GaloisField) this.target).inverse(errorLocations[k]);
            errorValues[k] = ((GaloisField) this.target).multiply(((GaloisField) this.target).subtract(0, evaluator.G(inverse)), ((GaloisField) this.target).inverse(derivative.G(inverse)));
        }
        return errorValues;
    }

    /**
     * Reads at an absolute index, and the byte[] constructor makes the read big-endian. A stored
     * short of -1 reads the same as a read past the limit.
     */
    public short readShort(int index) {
        return hasRemaining(index, 2) ? ((ByteBuffer) this.target).getShort(index) : (short) -1;
    }

    /**
     * As with readShort, the -1 returned for a short buffer looks the same as a stored int of -1.
     */
    public int readInt(int index) {
        if (hasRemaining(index, 4)) {
            return ((ByteBuffer) this.target).getInt(index);
        }
        return -1;
    }

    /**
     * The set's monitor is held only while the view is made. Collections.unmodifiableSet returns a
     * live view rather than a copy, so later changes to the set show through the returned set.
     */
    public Set<ScopedProvider> snapshotSet() {
        Set unmodifiableSet;
        synchronized (((Set) this.target)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.target);
        }
        return unmodifiableSet;
    }

    /**
     * remaining() counts from the buffer position, but the reads use the absolute index. The
     * byte[] constructor leaves the position at 0, so this amounts to index + width <= limit. With
     * limit 10, readInt(6) reads, and readInt(7) returns -1.
     */
    public boolean hasRemaining(int index, int width) {
        return ((ByteBuffer) this.target).remaining() - index >= width;
    }

    /**
     * Every Prefetcher in connections is set inactive before any CastItem is notified, so each
     * notified item sees all connections already inactive.
     */
    public void refreshAll() {
        Iterator it = ((CastSession) this.target).connections.iterator();
        while (it.hasNext()) {
            ((Prefetcher) it.next()).setActive(false);
        }
        Iterator it2 = ((CastSession) this.target).items.iterator();
        while (it2.hasNext()) {
            ((CastItem) it2.next()).notifyChanged();
        }
    }

    /**
     * The view is hidden only while it still has a parent; 8 is View.GONE. a(0) on the bar runs in
     * either case.
     */
    public void M(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((BaseTransientBottomBar) this.target).a(0);
    }

    /**
     * Only two controllers get through: the pending one, which needs a non-null descriptor, and
     * the selected one. Updates from any other controller are dropped.
     */
    public void updateSession(RouteController controller, RouteDescriptor descriptor, Collection<DynamicRouteDescriptor> collection) {
        // A null descriptor from the pending controller leaves pendingController and
        // pendingRequest in place, so the route can still be selected by a later update.
        if (controller == ((ProfileFocusManager) this.target).pendingController && descriptor != null) {
            ProviderInfo provider = ((ProfileFocusManager) this.target).pendingRequest.providerInfo;
            String id = descriptor.getId();
            // The route is built from the pending request's provider and the descriptor id, and
            // assignUniqueId gives it an id before it is filled from the descriptor.
            ProfileFocusChangeListener route = new ProfileFocusChangeListener(provider, id, ((ProfileFocusManager) this.target).assignUniqueId(provider, id));
            route.update(descriptor);
            if (((ProfileFocusManager) this.target).selectedRoute == route) {
                return;
            }
            ProfileFocusManager manager = (ProfileFocusManager) this.target;
            // selectRoute still needs the pending controller and request, so they are cleared only
            // after it returns.
            manager.selectRoute((ProfileFocusManager) this.target, route, manager.pendingController, 3, manager.pendingRequest, collection);
            ProfileFocusManager manager2 = (ProfileFocusManager) this.target;
            // With both cleared, a later update from the old pending controller matches neither
            // branch unless that controller has become the selected one.
            manager2.pendingRequest = null;
            manager2.pendingController = null;
        } else if (controller == ((ProfileFocusManager) this.target).selectedController) {
            if (descriptor != null) {
                ProfileFocusManager manager3 = (ProfileFocusManager) this.target;
                manager3.updateRoute(manager3.selectedRoute, descriptor);
            }
            ((ProfileFocusManager) this.target).selectedRoute.updateDynamicDescriptors(collection);
        }
    }

    /**
     * Extended Euclidean loop over g_2 values. The one with smaller M() starts as r and the other
     * as rLast, while tLast and t start at the field's zero and one. Each outer pass reduces rLast
     * by r, then shifts the remainder pair and the t pair. The result is t and r, both passed
     * through U with the inverse of t's constant value.
     */
    public g_2[] euclideanDecode(g_2 first, g_2 second, int i) throws ChecksumException {
        g_2 rLast;
        g_2 r;
        if (first.M() < second.M()) {
            r = first;
            rLast = second;
        } else {
            rLast = first;
            r = second;
        }
        GaloisField field = (GaloisField) this.target;
        g_2 tLast = field.zero;
        g_2 t = field.one;
        // Integer halving makes i = 6 and i = 7 give the same bound, so the loop runs while r.M()
        // is at least 3.
        while (r.M() >= i / 2) {
            // Tested before inverse(leading) is taken, so an r for which R() holds never reaches
            // the inverse.
            if (r.R()) {
                throw ChecksumException.a();
            }
            g_2 quotient = ((GaloisField) this.target).zero;
            int leading = r.L(r.M());
            int inverse = ((GaloisField) this.target).inverse(leading);
            // Each inner pass adds one monomial to quotient and replaces rLast by rLast.e0(term).
            // It stops when rLast.M() falls below r.M() or R() holds for rLast.
            while (rLast.M() >= r.M() && !rLast.R()) {
                int degreeDiff = rLast.M() - r.M();
                int scale = ((GaloisField) this.target).multiply(rLast.L(rLast.M()), inverse);
                quotient = quotient.v(((GaloisField) this.target).buildMonomial(degreeDiff, scale));
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                g_2 term;
                // A zero scale gives the field's zero directly instead of an array of zeros.
                if (scale == 0) {
                    term = ((GaloisField) r.s).zero;
                } else {
                    // r multiplied by the monomial scale * x^degreeDiff
                    int length = ((int[]) r.t).length;
                    // The degreeDiff extra trailing slots stay 0. With highest-first order this
                    // raises every power by degreeDiff, so r of length 3 with degreeDiff 2 gives
                    // length 5.
                    int[] coefficients = new int[degreeDiff + length];
                    for (int j = 0; j < length; j++) {
                        coefficients[j] = ((GaloisField) r.s).multiply(((int[]) r.t)[j], scale);
                    }
                    term = new g_2((GaloisField) r.s, coefficients);
                }
                rLast = rLast.e0(term);
            }
            g_2 next = quotient.V(t).e0(tLast).W();
            // What is left in rLast becomes the new r, and the old r becomes rLast; t and tLast
            // advance the same way with the value built from quotient.
            g_2 swap = rLast;
            rLast = r;
            r = swap;
            tLast = t;
            t = next;
        }
        // A zero constant in t throws ChecksumException instead of taking an inverse.
        int constant = t.L(0);
        if (constant != 0) {
            int inverse2 = ((GaloisField) this.target).inverse(constant);
            return new g_2[]{t.U(inverse2), r.U(inverse2)};
        }
        throw ChecksumException.a();
    }

    /**
     * Every item receives the same array reference, so a change one item makes to it is visible to
     * the items after it.
     */
    public void dispatchArray(int[] iArr) {
        Iterator it = ((CastSession) this.target).items.iterator();
        while (it.hasNext()) {
            ((CastItem) it.next()).updateIndices(iArr);
        }
    }

    /**
     * The tag is the field number shifted left three bits with wire type 5 in the low bits, so
     * field 2 gives tag 21; the value then goes through w.
     */
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v((fieldNumber << 3) | 5);
        output.w(value);
    }

    /**
     * Wire type 0 leaves the tag as fieldNumber << 3, so field 3 gives tag 24; the value goes
     * through x.
     */
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v(fieldNumber << 3);
        output.x(value);
    }

    /**
     * Wire type 1, so field 4 gives tag 33; the value goes through y.
     */
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v((fieldNumber << 3) | 1);
        output.y(value);
    }

    /**
     * A null target passes the cast and then fails requireNonNull with NullPointerException. A
     * non-null target of another type fails at the cast instead.
     */
    public void requireNonNullState() {
        CastSession session = (CastSession) this.target;
        int i = CastSession.stateCode;
        Objects.requireNonNull(session);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        r_2 output = (r_2) this.target;
        // floatToRawIntBits keeps NaN bit patterns unchanged, so exactly the float's 32 bits go
        // out; 1.0f is written as 0x3F800000 after the same tag writeFixed32 uses.
        int floatToRawIntBits = Float.floatToRawIntBits(value);
        output.v((fieldNumber << 3) | 5);
        output.w(floatToRawIntBits);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        r_2 output = (r_2) this.target;
        // doubleToRawLongBits keeps NaN payloads, and the 64 bits follow a wire type 1 tag, as in
        // writeFixed64.
        long doubleToRawLongBits = Double.doubleToRawLongBits(value);
        output.v((fieldNumber << 3) | 1);
        output.y(doubleToRawLongBits);
    }

    /**
     * Tag and value both go to q, as in writeUInt32, so the two produce identical bytes for the
     * same int.
     */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((r_2) this.target).q(fieldNumber, value);
    }

    /**
     * Writes the same bytes as writeUInt64, and negative longs are written as they are, with no
     * ZigZag mapping.
     */
    public void writeInt64(int fieldNumber, long value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v(fieldNumber << 3);
        output.x(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((r_2) this.target).q(fieldNumber, value);
    }

    /**
     * Signed and unsigned fixed 64-bit fields share one bit layout, so this matches writeFixed64
     * byte for byte.
     */
    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v((fieldNumber << 3) | 1);
        output.y(value);
    }

    @Override
    public boolean isDone() {
        return ((j_2) this.target).j();
    }

    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v((fieldNumber << 3) | 5);
        output.w(value);
    }

    /**
     * Returns the target as it is. None of the setters change it, so every build returns the same
     * descriptor.
     */
    @Override
    public BuiltFunction build() {
        return (ErrorFunctionDescriptor) this.target;
    }

    /**
     * One byte, 1 for true and 0 for false, follows a wire type 0 tag.
     */
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v(fieldNumber << 3);
        output.t(value ? (byte) 1 : 0);
    }

    public void writeMessage(int fieldNumber, ByteData data) throws IOException {
        ((r_2) this.target).s(fieldNumber, data);
    }

    /**
     * Both the tag and the value go through v here, whereas writeUInt32 hands both to q.
     */
    public void writeUInt32Field(int fieldNumber, int value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v(fieldNumber << 3);
        output.v(value);
    }

    /**
     * Only the start position is shifted by the wrapped adapter's offset; the count passes through
     * unchanged. With offset 5, an insert at 2 is reported at 7.
     */
    @Override
    public void f(int i, int i2) {
        WrappedAdapter adapter = (WrappedAdapter) this.target;
        adapter.parent.notifyInserted(adapter, i + adapter.getOffset(), i2);
    }

    /**
     * ZigZag encoding maps 0→0, -1→1, 1→2, -2→3. The arithmetic shift spreads the sign bit, and value
     * + value may wrap, but the mapping stays one to one.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v(fieldNumber << 3);
        output.v((value >> 31) ^ (value + value));
    }

    public void writeSInt64(int fieldNumber, long value) throws IOException {
        r_2 output = (r_2) this.target;
        output.v(fieldNumber << 3);
        // The same ZigZag mapping on 64 bits, with the shift by 63 spreading the sign bit. -3
        // becomes -1 ^ -6, which is 5.
        output.x((value >> 63) ^ (value + value));
    }

    /**
     * Length-delimited field: a wire type 2 tag, then the size, then the body written by schema.g
     * into output.a. The size has to precede the body, so it is known before any body byte is
     * written.
     */
    public void writeMessageWithLength(int fieldNumber, Object obj, x_2 schema) throws IOException {
        r_2 output = (r_2) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        output.v((fieldNumber << 3) | 2);
        // -1 means the serialized size has not been computed yet
        int size = ((MessageBase) message).cachedSize;
        if (size == -1) {
            // The size is stored back on the message, so later writes of the same message skip
            // schema.d.
            size = schema.d(message);
            ((MessageBase) message).cachedSize = size;
        }
        output.v(size);
        schema.g(message, output.a);
    }

    /**
     * Both ends of the move are shifted by the same offset; with offset 3, a move from 1 to 4 is
     * reported as 4 to 7.
     */
    @Override
    public void i(int i, int i2) {
        int offset = ((WrappedAdapter) this.target).getOffset();
        WrappedAdapter adapter = (WrappedAdapter) this.target;
        adapter.parent.notifyMoved(adapter, i + offset, offset + i2);
    }

    /**
     * There is no length prefix. The body sits between a start tag with wire type 3 and an end tag
     * with wire type 4 for the same field, so field 1 gives tags 11 and 12.
     */
    public void writeGroup(int fieldNumber, Object obj, x_2 schema) throws IOException {
        r_2 output = (r_2) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        output.v((fieldNumber << 3) | 3);
        schema.g(message, output.a);
        output.v((fieldNumber << 3) | 4);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
    }

    /**
     * Every update to the client happens while its lock m is held, and the finally block releases
     * the lock even if u_2.m throws.
     */
    @Override
    public void onConnected(Bundle bundle) {
        ((u_2) this.target).m.lock();
        try {
            u_2 client = (u_2) this.target;
            Bundle bundle2 = client.i;
            // The first call stores the incoming bundle by reference. Later non-null bundles are
            // merged into it with putAll, and a null one leaves it unchanged.
            if (bundle2 == null) {
                client.i = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            ((u_2) this.target).j = ConnectionStatus.SUCCESS;
            u_2.m((u_2) this.target);
        } finally {
            ((u_2) this.target).m.unlock();
        }
    }

    @Override
    public Object l(Deferred task) {
        // Counts the latch down once so that a thread waiting on it can continue. The task
        // argument is never read, and null is returned.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = BackgroundExecutors.SHARED;
        latch.countDown();
        return null;
    }

    @Override
    public Object buildState() {
        // Slots a through g are passed in order, each cast to the type RuntimeState takes; a slot
        // holding another type throws ClassCastException.
        androidx.appcompat.widget.m2_2 parts = (androidx.appcompat.widget.m2_2) this.target;
        return new RuntimeState<>((ExecutorWrapper) parts.a, (ExecutorWrapper) parts.b, (ExecutorWrapper) parts.c, (ExecutorWrapper) parts.d, (StateListener) parts.e, (StateStore) parts.f, (Pool) parts.g);
    }

    @Override
    public Object createMap() {
        // A new map is made on each call, and it keeps entries in insertion order.
        return new LinkedHashMap();
    }

    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        ((u_2) this.target).m.lock();
        try {
            ((u_2) this.target).j = status;
            u_2.m((u_2) this.target);
        } finally {
            ((u_2) this.target).m.unlock();
        }
    }

    /**
     * While the lock is held, a call made when l is false and k is set with k.F() true only sets l
     * and passes i to e.e. Any other call clears l, passes both arguments to b.t, and sets k and j
     * to null.
     */
    @Override
    public void onStateChanged(int i, boolean z) {
        ((u_2) this.target).m.lock();
        try {
            u_2 client = (u_2) this.target;
            // Because l is set in the first branch, two calls in a row while k.F() stays true take
            // the first branch once and the reset branch the second time.
            if (!client.l && client.k != null && client.k.F()) {
                ((u_2) this.target).l = true;
                ((u_2) this.target).e.e(i);
                return;
            }
            ((u_2) this.target).l = false;
            u_2 client2 = (u_2) this.target;
            client2.b.t(i, z);
            client2.k = null;
            client2.j = null;
        } finally {
            ((u_2) this.target).m.unlock();
        }
    }

    @Override
    public String toString() {
        // Kind 10 comes from the OwnerFragment constructor and prints Object's form followed by
        // {fragment=...}. Every other kind prints Object's form alone.
        switch (this.kind) {
            case 10:
                StringBuilder builder = new StringBuilder(new StringBuilder().append(super.toString()).append("{fragment=").toString());
                builder.append((OwnerFragment) this.target);
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void u(int i, int i2) {
        // The removal start is shifted by the offset, and the removed count passes through
        // unchanged.
        WrappedAdapter adapter = (WrappedAdapter) this.target;
        adapter.parent.notifyRemoved(adapter, adapter.getOffset() + i, i2);
    }

    @Override
    public void v(int i, int i2, Object obj) {
        // The changed range is shifted by the offset, and the payload object is forwarded
        // unchanged.
        WrappedAdapter adapter = (WrappedAdapter) this.target;
        adapter.parent.notifyChanged(adapter, adapter.getOffset() + i, i2, obj);
    }

    /**
     * A boxed Integer argument resolves to this constructor, while an int literal such as 3
     * resolves to the int constructor.
     */
    public ValueHolder(Object obj) {
        this.kind = 3;
        this.target = obj;
    }

    public ValueHolder(u_2 client) {
        this.kind = 15;
        this.target = client;
    }

    public ValueHolder(Entity entity) {
        this.kind = 1;
        this.target = entity;
    }

    public ValueHolder(CastSession castSession) {
        this.kind = 12;
        this.target = castSession;
    }

    public ValueHolder(Component component) {
        this.kind = 2;
        this.target = component;
    }

    public ValueHolder(ThreadHolder threadHolder) {
        this.kind = 16;
        this.target = threadHolder;
    }

    public ValueHolder(l_2 listener) {
        this.kind = 14;
        this.target = listener;
    }

    public ValueHolder(androidx.appcompat.widget.m2_2 parts) {
        this.kind = 8;
        this.target = parts;
    }

    public ValueHolder(org.greenrobot.eventbus.b_2 bus) {
        this.kind = 22;
        this.target = bus;
    }

    public ValueHolder(com.journeyapps.barcodescanner.a_2 scanner) {
        this.kind = 24;
        this.target = scanner;
    }

    public ValueHolder(BackgroundWork work) {
        this.kind = 20;
        this.target = work;
    }

    public ValueHolder(CountDownLatch countDownLatch) {
        this.kind = 21;
        this.target = countDownLatch;
    }

    public ValueHolder(BaseTransientBottomBar baseTransientBottomBar) {
        this.kind = 19;
        this.target = baseTransientBottomBar;
    }

    public ValueHolder(ErrorFunctionDescriptor descriptor) {
        this.kind = 27;
        this.target = descriptor;
    }

    public ValueHolder(byte[] bArr, int i) {
        this.kind = 9;
        // ByteBuffer.wrap shares the array, so later writes to bArr show up in reads. limit throws
        // IllegalArgumentException if i is negative or greater than the array length.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bArr).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    public ValueHolder(j_2 client) {
        this.kind = 13;
        this.target = client;
    }

    public ValueHolder(r_2 output) {
        this.kind = 17;
        Charset charset = ProtoUtil.CHARSET;
        this.target = output;
        // Links the two in both directions: output.a is this holder, and it is what
        // writeMessageWithLength and writeGroup pass to schema.g.
        output.a = this;
    }

    public ValueHolder(OwnerFragment fragment) {
        this.kind = 10;
        this.target = fragment;
    }

    public ValueHolder(ProfileFocusManager manager) {
        this.kind = 4;
        this.target = manager;
    }

    /**
     * Kind 3 builds a node provider, choosing the API 26 variant on Android O and later, and kind
     * is already set when this holder is handed to it. Kind 5 throws
     * UnsupportedOperationException, kind 11 holds a Reference to null, and kind 23 uses
     * GaloisField.DEFAULT for the decoding methods. Any other value gets a new HashSet, which
     * snapshotSet reads.
     */
    public ValueHolder(int i) {
        this.kind = i;
        if (i != 3) {
            if (i == 5) {
                throw new UnsupportedOperationException();
            } else if (i != 11) {
                if (i != 23) {
                    this.target = new HashSet();
                } else {
                    this.target = GaloisField.DEFAULT;
                }
            } else {
                this.target = new Reference(null);
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.target = new NodeProviderApi26(this);
        } else {
            this.target = new NodeProviderLegacy(this);
        }
    }

    public ValueHolder(CdnProviderMap cdnProviderMap) {
        this.kind = 25;
        this.target = cdnProviderMap;
    }

    public static void throwNotNullViolation(int i) {
        String str;
        Object[] objArr;
        if (i == 1 || i == 3 || i == 5 || i == 10 || i == 12 || i == 14 || i == 16 || i == 18 || i == 30 || i == 7 || i == 8) {
            str = "@NotNull method %s.%s must not return null";
        } else if (i == 20 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25 || i == 26 || i == 27 || i == 28) {
            str = "@NotNull method %s.%s must not return null";
        } else {
            str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        if (i == 1 || i == 3 || i == 5 || i == 10 || i == 12 || i == 14 || i == 16 || i == 18 || i == 30 || i == 7 || i == 8) {
            objArr = new Object[2];
        } else if (i == 20 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25 || i == 26 || i == 27 || i == 28) {
            objArr = new Object[2];
        } else {
            objArr = new Object[3];
        }
        // Slot 0 holds the parameter name for argument ids and the class name for return ids.
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl$1";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 4:
                objArr[0] = "visibility";
                break;
            case 6:
                objArr[0] = "kind";
                break;
            case 9:
                objArr[0] = "name";
                break;
            case 11:
            case 17:
                objArr[0] = "parameters";
                break;
            case 13:
                objArr[0] = "substitution";
                break;
            case 15:
                objArr[0] = "userDataKey";
                break;
            case 19:
                objArr[0] = "type";
                break;
            case 29:
                objArr[0] = "additionalAnnotations";
                break;
            default:
                objArr[0] = "owner";
                break;
        }
        // Slot 1 holds the method name for return ids and the class name for argument ids, which
        // matches the two formats: %s.%s, or '%s' of %s.%s.
        switch (i) {
            case 1:
                objArr[1] = "setOwner";
                break;
            case 3:
                objArr[1] = "setModality";
                break;
            case 5:
                objArr[1] = "setVisibility";
                break;
            case 7:
                objArr[1] = "setKind";
                break;
            case 8:
                objArr[1] = "setCopyOverrides";
                break;
            case 10:
                objArr[1] = "setName";
                break;
            case 12:
                objArr[1] = "setValueParameters";
                break;
            case 14:
                objArr[1] = "setSubstitution";
                break;
            case 16:
                objArr[1] = "putUserData";
                break;
            case 18:
                objArr[1] = "setTypeParameters";
                break;
            case 20:
                objArr[1] = "setReturnType";
                break;
            case 21:
                objArr[1] = "setExtensionReceiverParameter";
                break;
            case 22:
                objArr[1] = "setDispatchReceiverParameter";
                break;
            case 23:
                objArr[1] = "setOriginal";
                break;
            case 24:
                objArr[1] = "setSignatureChange";
                break;
            case 25:
                objArr[1] = "setPreserveSourceElement";
                break;
            case 26:
                objArr[1] = "setDropOriginalInContainingParts";
                break;
            case 27:
                objArr[1] = "setHiddenToOvercomeSignatureClash";
                break;
            case 28:
                objArr[1] = "setHiddenForResolutionEverywhereBesideSupercalls";
                break;
            case 30:
                objArr[1] = "setAdditionalAnnotations";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/types/error/ErrorSimpleFunctionDescriptorImpl$1";
                break;
        }
        // Return ids get a two-slot array, so only argument ids fill slot 2, with the method name.
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
                break;
            case 2:
                objArr[2] = "setModality";
                break;
            case 4:
                objArr[2] = "setVisibility";
                break;
            case 6:
                objArr[2] = "setKind";
                break;
            case 9:
                objArr[2] = "setName";
                break;
            case 11:
                objArr[2] = "setValueParameters";
                break;
            case 13:
                objArr[2] = "setSubstitution";
                break;
            case 15:
                objArr[2] = "putUserData";
                break;
            case 17:
                objArr[2] = "setTypeParameters";
                break;
            case 19:
                objArr[2] = "setReturnType";
                break;
            case 29:
                objArr[2] = "setAdditionalAnnotations";
                break;
            default:
                objArr[2] = "setOwner";
                break;
        }
        String format = String.format(str, objArr);
        if (i == 1 || i == 3 || i == 5 || i == 10 || i == 12 || i == 14 || i == 16 || i == 18 || i == 30 || i == 7 || i == 8) {
            throw new IllegalStateException(format);
        } else if (i == 20 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25 || i == 26 || i == 27 || i == 28) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Returning this means chained setters keep acting on the same holder.
     */
    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> getSelf() {
        return this;
    }

    /**
     * No virtual node is ever found for any id, and performAction below reports every action as
     * unhandled.
     */
    public NodeInfo findHolder(int i) {
        return null;
    }

    public NodeInfo findItem(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Null gives id 19, an IllegalArgumentException naming 'type'; a non-null type is dropped, and
     * build is unaffected.
     */
    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setReturnType(ArtistPresenter type) {
        if (type == null) {
            throwNotNullViolation(19);
        }
        return this;
    }

    /**
     * The list is neither checked nor stored, so null is accepted too.
     */
    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setValueParameters(List<ValueParameter> list) {
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setName(DeclarationName name) {
        if (name == null) {
            throwNotNullViolation(9);
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setTypeParameters(List<TypeParameter> list) {
        return this;
    }

    /**
     * Id 0 falls outside both return groups, so a null owner throws IllegalArgumentException
     * naming 'owner' in setOwner.
     */
    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setOwner(OwnerDeclaration owner) {
        if (owner == null) {
            throwNotNullViolation(0);
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setAdditionalAnnotations(AdditionalAnnotations annotations) {
        if (annotations == null) {
            throwNotNullViolation(29);
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setPreserveSourceElement() {
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setModality(kotlin.reflect.jvm.internal.impl.descriptors.c_2 modality) {
        // Null maps to id 2, which names 'modality' and setModality in the message.
        if (modality == null) {
            throwNotNullViolation(2);
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setKind(kotlin.reflect.jvm.internal.impl.descriptors.a_2 kind) {
        // Null maps to id 6, which names 'kind' and setKind in the message.
        if (kind == null) {
            throwNotNullViolation(6);
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setSignatureChange() {
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setHiddenToOvercomeSignatureClash() {
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setVisibility(MemberVisibility visibility) {
        if (visibility == null) {
            throwNotNullViolation(4);
        }
        return this;
    }

    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setCopyOverrides(boolean z) {
        return this;
    }

    /**
     * Unlike the owner and name setters, this one accepts a null receiver without throwing.
     */
    @Override
    public FunctionCopyBuilder<RentalLimitAdapter> setDispatchReceiver(ReceiverParameter receiverParameter) {
        return this;
    }
}
