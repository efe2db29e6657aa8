/*
 * Backs a screen where the user picks an avatar for a profile; concrete subclasses supply the
 * subtitle and the way rows are drawn. onCreate reads the profile from the required fragment
 * arguments, and that value, null or not, then decides the rest. The close and back buttons show
 * only when it is set, and onViewCreated builds the view model and observes its avatars only then.
 * Each onResume takes the avatar rows from the controller's terminal parameters, turns every
 * avatar name into a full URL and passes the rows to renderAvatars.
 */
package dt.ote.poc.presentation.settings.createprofile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.r1;
import androidx.lifecycle.v1_2;

import app.base.BaseFragment2;
import com.google.firebase.crashlytics.internal.common.d;

import de.a_2;

import dt.ote.poc.controllers.ProfileController;
import dt.ote.poc.data.entity.middleware.common.AvatarRow;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;

import gr.dorvovik.cosmotetv.android.R;

import io.reactivex.internal.operators.observable.r_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import nl.n;
import nl.t_2;

import profiles.AvatarsCallback;
import profiles.BindingFactory;
import profiles.ResizeMode;

import viewmodel.ChooseAvatarViewModel;

import tl.h_2;

import databinding.FragmentChooseAvatarBinding;

import listener.ViewClickListener;

import yl.ObfuscationHelper;
import views.ViewExtensions;

public abstract class BaseChooseAvatarFragment extends BaseFragment2 {

    /**
     * Holds one property descriptor, built in the static initializer, which getBinding passes to
     * bindingDelegate as its property argument.
     */
    public static final h_2[] DELEGATED_PROPERTIES;

    public static final r_2 COMPANION;

    /**
     * Never assigned in this class, so other code must set it before onResume runs; getController
     * does not return while it is null.
     */
    public ProfileController profileController;

    /**
     * Must be set before onViewCreated runs with a non-null profile; a null factory there ends in
     * an exception and no view model is created.
     */
    public v1_2 viewModelFactory;

    /**
     * Created once per fragment instance from this fragment and BindingFactory.INSTANCE;
     * getBinding reads the layout binding through it.
     */
    public final a_2 bindingDelegate = d.I(this, BindingFactory.INSTANCE);

    /**
     * Set in onCreate from the arguments and may be null; the close and back visibility and all
     * setup after super in onViewCreated depend on it being non-null.
     */
    public SimpleProfile profile;

    /**
     * Assigned only in onViewCreated when the profile is non-null; until then getViewModel does
     * not return normally.
     */
    public ChooseAvatarViewModel viewModel;
    public boolean avatarSelected;

    /**
     * Emptied in onDestroyView, after super.onDestroyView has run.
     */
    public LinkedHashMap _$_findViewCache;

    static {
        h_2[] delegates = new h_2[1];
        int length = ObfuscationHelper.key();

        String name = ObfuscationHelper.decode(length * 3 % length == 0 ? "" : ObfuscationHelper.decrypt(89, ""), 37);
        int length2 = ObfuscationHelper.key();

        String signature = length2 * 3 % length2 != 0 ? ObfuscationHelper.decrypt(78, "") : "";
        Class<BaseChooseAvatarFragment> fragmentClass = BaseChooseAvatarFragment.class;

        String signature2 = ObfuscationHelper.decode(signature, 95);
        n property = new n(fragmentClass, name, signature2);
        Objects.requireNonNull(t_2.a);
        delegates[0] = property;

        DELEGATED_PROPERTIES = delegates;
        COMPANION = new r_2();
    }

    public BaseChooseAvatarFragment() {
        // The layout resource is handed to the superclass, which inflates it; the binding from
        // getBinding refers to this layout.
        super(R.layout.fragment_choose_avatar);
        _$_findViewCache = new LinkedHashMap();
    }

    /**
     * Final, so no subclass can show the menu; isLogoVisible below is fixed to false in the same
     * way.
     */
    @Override // base.BaseFragment
    public final boolean isMenuVisible() {
        return false;
    }

    @Override // base.BaseFragment
    public final boolean isLogoVisible() {
        return false;
    }

    /**
     * True only when a profile was passed in the arguments. isBackVisible applies the same rule,
     * so the close and back buttons always appear together.
     */
    @Override // base.BaseFragment
    public final boolean isCloseVisible() {
        boolean z = false;
        try {
            if (profile != null) {
                z = true;
            }
        } catch (BaseChooseAvatarFragmentException e) {
        }
        return z;
    }

    @Override // base.BaseFragment
    public final boolean isBackVisible() {
        boolean z = false;
        try {
            if (profile != null) {
                z = true;
            }
        } catch (BaseChooseAvatarFragmentException e) {
        }
        return z;
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, so every
     * caller must supply a bundle.
     */
    @Override // base.BaseFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int guard = Integer.parseInt("");
        ResizeMode resizeMode = null;

        int step;
        r_2 argsFactory;
        Bundle arguments;
        if (guard != 0) {
            step = 10;
            argsFactory = null;
            arguments = null;
        } else {
            argsFactory = ResizeMode.companion;
            arguments = requireArguments();
            step = 11;
        }
        int seed = 1;

        Bundle readObject;
        int divisor;
        if (step != 0) {
            seed = ObfuscationHelper.key();
            readObject = arguments;
            divisor = seed;
        } else {
            readObject = null;
            divisor = 1;
        }
        String text;
        if (seed * 3 % divisor == 0) {
            text = "";
        } else {
            text = ObfuscationHelper.decrypt(99, "");
        }
        int step2;
        if (Integer.parseInt("") != 0) {
            step2 = 7;
        } else {
            text = ObfuscationHelper.decode(text, 135);
            step2 = 14;
        }
        if (step2 != 0) {
            qh.a_2.l(readObject, text);
            resizeMode = argsFactory.h(arguments);
        }
        // A null profile is a valid result here; it keeps the close and back buttons hidden and
        // skips the view-model setup in onViewCreated.
        this.profile = resizeMode.profile;
    }

    @Override // base.BaseFragment
    public final void onResume() {
        super.onResume();
        // Rows are built only if the response, its avatar URL and its avatar row list are all
        // non-null; otherwise rows stays null and the method returns without rendering.
        TerminalParametersResponse response = getController().getTerminalParameters();
        int step = 14;
        FragmentChooseAvatarBinding binding = null;
        String avatarURL;
        TerminalParametersResponse response2;
        Iterable avatar_rows;
        ArrayList rows;
        if (response != null && (avatarURL = response.getAvatarURL()) != null
                && (response2 = getController().getTerminalParameters()) != null
                && (avatar_rows = response2.getAvatar_rows()) != null) {
            int rowsStep;
            if (Integer.parseInt("") != 0) {
                avatar_rows = null;
                rowsStep = 8;
            } else {
                rowsStep = 14;
            }
            // The capacity is the size of avatar_rows when it is a Collection and 10 otherwise; it
            // only sizes the list and does not limit it.
            rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(avatar_rows, 10));
            if (rowsStep == 0) {
                rows = null;
            }

            // Each row is copied with its avatar names turned into full URLs.
            for (AvatarRow avatarRow : (Iterable<AvatarRow>) avatar_rows) {
                int rowStep;
                String guard;
                Iterable rowAvatars;
                if (Integer.parseInt("") != 0) {
                    rowStep = 13;
                    guard = "";
                    rowAvatars = null;
                } else {
                    rowAvatars = avatarRow.getAvatars();
                    guard = "";
                    rowStep = 8;
                }
                if (rowStep != 0) {
                    rowStep = 0;
                    guard = "";
                } else {
                    rowStep += 4;
                    rowAvatars = null;
                }

                ArrayList<String> avatars;
                if (Integer.parseInt(guard) != 0) {
                    rowStep += 9;
                    avatars = null;
                } else {
                    avatars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rowAvatars, 10));
                    rowStep += 13;
                }
                if (rowStep == 0) {
                    avatars = null;
                }

                for (String url : (Iterable<String>) rowAvatars) {
                    StringBuilder sb;
                    int builderStep;
                    if (Integer.parseInt("") != 0) {
                        sb = null;
                        builderStep = 8;
                    } else {
                        // The base URL and the avatar name are joined with no separator. With base
                        // "img/" and name "cat.png" the result is "img/cat.png", but with base
                        // "img" it would be "imgcat.png", so any slash must come from the
                        // response.
                        sb = new StringBuilder();
                        builderStep = 9;
                    }
                    if (builderStep != 0) {
                        sb.append(avatarURL);
                        sb.append(url);
                    }
                    avatars.add(sb.toString());
                }
                // copy builds the row again with the expanded URL list, so renderAvatars gets rows
                // whose avatar entries are full URLs and not bare names.
                rows.add(Integer.parseInt("") != 0 ? null : avatarRow.copy(avatars));
            }
        } else {
            rows = null;
        }

        // When any input was missing, the current display is left as it is and renderAvatars is
        // not called.
        if (rows == null) {
            return;
        }
        if (Integer.parseInt("") == 0) {
            binding = getBinding();
            step = 6;
        }
        int seed = 1;
        int factor;
        int divisor;
        if (step != 0) {
            seed = ObfuscationHelper.key();
            factor = 2;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        String tmp;
        if (seed * factor % divisor == 0) {
            tmp = "";
        } else {
            tmp = ObfuscationHelper.decrypt(76, "");
        }

        qh.a_2.l(binding, Integer.parseInt("") == 0 ? ObfuscationHelper.decode(tmp, 48) : tmp);
        // Runs on every resume, so a subclass's renderAvatars must allow the same rows to be drawn
        // more than once.
        renderAvatars(binding, rows);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int v0 = ObfuscationHelper.secondaryKey();

        qh.a_2.m(view, ObfuscationHelper.decrypt(116, v0 * 4 % v0 == 0 ? "" : ObfuscationHelper.decrypt(73, "")));
        // The superclass is called first, before any view is changed or the binding is read.
        super.onViewCreated(view, bundle);
        if (this.profile != null) {
            ViewExtensions.update(view, l1_2.W);
        }
        FragmentChooseAvatarBinding binding = getBinding();
        // All the remaining setup runs only when editing a passed-in profile; with a null profile
        // no view model is made and no click listener or observer is attached.
        if (this.profile != null) {
            View button = binding.actionButton;
            int offset = 0;
            r0_2 avatarsData = null;
            if (button != null) {
                int v02 = ObfuscationHelper.secondaryKey();
                ObfuscationHelper.decrypt(4, v02 * 5 % v02 == 0 ? "" : ObfuscationHelper.decode("", 60));
                (Integer.parseInt("") != 0 ? null : button).setVisibility(0);
            }

            TextView description = binding.description;
            TextView textView;
            int baseKey;
            int intr;
            if (Integer.parseInt("") != 0) {
                textView = null;
                baseKey = 0;
                intr = 11;
            } else {
                intr = 3;
                textView = description;
                offset = -30;
                baseKey = 107;
            }

            int seed = 1;
            int key;
            int v03;
            if (intr != 0) {
                key = offset + baseKey;
                v03 = ObfuscationHelper.secondaryKey();
            } else {
                key = 1;
                v03 = 1;
            }
            String text = ObfuscationHelper.decrypt(key, v03 * 2 % v03 == 0 ? "" : ObfuscationHelper.decrypt(33, ""));
            if (Integer.parseInt("") != 0) {
                description = null;
            } else {
                qh.a_2.l(textView, text);
            }

            // A visibility of 8 is View.GONE, so the description takes no space on this screen.
            description.setVisibility(8);
            FragmentActivity activity = requireActivity();
            int v04 = ObfuscationHelper.secondaryKey();
            qh.a_2.l(activity, ObfuscationHelper.decrypt(62, v04 * 5 % v04 != 0 ? ObfuscationHelper.decrypt(68, "") : ""));
            v1_2 factory = viewModelFactory;

            // A missing factory stops here with an exception thrown by throw null, so viewModel
            // stays unset.
            if (factory == null) {
                int key2;
                if (Integer.parseInt("") != 0) {
                    key2 = 1;
                } else {
                    seed = ObfuscationHelper.secondaryKey();
                    key2 = 6;
                }
                qh.a_2.n0(ObfuscationHelper.decrypt(key2, seed * 3 % seed == 0 ? "" : ObfuscationHelper.decode("", 60)));
                throw null;
            }

            // The provider is built from the hosting activity, not from this fragment, together
            // with the injected factory.
            android.support.v4.media.session.u_2 provider = new android.support.v4.media.session.u_2(activity, factory);
            ChooseAvatarViewModel model = (ChooseAvatarViewModel) (Integer.parseInt("") != 0 ? null : provider.o(ChooseAvatarViewModel.class));
            try {
                int i = ObfuscationHelper.key();
                qh.a_2.m(model, ObfuscationHelper.decode(i * 4 % i != 0 ? ObfuscationHelper.decode("", 53) : "", 219));
                // The model is stored before getViewModel is called just below, which would
                // otherwise not return.
                this.viewModel = model;
            } catch (BaseChooseAvatarFragmentException e) {}

            View view3 = binding.actionButton;
            if (view3 != null) {
                // The listener is attached only when the binding has an action button, so a layout
                // without one simply gets no click handling.
                view3.setOnClickListener(new ViewClickListener(this, 9));
            }

            ChooseAvatarViewModel currentModel = getViewModel();
            LifecycleOwner owner;
            if (Integer.parseInt("") != 0) {
                owner = null;
            } else {
                avatarsData = currentModel.avatars;
                owner = getViewLifecycleOwner();
            }
            // The callback gets both the binding and this fragment, and the observer is registered
            // against the view's lifecycle owner rather than the fragment's.
            AvatarsCallback callback = new AvatarsCallback(binding, this);
            avatarsData.observe(owner, new r1(callback));
        }
    }

    @Override // base.BaseFragment
    public final String getTitle() {
        String guard = "";
        int parseInt = Integer.parseInt("");
        String title = null;
        int step;
        String fallback;
        if (parseInt != 0) {
            step = 6;
            fallback = "";
        } else {
            title = getString(R.string.pr_add_profile_avatar);
            step = 15;
            fallback = "";
        }
        int seed = 1;
        int key;
        if (step != 0) {
            key = 93;
        } else {
            guard = fallback;
            key = 1;
        }
        int factor;
        int divisor;
        if (Integer.parseInt(guard) != 0) {
            factor = 1;
            divisor = 1;
        } else {
            seed = ObfuscationHelper.secondaryKey();
            factor = 4;
            divisor = seed;
        }

        qh.a_2.l(title, ObfuscationHelper.decrypt(key, seed * factor % divisor != 0 ? ObfuscationHelper.decode("", 75) : ""));

        return title;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            _$_findViewCache.clear();
        } catch (BaseChooseAvatarFragmentException e) {

        }
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (BaseChooseAvatarFragmentException e) {

        }
    }

    /**
     * Valid only while the view exists, since the binding belongs to the inflated layout; onResume
     * and onViewCreated call it in that window.
     */
    public final FragmentChooseAvatarBinding getBinding() {
        a_2 delegate = bindingDelegate;
        int guard = Integer.parseInt("");
        h_2[] properties = null;
        BaseChooseAvatarFragment fragment;
        if (guard != 0) {
            fragment = null;
        } else {
            properties = DELEGATED_PROPERTIES;
            fragment = this;
        }
        return (FragmentChooseAvatarBinding) delegate.a(fragment, properties[0]);
    }


    /**
     * Not called in this class; each subclass decides its own subtitle text.
     */
    public abstract String getSubtitle();


    /**
     * Returns the controller that was assigned; when it is unset the method ends with an exception
     * and never returns null.
     */
    public final ProfileController getController() {
        ProfileController controller = this.profileController;
        if (controller != null) {
            return controller;
        }

        int guard = Integer.parseInt("");
        int seed = 1;
        int key;
        if (guard != 0) {
            key = 1;
        } else {
            seed = ObfuscationHelper.secondaryKey();
            key = 4;
        }
        qh.a_2.n0(ObfuscationHelper.decrypt(key, seed * 3 % seed != 0 ? ObfuscationHelper.decode("", 24) : ""));
        throw null;
    }


    /**
     * Returns the model stored by onViewCreated; if that setup was skipped because the profile was
     * null, this throws instead of returning.
     */
    public final ChooseAvatarViewModel getViewModel() {
        ChooseAvatarViewModel model = this.viewModel;
        if (model != null) {
            return model;
        }
        int guard = Integer.parseInt("");
        int seed = 1;
        int key;
        if (guard != 0) {
            key = 1;
        } else {
            seed = ObfuscationHelper.secondaryKey();
            key = 52;
        }
        qh.a_2.n0(ObfuscationHelper.decrypt(key, seed * 2 % seed == 0 ? "" : ObfuscationHelper.decode("", 17)));
        throw null;
    }

    /**
     * Receives the rows built in onResume, in response order, with every avatar entry already a
     * full URL.
     */
    public abstract void renderAvatars(FragmentChooseAvatarBinding binding, List rows);

    /**
     * Does nothing by default; subclasses may override it, and nothing in this class calls it.
     */
    public void onAvatarsLoaded() {
    }
}
