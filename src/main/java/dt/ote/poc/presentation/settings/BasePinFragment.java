/*
 * Shows a four-digit PIN entry screen that can run inside a dialog, and leaves the PIN handling to
 * subclasses through setupPinLogic. onCreateView inflates pin_layout and, when a dialog is
 * present, gives its window a transparent background and no title. onActivityCreated then wires
 * everything in a fixed order. It obtains a PinViewModel from the injected factory and reads the
 * settings item, notice flag, PIN string and avatar URL from the arguments. It then observes the
 * view model's pinState, collects the four digit views and sets up the hidden handler input, and
 * calls setupPinLogic last. Views are found through an id cache that onDestroyView clears, and
 * dismissing the dialog resets the view model's pinEvent.
 */
package dt.ote.poc.presentation.settings;

import ag.PinMaskTransformation;
import ag.PinViewModel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.media.session.u_2;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.t2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t1_2;
import androidx.lifecycle.v1_2;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.presentation.utils.PinFragmentViewModel$NullPointerException;
import dt.ote.poc.presentation.view.PinTextView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import views.ViewUtils;
import x9.PinClickListener;

import yl.ObfuscationHelper;

import app.flow.throttle.ImageLoader;
public abstract class BasePinFragment extends BaseFragment2 {
    public static final int DEFAULT_FLAG;
    /**
     * Must be assigned before onActivityCreated runs; a null factory there leads to
     * ViewUtils.throwUninitialized instead of a view model.
     */
    public v1_2 viewModelFactory;
    /**
     * Assigned in onActivityCreated; read it through getViewModel, which refuses to return while
     * it is still null.
     */
    public PinViewModel viewModel;
    /**
     * Parcelable taken from the arguments in onActivityCreated; stays null when the fragment has
     * no arguments bundle.
     */
    public SettingsItem settingsItem;
    /**
     * Copied from a boolean argument; when true, onActivityCreated makes the noticeRoot layout
     * visible.
     */
    public boolean noticeVisible;
    /**
     * String argument read in onActivityCreated; null when there are no arguments or the key is
     * absent.
     */
    public String pinValue;
    public int extraState;
    /**
     * Written only by setPinMask and read through getPinMask, which rejects a null value.
     */
    public PinMaskTransformation pinMask;
    public boolean extraFlag;
    public String extraText;
    /**
     * Maps a view id to the View found for it, so repeated lookups skip findViewById; emptied when
     * the view hierarchy is destroyed.
     */
    public LinkedHashMap viewCache;
    /**
     * Filled in onActivityCreated with the digit views in the order pinLoginInput1 to
     * pinLoginInput4, so index 0 is always the first digit.
     */
    public ArrayList pinViews = new ArrayList<>();
    public boolean pinEnabled = true;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The view cache starts empty, so the first lookup of every id goes to the view hierarchy.
     */
    public BasePinFragment() {
        super(0, 1, null);
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Gives all four digit views the same transformation method. A view that the lookup cannot
     * find, for example before the view exists, is skipped rather than failing. To apply a mask
     * stored with setPinMask, pass getPinMask().
     */
    public final void applyPinTransformation(PinMaskTransformation mask) {
        PinTextView pinTextView = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput1);
        if (pinTextView != null) pinTextView.setTransformationMethod(mask);
        PinTextView pinTextView2 = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput2);
        if (pinTextView2 != null) pinTextView2.setTransformationMethod(mask);
        PinTextView pinTextView3 = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput3);
        if (pinTextView3 != null) pinTextView3.setTransformationMethod(mask);
        PinTextView pinTextView4 = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput4);
        if (pinTextView4 != null) pinTextView4.setTransformationMethod(mask);
    }

    /**
     * Returns the stored mask. If setPinMask was never called, it reports the field as
     * uninitialized through ViewUtils.throwUninitialized, and the throw null after that raises a
     * NullPointerException should that call return.
     */
    public final PinMaskTransformation getPinMask() {
        PinMaskTransformation transformationMethod = this.pinMask;
        if (transformationMethod == null) {
            int seed = ObfuscationHelper.seedValue();
            ViewUtils.throwUninitialized(ObfuscationHelper.unscramble(seed * 3 % seed == 0 ? "" : ObfuscationHelper.decode(14, ""), -41));
            throw null;
        }
        return transformationMethod;
    }

    /**
     * Returns the view model stored by onActivityCreated, so it is only usable after that
     * callback; before it, the null field is reported through ViewUtils.throwUninitialized.
     */
    public final PinViewModel getViewModel() {
        PinViewModel pinViewModel = this.viewModel;
        if (pinViewModel != null) {
            return pinViewModel;
        }
        int flag = Integer.parseInt("");
        int seed = 1;
        int key;
        if (flag != 0) {
            key = 1;
        } else {
            seed = ObfuscationHelper.keyValue();
            key = 6;
        }
        ViewUtils.throwUninitialized(ObfuscationHelper.decode(key, seed * 3 % seed != 0 ? ObfuscationHelper.decode(77, "") : ""));
        throw null;
    }

    /**
     * Only stores the mask and does not touch the digit views; applyPinTransformation does that.
     * If the helper call throws BasePinFragment$IOException, the catch swallows it and the field
     * keeps its old value, because the assignment comes after that call.
     */
    public final void setPinMask(PinMaskTransformation transformationMethod) {
        try {
            int seed = ObfuscationHelper.seedValue();
            ObfuscationHelper.unscramble(seed * 3 % seed == 0 ? "" : ObfuscationHelper.unscramble("", 59), 243);
            this.pinMask = transformationMethod;
        } catch (BasePinFragment$IOException e) {
        }
    }

    /**
     * Shows the pbLoading progress bar while loading and hides it otherwise. While loading it
     * disables the root view and re-enables it afterwards. The progress bar must exist in the
     * current layout, or the not-null check rejects it.
     */
    public final void setLoading(boolean loading) {
        String keyText = "";
        int flag = Integer.parseInt("");
        View progressBar = null;
        int step;
        String stepText;
        if (flag != 0) {
            step = 9;
            stepText = "";
        } else {
            progressBar = (ProgressBar) _$_findCachedViewById(R.id.pbLoading);
            step = 13;
            stepText = "";
        }
        boolean enabled = true;
        int key;
        if (step != 0) {
            key = -35;
        } else {
            keyText = stepText;
            key = 1;
        }
        int seed;
        int divisor;
        int factor;
        if (Integer.parseInt(keyText) != 0) {
            seed = 1;
            divisor = 1;
            factor = 1;
        } else {
            seed = ObfuscationHelper.keyValue();
            divisor = seed;
            factor = 2;
        }
        ViewUtils.checkNotNullValue(progressBar, ObfuscationHelper.decode(key, seed * factor % divisor == 0 ? "" : ObfuscationHelper.unscramble("", 110)));
        // 0 is View.VISIBLE and 8 is View.GONE, so hidden progress takes no layout space.
        progressBar.setVisibility(loading ? 0 : 8);
        View view = getView();
        if (view != null) {
            // enabled is always true here, so loading=true gives setEnabled(false) and
            // loading=false gives setEnabled(true).
            view.setEnabled(loading ? false : enabled);
        }
    }

    /**
     * Implemented by each subclass; no method of this class calls it.
     */
    public abstract void setupLayout();

    /**
     * Runs after onCreateView, so the cached view lookups here can find the inflated views. Its
     * order matters: the view model is stored first, because the pinState observation below reads
     * it through getViewModel. setupPinLogic runs last so that subclasses see the arguments, the
     * view model and the filled pinViews list.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        // Argument keys and check messages are decoded at runtime.
        int activitySeed = ObfuscationHelper.keyValue();
        // The activity must be non-null, because it is passed to the u_2 built below.
        ViewUtils.checkNotNullValue(requireActivity,
                ObfuscationHelper.decode(144,
                activitySeed * 4 % activitySeed != 0 ? ObfuscationHelper.unscramble("", 80) : ""));
        v1_2 factory = viewModelFactory;
        if (factory == null) {
            int factorySeed = ObfuscationHelper.seedValue();
            ViewUtils.throwUninitialized(ObfuscationHelper.unscramble(factorySeed * 4 % factorySeed == 0 ? "" : ObfuscationHelper.decode(55, ""),
                    74));
            throw null;
        }
        // The view model comes from a u_2 built from the activity and the injected factory, and is
        // requested by class through o.
        u_2 provider = new u_2(requireActivity, factory);
        String filterText = "";
        t1_2 model;
        int modelStep;
        if (Integer.parseInt("") != 0) {
            model = null;
            modelStep = 4;
        } else {
            model = provider.o(PinViewModel.class);
            modelStep = 10;
        }
        if (modelStep != 0) {
            PinViewModel pinViewModel = (PinViewModel) model;
            int modelSeed = ObfuscationHelper.keyValue();
            // A null result is rejected before it is stored, so viewModel is never set to null
            // here.
            ViewUtils.checkNotNullArgument(pinViewModel, ObfuscationHelper.decode(1281, modelSeed * 4 % modelSeed != 0 ? ObfuscationHelper.decode(90, "") : ""));
            this.viewModel = pinViewModel;
        }

        Bundle arguments = getArguments();
        SettingsItem item;
        // Without an arguments bundle the settings item is simply null.
        if (arguments != null) {
            int itemKey;
            int itemSeed;
            int itemDivisor;
            if (Integer.parseInt("") != 0) {
                itemKey = 1;
                itemSeed = 1;
                itemDivisor = 1;
            } else {
                itemKey = 96;
                itemSeed = ObfuscationHelper.keyValue();
                itemDivisor = itemSeed;
            }
            item = (SettingsItem) arguments.getParcelable(ObfuscationHelper.decode(itemKey,
                    itemSeed * 4 % itemDivisor == 0 ? "" : ObfuscationHelper.unscramble("", 75)));
        } else {
            item = null;
        }
        this.settingsItem = item;

        Bundle arguments2 = getArguments();
        int avatarOffset = 44;
        Boolean notice;
        if (arguments2 != null) {
            int noticeSeed;
            int noticeDivisor;
            int noticeKey;
            if (Integer.parseInt("") != 0) {
                noticeSeed = 1;
                noticeDivisor = 1;
                noticeKey = 1;
            } else {
                noticeSeed = ObfuscationHelper.keyValue();
                noticeDivisor = noticeSeed;
                noticeKey = 44;
            }
            notice = arguments2.getBoolean(ObfuscationHelper.decode(noticeKey, noticeSeed * 2 % noticeDivisor == 0 ? "" : ObfuscationHelper.decode(125, "")));
        } else {
            notice = null;
        }
        // Without an arguments bundle notice stays null and this check rejects it, so this
        // fragment needs arguments. A bundle that lacks the key yields false from getBoolean
        // instead.
        ViewUtils.checkNotNull(notice);
        if (Integer.parseInt("") == 0) {
            this.noticeVisible = notice;
        }

        Bundle arguments3 = getArguments();
        String pin;
        if (arguments3 != null) {
            int pinKey;
            int pinSeed;
            int pinDivisor;
            if (Integer.parseInt("") != 0) {
                pinKey = 1;
                pinSeed = 1;
                pinDivisor = 1;
            } else {
                pinKey = 41;
                pinSeed = ObfuscationHelper.keyValue();
                pinDivisor = pinSeed;
            }
            pin = arguments3.getString(ObfuscationHelper.decode(pinKey,
                    pinSeed * 3 % pinDivisor == 0 ? ""
                    : ObfuscationHelper.decode(121, "")));
        } else {
            pin = null;
        }
        this.pinValue = pin;

        String avatarText;
        ImageView avatar;
        int avatarStep;
        if (Integer.parseInt("") != 0) {
            avatarText = "";
            avatar = null;
            avatarStep = 10;
        } else {
            avatar = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
            avatarText = "";
            avatarStep = 12;
        }
        ImageView avatarView;
        int avatarBase;
        if (avatarStep != 0) {
            avatarView = avatar;
            avatarText = "";
            avatarBase = 78;
        } else {
            avatarOffset = 0;
            avatarBase = 0;
            avatarView = null;
        }
        int avatarSeed;
        int avatarDivisor;
        int avatarKey;
        if (Integer.parseInt(avatarText) != 0) {
            avatarSeed = 1;
            avatarDivisor = 1;
            avatarKey = 1;
        } else {
            avatarKey = avatarBase + avatarOffset;
            avatarSeed = ObfuscationHelper.keyValue();
            avatarDivisor = avatarSeed;
        }
        // The imgAvatar view must exist in the layout; the not-null check rejects a missing one
        // before the image is loaded into it.
        ViewUtils.checkNotNullValue(avatarView,
                ObfuscationHelper.decode(avatarKey,
                avatarSeed * 3 % avatarDivisor != 0 ? ObfuscationHelper.unscramble("", 123) : ""));

        Bundle arguments4 = getArguments();
        String avatarUrl;
        if (arguments4 != null) {
            int urlKey;
            int urlSeed;
            if (Integer.parseInt("") != 0) {
                urlKey = 1;
                urlSeed = 1;
            } else {
                urlKey = 1287;
                urlSeed = ObfuscationHelper.keyValue();
            }
            avatarUrl = arguments4.getString(ObfuscationHelper.decode(urlKey,
                    urlSeed * 5 % urlSeed != 0 ? ObfuscationHelper.unscramble("", 13) : ""));
        } else {
            avatarUrl = null;
        }
        // avatarUrl is null when there are no arguments or the key is absent, and it is passed on
        // to ImageLoader.load as it is.
        ImageLoader.load(avatar, avatarUrl, 6);

        // This only ever makes noticeRoot visible. When the flag is false, the notice keeps the
        // visibility it was inflated with.
        if (noticeVisible) {
            View noticeRoot = (ConstraintLayout) _$_findCachedViewById(R.id.noticeRoot);
            if (noticeRoot != null) {
                Integer.parseInt("");
                noticeRoot.setVisibility(0);
            }
        }

        PinViewModel observedModel = getViewModel();
        androidx.lifecycle.r0_2 pinState;
        LifecycleOwner owner;
        int observeStep;
        if (Integer.parseInt("") != 0) {
            pinState = null;
            owner = null;
            observeStep = 12;
        } else {
            pinState = observedModel.pinState;
            owner = getViewLifecycleOwner();
            observeStep = 10;
        }
        if (observeStep != 0) {
            // The observer is tied to the view lifecycle owner rather than to the fragment itself,
            // and receives an o_2 built from this fragment and 4.
            pinState.observe(owner, new o_2(this, 4));
        }

        // Collects the four PIN digit views and limits the hidden input to four characters.
        ArrayList list = pinViews;
        int listFlag = Integer.parseInt("");
        String handlerText = "";
        String stepText;
        View firstInput;
        int step;
        if (listFlag != 0) {
            stepText = "";
            firstInput = null;
            step = 12;
        } else {
            firstInput = _$_findCachedViewById(R.id.pinLoginInput1);
            stepText = "";
            step = 13;
        }
        if (step != 0) {
            // The four adds below keep the digit order, so pinViews.get(0) is pinLoginInput1 and
            // get(3) is pinLoginInput4.
            list.add((PinTextView) firstInput);
            stepText = "";
            step = 0;
        } else {
            step += 9;
        }
        ArrayList secondList;
        BasePinFragment fragment;
        if (Integer.parseInt(stepText) != 0) {
            step += 15;
            secondList = null;
            fragment = null;
        } else {
            secondList = pinViews;
            step += 14;
            fragment = this;
            stepText = "";
        }
        PinTextView secondInput;
        if (step != 0) {
            secondInput = (PinTextView) fragment._$_findCachedViewById(R.id.pinLoginInput2);
            stepText = "";
            step = 0;
        } else {
            step += 7;
            secondInput = null;
        }
        int nextStep;
        BasePinFragment secondFragment;
        if (Integer.parseInt(stepText) != 0) {
            nextStep = step + 6;
            secondFragment = null;
        } else {
            secondList.add(secondInput);
            nextStep = step + 4;
            secondFragment = this;
            stepText = "";
        }
        ArrayList thirdList;
        int thirdId;
        BasePinFragment thirdFragment;
        if (nextStep != 0) {
            thirdList = secondFragment.pinViews;
            thirdId = R.id.pinLoginInput3;
            thirdFragment = this;
            stepText = "";
            nextStep = 0;
        } else {
            nextStep += 7;
            thirdList = null;
            thirdFragment = null;
            thirdId = 1;
        }
        if (Integer.parseInt(stepText) != 0) {
            nextStep += 11;
        } else {
            thirdList.add((PinTextView) thirdFragment._$_findCachedViewById(thirdId));
            nextStep += 6;
            stepText = "";
        }
        ArrayList fourthList;
        if (nextStep != 0) {
            fourthList = pinViews;
            stepText = "";
            nextStep = 0;
        } else {
            nextStep += 15;
            fourthList = null;
        }
        View fourthInput;
        if (Integer.parseInt(stepText) != 0) {
            nextStep += 4;
            fourthInput = null;
        } else {
            fourthInput = _$_findCachedViewById(R.id.pinLoginInput4);
            nextStep += 9;
            stepText = "";
        }
        if (nextStep != 0) {
            fourthList.add((PinTextView) fourthInput);
            stepText = "";
            nextStep = 0;
        } else {
            nextStep += 14;
        }
        int selectStep;
        ArrayList selectList;
        if (Integer.parseInt(stepText) != 0) {
            selectStep = nextStep + 4;
            selectList = null;
        } else {
            selectList = pinViews;
            selectStep = nextStep + 12;
            stepText = "";
        }
        View selectedInput;
        boolean selected;
        int filterStep;
        if (selectStep != 0) {
            // The first digit view is marked selected, so it is the one highlighted when the
            // screen opens.
            selectedInput = (PinTextView) selectList.get(0);
            stepText = "";
            selected = true;
            filterStep = 0;
        } else {
            filterStep = selectStep + 12;
            selectedInput = null;
            selected = false;
        }
        int arrayStep;
        int maxLength;
        if (Integer.parseInt(stepText) != 0) {
            arrayStep = filterStep + 13;
            handlerText = stepText;
            maxLength = 1;
        } else {
            selectedInput.setSelected(selected);
            arrayStep = filterStep + 2;
            maxLength = 4;
        }
        InputFilter[] filters;
        if (arrayStep != 0) {
            filters = new InputFilter[1];
            arrayStep = 0;
        } else {
            arrayStep += 8;
            filterText = handlerText;
            filters = null;
        }
        int handlerStep;
        if (Integer.parseInt(filterText) != 0) {
            handlerStep = arrayStep + 10;
        } else {
            // A LengthFilter of 4 on the hidden handler input drops any fifth typed character, so
            // the text never holds more characters than there are digit views.
            filters[0] = new InputFilter.LengthFilter(maxLength);
            handlerStep = arrayStep + 4;
        }
        ((EditText) (handlerStep != 0 ? _$_findCachedViewById(R.id.pinLoginInputHandler) : null))
                .setFilters(filters);
        ((EditText) _$_findCachedViewById(R.id.pinLoginInputHandler))
                .setOnClickListener(new PinClickListener(this, 6));
        ((EditText) _$_findCachedViewById(R.id.pinLoginInputHandler))
                .addTextChangedListener(new t2_2(this, 2));
        // The subclass hook runs only after every view, filter and listener above is in place.
        setupPinLogic();
    }

    /**
     * The layout is inflated with attachToRoot false, so the returned view is not yet added to the
     * container. Both dialog steps are skipped when O is null.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int seed = ObfuscationHelper.seedValue();
        ViewUtils.checkNotNullArgument(layoutInflater, ObfuscationHelper.unscramble(seed * 5 % seed != 0 ? ObfuscationHelper.decode(69, "") : "", 5));
        View inflate = Integer.parseInt("") != 0 ? null
                : layoutInflater.inflate(R.layout.pin_layout, viewGroup, false);
        Dialog dialog = this.O;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn, not
                // a dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = this.O;
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before the
                // window gets its content, so it cannot move later in the lifecycle.
                window2.requestFeature(1);
            }
        }
        return inflate;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            this.viewCache.clear();
        } catch (BasePinFragment$IOException e) {
        }
    }

    /**
     * On a cache hit it returns the stored view directly. On a miss it searches the current view
     * hierarchy and caches only a non-null result, so a lookup before the view exists, or for an
     * absent id, returns null and is searched again next time. For example, the first call for
     * R.id.pbLoading runs findViewById and every later call reads the map.
     */
    public View _$_findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View _$_findCachedViewById = (View) map.get(Integer.valueOf(i));
        if (_$_findCachedViewById == null) {
            View view = getView();
            if (view != null && (_$_findCachedViewById = view.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), _$_findCachedViewById);
                return _$_findCachedViewById;
            }
            _$_findCachedViewById = null;
        }
        return _$_findCachedViewById;
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (BasePinFragment$IOException e) {
        }
    }

    /**
     * Implemented by each subclass; called as the last step of onActivityCreated, when pinViews
     * and viewModel are already set.
     */
    public abstract void setupPinLogic();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int seed = ObfuscationHelper.keyValue();
        ViewUtils.checkNotNullArgument(dialogInterface, ObfuscationHelper.decode(-16, seed * 5 % seed != 0 ? ObfuscationHelper.decode(7, "") : ""));
        if (!(Integer.parseInt("") != 0)) {
            super.onDismiss(dialogInterface);
        }
        PinViewModel viewModel = getViewModel();
        try {
            viewModel.pinEvent.setValue(null);
        } catch (PinFragmentViewModel$NullPointerException e) {
        }
    }
}
