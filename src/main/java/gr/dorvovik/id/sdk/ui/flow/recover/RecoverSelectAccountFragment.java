/*
 * Lists recovery suggestions as radio-button rows, and sends a reset-password validation message
 * for the selected one. selectedIndex is shared: the adapter's bind checks the row at that index,
 * the row click listeners receive the adapter and position, and onNextButton reads the entry at
 * that index. suggestions, userIdentifier and showSelectionTitle must be set before initViews and
 * initPresenter run. The request result reaches TaskResultCallback, and the outcomes come back to
 * the fragment as proceedWithSelection or navigateToResult.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import analytics.Events;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;
import app.recover.AccountSelectClickListener;
import app.recover.RecoverSelectAccountPresenter;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;
import app.account.AccountClient;
import app.login.response.LoginSdpMapper;
import app.ui.listeners.ViewInflater;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.ApiCallHandler;

import validation.InputValidator;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.models.EmailForRegisterOrRecoverEvent;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationActivity_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import logging2.StringUtils;

import model.FlowType;

import org.greenrobot.eventbus.EventBus;

public class RecoverSelectAccountFragment extends BaseFragment implements RecoverSelectAccountView {
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    @BindView(R.id.nextButton)
    public Button nextButton;
    @BindView(R.id.textView)
    public TextView titleTextView;

    public AccountAdapter adapter;
    /**
     * Backs the adapter directly; item count and row contents read it on every bind.
     */
    public ArrayList<RecoverSuggestion> suggestions;
    public String userIdentifier;
    /**
     * When true, initViews replaces the layout's title with the on-selection title.
     */
    public boolean showSelectionTitle;
    /**
     * Starts at the first row, so the list must hold at least one suggestion before next is
     * clicked.
     */
    public int selectedIndex = 0;
    public RecoverSelectAccountPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_recover_select_account;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_recover_selections;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(recycleView, nextButton);
    }

    @Override
    public void initViews() {
        adapter = new AccountAdapter();
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without the flag, the title keeps the text from the layout.
        if (showSelectionTitle)
            titleTextView.setText(getString(R.string.recover_id_title_on_selection));
    }

    @Override
    public void initPresenter() {
        RecoverSelectAccountPresenter presenter = this.presenter;
        SignInManager.getInstance(getContext());
        // The shared SignInManager becomes the repository; onNextButton later stores the chosen
        // guid on it and uses its auth service.
        presenter.repository = SignInManager.INSTANCE;
        this.presenter.text = userIdentifier;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);
        presenter = new RecoverSelectAccountPresenter();
    }

    @Override
    public boolean usesBackArrow() {
        // On TV the screen shows a back arrow; elsewhere it shows a close icon. Exactly one of the
        // two is shown.
        SignInManager.getInstance(getContext());
        return SignInManager.isTvDevice;
    }

    @Override
    public boolean usesCloseIcon() {
        SignInManager.getInstance(getContext());
        return !SignInManager.isTvDevice;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @OnClick(R.id.nextButton)
    public void onNextButton(View view) {
        RecoverSelectAccountPresenter presenter = this.presenter;
        Context context = getContext();
        RecoverSuggestion suggestion = suggestions.get(selectedIndex);
        presenter.getView().showLoading();
        // The selected guid is stored on the shared SignInManager before the request goes out.
        presenter.repository.prefilledSession = suggestion.getGuid();
        // The phone check runs first, so a value that counts as a phone number is never logged as
        // mail. A value that matches neither is not logged.
        if (InputValidator.isPhoneNumber(suggestion.getEmailOrUsername())) {
            Events.logEvent(context, "sdk_forgot_paswd_attempt_msisdn", false);
        } else if (StringUtils.isValidEmail(suggestion.getEmailOrUsername())) {
            Events.logEvent(context, "sdk_forgot_paswd_attempt_mail", false);
        }
        SignInManager signInManager = presenter.repository;
        TaskResultCallback resultCallback = new TaskResultCallback(presenter, suggestion, context);
        // The auth service's API must be an AccountClient; any other type throws on the cast.
        AccountClient accountClient = (AccountClient) signInManager.authService.api;
        Objects.requireNonNull(accountClient);
        // The request carries the suggestion's email or username, its guid, and the reset-password
        // flow type.
        SendValidationMessageRequest request = new SendValidationMessageRequest(suggestion.getEmailOrUsername(),
                suggestion.getGuid(), FlowType.RESET_PASSWORD);
        LoginSdpMapper mapper = new LoginSdpMapper(1);
        // The call is queued asynchronously; ApiCallHandler maps the response with the mapper and
        // reports it to the callback holding the presenter, suggestion and context.
        accountClient.getApiServices().sendValidationMessage(accountClient.getChannel(), request, "3")
                .enqueue(new ApiCallHandler<>(resultCallback, mapper));
    }

    @Override
    public void proceedWithSelection(String sendTo) {
        if (StringUtils.isEqual(userIdentifier, sendTo)) {
            ((SignInActivity) (SelectAccountHost) getActivity()).showEmailValidation(sendTo);
        } else {
            SelectAccountHost host = (SelectAccountHost) getActivity();
            String identifier = userIdentifier;
            String maskedSendTo = StringUtils.maskMiddle(3, 3, sendTo);
            SignInActivity activity = (SignInActivity) host;
            Objects.requireNonNull(activity);
            // Posted as sticky, so a subscriber that registers later, such as the activity started
            // below, still receives the identifier.
            EventBus.getDefault().postSticky(new EmailForRegisterOrRecoverEvent(identifier));
            Intent intent = new Intent(activity, EmailValidationActivity_.class);
            intent.putExtra("title", R.string.sdk_recover_account_title);
            intent.putExtra("text", activity.getString(R.string.email_validation_title, maskedSendTo));
            intent.putExtra("email", identifier);
            intent.putExtra("goToHomeVisible", true);
            int compatFlag = codes.RequestCodes.DEFAULT_FLAG;
            // Android delivers no result for a negative request code, so this starts the activity
            // without expecting one back.
            activity.startActivityForResult(intent, -1, null);
            activity.finish();
        }
    }

    @Override
    public void navigateToResult(String text1, String text2) {
        ((SignInActivity) (SelectAccountHost) getActivity()).showPhoneCodeValidation(text1, text2, 2, !StringUtils.isEqual(text1, text2));
    }

    public class AccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
        /** The screen this adapter lists for (AccountSelectClickListener reads it). */
        public final RecoverSelectAccountFragment fragment = RecoverSelectAccountFragment.this;

        /**
         * Private, so only the fragment creates its adapter.
         */
        private AccountAdapter() {
        }

        @Override
        public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AccountViewHolder(
                    ViewInflater.inflate(parent, R.layout.sdk_row_recover_account, parent, false));
        }

        @Override
        public void onBindViewHolder(final AccountViewHolder holder, final int position) {
            final RecoverSuggestion suggestion = suggestions.get(position);
            // Other accounts are shown masked; the user's own identifier is shown as entered.
            if (!StringUtils.isEqual(suggestion.getEmailOrUsername(), userIdentifier))
                holder.radioButton.setText(StringUtils.maskMiddle(3, 3, suggestion.getEmailOrUsername()));
            else
                holder.radioButton.setText(suggestion.getEmailOrUsername());
            // The checked state is recomputed from selectedIndex on every bind, so re-binding
            // after the index changes moves the check.
            holder.radioButton.setChecked(selectedIndex == position);

            // The radio button and the whole row each get a listener for the same position, with
            // different third arguments.
            holder.radioButton.setOnClickListener(new AccountSelectClickListener(this, position, 0));
            holder.container.setOnClickListener(new AccountSelectClickListener(this, position, 1));

            // Only the last row hides its separator. For example, with 3 rows, positions 0 and 1
            // show it and position 2 hides it.
            if (position == getItemCount() - 1)
                holder.separator.setVisibility(View.GONE);
            else
                holder.separator.setVisibility(View.VISIBLE);

        }

        @Override
        public int getItemCount() {
            return suggestions.size();
        }
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public ViewGroup container;
        @BindView(R.id.radioButton)
        public RadioButton radioButton;
        @BindView(R.id.bottom_separator)
        public View separator;

        public AccountViewHolder(View itemView) {
            super(itemView);
            // Fills the row fields through the generated row binding; a missing id throws here.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Empty marker that the host activity must implement, in addition to being a SignInActivity.
     */
    public interface SelectAccountHost {
    }
}
