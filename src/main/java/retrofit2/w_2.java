/*
 * A single holder wraps one object in `target`, and each method casts that object to the type it
 * needs. The constructor used therefore decides which methods can run without a
 * ClassCastException. The largest group drives a grid layout manager: it fetches, adds, measures,
 * lays out and recycles children, and moves focus for pending selection moves. Other groups fill
 * an ArrayList, track fragment exit-animation signals, edit a view overlay and bind an
 * install-referrer service. Others parse a hermetic override file, combine an array of
 * sequenceable loaders, and wrap a converter, a byte buffer, an array or a bitmap target. Build
 * the instance with the matching target before calling any of that group's methods.
 */
package retrofit2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import androidx.appcompat.widget.a1_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import marker.ArgsMarker;
import a0.VaultHelper;

import cdn.CdnProviderMap;

import am.BuiltIns;

import androidx.fragment.app.FragmentManager;
import b3.MapHolder;

import bc.ResultListener;

import app.cache.ObjectConstructor;

import bn.ExtensionRegistryLite;

import app.playback.filter.JvmBuiltIns;

import com.bumptech.glide.load.data.DataRewinder;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import dm.ModuleDescriptor;
import dm.NotFoundClasses;

import fm.AdditionalClassPartsProvider;
import fm.AllDeclarationsFilter;
import fm.NoAdditionalClassParts;
import fm.PlatformDependentDeclarationFilter;

import gl.EmptyList;

import h1.FacetProvider;
import h1.FacetProviderAdapter;
import h1.GridLayoutParams;
import h1.ItemAlignmentFacet;
import h1.LinearLayoutManager2;
import h1.PendingMoveScroller;
import h1.ViewsStateBundle;
import h1.WindowAxis;

import app.tasks.ViewDelegate;

import i8.BitmapCallback;
import i8.BitmapTarget;

import app.measurement.BuildFlags;
import app.measurement.ConfigMapHolder;
import app.measurement.Provider;
import app.measurement.Result;
import app.measurement.ThrowableCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import jm.LookupTracker;

import app.lifecycle.coroutines.StateHolder;

import logging.Logger2;
import androidx.core.os.CancellationSignal;

import m8.ConnectionResult;

import app.measurement2.DownloadsPresenter;
import app.measurement2.NetworkCallback;
import app.measurement2.NetworkResponseHandler;

import mn.ContractDeserializer;
import mn.DefaultLocalClassifierTypeSettings;
import mn.DeserializationComponents;
import mn.DeserializationConfiguration;
import mn.ErrorReporter;

import okhttp3.ResponseBody;

import n.Delegate;

import na.ElementFunction;

import nm.PackageFragmentProvider;

import api.manager.ConnectionFailureListener;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import pn.StorageManager;

import q8.ConnectionFailedCallback;

import com.google.android.gms.tasks.Task;

import rn.KotlinTypeChecker;

import com.google.android.gms.common.stats.ConnectionTracker;

import tm.AnnotationLoader;
import tm.ClassDataFinder;
import tm.JavaFlexibleTypeDeserializer;

import androidx.collection.LruCache;

import u3.TranscoderEntry;

import v6.SequenceableLoader;

import ui.insets.PreconditionsKt;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import yp.Action;

import zm.JvmProtoBufUtil;

/**
 * Every implemented interface method relies on `target` having the runtime type that method casts
 * to; a mismatch surfaces as a ClassCastException at the cast, not at construction.
 */
@IgnoreJRERequirement
public class w_2<T> implements Converter, a1_2, DataRewinder, SequenceableLoader, BitmapCallback, ConnectionFailedCallback, Provider, NetworkCallback, ElementFunction, com.google.android.gms.tasks.a_2, ResultListener, ObjectConstructor, Action {
    /**
     * Set only by the constructors; no method reassigns it, so its type stays fixed for the life
     * of the instance and may be null after the int/ArgsMarker constructor.
     */
    public Object target;

    /**
     * A context target serves get(), which reads hermetic overrides from the app's private
     * storage.
     */
    public w_2(Context context) {
        target = context;
    }

    /**
     * Lays out a newly added child along the main axis from edge `top`, spanning `adapterPosition`
     * pixels, and places it on row `left` along the secondary axis. It restores any saved
     * hierarchy state for `index` before layout, refreshes scroll limits, advances pending
     * selection moves, and finally notifies the child-laid-out listener. Target must be a
     * LinearLayoutManager2.
     */
    public void restoreAndLayoutView(Object child, int index, int adapterPosition, int left, int top) {
        View child2 = (View) child;
        LinearLayoutManager2 layout = (LinearLayoutManager2) target;
        int right = top;

        // An unspecified edge starts at the main axis padding, measured from the far end when the flow is reversed.
        if (right == Integer.MIN_VALUE || right == Integer.MAX_VALUE) {
            if (layout.grid.reversedFlow) {
                right = ((WindowAxis) layout.windowAlignment.mainAxis).size - ((WindowAxis) layout.windowAlignment.mainAxis).paddingMax;
            } else {
                right = ((WindowAxis) layout.windowAlignment.mainAxis).paddingMin;
            }
        }

        int rightWithPadding;
        int leftWithPadding;
        // Start and end are computed so layoutChild always gets start before end. With right 100
        // and a size of 40, a normal flow gives 100..140, while a reversed flow grows toward lower
        // coordinates and gives 60..100.
        if (layout.grid.reversedFlow) {
            rightWithPadding = right - adapterPosition;
            leftWithPadding = right;
        } else {
            leftWithPadding = adapterPosition + right;
            rightWithPadding = right;
        }

        // The secondary coordinate is the row start plus the secondary padding, minus the current
        // secondary scroll. For example, row start 200, padding 16 and scroll 50 give 166.
        int verticalOffset = layout.getRowStartSecondary(left) + ((WindowAxis) layout.windowAlignment.secondAxis).paddingMin - layout.scrollOffsetSecondary;
        ViewsStateBundle savedState = layout.childrenStates;
        // Saved states are keyed by the index as a decimal string; when there is no cache, or no
        // entry for this index, the view keeps whatever state it already has.
        if ((LruCache) savedState.childStates != null) {
            String key = Integer.toString(index);
            SparseArray viewState = (SparseArray) ((LruCache) savedState.childStates).get(key);
            if (viewState != null) {
                child2.restoreHierarchyState(viewState);
            }
        }

        layout.layoutChild(left, child2, rightWithPadding, leftWithPadding, verticalOffset);
        // Scroll limits are recomputed after each child is laid out unless the state's `g` flag is
        // set.
        if (!layout.state.g) {
            layout.updateScrollLimits();
        }

        // Runs only when the two low flag bits are not 1 and a pending-move scroller exists. For a
        // staggered grid the layout manager first consumes what moves it can. Once no moves
        // remain, or the remaining ones point past an edge whose end item already exists, the
        // scroller records the current focus position in `a_4` and calls f().
        if ((layout.flags & 3) != 1 && layout.pendingMoveScroller != null) {
            PendingMoveScroller pivotLayoutRunner = layout.pendingMoveScroller;
            if (pivotLayoutRunner.staggeredGrid && pivotLayoutRunner.pendingMoves != 0) {
                pivotLayoutRunner.pendingMoves = pivotLayoutRunner.layoutManager.processSelectionMoves(true, pivotLayoutRunner.pendingMoves);
            }
            int direction = pivotLayoutRunner.pendingMoves;
            // Positive moves stop at the last item and negative moves at the first, so a move
            // toward an end that is already created counts as finished.
            if (direction == 0 || (direction > 0 && pivotLayoutRunner.layoutManager.hasCreatedLastItem()) || (pivotLayoutRunner.pendingMoves < 0 && pivotLayoutRunner.layoutManager.hasCreatedFirstItem())) {
                pivotLayoutRunner.a_4 = pivotLayoutRunner.layoutManager.focusPosition;
                pivotLayoutRunner.f();
            }
        }

        if (layout.childLaidOutListener != null) {
            RecyclerView.ViewHolder holder = layout.baseGridView.K(child2);
            // The listener gets the holder's `v` value, or -1 when the view has no holder in the
            // grid view.
            layout.childLaidOutListener.onChildLaidOut(layout.baseGridView, child2, index, holder == null ? -1L : holder.v);
        }
    }

    /**
     * Appends the contents of `obj` to the ArrayList target in iteration order; null adds nothing.
     * An Iterator argument is drained, so it is consumed after the call. Any other type, a lone
     * non-container value included, throws UnsupportedOperationException.
     */
    public void addAllItems(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] arr = (Object[]) obj;
            // An empty array is skipped; otherwise capacity grows once for the whole array before
            // the bulk add.
            if (arr.length >= 1) {
                ArrayList list = (ArrayList) target;
                list.ensureCapacity(list.size() + arr.length);
                Collections.addAll((ArrayList) target, arr);
            }
        } else if (obj instanceof Collection) {
            ((ArrayList) target).addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            Iterable it = (Iterable) obj;
            for (Object o : it) {
                ((ArrayList) target).add(o);
            }
        } else if (obj instanceof Iterator) {
            Iterator iterator = (Iterator) obj;
            while (iterator.hasNext()) {
                ((ArrayList) target).add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
        }
    }

    /**
     * Obtains the view for adapter position `num` from the recycler and adds it to the layout when
     * it is not being removed. It then applies visibility, walks pending selection moves,
     * dispatches selection if this position holds focus, and measures it. The view is written to
     * `outDecorParams[0]`, so the array needs at least one slot. The returned size runs along the
     * main axis, margins and decorations included.
     */
    public int fillAndFocus(int num, boolean pivotFocus, Object[] outDecorParams, boolean reverseLayout) {
        LinearLayoutManager2 layout = (LinearLayoutManager2) target;
        // The adapter position is shifted into the recycler's space by the pre-layout delta; with
        // num 10 and delta 2, the recycler is asked for position 8.
        View view = layout.recycler.k(num - layout.positionDeltaInPreLayout, false, Long.MAX_VALUE).r;

        GridLayoutParams lp = (GridLayoutParams) view.getLayoutParams();
        Object obj = null;
        RecyclerView.ViewHolder holder = layout.baseGridView.K(view);
        // Look up the item alignment facet on the view holder first, then on the provider for its view type
        Objects.requireNonNull(layout);
        Object helperDecorator;
        // A facet on the holder itself wins; the per-view-type provider from the facet adapter is
        // consulted only when the holder offers none.
        if (holder instanceof FacetProvider) {
            helperDecorator = ((FacetProvider) holder).getFacet(ItemAlignmentFacet.class);
        } else {
            helperDecorator = null;
        }
        if (helperDecorator != null) {
            obj = helperDecorator;
        } else {
            FacetProviderAdapter cache = layout.facetProviderAdapter;
            if (cache != null) {
                int viewType = holder.w;
                FacetProvider cachedVaultHelper = cache.facetProviders.get(viewType);
                if (cachedVaultHelper != null) {
                    obj = cachedVaultHelper.getFacet(ItemAlignmentFacet.class);
                }
            }
        }
        VaultHelper.consume(obj);

        Objects.requireNonNull(lp);
        // Views that are being removed are not added again
        if (!lp.d()) {
            // `pivotFocus` picks index -1 rather than 0 for the add, and `reverseLayout` is
            // forwarded unchanged as the add's flag, giving the four combinations below.
            if (reverseLayout) {
                if (pivotFocus) {
                    layout.d(view, -1, true);
                } else {
                    layout.d(view, 0, true);
                }
            } else if (pivotFocus) {
                layout.d(view, -1, false);
            } else {
                layout.d(view, 0, false);
            }

            // Apply the requested child visibility
            int visibility = layout.childVisibility;
            // A child visibility of -1 leaves the view's own visibility untouched.
            if (visibility != -1) {
                view.setVisibility(visibility);
            }

            // Consume pending selection moves before layout and focus the last reachable view
            PendingMoveScroller pivotHelper = layout.pendingMoveScroller;
            if (pivotHelper != null && !pivotHelper.staggeredGrid) {
                int pivotDirection = pivotHelper.pendingMoves;
                if (pivotDirection != 0) {
                    View pivotView = null;
                    // The walk starts one row-count step from the focus in the move direction.
                    // With focus 5, 3 rows and 2 pending moves it tries 8, then 11. Each view that
                    // canScrollTo accepts becomes the focus and uses up one move, while
                    // unreachable views are stepped over without using one. The walk stops when
                    // moves run out or b() finds no view.
                    int pos = pivotHelper.layoutManager.focusPosition;
                    if (pivotDirection > 0) {
                        pos += pivotHelper.layoutManager.numRows;
                    } else {
                        pos -= pivotHelper.layoutManager.numRows;
                    }
                    while (pivotHelper.pendingMoves != 0) {
                        View solvedView = pivotHelper.b(pos);
                        if (solvedView == null) {
                            break;
                        }
                        if (pivotHelper.layoutManager.canScrollTo(solvedView)) {
                            pivotView = solvedView;
                            pivotHelper.layoutManager.focusPosition = pos;
                            pivotHelper.layoutManager.subFocusPosition = 0;
                            if (pivotHelper.pendingMoves > 0) {
                                pivotHelper.pendingMoves--;
                            } else {
                                pivotHelper.pendingMoves++;
                            }
                        }
                        if (pivotHelper.pendingMoves > 0) {
                            pos += pivotHelper.layoutManager.numRows;
                        } else {
                            pos -= pivotHelper.layoutManager.numRows;
                        }
                    }
                    // Focus is requested only on the last view reached, and only when Y() allows
                    // it. Bit 0x20 is set just for the duration of requestFocus and cleared right
                    // after.
                    if (pivotView != null && pivotHelper.layoutManager.Y()) {
                        pivotHelper.layoutManager.flags |= 0x20;
                        pivotView.requestFocus();
                        pivotHelper.layoutManager.flags &= ~0x20;
                    }
                }
            }

            layout.getSubPositionByView(view, view.findFocus());

            // Dispatch the child selection when the focused position has been added
            int flags = layout.flags;
            // When the low flag bits are not 1, selection is dispatched only for the exact focused
            // position with sub-focus 0 and no pending scroller. Otherwise, with bit 4 clear,
            // either the exact focused position dispatches, or, while bit 0x10 is set, the first
            // focusable view at or after the focus position takes it. Clearing 0x10 makes that
            // takeover happen once.
            if ((flags & 3) != 1) {
                if (num == layout.focusPosition && layout.subFocusPosition == 0 && layout.pendingMoveScroller == null) {
                    layout.dispatchChildSelected();
                }
            } else if ((flags & 4) == 0) {
                if ((flags & 0x10) == 0 && num == layout.focusPosition && layout.subFocusPosition == 0) {
                    layout.dispatchChildSelected();
                } else if ((flags & 0x10) != 0 && num >= layout.focusPosition && view.hasFocusable()) {
                    layout.focusPosition = num;
                    layout.subFocusPosition = 0;
                    layout.flags &= ~0x10;
                    layout.dispatchChildSelected();
                }
            }
            // Measuring happens after the add and the focus work, so the size returned below
            // reflects the child as attached.
            layout.measureChild(view);
        }

        // The view is handed back even when it was skipped as removed, so callers always receive
        // the view for `num`.
        outDecorParams[0] = view;

        return layout.orientation == 0 ? layout.getDecoratedMeasuredWidthWithMargin(view) : layout.getDecoratedMeasuredHeightWithMargin(view);
    }

    /**
     * Adds the pre-layout delta so the count is in the same position space as the `num` that
     * fillAndFocus receives.
     */
    public int getItemCount() {
        return ((LinearLayoutManager2) target).state.b() + ((LinearLayoutManager2) target).positionDeltaInPreLayout;
    }

    /**
     * Looks up the child for `index` after undoing the pre-layout delta, then returns its max edge
     * when flag bit 262144 is set and its min edge otherwise.
     */
    public int getDecoratedMeasurement(int index) {
        LinearLayoutManager2 layout = (LinearLayoutManager2) target;
        View view = layout.v(index - layout.positionDeltaInPreLayout);
        return (layout.flags & 262144) != 0 ? layout.getViewMax(view) : layout.getViewMin(view);
    }

    /**
     * F() writes the child's bounds into the shared static rectangle, which is overwritten by each
     * use. Its width is returned for orientation 0 and its height otherwise.
     */
    public int measureChildSize(int index) {
        LinearLayoutManager2 layout = (LinearLayoutManager2) target;
        View view = layout.v(index - layout.positionDeltaInPreLayout);
        Rect tempRect = LinearLayoutManager2.TEMP_RECT;
        layout.F(view, tempRect);
        return layout.orientation == 0 ? tempRect.width() : tempRect.height();
    }

    /**
     * Returns a one-element list holding `cls2` when `cls` is already assignable to it. Otherwise
     * `cls2` is added once for each transcoder entry in the list target that handles the pair, so
     * the list may hold repeats or be empty. Synchronized on this instance while the list is
     * iterated.
     */
    public synchronized <Z, R> List<Class<R>> findAssignableClasses(Class<Z> cls, Class<R> cls2) {
        ArrayList<Class<R>> arrayList = new ArrayList<>();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            List<TranscoderEntry> list = (List<TranscoderEntry>) this.target;
            Iterator<TranscoderEntry> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().handles(cls, cls2)) {
                    arrayList.add(cls2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Reverses addObserver for a signal that finished without being canceled. The signal leaves
     * the fragment's set, and when that set becomes empty the fragment's entry is dropped. A
     * fragment whose mState is below 5 then has its view destroyed and is moved to the manager's
     * current state. Canceled signals change nothing here.
     */
    public void removeObserver(Fragment fragment, CancellationSignal cancellationSignal) {
        boolean canceled;
        // The cancel flag is read under the signal's own lock so a concurrent cancel is seen
        // consistently.
        synchronized (cancellationSignal) {
            canceled = cancellationSignal.canceled;
        }
        if (!canceled) {
            FragmentManager manager = (FragmentManager) target;
            HashSet<CancellationSignal> hashSet = manager.exitAnimationSignals.get(fragment);
            if (hashSet != null && hashSet.remove(cancellationSignal) && hashSet.isEmpty()) {
                manager.exitAnimationSignals.remove(fragment);
                if (fragment.mState < 5) {
                    manager.destroyFragmentView(fragment);
                    manager.moveToState(fragment, manager.currentState);
                }
            }
        }
    }

    /**
     * Registers a signal for the fragment, creating its set lazily; the set is a HashSet, so
     * adding the same signal twice stores it once.
     */
    public void addObserver(Fragment fragment, CancellationSignal cancellationSignal) {
        FragmentManager manager = (FragmentManager) target;
        if (manager.exitAnimationSignals.get(fragment) == null) {
            manager.exitAnimationSignals.put(fragment, new HashSet<>());
        }
        HashSet<CancellationSignal> hashSet = manager.exitAnimationSignals.get(fragment);
        hashSet.add(cancellationSignal);
    }

    /**
     * Target must be the overlay stored by the ViewGroup constructor.
     */
    public void removeOverlayView(View view) {
        ((ViewGroupOverlay) this.target).remove(view);
    }

    /**
     * Removes the child at `section`, shifted by the pre-layout delta. When the two low flag bits
     * are 1 it goes through t(); otherwise it goes through E0(), each with the layout's recycler.
     */
    public void scrapOrRecycleView(int section) {
        LinearLayoutManager2 layout = (LinearLayoutManager2) target;
        View currentHeaderView = layout.v(section - layout.positionDeltaInPreLayout);
        if ((layout.flags & 3) == 1) {
            layout.t(currentHeaderView, layout.recycler);
        } else {
            layout.E0(currentHeaderView, layout.recycler);
        }
    }

    public int getSize() {
        return ((ArrayList) this.target).size();
    }

    /**
     * Binds to the store's install-referrer service for package `str`. A null or empty name is
     * logged and ignored. The store version is checked before anything else, and the explicit
     * intent must resolve to at least one service. Only the first match is used, and it must
     * belong to the store package, have a name and pass the version check again.
     * DownloadsPresenter is the connection callback, and flag 1 is Context.BIND_AUTO_CREATE.
     */
    public void fetchInstallReferrer(String str) {
        k_2 measurement = (k_2) target;
        if (str == null || str.isEmpty()) {
            measurement.a().j.c("Install Referrer Reporter was called with invalid app package name");
            return;
        }
        measurement.d().h();
        if (!isPlayStoreCompatible()) {
            measurement.a().l.c("Install Referrer Reporter is not available");
            return;
        }
        DownloadsPresenter listener = new DownloadsPresenter(this, str);
        measurement.d().h();
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        PackageManager packageManager = measurement.a.getPackageManager();
        if (packageManager == null) {
            measurement.a().j.c("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
            return;
        }
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
        if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            measurement.a().l.c("Play Service for fetching Install Referrer is unavailable on device");
            return;
        }
        // A first match with a null service info returns without logging; any other mismatch falls
        // through to the version-requirement message.
        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
        if (serviceInfo != null) {
            String serviceInfo2 = serviceInfo.packageName;
            if (serviceInfo.name != null && "com.android.vending".equals(serviceInfo2) && isPlayStoreCompatible()) {
                Intent intent2 = new Intent(intent);
                try {
                    // The bind result is only logged as available or not; any exception thrown
                    // while binding is logged with its message and swallowed.
                    measurement.a().n.d("Install Referrer Service is", true == ConnectionTracker.getInstance().bindService(measurement.a, intent2, listener, 1) ? "available" : "not available");
                    return;
                } catch (Exception e) {
                    measurement.a().f.d("Exception occurred while binding to Install Referrer Service", e.getMessage());
                    return;
                }
            }
            measurement.a().i.c("Play Store version 8.3.73 or higher required for Install Referrer");
        }
    }

    /**
     * Reads the store package's version code through the package-manager wrapper and compares it
     * with a fixed minimum. A missing wrapper, or any exception (for example the package not being
     * installed), is logged and yields false.
     */
    public boolean isPlayStoreCompatible() {
        try {
            PackageManagerWrapper wrapper = Wrappers.packageManager(((k_2) target).a);
            if (wrapper != null) {
                return wrapper.context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
            }
            ((k_2) target).a().n.c("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
        } catch (Exception e) {
            ((k_2) target).a().n.d("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    /**
     * Returns the parsed hermetic overrides, or `m_2.r` when there are none. The file is read only
     * on eng or userdebug builds signed with dev or test keys. On N and later it uses
     * device-protected storage unless the context already is. StrictMode disk checks are relaxed
     * just while the file is located, and the previous policy is restored in the finally block
     * even on failure.
     */
    @Override
    public Object get() {
        Context context = (Context) this.target;
        Object ignored = l_2.f;
        String type = Build.TYPE;
        String tags = Build.TAGS;
        if (!((type.equals("eng") || type.equals("userdebug")) && (tags.contains("dev-keys") || tags.contains("test-keys")))) {
            return m_2.r;
        }
        Context context2 = BuildFlags.isAtLeastN() && !context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context;
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        Result validation;
        try {
            StrictMode.allowThreadDiskWrites();
            File file = null;
            try {
                // A missing data directory surfaces as a RuntimeException from getDir, which is
                // logged and treated like an absent file.
                file = new File(context2.getDir("phenotype_hermetic", 0), "overrides.txt");
            } catch (RuntimeException e4) {
                Log.e("HermeticFileOverrides", "no data dir", e4);
            }
            if (file == null) {
                validation = m_2.r;
            } else if (file.exists()) {
                validation = new n_2<>(file);
            } else {
                validation = m_2.r;
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        if (!validation.isSuccess()) {
            return m_2.r;
        }
        File path = (File) validation.getValue();
        ConfigMapHolder holder;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path)));
            try {
                HashMap<String, Map<String, String>> result = new HashMap<String, Map<String, String>>();
                HashMap<String, String> decodedValuesCache = new HashMap<>();
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }

                    // A limit of 3 splits on the first two spaces only, so the value keeps any
                    // later spaces. Lines with fewer than three parts are logged as invalid and
                    // skipped. For example, "flags pkg%2Ea a%20b c" yields key "flags", name
                    // "pkg.a" and value "a b c".
                    String[] split = line.split(" ", 3);
                    if (split.length != 3) {
                        Log.e("HermeticFileOverrides", line.length() != 0 ? "Invalid: ".concat(line) : new String("Invalid: "));
                    } else {
                        String partialConfigKey = new String(split[0]);
                        String packageName = Uri.decode(new String(split[1]));
                        // Decoded values are cached by their encoded text. A result is stored only
                        // if it is shorter than 1024 characters or is the very same instance that
                        // went in, which keeps long decoded strings out of the cache.
                        String keyValue = decodedValuesCache.get(split[2]);
                        if (keyValue == null) {
                            String rawValue = split[2];
                            String encodedValue = new String(rawValue);
                            keyValue = Uri.decode(encodedValue);
                            if (keyValue.length() < 1024 || keyValue == encodedValue) {
                                decodedValuesCache.put(encodedValue, keyValue);
                            }
                        }
                        // The key is stored as given while name and value are URI-decoded; a later
                        // line with the same key and name overwrites the earlier value.
                        if (result.containsKey(partialConfigKey) == false) {
                            result.put(partialConfigKey, new HashMap<>());
                        }
                        result.get(partialConfigKey).put(packageName, keyValue);
                    }
                }

                Log.i("HermeticFileOverrides", new StringBuilder(7 + String.valueOf(path).length()).append("Parsed ").append(path).toString());
                holder = new ConfigMapHolder(result);
            } catch (Throwable e) {
                try {
                    reader.close();
                } catch (Throwable e2) {
                    ThrowableCompat.STRATEGY.addSuppressed(e, e2);
                }
                throw e;
            }
            reader.close();
        } catch (IOException e3) {
            throw new RuntimeException(e3);
        }
        return new n_2<>(holder);
    }

    @Override
    public void reportResponse(String url, int statusCode, Throwable throwable, byte[] body, Map<String, List<String>> headers) {
        ((NetworkResponseHandler) this.target).onResponse(url, statusCode, throwable, body, headers);
    }

    /**
     * True as soon as any wrapped loader reports true; an empty array gives false.
     */
    @Override
    public boolean anyMatch() {
        for (SequenceableLoader entry : (SequenceableLoader[]) this.target) {
            if (entry.anyMatch()) return true;
        }
        return false;
    }

    /**
     * Returns the smallest next timestamp among the loaders, treating Long.MIN_VALUE as "none".
     * Loaders at 300, none and 120 give 120. When every loader reports none, or the array is
     * empty, the result is Long.MIN_VALUE.
     */
    @Override
    public long getNextTimestamp() {
        long lowestTimestamp = Long.MAX_VALUE;
        for (SequenceableLoader entry : (SequenceableLoader[]) this.target) {
            long timestemp = entry.getNextTimestamp();
            if (timestemp != Long.MIN_VALUE) {
                lowestTimestamp = Math.min(lowestTimestamp, timestemp);
            }
        }
        return lowestTimestamp == Long.MAX_VALUE ? Long.MIN_VALUE : lowestTimestamp;
    }

    @Override
    public void registerListener(ConnectionResult listener) {
        ((ConnectionFailureListener) this.target).onConnectionFailed(listener);
    }

    /**
     * Same reduction as getNextTimestamp but over sequence numbers, with Long.MIN_VALUE again
     * meaning none.
     */
    @Override
    public long getNextSequence() {
        long lowestSequence = Long.MAX_VALUE;
        for (SequenceableLoader entry : (SequenceableLoader[]) this.target) {
            long sequence = entry.getNextSequence();
            if (sequence != Long.MIN_VALUE) {
                lowestSequence = Math.min(lowestSequence, sequence);
            }
        }
        return lowestSequence == Long.MAX_VALUE ? Long.MIN_VALUE : lowestSequence;
    }

    /**
     * Repeats rounds until no loader advances. Each round processes the loaders sitting at the
     * earliest timestamp, plus any whose timestamp is already at or before `position`. With
     * loaders at 100 and 500 and position 200, only the first runs until it stops returning true.
     * The result is true if any round advanced any loader, and the loop also ends once every
     * loader reports no timestamp.
     */
    @Override
    public boolean processUntil(long position) {
        boolean rendered = false;
        boolean anyRendered;
        do {
            long chunkStart = getNextTimestamp();
            if (chunkStart == Long.MIN_VALUE) {
                return rendered;
            }
            anyRendered = false;
            for (SequenceableLoader rendererEntry : (SequenceableLoader[]) this.target) {
                long rendererTimestamp = rendererEntry.getNextTimestamp();
                if (rendererTimestamp == chunkStart || (rendererTimestamp != Long.MIN_VALUE && rendererTimestamp <= position)) {
                    if (rendererEntry.processUntil(position)) {
                        anyRendered = true;
                    }
                }
            }
            rendered |= anyRendered;
        } while (anyRendered);
        return rendered;
    }

    /**
     * Forwards the seek to every loader in array order.
     */
    @Override
    public void seekTo(long pos) {
        for (SequenceableLoader entry : (SequenceableLoader[]) this.target) {
            entry.seekTo(pos);
        }
    }

    /**
     * Delegates to the wrapped converter and wraps its result in an Optional, so a null conversion
     * becomes Optional.empty.
     */
    @Override
    public Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        return Optional.ofNullable(((Converter) this.target).convert(body));
    }

    /**
     * Rewinds the wrapped buffer to position 0 and returns that same buffer, so repeated reads
     * start from the beginning.
     */
    @Override
    public Object rewindAndGet() throws IOException {
        ((Buffer) this.target).position(0);
        return (ByteBuffer) this.target;
    }

    /**
     * Unboxes `value` as the index; a null throws NullPointerException and an index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public Object getElement(Object value) {
        Integer num = (Integer) value;
        return ((Object[]) this.target)[num];
    }

    /**
     * Redraws the bitmap into a new one of the same width and a height of width×9/16, rounded. It
     * then passes the result, or null for a null input, to the bitmap target. For 1920×1200 the
     * new height is 1080 and the offset is -60, so 60 rows are cut from top and bottom. For
     * 1920×1000 the offset is +40, leaving 40-row transparent bands. The offset uses integer
     * halving, so -61 becomes -30.
     */
    @Override
    public void cropToAspectRatio(Bitmap bitmap) {
        Bitmap bitmap2;
        Logger2 crop = BitmapTarget.LOGGER;
        if (bitmap != null) {
            float origWidth = bitmap.getWidth();
            int origHeight = bitmap.getHeight();
            int targetHeight = (int) ((9.0f * origWidth) / 16.0f + 0.5f);
            float heightAsDiff = (targetHeight - origHeight) / 2;
            float resheight = origHeight + heightAsDiff;
            RectF rectf = new RectF(0.0f, heightAsDiff, origWidth, resheight);
            Bitmap.Config config = bitmap.getConfig();
            // A bitmap with no config gets ARGB_8888 so the new bitmap can always be created.
            Bitmap createBitmap = Bitmap.createBitmap((int) origWidth, targetHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
            new Canvas(createBitmap).drawBitmap(bitmap, null, rectf, null);
            bitmap2 = createBitmap;
        } else {
            bitmap2 = null;
        }
        ((BitmapTarget) this.target).setBitmap(bitmap2, 0);
    }

    public void addOverlayView(View overlayItem) {
        ((ViewGroupOverlay) this.target).add(overlayItem);
    }

    public void addItem(Object anyValue) {
        ((ArrayList) this.target).add(anyValue);
    }

    /**
     * Ignores the target and returns a fresh ConcurrentHashMap on each call, cast to T without a
     * check.
     */
    @Override
    public T createMap() {
        return (T) new ConcurrentHashMap();
    }

    /**
     * This target serves fetchInstallReferrer and isPlayStoreCompatible, which read its context
     * and loggers.
     */
    public w_2(k_2 target) {
        this.target = target;
    }

    public w_2(NetworkResponseHandler target) {
        this.target = target;
    }

    public w_2(ConnectionFailureListener target) {
        this.target = target;
    }

    /**
     * Assembles the deserialization components, requiring a non-null type checker. When the
     * module's built-ins are JvmBuiltIns with non-null settings, those settings serve as both the
     * additional class parts provider and the declaration filter. Otherwise the no-extra-parts and
     * accept-all defaults are used. Local classifier settings, the flexible type deserializer, the
     * extension registry and an empty class descriptor factory list are fixed here.
     */
    public w_2(StorageManager storageManager, ModuleDescriptor moduleDescriptor, DeserializationConfiguration configuration, ClassDataFinder classDataFinder, AnnotationLoader annotationLoader, PackageFragmentProvider packageFragmentProvider, NotFoundClasses notFoundClasses, ErrorReporter errorReporter, LookupTracker lookupTracker, ContractDeserializer contractDeserializer, KotlinTypeChecker kotlinTypeChecker) {
        PreconditionsKt.checkArgumentNotNull(kotlinTypeChecker, "kotlinTypeChecker");
        BuiltIns builtIns = moduleDescriptor.getBuiltIns();
        JvmBuiltIns jvmBuiltIns = (JvmBuiltIns) (!(builtIns instanceof JvmBuiltIns) ? null : builtIns);
        DefaultLocalClassifierTypeSettings localClassifierTypeSettings = DefaultLocalClassifierTypeSettings.INSTANCE;
        JavaFlexibleTypeDeserializer flexibleTypeDeserializer = JavaFlexibleTypeDeserializer.INSTANCE;
        EmptyList classDescriptorFactories = EmptyList.INSTANCE;
        AdditionalClassPartsProvider additionalClassPartsProvider;
        if (jvmBuiltIns == null || (additionalClassPartsProvider = jvmBuiltIns.getSettings()) == null) {
            additionalClassPartsProvider = NoAdditionalClassParts.INSTANCE;
        }
        PlatformDependentDeclarationFilter declarationFilter;
        if (jvmBuiltIns == null || (declarationFilter = jvmBuiltIns.getSettings()) == null) {
            declarationFilter = AllDeclarationsFilter.INSTANCE;
        }
        JvmProtoBufUtil protoBufUtil = JvmProtoBufUtil.INSTANCE;
        ExtensionRegistryLite extensionRegistry = JvmProtoBufUtil.EXTENSION_REGISTRY;
        this.target = new DeserializationComponents(storageManager, moduleDescriptor, configuration, classDataFinder, annotationLoader, packageFragmentProvider, localClassifierTypeSettings, errorReporter, lookupTracker, flexibleTypeDeserializer, classDescriptorFactories, notFoundClasses, contractDeserializer, additionalClassPartsProvider, declarationFilter, extensionRegistry, kotlinTypeChecker);
    }

    public w_2(MediaInfo mediaInfo) {
        this.target = mediaInfo;
    }

    public w_2(BitmapTarget target) {
        this.target = target;
    }

    /**
     * A value of 25 leaves the target null; every other value starts an empty ArrayList for the
     * list methods.
     */
    public w_2(int component1, ArgsMarker component2) {
        switch (component1) {
            case 25:
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }

    public w_2(ByteBuffer target) {
        this.target = target;
    }

    /**
     * Pre-sizes the list; a negative size makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public w_2(int size) {
        this.target = new ArrayList(size);
    }

    /**
     * The entries are copied into a new HashMap before being wrapped read-only, so later changes
     * to the holder's map are not seen here.
     */
    public w_2(MapHolder target) {
        this.target = Collections.unmodifiableMap(new HashMap(target.entries));
    }

    /**
     * The array is kept as given; the loader methods iterate it on every call.
     */
    public w_2(SequenceableLoader[] target) {
        this.target = target;
    }

    /**
     * Stores the group's overlay rather than the group, which is what addOverlayView and
     * removeOverlayView cast to.
     */
    public w_2(ViewGroup target) {
        this.target = target.getOverlay();
    }

    public w_2(Object[] target) {
        this.target = target;
    }

    public w_2(Converter target) {
        this.target = target;
    }

    public w_2(StateHolder target) {
        this.target = target;
    }

    public w_2(Delegate delegate) {
        this.target = delegate;
    }

    public w_2(ViewDelegate view) {
        this.target = view;
    }

    public w_2(org.greenrobot.eventbus.b_2 context) {
        this.target = context;
    }

    public w_2(CdnProviderMap baseFragment) {
        this.target = baseFragment;
    }

    public w_2(FragmentManager manager) {
        this.target = manager;
    }

    public w_2(BaseTransientBottomBar bar) {
        this.target = bar;
    }

    public w_2(DefaultDrmSessionManager manager) {
        this.target = manager;
    }

    /**
     * This target serves all the layout callbacks, from restoreAndLayoutView through
     * scrapOrRecycleView and the size queries.
     */
    public w_2(LinearLayoutManager2 layoutManager) {
        this.target = layoutManager;
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void cleanup() {
    }

    /**
     * Returns null for every task.
     */
    @Override
    public Object l(Task task) throws Exception {
        return null;
    }
}
