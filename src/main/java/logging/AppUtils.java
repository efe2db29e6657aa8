/*
 * A set of unrelated static helpers. They map reflection metadata to descriptors and visibilities,
 * and check argument counts. They keep lock-free request counters, where addRequestedCapped and
 * produce build on saturatedAdd and treat Long.MAX_VALUE as unbounded. The Android helpers repost
 * a handler callback, refresh fragment trees, replace fragments and build Glide avatar loads. The
 * only shared state is imageLoader, which getImageLoader fills the first time it is called and
 * returns on later calls.
 */
package logging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import annotations.AnnotationOwner;

import strings.StringBuilderFactory;
import kotlin.reflect.jvm.internal.calls.Caller;

import com.bumptech.glide.RequestBuilder;
import dagger.internal.Preconditions;


import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities;

import coroutines.Coroutines;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import fragments.RefreshableFragment;

import gr.dorvovik.cosmotetv.android.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaModifierListOwner;

import app.network2.AppComponent;
import app.network2.ContextHolder;
import app.network2.ProvidersModule;
import app.network2.StrongContextHolder;
import app.network2.WeakContextHolder;
import app.network2.WeakContextWrapper;

import resolve.DescriptorUtils;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentBuilder;
import app.sdk.SdkComponentImpl;

import ui.async.StringConcat;

import typemapping.TypeMapper;


import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AppUtils {

    /**
     * Returns null when the owner has no class descriptor or when its descriptor is special;
     * otherwise it returns the annotation mapped from that descriptor.
     */
    public static AnnotationDescriptor findAnnotation(AnnotationOwner owner) {
        ClassDescriptor descriptor = TypeMapper.mapToDescriptor(owner);
        if (descriptor != null) {
            descriptor = !DescriptorUtils.isSpecial(descriptor) ? descriptor : null;
            return descriptor != null ? TypeMapper.mapToAnnotation(descriptor) : null;
        }
        return null;
    }

    /**
     * Modifier bits are tested as public, then private, then protected; a protected member is
     * further split on static, and a member with none of the three gets package visibility.
     */
    public static Visibility toVisibility(ReflectJavaModifierListOwner declaration) {
        int modifiers = declaration.getModifiers();
        if (Modifier.isPublic(modifiers)) {
            return Visibilities.Public.INSTANCE;
        }
        if (Modifier.isPrivate(modifiers)) {
            return Visibilities.Private.INSTANCE;
        }
        if (Modifier.isProtected(modifiers)) {
            return Modifier.isStatic(modifiers) ? JavaVisibilities.ProtectedStaticVisibility.INSTANCE : JavaVisibilities.ProtectedAndPackage.INSTANCE;
        }
        return JavaVisibilities.PackageVisibility.INSTANCE;
    }

    /**
     * Adds the positive value n to requested avoiding overflow by
     * capping the result at Long.MAX_VALUE.
     * 
     * @param requested
     *            the atomic to hold the request count
     * @param n
     *            the value to add, must be positive (not verified)
     * @return the value before the update
     */
    public static long addRequestedCapped(AtomicLong requested, long n) {
        // This is a compare-and-set loop: if another thread changes the counter between get and
        // compareAndSet, the update fails and the loop reads the value again.
        for (;;) {
            long r = requested.get();
            // Long.MAX_VALUE marks an unbounded request and stays unchanged.
            if (r == Long.MAX_VALUE)
                return Long.MAX_VALUE;
            // For example, r = Long.MAX_VALUE - 1 and n = 5 overflow, so the counter is set to
            // Long.MAX_VALUE instead of wrapping around.
            long u = saturatedAdd(r, n);
            if (requested.compareAndSet(r, u))
                return r; // Please note Return the ORIGINAL VALUE OF REQ FROM BEFORE AN UPDATE !!!
        }
    }

    /**
     * Deducts the produced amount from the requested atomic counter
     * in a CAS-loop. If the atomic counter holds Long.MAX_VALUE, indicating
     * an unbounded request, the produced value will not be subtracted
     * from this counter.
     * 
     * @param requested the atomic importing the current request amount
     * @param n the produced element count, positive (not verified)
     * @return the updated requested amount after the production or MAX value indicating
     * an uncapped/unbounded source.
     */
    public static long produce(AtomicLong requested, long n) {
        for (;;) {
            long requestedCount = requested.get();
            // An unbounded counter is never reduced.
            if (requestedCount == Long.MAX_VALUE) return Long.MAX_VALUE;
            // For example, requested 10 and produced 3 store and return 7.
            long more = requestedCount - n;
            // Overproduction, such as requested 2 and produced 5 (more = -3), is reported as an
            // error and the counter is clamped to 0, so it never goes negative.
            if (more < 0) {
                Coroutines.reportError(new IllegalStateException(StringConcat.concat("More produced than requested: ", more)));
                more = 0;
            }
            if (requested.compareAndSet(requestedCount, more)) return more;
        }
    }

    /**
     * Add two longs into the positive long range capping at Long.MAX_VALUE
     * 
     * @return x + y or Long.MAX_VALUE in case of overflow
     */
    public static long saturatedAdd(long x, long y) {
        // This relies on two's-complement wraparound: an overflowing sum of non-negative values
        // turns negative. Any negative sum becomes Long.MAX_VALUE, so both inputs must be
        // non-negative.
        long u = x + y;
        if (u < 0L)
            u = Long.MAX_VALUE;
        return u;
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every pending callback and message on this
     * handler, not just earlier posts of runnable, before runnable is scheduled delay milliseconds
     * later.
     */
    public static final void cancelAndPostDelayed(Handler handler, Runnable runnable, long delay) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, delay);
    }

    /**
     * Throws IllegalArgumentException when the parameter count differs from args.length, for
     * example "Callable expects 2 arguments, but 3 were provided."
     */
    public static <M extends Member> void checkArgumentCount(Caller<? extends M> callable, Object[] args) {
        if (callable.getParameterTypes().size() != args.length) {
            throw new IllegalArgumentException(StringBuilderFactory.create("Callable expects ")
                    .append(callable.getParameterTypes().size())
                    .append(" arguments, but ").append(args.length).append(" were provided.").toString());
        }
    }

    /**
     * Walks depth-first: each fragment that is a RefreshableFragment is refreshed before its
     * children are visited.
     */
    public static final void notifyFragmentsRecursive(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof RefreshableFragment) {
                    ((RefreshableFragment) fragment).refresh();
                }
                // Children of fragments that are not added are skipped, because only an attached
                // fragment has a usable child FragmentManager.
                if (fragment.isAdded()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    notifyFragmentsRecursive(childFragmentManager);
                }
            }
        }
    }

    /**
     * Loads a drawable resource with center cropping, shows user_avatar while loading and
     * ic_broken_image on failure; the caller still has to start the request with into().
     */
    public static RequestBuilder<Drawable> loadAvatarCrop(Context context, int avatarSrc) {
        return Glide.with(context).load(avatarSrc).apply(RequestOptions.centerCropTransform()
                .placeholder(R.drawable.user_avatar)
                .error(R.drawable.ic_broken_image));
    }

    /**
     * Same as loadAvatarCrop, but centerInside scales the image to fit inside the view instead of
     * cropping it.
     */
    public static RequestBuilder<Drawable> loadAvatarInside(Context context, int avatarSrc) {
        return Glide.with(context).load(avatarSrc).apply(RequestOptions.centerInsideTransform()
                .placeholder(R.drawable.user_avatar)
                .error(R.drawable.ic_broken_image));
    }

    /**
     * Cache filled by getImageLoader; it is public, so other code may also set or clear it.
     */
    public static ComponentHolder imageLoader;

    public static ComponentHolder getImageLoader(Context applicationContext) {
        // A non-null cached component is returned at once, so the builder below runs only while
        // imageLoader is null.
        ComponentHolder local = imageLoader;
        if (local != null) {
            return local;
        }
        SdkComponentBuilder builder = new SdkComponentBuilder();
        // The strong holder keeps the application context, which lives as long as the process,
        // while the weak holders wrap the context that was passed in.
        builder.strongContextHolder = new StrongContextHolder(applicationContext.getApplicationContext());
        builder.weakContextHolder = new WeakContextHolder(applicationContext);
        builder.providersModule = new ProvidersModule();
        // Created and discarded right away
        new androidx.appcompat.app.b_2(applicationContext);
        builder.appComponent = new AppComponent();
        builder.weakContextWrapper = new WeakContextWrapper(applicationContext);
        builder.contextHolder = new ContextHolder(applicationContext);
        // checkBuilderRequirement throws when a required holder is null. providersModule and
        // appComponent instead get fresh defaults when null, although both were assigned above.
        Preconditions.checkBuilderRequirement(builder.strongContextHolder, StrongContextHolder.class);
        if (builder.providersModule == null) {
            builder.providersModule = new ProvidersModule();
        }
        Preconditions.checkBuilderRequirement(builder.weakContextHolder, WeakContextHolder.class);
        Preconditions.checkBuilderRequirement(builder.weakContextWrapper, WeakContextWrapper.class);
        if (builder.appComponent == null) {
            builder.appComponent = new AppComponent();
        }
        Preconditions.checkBuilderRequirement(builder.contextHolder, ContextHolder.class);
        ComponentHolder build = new SdkComponentImpl(builder.strongContextHolder, builder.providersModule,
                builder.weakContextHolder, builder.weakContextWrapper, builder.appComponent,
                builder.contextHolder, null);
        // The component is cached only after it is fully built.
        imageLoader = build;
        return build;
    }

    /**
     * Each set flag bit overrides one argument: bit 2 turns off the back stack, bit 4 turns off
     * committing with commit, bit 8 turns off animation, and bit 16 swaps resId for
     * fragment_container. For example, flags 18 replaces the fragment in fragment_container
     * without a back stack entry.
     */
    public static void replaceFragmentWithDefaults(FragmentManager fragmentManager, Fragment fragment, boolean addToBackstack, boolean canCommitNow, boolean animate, int resId, int flags) {
        replaceFragment(fragmentManager, fragment, (flags & 2) != 0 ? false : addToBackstack, (flags & 4) != 0 ? false : canCommitNow, (flags & 8) != 0 ? false : animate, (flags & 16) != 0 ? R.id.fragment_container : resId);
    }

    /**
     * The fragment's simple class name serves as both its tag and its back stack entry name.
     */
    public static final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, boolean addToBackstack, boolean canCommitNow, boolean animate, int resId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animate) {
            // Fade animations cover enter, exit, pop-enter and pop-exit.
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out, android.R.animator.fade_in, android.R.animator.fade_out);
        }
        transaction.replace(resId, fragment, fragment.getClass().getSimpleName());
        if (addToBackstack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // commit throws once the host's state has been saved; commitAllowingStateLoss goes ahead
        // anyway, and the change can be lost if that state is restored.
        if (canCommitNow) {
            transaction.commit();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Packs the four flags into bits 0 to 3.
     */
    public static int packFlags(boolean enabled, boolean keepScreenOn, boolean isReversed, boolean zooming) {
        // For example, enabled and isReversed give 1 | 4 = 5.
        return (enabled ? 1 : 0) | (keepScreenOn ? 2 : 0) | (isReversed ? 4 : 0) | (zooming ? 8 : 0);
    }
}
