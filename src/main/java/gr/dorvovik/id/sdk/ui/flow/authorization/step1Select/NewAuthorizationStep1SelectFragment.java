/*
 * Lets the user pick one item to authorize, either a contact number or a billing profile value,
 * and submits it through the presenter. initViews fills items from authorizeData, builds the
 * adapter over the same list and selects the row when there is exactly one. selectItem records the
 * position and a matching AuthorizeAssetValue, then asks the list to redraw. The buttons call
 * submitAuthorization, and onAssetSelected stores the choice on the host activity and either opens
 * AuthorizeStep2Fragment or asks the activity to validate the phone.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Select;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import na.RadioClickListener;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import ba.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import collections.CollectionUtils;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import model.AuthorizationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import authorization.AuthorizationBaseActivity;

import authorize.AuthorizePresenter;

import app.authorization2.AuthorizeStep2Fragment;

import app.ui.listeners.ViewInflater;

import logging2.StringUtils;

import app.base2.BasePresenter;

public class NewAuthorizationStep1SelectFragment extends BaseFragment implements NewAuthorizationStep1SelectView {

    /**
     * Must be set before initViews; it is read there and in the button handlers without a null
     * check.
     */
    public AuthorizeData authorizeData;
    public interface AssetHost {}
    @Override
    public boolean isDoneButtonVisible() {
        return true;
    }
    @Override
    public boolean usesBackArrow() {
        return true;
    }
    @Override
    public void injectComponent(ComponentHolder holder) {
        // Throws when the holder is not an SdkComponentImpl or its network module is null; only
        // then is the presenter created.
        Objects.requireNonNull(((SdkComponentImpl) holder).networkModule);
        presenter = new AuthorizePresenter();
    }

    @BindView(R.id.textView)      public TextView textView;
    @BindView(R.id.recycleView)   public RecyclerView recycleView;
    @BindView(R.id.nextButton)    public Button nextButton;
    @BindView(R.id.otherButton)    public Button otherButton;


    /**
     * Holds either String contacts or AuthorizeAssetValue entries; it starts empty, so the adapter
     * still gets a list when initViews closes the screen.
     */
    public ArrayList<?> items = new ArrayList<>();
    public AssetAdapter adapter;
    /**
     * Starting at 0 draws the first row checked, but selectedValue stays null until selectItem
     * runs, so both buttons do nothing until a row is tapped or the single-row case selects it.
     */
    public int selectedPosition = DEFAULT_POSITION;
    public static final int DEFAULT_POSITION = 0;
    public AuthorizePresenter presenter;
    @Override public BasePresenter createPresenter() { return presenter; }
    @Override public int getLayoutRes() { return R.layout.sdk_fragment_new_authorization_step1_select_asset; }
    @Override public List<? extends View> getViewsToDisable() {
        return Arrays.asList(recycleView, nextButton); }
    public AuthorizeAssetValue selectedValue;

    @Override public void initViews() {
        RepositoryHelpers.showKeyboardFor(textView, this.getActivity());
        actionDone.setVisibility(View.INVISIBLE);

        textView.setText(R.string.text_suggestion_authorize);

        // The contacts branch is taken only when there are no authorize values and the main
        // asset's form type value equals "3".
        if (CollectionUtils.isEmpty(RepositoryHelpers.getAuthorizeValues(authorizeData))
                && StringUtils.isEqual(authorizeData.getMainAsset().getFormType().value, "3")) {

            // With no contacts the screen is closed, and the adapter below is still built over the
            // current, empty items.
            if (CollectionUtils.isNotEmpty(authorizeData.getContacts())) {
                items = authorizeData.getContacts();
                // otherButton is made visible only in this branch.
                otherButton.setVisibility(View.VISIBLE);
            } else
                close();

        } else {
            ArrayList<AuthorizeAssetValue> list = new ArrayList<>();
            // Flattens every profile's values in profile order; for example, profiles with 2 and 1
            // values give 3 rows, with positions 0 and 1 taken from the first profile.
            for (BillingProfiles profile : authorizeData.getBillingProfiles())
                list.addAll(profile.getValues());
            items = list;
        }

        // The adapter keeps this same list reference; assigning a new list to items later would
        // leave the adapter showing the old one.
        adapter = new AssetAdapter(items);
        recycleView.setAdapter(adapter);
        // A one-column grid whose layout manager turns off vertical scrolling.
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // For example, a single billing value gives items size 1, so selectItem(0) sets
        // selectedValue and the buttons work at once.
        if (items != null && items.size() == 1)
            selectItem(0);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment's context.
        presenter.context = getContext();
    }

    public final void selectItem(int position) {
        selectedPosition = position;

        // A String contact is wrapped in a new AuthorizeAssetValue, so both kinds reach
        // submitAuthorization the same way; an item of any other type leaves selectedValue
        // unchanged.
        if (items.get(position) instanceof AuthorizeAssetValue)
            selectedValue = (AuthorizeAssetValue) items.get(position);
        else if (items.get(position) instanceof String){
            selectedValue = new AuthorizeAssetValue();
            selectedValue.setValue((String) items.get(position));
        }

        // The redraw is posted to the RecyclerView's queue instead of running now, and it is
        // skipped if either the view or the adapter is still null.
        if (recycleView != null && adapter != null) recycleView.post(new Runnable() {
            @Override public void run() {
                // The range covers every row, so the previously checked row is rebound unchecked.
                adapter.notifyItemRangeChanged(0, items.size());
            }});
    }

    @OnClick(R.id.nextButton)
    public void onNextButton(View view) {
        // Submits only when a value with a non-null string is selected; the billing profile is
        // looked up by selectedPosition, the row index in items.
        if (selectedValue!=null && selectedValue.getValue()!=null)
            presenter.submitAuthorization(RepositoryHelpers.getBillingProfileForIndex(authorizeData, selectedPosition),selectedValue, false);
    }

    @OnClick(R.id.otherButton)
    public void onOtherButton(View view) {
        // Same guard and lookup as onNextButton, but passes true as the last argument.
        if (selectedValue!=null && selectedValue.getValue()!=null)
            presenter.submitAuthorization(RepositoryHelpers.getBillingProfileForIndex(authorizeData, selectedPosition),selectedValue, true);
    }

    @Override
    public void onAssetSelected(BillingProfiles asset, AuthorizeAssetValue assetValue, boolean isNav,AuthorizationType authorizationType) {
        // Both casts throw ClassCastException unless the host activity implements AssetHost and
        // extends AuthorizationBaseActivity.
        AssetHost host = (AssetHost) getActivity();
        AuthorizationBaseActivity activity = (AuthorizationBaseActivity) host;
        activity.selectedAsset = asset;
        activity.selectedAssetValue = assetValue;
        // Stores the profile and value on the activity and clears any earlier selectedNumber.
        activity.selectedNumber = null;

        // When isNav is true, AuthorizeStep2Fragment replaces this screen and goes on the back
        // stack; when it is false, the activity validates the phone with null number arguments.
        if (isNav) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            Bundle bundle = new Bundle();
            bundle.putSerializable("asset", asset);
            bundle.putSerializable("assetValue", activity.selectedAssetValue);
            bundle.putSerializable("authorizeData", authorizeData);

            Fragment fragment = new AuthorizeStep2Fragment();
            fragment.setArguments(bundle);

            ft.replace(R.id.fragment_container, fragment, null);
            ft.addToBackStack(null);
            ft.commit();

        } else {
            activity.validatePhone(null, asset, activity.selectedAssetValue, null);
        }
    }

    public class AssetAdapter extends RecyclerView.Adapter {

        /** A tapped row becomes the selected asset value. */
        public void onItemClicked(int position) {
            // Routes through selectItem, the same path the single-row case uses.
            selectItem(position);
        }
        public ArrayList<?> items;
        public AssetAdapter(ArrayList<?> items) { this.items = items; }
        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AccountViewHolder(ViewInflater.inflate(parent, R.layout.sdk_row_recover_account, parent, false));
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;



            // Rows holding any other type show empty text.
            String SpecificAccountNumber  = "";

            if (items.get(position) instanceof AuthorizeAssetValue)
                SpecificAccountNumber = StringUtils.maskMiddle(3, 3, ((AuthorizeAssetValue) items.get(position)).getValue());
            else if (items.get(position) instanceof String)
                SpecificAccountNumber = StringUtils.maskMiddle(3, 3, (String) items.get(position));


            String text = SpecificAccountNumber;
            viewHolder.radioButton.setText(text);
            // Only the row at selectedPosition binds as checked.
            viewHolder.radioButton.setChecked(selectedPosition == position);
            viewHolder.radioButton.setOnClickListener(new RadioClickListener(this, viewHolder));
            viewHolder.container.setOnClickListener(new ItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives 0 rows, so an empty contact result draws an empty list.
            if (CollectionUtils.isEmpty(items)) return 0;
            return items.size();
        }
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container) public ViewGroup container;
        @BindView(R.id.radioButton) public RadioButton radioButton;
        public AccountViewHolder(View v) {
            super(v);
            // Fills container and radioButton through the holder's view binding class.
            ButterKnife.bind(this, v);
        }
    }
}
