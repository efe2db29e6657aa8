/*
 * Shows a screen where a profile's monthly rental spending limit is chosen from fixed values and
 * switched on or off. All setup happens in onActivityCreated. It reads the edit-profile response
 * from the navigation arguments and takes the amount already spent this month. It then fills a
 * RecyclerView with the limit values, shows the avatar and the kid or admin badge, and sets the
 * switch from the profile's flag. Every view lookup goes through an id-to-view cache that is
 * emptied when the view is destroyed. Save results arrive through the shared view model's
 * LiveData, which closes the screen on success or passes the error to handleError.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.base.BaseFragment2;

import kotlin.jvm.internal.Intrinsics;
import collections.ChannelUtils;
import collections.CollectionUtils;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.RentalsInfo;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import kotlin.jvm.functions.Function1;

import gr.dorvovik.cosmotetv.android.R;

import app.flow.throttle.ImageLoader;

import app.util.AppUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import extensions.NavControllerExtensions;
import app.settings.channels.ProfileTypeObserver;

import androidx.lifecycle.ViewModelProvider;

import app.profiles.ui.ManageProfilesViewModel;
import app.profiles.ui.RentalLimitAdapter;
import app.profiles.ui.RentalLimitFragmentArgs;
import app.profiles.ui.RentalLimitSwitchListener;
import app.profiles.ui.RentalLimitValueLambda;
import app.profiles.ui.RentalSwitchClickListener;

import kotlin.Pair;
import kotlin.Unit;

import app.ui.util.AndroidUtilsKt;

import views.ViewUtils;

public final class RentalLimitFragment extends BaseFragment2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps a view id to the view found for it. It is created on the first lookup and cleared in
     * onDestroyView, so views from a destroyed layout are not handed back after the fragment's
     * view is recreated.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onActivityCreated from the navigation arguments; every read checks it and throws
     * UninitializedPropertyAccessException if that has not happened yet.
     */
    public EditProfileInfoResponse editProfileInfoResponse;
    public RentalLimitAdapter adapter;
    public ViewModelProvider.Factory viewModelFactory;
    public ManageProfilesViewModel viewModel;
    /**
     * Amount the profile has already spent this month, taken from its rentals info. It is 0 when
     * the profile, its rentals info or the value is null, and updateSelectedAmount subtracts it
     * from each limit.
     */
    public float spentThisMonth;

    public RentalLimitFragment() {
        super(0, 1);
    }

    /**
     * Fades the limit list and both amount labels in or out together. Any of the three that is not
     * in the current layout is skipped rather than failing.
     */
    public static final void setRentalViewsVisible(RentalLimitFragment fragment, boolean isVisible) {
        RecyclerView rentalLimitsRec = (RecyclerView) fragment._$_findCachedViewById(R.id.rentalLimitsRec);
        if (rentalLimitsRec != null) {
            AndroidUtilsKt.fadeVisibility(rentalLimitsRec, isVisible);
        }
        TextView selectedAmount = (TextView) fragment._$_findCachedViewById(R.id.selectedAmount);
        if (selectedAmount != null) {
            AndroidUtilsKt.fadeVisibility(selectedAmount, isVisible);
        }
        TextView remainingAmount = (TextView) fragment._$_findCachedViewById(R.id.remainingAmount);
        if (remainingAmount != null) {
            AndroidUtilsKt.fadeVisibility(remainingAmount, isVisible);
        }
    }

    /**
     * Gives other classes outside the fragment access to the response. The Kotlin intrinsic always
     * throws, so the trailing throw null only satisfies the compiler's flow check.
     */
    public static final EditProfileInfoResponse requireEditProfileInfoResponse(RentalLimitFragment fragment) {
        EditProfileInfoResponse response = fragment.editProfileInfoResponse;
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProfileInfoResponse");
            throw null;
        }
        return response;
    }

    /**
     * Writes what is left of the given limit into the selectedAmount label. For example, a limit
     * of 20 with 7.5 spent gives 12.5, shown with one decimal in the default locale plus the euro
     * sign. A limit of 5 with 7.25 spent goes negative and is shown as a plain "0€" instead.
     */
    public final void updateSelectedAmount(int limit) {
        float remaining = limit - this.spentThisMonth;
        String amountText;
        // Only a strictly negative remainder is clamped. A remainder of exactly 0 (limit 0,
        // nothing spent) still goes through the format and shows as 0.0 in the default locale's
        // notation.
        if (remaining < 0.0F) {
            amountText = "0\u20ac";
        } else {
            Object[] formatArgs = new Object[1];
            formatArgs[0] = Float.valueOf(remaining);
            String formatted = String.format("%.1f", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
            amountText = formatted + "\u20ac";
        }
        TextView selectedAmount = (TextView) _$_findCachedViewById(R.id.selectedAmount);
        if (selectedAmount != null) {
            selectedAmount.setText(amountText);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache == null) {
            return;
        }

        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        View result;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                result = null;
            } else {
                View found = root.findViewById(viewId);
                this._$_findViewCache.put(Integer.valueOf(viewId), found);
                result = found;
            }
        } else {
            result = cached;
        }

        return result;
    }

    public boolean getHideShowMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rental_limit, container, false);
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the superclass teardown so that lookups made after a new view
        // is created search the new layout.
        super.onDestroyView();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public boolean isNotFirstTimeLogin() {
        return false;
    }

    @Override
    public boolean showsHomeAsUp() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AppUtils.applyWindowInsets(view, true, true, true, true, false, 16);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The view model is obtained with the activity as owner, so fragments of the same activity
        // asking for ManageProfilesViewModel get the same instance and its result LiveData.
        super.onActivityCreated(bundle);
        FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory factory = this.viewModelFactory;
        // The factory has to be injected before this point; if it was not, this throws, with
        // "factory" as the property name in the message.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }

        ViewModel providedViewModel = new ViewModelProvider(activity, factory).get(ManageProfilesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(providedViewModel, "ViewModelProvider(requir\u2026ileViewModel::class.java)");
        this.viewModel = (ManageProfilesViewModel) providedViewModel;
        Bundle arguments = requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
        // The assignment inside the expression stores the response in the field and then reads its
        // profile from it in one step.
        ProfileInfo profile = (this.editProfileInfoResponse = RentalLimitFragmentArgs.fromBundle(arguments).editProfileResponse).getProfile();
        RentalsInfo rentalsInfo;
        Float spendedThisMonth;
        float spent;
        if (profile != null && (rentalsInfo = profile.getRentalsInfo()) != null
                && (spendedThisMonth = rentalsInfo.getSpendedThisMonth()) != null) {
            spent = spendedThisMonth;
        } else {
            spent = 0.0F;
        }

        this.spentThisMonth = spent;
        RentalLimitValueLambda valueListener = new RentalLimitValueLambda(this);
        this.adapter = new RentalLimitAdapter(valueListener);
        // Removing the item animator makes changes to the adapter's items redraw immediately,
        // without the default change animation.
        RecyclerView rentalLimitsRec = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
        if (rentalLimitsRec != null) {
            rentalLimitsRec.setItemAnimator(null);
        }

        Context context = getContext();
        boolean visible = true;
        // On a phone (context present and not a tablet), the values are laid out as a vertical
        // grid four columns wide. On a tablet, or when there is no context, they form a single
        // horizontal row.
        if (context != null && !AndroidUtilsKt.isTablet(context)) {
            RecyclerView gridRec = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
            if (gridRec != null) {
                Context gridContext = getContext();
                gridRec.setLayoutManager(new GridLayoutManager(gridContext, 4, 1, false));
            }
        } else {
            RecyclerView listRec = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
            if (listRec != null) {
                listRec.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
            }
        }

        RecyclerView adapterRec = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
        if (adapterRec != null) {
            RentalLimitAdapter recAdapter = this.adapter;
            if (recAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapterRec.setAdapter(recAdapter);
        }

        // The seven selectable limits, in the same currency the amount label shows. The adapter's
        // current list is cleared and then replaced by a copy of these values before the redraw.
        List limits = CollectionUtils.listOf(new Integer[]{0, 5, 10, 15, 20, 30, 40});
        RentalLimitAdapter limitsAdapter = this.adapter;
        if (limitsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        limitsAdapter.items.clear();
        limitsAdapter.items = ChannelUtils.copyList(limits);
        limitsAdapter.notifyDataSetChanged();
        EditProfileInfoResponse response = this.editProfileInfoResponse;
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProfileInfoResponse");
            throw null;
        }

        ProfileInfo profileInfo = response.getProfile();
        SimpleProfile simpleProfile;
        if (profileInfo != null) {
            simpleProfile = profileInfo.toSimpleProfile();
        } else {
            simpleProfile = null;
        }

        ImageView imgAvatar = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
        // Unlike the other lookups, a missing avatar view fails here with a NullPointerException.
        // When the response has no profile, null is passed as the image.
        Intrinsics.checkNotNullExpressionValue(imgAvatar, "imgAvatar");
        ImageLoader.load(imgAvatar, simpleProfile != null ? simpleProfile.getAvatar() : null, null, 2);
        TextView kidIcon = (TextView) _$_findCachedViewById(R.id.kidIcon);
        if (kidIcon != null) {
            // The kid badge is shown only for a KID profile; with no profile the type is null and
            // the badge is hidden.
            ViewUtils.setViewVisibility(kidIcon, (simpleProfile != null ? simpleProfile.getType() : null) == ProfileType.KID);
        }

        ImageView adminIcon = (ImageView) _$_findCachedViewById(R.id.adminIcon);
        if (adminIcon != null) {
            // The admin badge is shown only for an ADMIN profile, since visible is still true at
            // this point.
            ViewUtils.setViewVisibility(adminIcon, (simpleProfile != null ? simpleProfile.getType() : null) != ProfileType.ADMIN ? false : visible);
        }

        EditProfileInfoResponse limitResponse = this.editProfileInfoResponse;
        if (limitResponse == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editProfileInfoResponse");
            throw null;
        }

        ProfileInfo limitProfile = limitResponse.getProfile();
        RentalsInfo limitRentalsInfo;
        Integer spendlimit;
        int limitValue;
        // The stored limit falls back to 0 when any level is missing, so the label then shows how
        // far the month's spending is over a zero limit, clamped to 0.
        if (limitProfile != null && (limitRentalsInfo = limitProfile.getRentalsInfo()) != null
                && (spendlimit = limitRentalsInfo.getSpendlimit()) != null) {
            limitValue = spendlimit;
        } else {
            limitValue = 0;
        }

        updateSelectedAmount(limitValue);
        Switch listenerSwitch = (Switch) _$_findCachedViewById(R.id.switch1);
        if (listenerSwitch != null) {
            // The listener is attached before setChecked below. If the stored flag is true, the
            // change from the unchecked default fires it during setup, because a compound button
            // notifies only on an actual change.
            listenerSwitch.setOnCheckedChangeListener(new RentalLimitSwitchListener(this));
        }

        Switch checkedSwitch = (Switch) _$_findCachedViewById(R.id.switch1);
        if (checkedSwitch != null) {
            EditProfileInfoResponse activeResponse = this.editProfileInfoResponse;
            if (activeResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editProfileInfoResponse");
                throw null;
            }

            ProfileInfo activeProfile = activeResponse.getProfile();
            RentalsInfo activeRentalsInfo;
            Boolean limitIsActive;
            boolean isActive;
            if (activeProfile != null && (activeRentalsInfo = activeProfile.getRentalsInfo()) != null
                    && (limitIsActive = activeRentalsInfo.getLimitIsActive()) != null) {
                isActive = limitIsActive;
            } else {
                isActive = false;
            }

            checkedSwitch.setChecked(isActive);
        }

        Switch switch1 = (Switch) _$_findCachedViewById(R.id.switch1);
        // A missing switch throws here, although the earlier switch lookups tolerate null.
        Intrinsics.checkNotNullExpressionValue(switch1, "switch1");
        // With the limit active, the stored limit and the item list are passed to findIndexOf, and
        // its result becomes the adapter's selected position.
        if (switch1.isChecked()) {
            RentalLimitAdapter selectedAdapter = this.adapter;
            if (selectedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            List items = selectedAdapter.items;
            EditProfileInfoResponse selectedResponse = this.editProfileInfoResponse;
            if (selectedResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editProfileInfoResponse");
                throw null;
            }

            ProfileInfo selectedProfile = selectedResponse.getProfile();
            RentalsInfo selectedRentalsInfo;
            Integer selectedLimit;
            if (selectedProfile != null && (selectedRentalsInfo = selectedProfile.getRentalsInfo()) != null) {
                selectedLimit = selectedRentalsInfo.getSpendlimit();
            } else {
                selectedLimit = null;
            }

            selectedAdapter.setSelectedPosition(ChannelUtils.findIndexOf(items, selectedLimit));
        } else {
            // With the limit off, the list and both labels are hidden at once, without the fade
            // used by setRentalViewsVisible, and the switch is relabelled with the no-limit text.
            RecyclerView hiddenRec = (RecyclerView) _$_findCachedViewById(R.id.rentalLimitsRec);
            if (hiddenRec != null) {
                ViewUtils.setViewVisibility(hiddenRec, false);
            }

            TextView selectedAmount = (TextView) _$_findCachedViewById(R.id.selectedAmount);
            if (selectedAmount != null) {
                ViewUtils.setViewVisibility(selectedAmount, false);
            }

            TextView remainingAmount = (TextView) _$_findCachedViewById(R.id.remainingAmount);
            if (remainingAmount != null) {
                ViewUtils.setViewVisibility(remainingAmount, false);
            }

            Switch noLimitSwitch = (Switch) _$_findCachedViewById(R.id.switch1);
            if (noLimitSwitch != null) {
                noLimitSwitch.setText(getString(R.string.pr_rental_no_limit));
            }
        }

        Button btnSave = (MaterialButton) _$_findCachedViewById(R.id.btnSave);
        if (btnSave != null) {
            // The click listener receives the fragment itself, so it can read the adapter, the
            // response and the view model fields at click time.
            btnSave.setOnClickListener(new RentalSwitchClickListener(this));
        }

        ManageProfilesViewModel profilesViewModel = this.viewModel;
        if (profilesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        LiveData resultLiveData = profilesViewModel.resultLiveData;
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // the callback never touches views from a torn-down layout.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Re-enables the save button, then closes the screen on success or shows the error.
        final class SaveResultCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The first value of the pair is read as the success flag and the second as the
                // error.
                Pair result = (Pair) o;
                Intrinsics.checkNotNullParameter(result, "it");
                MaterialButton saveButton = (MaterialButton) RentalLimitFragment.this._$_findCachedViewById(R.id.btnSave);
                if (saveButton != null) {
                    AndroidUtilsKt.setViewEnabled(saveButton, true);
                }
                if ((Boolean) result.getFirst()) {
                    NavControllerExtensions.findNavController(RentalLimitFragment.this).popBackStack();
                } else {
                    // A failure without an error object only re-enables the button; the screen
                    // stays open and nothing is reported.
                    Throwable error = (Throwable) result.getSecond();
                    if (error != null) {
                        RentalLimitFragment.this.handleError(error);
                    }
                }
                // Function1 must return a value, so Unit is returned after the side effects.
                return Unit.INSTANCE;
            }

            public SaveResultCallback() {
                // The argument is the lambda's arity, matching the single parameter of invoke.
                super(1);
            }
        }
        SaveResultCallback callback = new SaveResultCallback();
        resultLiveData.observe(viewLifecycleOwner, new ProfileTypeObserver<>(callback));
    }
}
