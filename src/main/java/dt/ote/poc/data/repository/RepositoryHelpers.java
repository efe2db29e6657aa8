/*
 * Collects static helpers with no shared state: checked casts to Kotlin mutable collection and
 * function types that report a failure to c_2.x before throwing; lookups and type-parameter
 * substitution over the dm, gm and qn descriptor types; billing-profile and DRM-scheme helpers;
 * and keyboard and RecyclerView utilities. Several chain together:
 * findNonGenericClassAcrossDependencies calls findClassAcrossModuleDependencies, which narrows
 * findClassBySegments; isCompanionObjectProperty goes through isCompanionOfClass,
 * isClassDescriptor and getPrimaryConstructorFirstParameter; substituteTypeParametersChecked wraps
 * substituteTypeParameters, and both report null arguments through throwIllegalNullArgument.
 */
package dt.ote.poc.data.repository;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import aq.g_2;

import collections.CollectionUtils;

import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import dm.a1_2;
import dm.e_2;
import dm.f_2;
import dm.h0_2;
import dm.k_2;
import dm.o_2;
import dm.p0_2;
import dm.p_2;
import dm.t_2;
import dm.u0_2;
import dm.y_2;
import dm.z0_2;

import drm.DrmUuids;

import dt.ote.poc.data.entity.middleware.landing.NavigationPage;

import gl.q_2;

import gm.e0_2;
import gm.e1_2;
import gm.i0_2;
import gm.n_2;
import gm.s0_2;
import gm.s_2;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import jn.r_2;

import mapping.PostAuthMapper;

import navigation.StringPredicate;

import pl.d_2;

import q0.c0_2;

import ql.h_2;

import qn.h1_2;
import qn.m1_2;
import qn.o1_2;
import qn.q0_2;
import qn.s1_2;
import qn.y1_2;

import rl.b_2;

import scrolling.PositionSmoothScroller;

import logging2.StringUtils;

import ui.insets.c_2;

import yn.m_2;

public abstract class RepositoryHelpers {

    /**
     * Builds the message from the runtime class name, or the word null. For example, a
     * java.lang.String value with "kotlin.collections.MutableList" gives "java.lang.String cannot
     * be cast to kotlin.collections.MutableList". The exception is handed to c_2.x with this
     * class's name before it is thrown.
     */
    public static void throwCastException(Object value, String className) {
        ClassCastException exception = new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + className);
        c_2.x(exception, RepositoryHelpers.class.getName());
        throw exception;
    }

    /**
     * Returns null when m() is false or e0() is null; otherwise it casts the e0() result to e0_2
     * and passes its q0() list, when that list is not null, to q_2.A0.
     */
    public static final z0_2 getPrimaryConstructorFirstParameter(f_2 classDescriptor) {
        if (!classDescriptor.m()) {
            return null;
        } else {
            e_2 constructor = classDescriptor.e0();
            if (constructor == null) {
                return null;
            } else {
                List<z0_2> parameters = ((e0_2) constructor).q0();
                return parameters != null ? q_2.A0(parameters) : null;
            }
        }
    }

    public static Collection asMutableCollection(Object value) {
        // An rl.a_2 that is not also a b_2 is refused up front, and anything else gets a plain
        // cast. A null value passes both steps and comes back as null, while a value that is not a
        // collection fails the cast, is reported to c_2.x and is rethrown.
        if (value instanceof rl.a_2 && !(value instanceof b_2)) {
            throwCastException(value, "kotlin.collections.MutableCollection");
            // Never reached, because throwCastException throws in every case; this line only ends
            // the branch without a return value.
            throw null;
        }
        try {
            return (Collection) value;
        } catch (ClassCastException e) {
            c_2.x(e, RepositoryHelpers.class.getName());
            throw e;
        }
    }

    public static List asMutableList(Object value) {
        // Same scheme as asMutableCollection, except that the rl.a_2 exemption is rl.c_2.
        if (value instanceof rl.a_2 && !(value instanceof rl.c_2)) {
            throwCastException(value, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            return (List) value;
        } catch (ClassCastException e) {
            c_2.x(e, RepositoryHelpers.class.getName());
            throw e;
        }
    }

    /**
     * As in the collection variant, an rl.a_2 passes only with the mutable marker b_2, which every
     * mutable set carries; a value that is no set still fails the cast below.
     */
    public static Set asMutableSet(Object value) {
        if (value instanceof rl.a_2 && !(value instanceof b_2)) {
            throwCastException(value, "kotlin.collections.MutableSet");
            throw null;
        }
        try {
            return (Set) value;
        } catch (ClassCastException e) {
            c_2.x(e, RepositoryHelpers.class.getName());
            throw e;
        }
    }

    // Fails unless the value is a function object taking exactly the requested number of arguments.
    public static Object castToFunction(Object value, int arity) {
        boolean notFunction = false;
        int index = 0;
        int functionArity;
        // Only fl.a_2 values get an arity: h_2 reports its own through getArity(), pl.a_2 through
        // yl.c_2 give 0 to 5, Function6 to Function22 give 6 to 22, and an fl.a_2 matching none of
        // these gets -1.
        if (value instanceof fl.a_2) {
            if (value instanceof h_2) {
                functionArity = ((h_2) value).getArity();
            } else if (value instanceof pl.a_2) {
                functionArity = 0;
            } else if (value instanceof pl.b_2) {
                functionArity = 1;
            } else if (value instanceof pl.c_2) {
                functionArity = 2;
            } else if (value instanceof d_2) {
                functionArity = 3;
            } else if (value instanceof pl.e_2) {
                functionArity = 4;
            } else if (value instanceof yl.c_2) {
                functionArity = 5;
            } else if (value instanceof kotlin.jvm.functions.Function6) {
                functionArity = 6;
            } else if (value instanceof kotlin.jvm.functions.Function7) {
                functionArity = 7;
            } else if (value instanceof kotlin.jvm.functions.Function8) {
                functionArity = 8;
            } else if (value instanceof kotlin.jvm.functions.Function9) {
                functionArity = 9;
            } else if (value instanceof kotlin.jvm.functions.Function10) {
                functionArity = 10;
            } else if (value instanceof kotlin.jvm.functions.Function11) {
                functionArity = 11;
            } else if (value instanceof kotlin.jvm.functions.Function12) {
                functionArity = 12;
            } else if (value instanceof kotlin.jvm.functions.Function13) {
                functionArity = 13;
            } else if (value instanceof kotlin.jvm.functions.Function14) {
                functionArity = 14;
            } else if (value instanceof kotlin.jvm.functions.Function15) {
                functionArity = 15;
            } else if (value instanceof kotlin.jvm.functions.Function16) {
                functionArity = 16;
            } else if (value instanceof kotlin.jvm.functions.Function17) {
                functionArity = 17;
            } else if (value instanceof kotlin.jvm.functions.Function18) {
                functionArity = 18;
            } else if (value instanceof kotlin.jvm.functions.Function19) {
                functionArity = 19;
            } else if (value instanceof kotlin.jvm.functions.Function20) {
                functionArity = 20;
            } else if (value instanceof kotlin.jvm.functions.Function21) {
                functionArity = 21;
            } else {
                functionArity = value instanceof kotlin.jvm.functions.Function22 ? 22 : -1;
            }

            index = functionArity;
        } else
            notFunction = true;

        // notFunction is needed because index starts at 0, so a non-function asked for arity 0
        // would otherwise pass. For example, a pl.b_2 value asked for arity 1 comes back
        // unchanged, while the same value asked for arity 2 throws with a message naming
        // kotlin.jvm.functions.Function2.
        if (index != arity || notFunction) {
            throwCastException(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        } else {
            return value;
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, without rounding: at 480 dpi, 10 dp gives
     * 480 / 160 × 10 = 30 px.
     */
    public static float dpToPx(Context context, float dp) {
        return context.getResources().getDisplayMetrics().densityDpi / 160.0F * dp;
    }

    /**
     * The list and a StringPredicate built from nawPath go into g_2, and its b() result carries
     * the match in field a_4. A null match returns the shared zp.a_2.b value; otherwise the match
     * is converted by PostAuthMapper.INSTANCE and wrapped with zp.a_2.b.
     */
    public static zp.a_2<String> filterNavigationPages(List<NavigationPage> list, final String nawPath) {

        aq.e_2 pages = new aq.e_2(list);
        StringPredicate predicate = new StringPredicate(nawPath);

        zp.a_2 found = new g_2(pages, predicate).b();
        PostAuthMapper mapper = PostAuthMapper.INSTANCE;
        Object value = found.a_4;
        return value == null ? (zp.a_2<String>) zp.a_2.b : zp.a_2.b(mapper.invoke(value));
    }


    /**
     * Anything findClassBySegments returns that is not an f_2, including null, becomes null here.
     */
    public static final f_2 findClassAcrossModuleDependencies(t_2 module, an.a_2 classId) {
        dm.h_2 classifier = findClassBySegments(module, classId);
        return (f_2) (!(classifier instanceof f_2) ? null : classifier);
    }

    /**
     * The view module.x gives for classId.h() supplies scope u, where the segment picked by q_2.h0
     * is looked up first. Each segment from index 1 onward is then looked up in the b0() scope of
     * the previous result. For example, segments [A, B] find A first and then B inside A; if A is
     * not an f_2, or B is missing or not an f_2, the result is null. With a single segment, the
     * first hit is returned whatever its type.
     */
    public static final dm.h_2 findClassBySegments(t_2 module, an.a_2 classId) {
        jm.d_2 origin = jm.d_2.FROM_DESERIALIZATION;
        an.b_2 packageFqName = classId.h();
        dm.e0_2 packageView = module.x(packageFqName);
        List<an.e_2> segments = classId.i().a.g();

        // For a null segment list an.b_2.a(11) is called; if that returns, throw null raises a
        // NullPointerException.
        if (segments == null) {
            an.b_2.a(11);
            throw null;
        }

        r_2 memberScope = ((i0_2) packageView).u;
        an.e_2 firstSegment = (an.e_2) q_2.h0(segments);
        dm.h_2 classifier = memberScope.a(firstSegment, origin);
        if (classifier != null) {
            Iterator<an.e_2> segmentIterator = segments.subList(1, segments.size()).iterator();
            while (segmentIterator.hasNext()) {
                an.e_2 name = segmentIterator.next();
                dm.h_2 inner;
                if (classifier instanceof f_2) {

                    r_2 innerScope = ((f_2) classifier).b0();
                    inner = innerScope.a(name, origin);
                    if (!(inner instanceof f_2)) {
                        inner = null;
                    }

                } else
                    return null;
                if (inner == null) {
                    return null;
                }
                classifier = inner;
            }
            return classifier;
        }
        return null;
    }

    /**
     * When no f_2 is found, the result is whatever notFoundClasses.a returns, given classId and a
     * value built from it through yn.q_2.t, m_2.B and m_2.E.
     */
    public static final f_2 findNonGenericClassAcrossDependencies(t_2 module, an.a_2 classId, y_2 notFoundClasses) {
        f_2 classDescriptor = findClassAcrossModuleDependencies(module, classId);
        return classDescriptor != null ? classDescriptor : notFoundClasses.a(classId, m_2.E(m_2.B(yn.q_2.t(classId, o_2.t), p_2.r)));
    }

    /**
     * Positions count every value across the profiles in order, and the profile holding the value
     * at index is returned. For example, with profile P holding 2 values and Q holding 3, index 0
     * or 1 gives P and 2 to 4 give Q, while 5, a negative index or any larger index falls back to
     * the first profile. A profile with no values takes no position, and an empty profile list
     * gives null.
     */
    public static BillingProfiles getBillingProfileForIndex(AuthorizeData select, int index) {
        Iterator profileIterator = select.getBillingProfiles().iterator();

        BillingProfiles billingProfiles;
        int count = 0;

        nextProfile:
        while(true) {
            if (!profileIterator.hasNext()) {
                break;
            }

            billingProfiles = (BillingProfiles)profileIterator.next();
            Iterator valueIterator = billingProfiles.getValues().iterator();

            while(true) {
                while(true) {
                    if (!valueIterator.hasNext()) {
                        // This profile's values are used up, so move to the next profile while
                        // keeping count.
                        continue nextProfile;
                    }

                    AuthorizeAssetValue ignored = (AuthorizeAssetValue)valueIterator.next();
                    if (count == index) {
                        return billingProfiles;
                    }

                    ++count;
                }
            }
        }

        if (CollectionUtils.isNotEmpty(select.getBillingProfiles())) {
            return (BillingProfiles) select.getBillingProfiles().get(0);
        } else {
            return null;
        }
    }

    /**
     * Flattens each profile's values, in order, into their getValue() strings: profiles holding
     * [a, b] and [c] give [a, b, c], the same positions that getBillingProfileForIndex counts.
     */
    public static  List<String> getAuthorizeValues(AuthorizeData data) {
        List<String> authorizeAssetValueValuesList = new ArrayList<>();

        BillingProfiles billingProfiles;
        Iterator profileIterator = data.getBillingProfiles().iterator();

        while(profileIterator.hasNext()) {
            billingProfiles = (BillingProfiles)profileIterator.next();
            Iterator valueIterator = billingProfiles.getValues().iterator();

            while(valueIterator.hasNext()) {
                AuthorizeAssetValue element = (AuthorizeAssetValue)valueIterator.next();
                authorizeAssetValueValuesList.add(element.getValue());
            }
        }
        return authorizeAssetValueValuesList;
    }

    /**
     * The value from e_2.c0 is matched against the three named schemes. Any other input must parse
     * as a UUID string, and a parse failure becomes UnsupportedDrmException with code 1.
     */
    public static UUID getDrmSchemeUuid(String drmScheme) throws UnsupportedDrmException {
        String lowerInvariantDrmScheme = com.google.android.exoplayer2.util.e_2.c0(drmScheme);
        switch (lowerInvariantDrmScheme) {
            case "widevine":
                return DrmUuids.WIDEVINE;
            case "clearkey":
                return DrmUuids.CLEARKEY;
            case "playready":
                return DrmUuids.PLAYREADY;
            // UUID.fromString receives the original drmScheme, not the value that was matched in
            // the switch.
            default:
                try {
                    return UUID.fromString(drmScheme);
                } catch (RuntimeException e) {
                    throw new UnsupportedDrmException(1);
                }
        }
    }


    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardDelayed(Activity activity,View viewToHideAfterHideKeyBoard) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // After the keyboard is hidden, a y0_2 built from the second view is posted with a 200 ms
        // delay. The no-argument Handler uses the calling thread's Looper and throws if that
        // thread has none, so this must be called on a Looper thread such as the main thread.
        new Handler().postDelayed((new y0_2(viewToHideAfterHideKeyBoard)), 200);
    }

    /**
     * True only for a dm.i0_2 whose d0() value passes isCompanionOfClass; every other descriptor
     * gives false.
     */
    public static final boolean isCompanionObjectProperty(dm.b_2 descriptor) {
        if (descriptor instanceof dm.i0_2) {
            h0_2 correspondingProperty = ((s0_2) (dm.i0_2) descriptor).d0();
            if (isCompanionOfClass(correspondingProperty)) {
                return true;
            }
        }
        return false;
    }

    /**
     * primaryList is searched first and secondaryList after it, each skipped when CollectionUtils
     * reports it empty, with StringUtils.isEqual deciding a match. For example, with primary [a],
     * secondary [b] and string b, a fails, the primary iterator runs out, then b matches and true
     * is returned.
     */
    public static boolean containsInEither(List<String> primaryList, List<String> secondaryList, String string) {
        List<String> it;
        if (CollectionUtils.isNotEmpty(primaryList)) {
            it = primaryList;
            Iterator<String> iterator = it.iterator();
            while(true) {
                String element;
                do {
                    if (!iterator.hasNext()) {
                        it = secondaryList;
                        if (CollectionUtils.isNotEmpty(secondaryList)) {
                            it = secondaryList;
                            iterator = it.iterator();
                            String element1;
                            while (iterator.hasNext()) {
                                element = iterator.next();
                                element1 = element;
                                if (StringUtils.isEqual(string, element1)) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                    element = iterator.next();

                } while(!StringUtils.isEqual(string, element));
                return true;
            }
        } else {
            it = secondaryList;
            if (CollectionUtils.isNotEmpty(secondaryList)) {
                it = secondaryList;
                Iterator<String> iterator = it.iterator();

                String element2;
                while(iterator.hasNext()) {
                    element2 = iterator.next();
                    String element1 = element2;
                    if (StringUtils.isEqual(string, element1)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * The b() declaration must pass isClassDescriptor. Then the c() of the parameter that
     * getPrimaryConstructorFirstParameter returns, or null when it returns none, is compared with
     * the descriptor's own c() through c_2.d.
     */
    public static final boolean isCompanionOfClass(a1_2 descriptor) {
        k_2 containingDeclaration = descriptor.b();
        if (!isClassDescriptor(containingDeclaration)) {
            return false;
        }
        z0_2 parameter = getPrimaryConstructorFirstParameter((f_2) containingDeclaration);
        return c_2.d(parameter != null ? ((s_2) parameter).c() : null, ((s_2) descriptor).c());
    }

    /**
     * This uses the same m() test as the first check in getPrimaryConstructorFirstParameter, so a
     * declaration that passes here gets past that check too.
     */
    public static final boolean isClassDescriptor(k_2 declaration) {
        return declaration instanceof f_2 && ((f_2) declaration).m();
    }

    /**
     * A null classifier from y0().c() gives false instead of a failure.
     */
    public static final boolean isClassType(q0_2 type) {
        dm.h_2 classifier = type.y0().c();
        return classifier != null ? isClassDescriptor(classifier) : false;
    }

    public static final <T> Iterator<T> arrayIterator(T[] array) {
        return (Iterator<T>) (new c0_2(array));
    }


    public static final void setLayoutSuppressed(RecyclerView recyclerView, boolean suppressed) {
        recyclerView.suppressLayout(suppressed);
        // 393216 blocks focus for descendants, 262144 lets them take focus after the view itself.
        if (suppressed) {
            recyclerView.setDescendantFocusability(393216);
        } else {
            // 262144 is ViewGroup.FOCUS_AFTER_DESCENDANTS: children are offered focus before the
            // RecyclerView itself.
            recyclerView.setDescendantFocusability(262144);
        }
    }

    /**
     * A null context returns before the view is touched. The view is made focusable and given
     * focus before the keyboard is toggled, so the input method has a focused target.
     */
    public static void showKeyboardFor(TextView focusableEditText, Context context) {
        if (context == null) {
            return;
        }
        focusableEditText.setFocusable(true);
        focusableEditText.setFocusableInTouchMode(true);
        focusableEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, 1);
    }

    /**
     * Null arguments are reported through throwIllegalNullArgument with indexes 1 to 3, no
     * modification flag is collected, and a null substitutor becomes an AssertionError, so the
     * caller gets either a substitutor or an exception.
     */
    public static s1_2 substituteTypeParametersChecked(List<u0_2> typeParameters, o1_2 originalSubstitution, k_2 newContainingDeclaration, List<u0_2> result) {
        if (originalSubstitution == null)
            throwIllegalNullArgument(1);
        if (newContainingDeclaration == null)
            throwIllegalNullArgument(2);
        if (result == null)
            throwIllegalNullArgument(3);
        s1_2 substitutor = substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null);
        if (substitutor == null)
            throw new AssertionError("Substitution failed");
        return substitutor;
    }

    /**
     * Works in two passes. The first pass creates, in order, a new parameter under
     * newContainingDeclaration for each type parameter, using position i, maps the original's g()
     * to an m1_2 of the new one's j(), and appends the new one to result. The second pass
     * substitutes each original upper bound and attaches it to the new parameter. A bound may name
     * any parameter in the list, so every mapping must exist before s1_2.f builds the substitutor
     * used on the bounds.
     */
    public static s1_2 substituteTypeParameters(List<u0_2> typeParameters, o1_2 originalSubstitution, k_2 newContainingDeclaration, List<u0_2> result, boolean[] wasModifiedHolder) {
        if (typeParameters == null)
            throwIllegalNullArgument(5);
        if (originalSubstitution == null)
            throwIllegalNullArgument(6);
        if (newContainingDeclaration == null)
            throwIllegalNullArgument(7);
        if (result == null)
            throwIllegalNullArgument(8);
        HashMap originalSubstitutionMap = new HashMap<>();
        HashMap typeParameterMap = new HashMap<>();
        int i = 0;
        for (u0_2 typeParameter : typeParameters) {
            n_2 substituted = e1_2.x0(newContainingDeclaration, typeParameter.k(), typeParameter.K(), typeParameter.U(), typeParameter.c(), i, p0_2.a_4, typeParameter.y());
            originalSubstitutionMap.put(typeParameter.g(), new m1_2(substituted.j()));
            typeParameterMap.put(typeParameter, substituted);
            result.add(substituted);
            i++;
        }
        s1_2 newTypeSubstitutor = s1_2.f(originalSubstitution, new h1_2(originalSubstitutionMap, false));
        for (u0_2 typeParameter : typeParameters) {
            e1_2 substitutedParameter = (e1_2) typeParameterMap.get(typeParameter);
            for (q0_2 upperBound : typeParameter.getUpperBounds()) {
                q0_2 substitutedUpperBound = newTypeSubstitutor.k(upperBound, y1_2.IN_VARIANCE);
                // A bound that fails to substitute makes the method return null at once, and the
                // new parameters already added to result stay there.
                if (substitutedUpperBound == null)
                    return null;
                // wasModifiedHolder[0] is only ever set to true, and only when a bound comes back
                // as a different object.
                if (substitutedUpperBound != upperBound && wasModifiedHolder != null)
                    wasModifiedHolder[0] = true;
                substitutedParameter.s0(substitutedUpperBound);
            }
            substitutedParameter.u0();
            substitutedParameter.D = true;
        }
        return newTypeSubstitutor;
    }

    public static void throwIllegalNullArgument(int index) {
        String format = index != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";

        Object [] args = new Object[index != 4? 3 : 2];
        switch (index)
        {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                args[0] = "typeParameters";
                break;
        }
        if (index != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        } else {
            args[1] = "substituteTypeParameters";
        }
        if (index != 4) {
            args[2] = "substituteTypeParameters";
        }

        String message = String.format(format, args);
        throw index != 4 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * A negative position is clamped to 0, and without a LayoutManager nothing scrolls. For
     * example, mask 2 with type 0 scrolls with direction 1, while mask 0 passes type on as given;
     * a position of -3 targets 0.
     */
    public static void smoothScrollToPosition(RecyclerView view , int position , int type, int defaultsMask) {
        // Bit 2 of the mask means the caller left the direction at its default.
        int direction = type;
        if((defaultsMask & 2) != 0)
            direction = 1;

        RecyclerView.SmoothScroller scroller = new PositionSmoothScroller(view, direction, view.getContext(), 0);
        if (position < 0) {
            scroller.setTargetPosition(0);
        } else {
            scroller.setTargetPosition(position);
        }

        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
         if (layoutManager != null) {
             layoutManager.startSmoothScroll(scroller);
         }

    }
}
