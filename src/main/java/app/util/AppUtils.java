/*
 * Static helpers for the app. Default-argument wrappers take a bit mask that resets chosen
 * parameters, and a single static SharedPreferences instance serves the pref readers and writers,
 * each of which goes through getPrefs and fails while it is unset. Window-inset wiring attaches a
 * ViewInsetter to a view. A coroutine delay suspends on the dispatcher picked by
 * getDelayDispatcher. Kotlin type helpers expand inline-class and type-parameter types and reduce
 * a set of callables to the most specific ones.
 */
package app.util;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;
import app.vod.VodScreen;

import androidx.core.view.ViewCompat;

import collections.ChannelUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import dt.ote.poc.data.entity.middleware.HrefContainer;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.WeakHashMap;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import kotlin.reflect.jvm.internal.impl.utils.SmartSet;

import sides.SideFlags;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

import typesystem.TypeSystemContext;

import ui.insets.InsetsApplyListener;
import ui.insets.InsetsAttachListener;
import ui.insets.ViewInsetter;
import ui.insets.ViewState;

public abstract class AppUtils {
    /**
     * Must be assigned before any pref helper runs; until then getPrefs throws and every read or
     * write through this class fails.
     */
    public static SharedPreferences prefs;

    /**
     * For example, i = 3 opens with showImage false and a null href whatever was passed.
     */
    public static void openVodDetails(VodScreen screen, boolean showImage, HrefContainer container, int i, Object ignored) {
        // Bits of i mark arguments that fall back to their defaults
        boolean show = (i & 1) != 0 ? false : showImage;
        HrefContainer href = (i & 2) != 0 ? null : container;
        screen.onPlayClicked(show, href);
    }

    /**
     * Copies the static field into a local so that the null check and the returned value see the
     * same instance.
     */
    public static SharedPreferences getPrefs() {
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs == null)
            throw new RuntimeException(
                    "Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        return prefs;
    }

    /**
     * Builds a ViewInsetter that pads the chosen sides, installs it as the view's insets listener,
     * and then either requests insets now or waits for attach. For example, i = 5 forces left and
     * right to false, so only top and bottom are padded, and only if they were passed true.
     */
    public static ViewInsetter applyWindowInsets(
            View view,
            boolean left,
            boolean top,
            boolean right,
            boolean bottom,
            boolean consume,
            int i) {
        // Bits of i mark arguments that fall back to false
        boolean applyLeft = (i & 1) != 0 ? false : left;
        boolean applyTop = (i & 2) != 0 ? false : top;
        boolean applyRight = (i & 4) != 0 ? false : right;
        boolean applyBottom = (i & 8) != 0 ? false : bottom;
        boolean applyConsume = (i & 16) != 0 ? false : consume;
        ViewInsetter.Config config = new ViewInsetter.Config();
        config.paddingSides = SideFlags.create(applyLeft, applyTop, applyRight, applyBottom);
        // Consume is carried in the config as flag value 1; otherwise the flags are 0.
        config.flags = applyConsume ? 1 : 0;
        ViewInsetter insetter = new ViewInsetter(config);
        // The view's state is cached in a tag the first time, so later calls on the same view
        // reuse that captured state instead of capturing it again.
        ViewState initialStateTag = (ViewState) view.getTag(R.id.insetter_initial_state);
        if (initialStateTag == null) {
            initialStateTag = new ViewState(view);
            view.setTag(R.id.insetter_initial_state, initialStateTag);
        }

        InsetsApplyListener listener = new InsetsApplyListener(insetter, initialStateTag);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        // Insets are requested immediately only for an attached view; a detached view gets an
        // attach listener instead.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new InsetsAttachListener());
        }

        return insetter;
    }

    /**
     * Recursively expands a type. A type parameter becomes its representative upper bound, an
     * inline class becomes its substituted underlying type, and any other type is returned
     * unchanged. Null means no expansion: a constructor seen before, or a missing underlying type.
     * visited is mutated and never cleared, so each top-level call needs its own set.
     */
    public static final KotlinTypeMarker computeExpandedType(TypeSystemContext context, KotlinTypeMarker type, HashSet<TypeConstructorMarker> visited) {
        TypeConstructorMarker constructor = context.typeConstructor(type);
        // Stop on cycles through the same constructor
        if (!visited.add(constructor)) {
            return null;
        }
        TypeParameterMarker typeParameter = context.getTypeParameterClassifier(constructor);
        KotlinTypeMarker expanded;
        if (typeParameter == null) {
            if (!context.isInlineClass(constructor)) {
                return type;
            }
            KotlinTypeMarker underlying = context.getSubstitutedUnderlyingType(type);
            if (underlying == null) {
                return null;
            }
            expanded = computeExpandedType(context, underlying, visited);
            if (expanded == null) {
                return null;
            }
            // A nullable inline type is returned as itself when its expansion is already nullable
            // or is primitive; otherwise the expansion is made nullable. For example, a nullable
            // inline class over a primitive Int yields the inline type, not Int.
            if (context.isNullableType(type)) {
                if (context.isNullableType(expanded)
                        || expanded instanceof SimpleTypeMarker && context.isPrimitiveType((SimpleTypeMarker) expanded)) {
                    return type;
                }
                return context.makeNullable(expanded);
            }
        } else {
            expanded = computeExpandedType(context, context.getRepresentativeUpperBound(typeParameter), visited);
            if (expanded == null) {
                return null;
            }
            // A type parameter marked nullable turns a non-nullable bound nullable; a bound that
            // is already nullable is returned unchanged.
            if (!context.isNullableType(expanded) && context.isMarkedNullable(type)) {
                return context.makeNullable(expanded);
            }
        }
        return expanded;
    }

    /**
     * Returns Unit at once for zero or negative times. Otherwise it suspends on a cancellable
     * continuation. For Long.MAX_VALUE no resume is scheduled, so the call waits until it is
     * cancelled.
     */
    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        if (timeMillis < Long.MAX_VALUE) {
            getDelayDispatcher(cancellable.getContext()).scheduleResumeAfterDelay(timeMillis, cancellable);
        }
        // Gives the suspension marker while the resume is pending, or the result if the
        // continuation has already completed.
        return cancellable.getResult();
    }

    /**
     * Always reports that the given SSL Socket Factory does not bypass SSL.
     *
     * @param sslSocketFactory SSL Socket Factory to be checked
     * @return false
     */
    public static boolean isSslBypassed(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    /**
     * Provides no custom trust manager for the given SSL Socket Factory.
     *
     * @param sslSocketFactory SSL Socket Factory to get the trust manager from
     * @return null
     */
    public static X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    public static boolean getPrefBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static String getPrefString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setPrefInt(String key, int value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setPrefString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removes a list stored as key#LENGTH plus key[0] to key[n-1]. For example, a stored length of
     * 3 removes key[0], key[1] and key[2]. A missing or negative length leaves the indexed entries
     * in place.
     */
    public static void removePrefList(String key) {
        SharedPreferences prefs = getPrefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(key + "#LENGTH")) {
            int numItems = prefs.getInt(key + "#LENGTH", -1);
            if (numItems >= 0) {
                editor.remove(key + "#LENGTH");
                for (int i = 0; i < numItems; i++)
                    editor.remove(key + "[" + i + "]");
            }
        }
        // The plain key is removed in every case, whether or not a list length was found.
        editor.remove(key);
        editor.apply();
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /**
     * The cast truncates toward zero, so 1 dp at density 1.5 gives 1 px. The density comes from
     * the system display metrics rather than from any particular context.
     */
    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        float px = (float) dp * system.getDisplayMetrics().density;
        return (int) px;
    }

    /**
     * Never returns null; a missing interceptor, or one that is not a Delay, yields
     * the default delay.
     */
    public static final Delay getDelayDispatcher(CoroutineContext context) {
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        Delay dispatcher = (Delay) (!(element instanceof Delay) ? null : element);
        return dispatcher == null ? DefaultExecutorKt.getDefaultDelay() : dispatcher;
    }

    public static final void recordLookup(LookupTracker tracker, LookupLocation lookupLocation, DeclarationDescriptor scopeOwner, Name name) {
        ((PackageFragmentDescriptor) scopeOwner).getFqName().asString();
        name.asString();
    }

    /**
     * Reduces handles to the most specific ones. It repeatedly takes the first queued handle and
     * pulls out the members that are overridable with it in both directions. From that group it
     * keeps the most specific member, plus any member it is not more specific than. A collection
     * of zero or one handles is returned as given.
     */
    public static final <H> Collection<H> selectMostSpecific(Collection<? extends H> handles,
            Function1<? super H, ? extends CallableDescriptor> descriptorByHandle) {
        if (handles.size() <= 1) {
            return (Collection<H>) handles;
        }
        LinkedList queue = new LinkedList<>(handles);
        SmartSet result = SmartSet.Companion.create();

        while (!queue.isEmpty()) {
            Object first = ChannelUtils.first(queue);
            SmartSet nonOverridable = SmartSet.Companion.create();
            // Members rejected by the extraction are collected into nonOverridable through the
            // callback; this call is the only step that removes items from the queue.
            Collection overridable = OverridingUtil.extractMembersOverridableInBothWays(first, queue, (Function1) descriptorByHandle, (Function1<Object, Unit>) it -> { nonOverridable.add(it); return Unit.INSTANCE; });
            ArrayList overridableList = (ArrayList) overridable;
            // A lone group member with no rejected candidates is kept directly, skipping the
            // specificity pass.
            if (overridableList.size() == 1 && nonOverridable.isEmpty()) {
                Object single = ChannelUtils.single(overridable);
                result.add(single);
                continue;
            }
            Object mostSpecific = OverridingUtil.selectMostSpecificMember(overridable, (Function1) descriptorByHandle);
            CallableDescriptor mostSpecificDescriptor = descriptorByHandle.invoke((H) mostSpecific);
            // Members that the chosen one is not more specific than are kept as well, so equally
            // specific candidates survive alongside it.
            for (Object it : overridableList) {
                if (!OverridingUtil.isMoreSpecific(mostSpecificDescriptor, descriptorByHandle.invoke((H) it))) {
                    nonOverridable.add(it);
                }
            }
            if (!nonOverridable.isEmpty()) {
                result.addAll(nonOverridable);
            }
            result.add(mostSpecific);
        }
        return result;
    }
}
