/*
 * Collects legal-representative details, company name, account number and phone for authorizing an
 * asset, and submits them through PinAuthorizer. The billing profile, asset value, authorize data
 * and reference must be set on the public fields before initPresenter, which copies them into the
 * NewAuthorizationStep2Presenter created in injectComponent and fixes the authorization type. Each
 * field's text watcher hands all six form values to the presenter, which decides the Next state
 * through setNextButtonEnabled. Next builds an AuthorizeFormInput, settles which billing profile
 * and account to use, and starts authorization with a LoginCallback.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step2;

import al.b_2;
import al.e_2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import app.base2.BasePresenter;
import app.form.ItemClickListener;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import auth.sdk.error.AuthException;

import authflow.LoginCallback;
import authflow.PinAuthorizer;

import authorization.AuthorizationBaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.exception.ErrorType;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.authorization.step2.NewAuthorizationStep2Presenter.AuthorizationField;

import logging2.StringUtils;

import model.AuthorizationType;
import model.FormType;
import model.ProductType;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import text2.TextChangeWatcher;

import collections.CollectionUtils;
public class NewAuthorizationStep2Fragment extends BaseFragment implements NewAuthorizationStep2View {

    /**
     * Created in injectComponent and filled in initPresenter; onNextButton reads and rewrites its
     * mainAsset and assetValue.
     */
    public NewAuthorizationStep2Presenter presenter;

    @BindView(R.id.field_container) public ViewGroup fieldContainer;

    @BindView(R.id.nextButton) public Button nextButton;

    @BindView(R.id.phone) public FormLabelTextView phone;
    @BindView(R.id.rep_mobile_number) public FormLabelTextView repMobileNumber;
    @BindView(R.id.rep_first_name) public FormLabelTextView repFirstName;
    @BindView(R.id.rep_last_name) public FormLabelTextView repLastName;
    @BindView(R.id.rep_id) public FormLabelTextView repId;
    @BindView(R.id.company_name) public FormLabelTextView companyName;
    @BindView(R.id.account_number) public FormLabelTextView accountNumber;

    /**
     * Becomes presenter.mainAsset; onNextButton reads its form type, tax id and billing account,
     * so it must be non-null by then.
     */
    public BillingProfiles billingProfiles;

    public AuthorizeData authorizeData;
    public AuthorizeAssetValue assetValue;
    /**
     * Given to the presenter as afm in initPresenter.
     */
    public String reference;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_new_authorization_step2;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_authorize_asset;
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);
        presenter = new NewAuthorizationStep2Presenter();
    }

    @Override
    public void initPresenter() {
        presenter.mainAsset = billingProfiles;
        presenter.assetValue = assetValue;
        presenter.authorizeData = authorizeData;
        presenter.context = getContext();
        // The authorization type is always legal-representative for this screen; onNextButton
        // passes it on as presenter.repository.
        presenter.repository = AuthorizationType.LEGAL_REP_AUTHORIZATION;
        presenter.afm = reference;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // Every form field and the Next button go to the base fragment's disable list, the phone
        // field included.
        return Arrays.asList(nextButton, phone, repMobileNumber, repFirstName, repLastName, repId, companyName, accountNumber);
    }

    @Override
    public void initViews() {
        // Next starts disabled until the presenter enables it from a watcher's call.
        nextButton.setEnabled(false);
        // All six watchers call updateNextEnabled with the same argument order: first name, last
        // name, id, company, mobile, account. Each puts its own new text s in its slot and reads
        // the rest from the fields, so any change to that order must be made in all six. The phone
        // field has no watcher here, so its text does not affect Next.
        repFirstName.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                presenter.updateNextEnabled(
                        s,
                        repLastName.getText().toString(),
                        repId.getText().toString(),
                        companyName.getText().toString(),
                        repMobileNumber.getText().toString(),
                        accountNumber.getText().toString()

                );
            }
        });
        repLastName.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                presenter.updateNextEnabled(
                        repFirstName.getText().toString(),
                        s,
                        repId.getText().toString(),
                        companyName.getText().toString(),
                        repMobileNumber.getText().toString(),
                        accountNumber.getText().toString()
                );
            }
        });
        repId.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                presenter.updateNextEnabled(
                        repFirstName.getText().toString(),
                        repLastName.getText().toString(),
                        s,
                        companyName.getText().toString(),
                        repMobileNumber.getText().toString(),
                        accountNumber.getText().toString()
                );
            }
        });
        companyName.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                presenter.updateNextEnabled(
                        repFirstName.getText().toString(),
                        repLastName.getText().toString(),
                        repId.getText().toString(),
                        s,
                        repMobileNumber.getText().toString(),
                        accountNumber.getText().toString()
                );
            }
        });
        repMobileNumber.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                presenter.updateNextEnabled(
                        repFirstName.getText().toString(),
                        repLastName.getText().toString(),
                        repId.getText().toString(),
                        companyName.getText().toString(),
                        s,
                        accountNumber.getText().toString()
                );
            }
        });
        accountNumber.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String s) {
                presenter.updateNextEnabled(
                        repFirstName.getText().toString(),
                        repLastName.getText().toString(),
                        repId.getText().toString(),
                        companyName.getText().toString(),
                        repMobileNumber.getText().toString(),
                        s
                );
            }
        });

        // info button on the account number field opens the account code tooltip
        FormLabelTextView accountField = accountNumber;
        // Runs only when both the input and the right button exist; the icon is tinted with the
        // base text colour through SRC_IN and made visible.
        if (accountField.value != null) {
            ImageView rightButton = accountField.rightButton;
            if (rightButton != null) {
                rightButton.setImageResource(R.drawable.sdk_info_icon);
                accountField.rightButton.setColorFilter(ContextCompat.getColor(accountField.getContext(),
                        R.color.id_sdk_baseTextColor), PorterDuff.Mode.SRC_IN);
                accountField.rightButton.setVisibility(View.VISIBLE);
                accountField.rightButton.setOnClickListener(new ItemClickListener(accountField, this,
                        R.layout.accountcode_tooltip_layout));
            }
        }
    }

    @OnClick
    public void onNextButton(View v) {
        AuthorizeFormInput f = new AuthorizeFormInput();
        f.setCompanyName(StringUtils.trimToNull(companyName.getText().toString()));
        f.setLegalReprFirstName(StringUtils.trimToNull(repFirstName.getText().toString()));
        f.setLegalReprLastName(StringUtils.trimToNull(repLastName.getText().toString()));
        f.setLegalReprMobileNumber(StringUtils.trimToNull(repMobileNumber.getText().toString()));
        f.setLegalReprIdNumber(StringUtils.trimToNull(repId.getText().toString()));
        f.setAccountNumber(StringUtils.trimToNull(accountNumber.getText().toString()));
        if (phone != null) {
            f.setPhoneNumber(StringUtils.trimToNull(phone.getText().toString()));
        }
        if (assetValue == null) {
            assetValue = new AuthorizeAssetValue();
        }

        // Without an asset value from earlier steps, one is built from the representative's mobile
        // number with MOBILE type, so the authorization targets the number typed in.
        if (presenter.assetValue == null) {
            presenter.assetValue = new AuthorizeAssetValue();
            presenter.assetValue.setValue(f.getLegalReprMobileNumber());
            presenter.assetValue.setType(ProductType.MOBILE);
        }
        String account = f.getAccountNumber();
        // For FORM5 and FORM1 the typed account must equal the billing account of one profile, and
        // the first match becomes mainAsset. With profiles "100" and "200", typing "200" selects
        // the second. Typing "300" reports ACCOUNT_MISMATCH through the presenter and returns
        // before loading is shown or any request is made.
        if (FormType.FORM5.equals(presenter.mainAsset.getFormType()) || FormType.FORM1.equals(presenter.mainAsset.getFormType())) {
            // the entered account must belong to one of the billing profiles
            boolean found = false;
            for (BillingProfiles profiles : presenter.authorizeData.getBillingProfiles()) {
                String billingAccount = profiles.getBillingAccount();
                if (account.length() != 0 && account.equals(billingAccount)) {
                    presenter.mainAsset = profiles;
                    found = true;
                    break;
                }
            }
            if (!found) {
                presenter.showApiError(new AuthException(ErrorType.ACCOUNT_MISMATCH));
                return;
            }
            presenter.mainAsset.setBillingAccount(account);
        }
        // Read after the match above, so the tax id comes from the profile that was selected.
        f.setAfm(StringUtils.trimToNull(presenter.mainAsset.getTaxId()));
        ((NewAuthorizationStep2View) presenter.getView()).showLoading();
        // If the chosen profile still has no billing account, it borrows one only when
        // authorizeData has exactly one profile with a non-empty account. One profile "100" fills
        // in "100", while two profiles leave it empty and the request goes ahead.
        if (StringUtils.isNullOrEmpty(presenter.mainAsset.getBillingAccount())) {
            AuthorizeData data = presenter.authorizeData;
            if (data != null && CollectionUtils.isNotEmpty(data.getBillingProfiles())
                    && presenter.authorizeData.getBillingProfiles().size() == 1
                    && StringUtils.isNotEmpty(presenter.authorizeData.getBillingProfiles().get(0).getBillingAccount())) {
                presenter.mainAsset.setBillingAccount(presenter.authorizeData.getBillingProfiles().get(0).getBillingAccount());
            }
        }
        // getInstance initializes the singleton, which must happen before PinAuthorizer.INSTANCE
        // is read on the next line.
        PinAuthorizer.getInstance(presenter.context);
        // The LoginCallback is built from the presenter and this form input, so the result
        // handling has both the presenter and what was submitted.
        PinAuthorizer.INSTANCE.authorizeWithInput(presenter.mainAsset, presenter.assetValue, f, presenter.repository,
                new LoginCallback(presenter, f));
    }

    @Override
    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void openConfirmation(AuthorizeFormInput input, BillingProfiles mainAsset, AuthorizeAssetValue value, AuthorizationType repository) {
        ((AuthorizationBaseActivity) (NewAuthorizationStep2Fragment.FlowHost) (getActivity())).validatePhone(input, mainAsset, value, repository);
    }

    @Override
    public void fillMobileNumber(String number) {
        // The number is shown as numeric input and the field is disabled, so the user cannot edit
        // a prefilled mobile number.
        repMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        repMobileNumber.setText(number);
        repMobileNumber.setEnabled(false);
    }

    @Override
    public void setNumericMobileInput() {
        repMobileNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onPageChanged(final int index, final View anchorView, final View nextFocus) {
        // Scrolls the form to the bottom and moves focus before the tooltip is shown; without a
        // main_scrollview only the focus step runs.
        ScrollView scrollView = getView().findViewById(R.id.main_scrollview);
        if (scrollView != null) {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
        if (nextFocus != null) {
            nextFocus.requestFocus();
        }
        // Posted on this thread's looper 180 ms after the scroll and focus calls; getContext is
        // read when it runs, not now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                // The builder is anchored to anchorView with the tooltip library's BOTTOM value
                // and given the page index in d before e_2 is built from the context and the
                // builder.
                b_2 builder = new b_2(71);
                builder.a(anchorView, it.sephiroth.android.library.tooltip.a_2.BOTTOM);
                builder.e(R.style.tooltip_style);
                builder.c();
                builder.e = ((0 | 2) & ~8 | 4) & ~0x10;
                builder.f = 0L;
                builder.c();
                builder.a = "";
                builder.d = index;
                builder.j = false;
                builder.d(true);
                builder.c();
                builder.l = false;
                builder.b();
                new e_2(context, builder).i();
            }
        }, 180);

    }

    /**
     * Empty marker type that openConfirmation casts the activity through.
     */
    public interface FlowHost {
    }

    @Override
    public void setVisibleFields(AuthorizationField... fields) {

        // Hides all seven fields, then shows each one named in fields; AFM shows the phone field.
        // Passing ACCOUNT_NUMBER and COMPANY_NAME leaves only those two visible, and repeats in
        // fields make no difference.
        List<AuthorizationField> fieldList = Arrays.asList(fields);

        phone.setVisibility(View.GONE);
        accountNumber.setVisibility(View.GONE);
        repFirstName.setVisibility(View.GONE);
        repLastName.setVisibility(View.GONE);
        repMobileNumber.setVisibility(View.GONE);
        repId.setVisibility(View.GONE);
        companyName.setVisibility(View.GONE);

        if (fieldList.contains(AuthorizationField.AFM)) {
            phone.setVisibility(View.VISIBLE);
        }
        if (fieldList.contains(AuthorizationField.ACCOUNT_NUMBER)) {
            accountNumber.setVisibility(View.VISIBLE);
        }
        if (fieldList.contains(AuthorizationField.REP__FIRST_NAME)) {
            repFirstName.setVisibility(View.VISIBLE);
        }
        if (fieldList.contains(AuthorizationField.REP__LAST_NAME)) {
            repLastName.setVisibility(View.VISIBLE);
        }
        if (fieldList.contains(AuthorizationField.REP__MOBILE_NUMBER)) {
            repMobileNumber.setVisibility(View.VISIBLE);
        }
        if (fieldList.contains(AuthorizationField.REP__ID)) {
            repId.setVisibility(View.VISIBLE);
        }
        if (fieldList.contains(AuthorizationField.COMPANY_NAME)) {
            companyName.setVisibility(View.VISIBLE);
        }

        // separators and IME actions for the visible fields; the last one gets "done"
        FormLabelTextView lastEditText = null;
        // Every child of fieldContainer is cast to FormLabelTextView, and each visible one gets a
        // top separator and the NEXT action. The last visible child in layout order then gets the
        // bottom separator and DONE instead. At least one child must be visible, since
        // lastEditText is used after the loop.
        for (int i = 0 ; i < fieldContainer.getChildCount(); ++i) {
            FormLabelTextView t = (FormLabelTextView) fieldContainer.getChildAt(i);
            if (t.getVisibility() == View.VISIBLE) {
                t.setTopSeparator(true);
                t.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                lastEditText = t;
            }
        }
        lastEditText.setBottomSeparator(true);
        lastEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
}
