/*
 * Shows a profile's rental history as a list of months and the rentals of the selected month.
 * onCreate takes the href from the navigation arguments. onActivityCreated creates a
 * fragment-scoped SettingsViewModel, observes rentalHistoryResult, then pushes the href into
 * rentalHistoryHref, so the factory must be set before that callback. selectMonth moves the month
 * selection and switches between the rentals list and an empty-state message.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import app.settings.SettingsViewModel;
import account.ui.RentalHistoryAdapter;
import account.ui.RentalHistoryFragmentArgs;
import account.ui.RentalHistoryObserver;
import account.ui.RentalMonthAdapter;
import ui.insets.PreconditionsKt;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.RentalMonth;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Collection;
import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

public final class RentalHistoryFragment extends BaseFragment2 {

    /**
     * Assigned in onActivityCreated; separate from any activity-scoped SettingsViewModel because
     * this fragment is its owner.
     */
    public SettingsViewModel viewModel;

    /**
     * Stays null when there are no arguments, and a null href is then pushed to the view model.
     */
    public HrefContainer hrefContainer;
    /**
     * Both adapters are only read here; when one is null, selectMonth skips the selection update
     * or the list submit.
     */
    public RentalMonthAdapter monthAdapter;
    public RentalHistoryAdapter rentalsAdapter;

    public Factory factory;

    public HashMap viewCache;

    public RentalHistoryFragment() {
        super(0, 1);
    }

    // Marks the chosen month as selected and shows its rentals or the empty state
    public static final void selectMonth(RentalHistoryFragment rentalHistoryFragment, int position, RentalMonth rentalMonth) {
        // -1 means no month is selected. Example: selected 1, position 3 deselects item 1,
        // notifies 1, selects item 3, notifies 3 and stores 3. Choosing the current position does
        // nothing. position must index getCurrentList().
        RentalMonthAdapter rentalMonthAdapter = rentalHistoryFragment.monthAdapter;
        if (rentalMonthAdapter != null) {
            int selectedPosition = rentalMonthAdapter.selectedPosition;
            if (selectedPosition != position) {
                if (selectedPosition != -1) {
                    rentalMonthAdapter.getCurrentList().get(selectedPosition).setSelected(false);
                    rentalMonthAdapter.notifyItemChanged(rentalMonthAdapter.selectedPosition);
                }
                rentalMonthAdapter.getCurrentList().get(position).setSelected(true);
                rentalMonthAdapter.notifyItemChanged(position);
                rentalMonthAdapter.selectedPosition = position;
            }
        }
        if (rentalMonth != null) {
            Collection collection = rentalMonth.getItems();
            // The empty state shows only for a non-null, empty item collection. A null month or
            // null items goes on to the list branch and submits null.
            if (collection != null && collection.isEmpty()) {
                TextView textView = (TextView) rentalHistoryFragment.findCachedViewById(R.id.txtEmptyRentals);
                PreconditionsKt.checkNotNullMessage(textView, "txtEmptyRentals");
                textView.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) rentalHistoryFragment.findCachedViewById(R.id.imgEmptyCurrency);
                PreconditionsKt.checkNotNullMessage(imageView, "imgEmptyCurrency");
                imageView.setVisibility(View.VISIBLE);
                RecyclerView recyclerView = (RecyclerView) rentalHistoryFragment.findCachedViewById(R.id.rentalsRec);
                PreconditionsKt.checkNotNullMessage(recyclerView, "rentalsRec");
                recyclerView.setVisibility(View.GONE);
                return;
            }
        }
        // The list branch hides both empty-state views, because a previously selected empty month
        // may have left them showing.
        TextView textView2 = (TextView) rentalHistoryFragment.findCachedViewById(R.id.txtEmptyRentals);
        PreconditionsKt.checkNotNullMessage(textView2, "txtEmptyRentals");
        textView2.setVisibility(View.GONE);
        ImageView imageView2 = (ImageView) rentalHistoryFragment.findCachedViewById(R.id.imgEmptyCurrency);
        PreconditionsKt.checkNotNullMessage(imageView2, "imgEmptyCurrency");
        imageView2.setVisibility(View.GONE);
        RecyclerView recyclerView2 = (RecyclerView) rentalHistoryFragment.findCachedViewById(R.id.rentalsRec);
        PreconditionsKt.checkNotNullMessage(recyclerView2, "rentalsRec");
        recyclerView2.setVisibility(View.VISIBLE);
        RentalHistoryAdapter rentalHistoryAdapter = rentalHistoryFragment.rentalsAdapter;
        if (rentalHistoryAdapter != null) {
            rentalHistoryAdapter.submitList(rentalMonth != null ? rentalMonth.getItems() : null);
        }
    }

    @Override // app.base.BaseFragment2
    public String getTitle() {
        return getString(R.string.pr_rental_history);
    }

    @Override // app.base.BaseFragment2
    public boolean isHelpFragment() {
        return true;
    }

    @Override // app.base.BaseFragment2
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same lazy per-id cache as in the other settings fragments: returns null and caches nothing
     * while there is no view.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Factory viewModelFactory = this.factory;
        if (viewModelFactory == null) {
            PreconditionsKt.throwUninitializedProperty("factory");
            throw null;
        }
        // Owned by this fragment, so the view model lives until the fragment is destroyed and
        // survives view recreation.
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        PreconditionsKt.checkNotNullMessage(viewModel, "ViewModelProvider(this, \u2026ngsViewModel::class.java)");
        SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
        this.viewModel = settingsViewModel;
        // The observer is registered before the href is set, so any result produced from that href
        // reaches it; it is bound to the view lifecycle.
        settingsViewModel.rentalHistoryResult.observe(getViewLifecycleOwner(), new RentalHistoryObserver<>(this));
        SettingsViewModel settingsViewModel2 = this.viewModel;
        if (settingsViewModel2 == null) {
            PreconditionsKt.throwUninitializedProperty("viewModel");
            throw null;
        }
        HrefContainer hrefContainer = this.hrefContainer;
        settingsViewModel2.rentalHistoryHref.setValue(hrefContainer == null ? null : hrefContainer.getHref());
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Runs only when arguments exist; the navigation-args helper supplies the href field.
            this.hrefContainer = RentalHistoryFragmentArgs.fromBundle(arguments).href;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PreconditionsKt.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false; the fragment manager adds the view.
        return layoutInflater.inflate(R.layout.fragment_rental_history, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view hierarchy is looked up fresh.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
