/*
 * Shows the authorize data's contacts as a radio list and, when a button is pressed, opens the
 * second authorization step with the chosen number. The host sets authorizeData first; initViews
 * then builds the adapter, which reads contacts straight from that field and stores the tapped row
 * in selectedIndex. The button handlers go through the presenter's view to onContactSelected,
 * which packs a bundle and swaps in AuthorizeStep2Fragment. The host activity must both implement
 * ContactHost and extend AuthorizationBaseActivity.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import ba.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import authorization.AuthorizationBaseActivity;

import mj.ContactPresenter;

import na.RadioClickListener;

import app.authorization2.AuthorizeStep2Fragment;

import app.ui.listeners.ViewInflater;

import app.base2.BasePresenter;

public class NewAuthorizationStep1SelectContactFragment extends BaseFragment implements NewAuthorizationStep1SelectContactView {

    /**
     * Must be set before the list is bound or a button is pressed; the adapter and both handlers
     * read it with no null check.
     */
    public AuthorizeData authorizeData;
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
        // Throws when the holder is not an SdkComponentImpl or its network module is null; the
        // presenter is created only after that check passes.
        Objects.requireNonNull(((SdkComponentImpl) holder).networkModule);
        presenter = new ContactPresenter();
    }

    @BindView(R.id.textView)      public TextView textView;
    @BindView(R.id.recycleView)   public RecyclerView recycleView;
    @BindView(R.id.nextButton)    public Button nextButton;
    @BindView(R.id.otherButton)    public Button otherButton;

    public ContactAdapter adapter;
    /**
     * Index in the contact list of the checked row; starting at 0 means the first contact is
     * preselected.
     */
    public int selectedIndex = 0;
    public ContactPresenter presenter;
    /**
     * Returns the presenter made in injectComponent, so it yields null if called before injection.
     */
    @Override public BasePresenter createPresenter() { return presenter; }
    @Override public int getLayoutRes() { return R.layout.sdk_fragment_new_authorization_step1_select_contact; }
    @Override public List<? extends View> getViewsToDisable() {
        return Arrays.asList(recycleView, nextButton); }

    @Override public void initViews() {
        RepositoryHelpers.showKeyboardFor(textView, this.getActivity());
        actionDone.setVisibility(View.INVISIBLE);
        // The rows come from authorizeData, not from the constructor argument.
        adapter = new ContactAdapter(null);
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initPresenter() {}

    @OnClick(R.id.nextButton)
    public void onNextButton(View view) {
        // Sends the contact at selectedIndex; with an empty contact list, get(0) throws
        // IndexOutOfBoundsException.
        presenter.getView().onContactSelected(authorizeData.getContacts().get(selectedIndex), authorizeData);
    }

    @OnClick(R.id.otherButton)
    public void onOtherButton(View view){
        // Passes null as the number, so the next step's bundle holds no selectedNumber.
        presenter.getView().onContactSelected(null, authorizeData);
    }


    @Override public void onContactSelected(String selectedNumber,AuthorizeData authorizeData) {
        ContactHost host = (ContactHost) getActivity();
        // Both casts throw ClassCastException unless the host activity implements ContactHost and
        // extends AuthorizationBaseActivity.
        AuthorizationBaseActivity activity = (AuthorizationBaseActivity) host;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        // Asset and asset value are read from fields on the activity, while authorizeData comes
        // from this fragment's field.
        bundle.putSerializable("asset", activity.selectedAsset);
        bundle.putString("selectedNumber", selectedNumber);
        bundle.putSerializable("assetValue", activity.selectedAssetValue);
        bundle.putSerializable("authorizeData", this.authorizeData);
        Fragment fragment = new AuthorizeStep2Fragment();
        fragment.setArguments(bundle);
        ft.replace(R.id.fragment_container, fragment, null);
        // Putting the transaction on the back stack lets Back return to this list.
        ft.addToBackStack(null);
        ft.commit();
    }
    public interface ContactHost {}

    public class ContactAdapter extends RecyclerView.Adapter {

        /** A tapped row becomes the selected contact; the radio buttons are drawn again. */
        public void onItemClicked(int position) {
            // Rebinding every row unchecks the old radio button and checks the new one; for
            // example, tapping row 2 sets selectedIndex to 2, so only row 2 binds as checked.
            selectedIndex = position;
            notifyDataSetChanged();
        }

        // The updater argument is accepted but not kept.
        public ContactAdapter(ContactCountUpdater resultsUpdated) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AccountViewHolder(
                    ViewInflater.inflate(parent, R.layout.sdk_row_recover_account, parent, false));
        }

        @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            AccountViewHolder viewHolder = (AccountViewHolder) holder;

            // Each row shows the contact string unchanged.
            String data = authorizeData.getContacts().get(position);
            String SpecificAccountNumber  = data;


            String text = SpecificAccountNumber;
            viewHolder.radioButton.setText(text);
            viewHolder.radioButton.setChecked(selectedIndex == position);
            viewHolder.radioButton.setOnClickListener(new RadioClickListener(this, viewHolder));
            // The position is fixed when the row is bound; the full rebind after a tap gives
            // recycled holders their current position.
            viewHolder.container.setOnClickListener(new ItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Row count is the contact list size, so a null contact list throws here.
            return authorizeData.getContacts().size();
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
