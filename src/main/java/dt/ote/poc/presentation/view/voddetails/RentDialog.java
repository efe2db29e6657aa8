/*
 * Shows a dialog fragment that lists rentable items and wires them to view models created through
 * an externally assigned factory. In onActivityCreated it picks the scope of the RentViewModel
 * from an argument and gets a SharedViewModel from the activity scope. It registers observers on
 * both, sets the title and then fills the list from a ProductResponse read from the arguments. The
 * list adapter receives a PinValidationListener that is built with the response's pin-validation
 * href. viewModelFactory must be assigned before onActivityCreated runs. The products and
 * selectedItem fields are shared with onResume, which moves focus back to the selected row.
 */
package dt.ote.poc.presentation.view.voddetails;

import shared.SharedLiveData;
import shared.SharedViewModel;

import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.session.u_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j2_2;

import app.ui.listeners.ViewInflater;
import app.base.BaseFragment2;
import rent.CloseClickListener;
import rent.PinValidationListener;
import rent.RentViewModel;
import rent.ScrollRunnable;

import com.github.mmin18.widget.RealtimeBlurView;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.play.RentItem;
import dt.ote.poc.data.entity.middleware.responses.ProductResponse;

import adapters.ItemsAdapter;

import gr.dorvovik.cosmotetv.android.R;

import observers.ViewAnimator;

import java.util.LinkedHashMap;
import java.util.List;

import views.ViewUtils;
import state.ViewState;

import pin.PinValidator;

import yl.ObfuscationHelper;
public final class RentDialog extends BaseFragment2 {
    /**
     * Built once when the class loads; it stays null if the ViewState constructor throws
     * RentDialogNullPointerException.
     */
    public static final ViewState emptyTracker;
    /**
     * Read only through getViewModelFactory, so it must be assigned before onActivityCreated or
     * that call throws.
     */
    public v1_2 viewModelFactory;
    public PinValidator pinValidator;
    /**
     * Assigned in onActivityCreated before any observer is registered, because the code after that
     * reads the field back.
     */
    public RentViewModel rentViewModel;
    /**
     * Looked up in products by indexOf, which uses equals, when onResume picks the row to focus.
     */
    public RentItem selectedItem;
    /**
     * Holds the items from the argument ProductResponse, or null when there are no arguments or no
     * response.
     */
    public List products;
    /**
     * Maps a view id to the View found for it; _$_findCachedViewById fills it lazily and
     * onDestroyView clears it.
     */
    public LinkedHashMap _$_findViewCache;
    public boolean cancelable = true;
    /**
     * Start and end dim are both 1.0, so the two overrides report the same dim level at both ends.
     */
    public float startDimAmount = 1.0F;
    public float endDimAmount = 1.0F;

    static {
        ViewState tracker = null;
        try {
            tracker = new ViewState(null, 18);
        } catch (RentDialogNullPointerException e) {}
        emptyTracker = tracker;
    }

    /**
     * Starts with an empty view cache, so the first lookup of each id goes to the view hierarchy.
     */
    public RentDialog() {
        super(0, 1, null);
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public float getEndDimAmount() {
        return this.endDimAmount;
    }

    @Override
    public float getStartDimAmount() {
        return this.startDimAmount;
    }

    /**
     * When the field is unset, it calls ViewUtils.throwUninitializedPropertyAccessException, and
     * if that call returns, throw null raises a NullPointerException, so the method never returns
     * null.
     */
    public final v1_2 getViewModelFactory() {
        v1_2 factory = this.viewModelFactory;
        if (factory == null) {
            int seed = ObfuscationHelper.seed();
            ViewUtils.throwUninitializedPropertyAccessException(
                    ObfuscationHelper.decode(seed * 3 % seed == 0 ? "" : ObfuscationHelper.decode("", 58), -22));
            throw null;
        }
        return factory;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int seed = ObfuscationHelper.seed();
        return ViewInflater.inflate(seed * 3 % seed == 0 ? "" : ObfuscationHelper.decrypt(121, ""), 209,
                inflater, R.layout.dialog_rent_trailers, group, false);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The parse and seed checks below are guards added by the string protection.
        String guard = "";
        int parseInt = Integer.parseInt("");
        RecyclerView recyclerView = null;
        int adapterStep = 4;
        int listId = 1;
        int titleStep;
        RentDialog dialog;
        if (parseInt != 0) {
            titleStep = 10;
            dialog = null;
        } else {
            // With no arguments the mode is null; that null is compared like any other value and
            // so picks one of the two scopes.
            BaseBundle arguments = getArguments();
            String mode;
            if (arguments != null) {
                int seed = ObfuscationHelper.seed();
                mode = arguments.getString(ObfuscationHelper.decode(seed * 5 % seed == 0 ? ""
                        : ObfuscationHelper.decode("", 69), 102));
            } else {
                mode = null;
            }
            int seed = ObfuscationHelper.seed();
            RentViewModel viewModel;
            // The view model is scoped to the parent fragment or to the activity, depending on the argument.
            if (ViewUtils.areEqual(mode,
                    ObfuscationHelper.decode(seed * 3 % seed == 0 ? ""
                    : ObfuscationHelper.decrypt(72, ""), 13))) {
                Fragment parentFragment = getParentFragment();
                ViewUtils.checkNotNull(parentFragment);
                v1_2 factory = getViewModelFactory();
                viewModel = (RentViewModel) new u_2(parentFragment, factory).o(RentViewModel.class);
            } else {
                FragmentActivity activity = requireActivity();
                int activitySeed = ObfuscationHelper.seed();
                ViewUtils.checkNotNullExpressionValue(activity,
                        ObfuscationHelper.decode(activitySeed * 2 % activitySeed != 0 ? ObfuscationHelper.decode("", 50) : "", 5));
                v1_2 factory = getViewModelFactory();
                viewModel = (RentViewModel) new u_2(activity, factory).o(RentViewModel.class);
            }
            // Stored now because the rentItems observer below reads the view model back from this
            // field.
            this.rentViewModel = viewModel;
            FragmentActivity activity = requireActivity();
            int activitySeed = ObfuscationHelper.seed();
            ViewUtils.checkNotNullExpressionValue(activity,
                    ObfuscationHelper.decode(activitySeed * 2 % activitySeed == 0 ? "" : ObfuscationHelper.decode("", 77), 4));
            v1_2 factory = getViewModelFactory();
            // The SharedViewModel always comes from the activity scope, whatever the mode argument
            // says.
            u_2 provider = new u_2(activity, factory);
            SharedViewModel sharedViewModel = (SharedViewModel) (Integer.parseInt("") != 0 ? null : provider.o(SharedViewModel.class));
            if (sharedViewModel == null) {
                int missingSeed = ObfuscationHelper.seed();
                ViewUtils.throwUninitializedPropertyAccessException(
                        ObfuscationHelper.decode(missingSeed * 4 % missingSeed != 0 ? ObfuscationHelper.decrypt(101, "") : "", 5));
                throw null;
            }
            SharedLiveData sharedData = sharedViewModel.sharedData;
            LifecycleOwner lifecycleOwner;
            int ownerSeed;
            if (Integer.parseInt("") != 0) {
                lifecycleOwner = null;
                ownerSeed = 1;
            } else {
                lifecycleOwner = getViewLifecycleOwner();
                ownerSeed = ObfuscationHelper.seed();
            }
            String ownerName;
            if (ownerSeed * 4 % ownerSeed == 0) {
                ownerName = "";
            } else {
                ownerName = ObfuscationHelper.decrypt(68, "");
            }
            int observeStep;
            if (Integer.parseInt("") != 0) {
                observeStep = 4;
            } else {
                ownerName = ObfuscationHelper.decode(ownerName, 2695);
                observeStep = 11;
            }
            o_2 observer;
            if (observeStep != 0) {
                ViewUtils.checkNotNullExpressionValue(lifecycleOwner, ownerName);
                observer = new o_2(this, 18);
            } else {
                observer = null;
            }
            // Observes with the fragment's view lifecycle owner rather than the fragment itself,
            // so the observer is tied to this view.
            sharedData.observe(lifecycleOwner, observer);
            RentViewModel currentViewModel = this.rentViewModel;
            if (currentViewModel == null) {
                int missingSeed = ObfuscationHelper.seed();
                ViewUtils.throwUninitializedPropertyAccessException(
                        ObfuscationHelper.decode(missingSeed * 5 % missingSeed != 0
                        ? ObfuscationHelper.decrypt(41, "") : "",
                        3));
                throw null;
            }
            // The ViewAnimator receives this dialog and the same mode string that chose the view
            // model scope.
            currentViewModel.rentItems.observe(getViewLifecycleOwner(), new ViewAnimator(this, mode, 5));
            titleStep = 7;
            dialog = this;
        }
        // The layout must contain txtName, because setText below is called on the looked-up view
        // without a null check.
        TextView textView = titleStep != 0 ? (TextView) dialog._$_findCachedViewById(R.id.txtName)
                : null;
        BaseBundle arguments = getArguments();
        String title;
        if (arguments != null) {
            int key;
            int seed;
            int divisor;
            if (Integer.parseInt("") != 0) {
                key = 1;
                seed = 1;
                divisor = 1;
            } else {
                key = 465;
                seed = ObfuscationHelper.altSeed();
                divisor = seed;
            }
            title = arguments.getString(ObfuscationHelper.decrypt(key,
                    seed * 5 % divisor == 0 ? "" : ObfuscationHelper.decrypt(26, "")));
        } else {
            title = null;
        }
        // A null title goes straight to TextView.setText, which shows empty text.
        textView.setText(title);
        Bundle bundle1 = getArguments();
        List<RentItem> items;
        if (bundle1 != null) {
            int key;
            int seed;
            int divisor;
            if (Integer.parseInt("") != 0) {
                key = 1;
                seed = 1;
                divisor = 1;
            } else {
                key = 6;
                seed = ObfuscationHelper.altSeed();
                divisor = seed;
            }
            // The ProductResponse is read twice from the arguments, once here for products and
            // once below for pin validation, and each read is null-checked separately.
            ProductResponse productResponse = (ProductResponse) bundle1.getParcelable(ObfuscationHelper.decrypt(key,
                    seed * 3 % divisor != 0 ? ObfuscationHelper.decode("", 84) : ""));
            if (productResponse != null) {
                items = productResponse.getProducts();
            } else {
                items = null;
            }
        } else {
            items = null;
        }
        this.products = items;
        Bundle bundle2 = getArguments();
        HrefContainer pinValidation;
        if (bundle2 != null) {
            int key;
            int seed;
            int divisor;
            if (Integer.parseInt("") != 0) {
                seed = 1;
                divisor = 1;
                key = 1;
            } else {
                seed = ObfuscationHelper.altSeed();
                divisor = seed;
                key = 4;
            }
            ProductResponse productResponse = (ProductResponse) bundle2.getParcelable(ObfuscationHelper.decrypt(key,
                    seed * 3 % divisor == 0 ? "" : ObfuscationHelper.decrypt(84, "")));
            if (productResponse != null) {
                pinValidation = productResponse.getPinValidation();
            } else {
                pinValidation = null;
            }
        } else {
            pinValidation = null;
        }
        // pinValidation may be null when the arguments or the response are missing, and it is
        // passed on as is.
        PinValidationListener pinValidationListener = new PinValidationListener(this, pinValidation);
        ItemsAdapter itemsAdapter = new ItemsAdapter(pinValidationListener, 1);
        String fallbackGuard;
        RentDialog listOwner;
        if (Integer.parseInt("") != 0) {
            adapterStep = 14;
            fallbackGuard = "";
            itemsAdapter = null;
            listOwner = null;
        } else {
            fallbackGuard = "";
            listId = R.id.lstItems;
            listOwner = this;
        }
        ItemsAdapter adapterToSet;
        if (adapterStep != 0) {
            recyclerView = (RecyclerView) listOwner._$_findCachedViewById(listId);
            adapterToSet = itemsAdapter;
        } else {
            guard = fallbackGuard;
            adapterToSet = null;
        }
        if (Integer.parseInt(guard) == 0) {
            // The adapter is attached before setItems, so the RecyclerView already has the adapter
            // when the items arrive, which may be null.
            recyclerView.setAdapter(adapterToSet);
            itemsAdapter.setItems(this.products);
        }
        // Goes through the cache, so it returns the same RecyclerView instance that got the
        // adapter above.
        View listView = (RecyclerView) _$_findCachedViewById(R.id.lstItems);
        if (listView != null) {
            // Posting defers the ScrollRunnable until after the current UI-thread work, once the
            // list has its adapter and items.
            listView.post(new ScrollRunnable(this, 0));
        }
        ((RealtimeBlurView) _$_findCachedViewById(R.id.bgBlur))
                .setOnClickListener(new CloseClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Move the focus back to the selected item when it is in the list.
        List list = this.products;
        Integer position = null;
        if (list != null) {
            RentItem item = this.selectedItem;
            int step;
            Integer index;
            if (Integer.parseInt("") != 0) {
                step = 11;
                index = null;
            } else {
                index = list.indexOf(item);
                step = 3;
            }
            // A negative index means that the item was not found, so position stays null and focus
            // is left alone.
            if (((step != 0 ? index.intValue() : 1) < 0 ? 0 : 1) != 0) {
                position = index;
            }
        }
        if (position != null) {
            // G may give no holder for the position, for example when that row is not laid out,
            // and a null holder is skipped.
            j2_2 holder = ((RecyclerView) _$_findCachedViewById(R.id.lstItems)).G(position);
            if (holder != null) {
                View view = holder.D;
                if (view != null) {
                    view.requestFocus();
                }
            }
        }
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            this._$_findViewCache.clear();
        } catch (RentDialogNullPointerException e) {}
    }

    /**
     * A hit is returned from the cache. On a miss, it searches the root view and caches only a
     * non-null result. A null result, because the view is not created yet or the id is absent, is
     * not stored and is retried on the next call.
     */
    public final View _$_findCachedViewById(int i) {
        LinkedHashMap cache = this._$_findViewCache;
        View view = (View) cache.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    cache.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            this._$_findViewCache.clear();
        } catch (RentDialogNullPointerException e) {}
    }
}
