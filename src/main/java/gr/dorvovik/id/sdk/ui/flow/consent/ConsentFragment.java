/*
 * Fragment that renders one consent panel per access entry and passes navigation to a
 * ConsentPresenter. injectComponent builds the presenter from the SDK component. initPresenter
 * copies the two flags and the context into it, and createPresenter hands it to the base class.
 * showConsents takes paired service and access lists and attaches a listener, bound to this
 * fragment, to each panel.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import consent.ConsentPresenter;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;
import gr.dorvovik.id.sdk.core.models.AfmAccess;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.user.ConsentView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import login.TokenStorage;

import app.base2.BasePresenter;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import gr.dorvovik.id.sdk.core.util.BooleanUtils;

public class ConsentFragment extends BaseFragment implements ConsentInterface {

    @BindView(R.id.consent_container)
    public ViewGroup consentContainer;

    /**
     * Mirrors the panels added to consentContainer; showConsents clears both together at its
     * start.
     */
    public List<ConsentView> consentViews = new LinkedList<>();

    public boolean offersEnabled;
    public boolean adsEnabled;

    public ConsentPresenter presenter;

    @Override
    public List<? extends View> getViewsToDisable() {
        return Collections.emptyList();
    }

    @Override
    public BasePresenter createPresenter() {
        // Null until injectComponent has run, because that is the only place in this class that
        // assigns presenter.
        return presenter;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl appComponent = (SdkComponentImpl) componentHolder;
        // Throws a NullPointerException when the component has no network module, before any
        // presenter is built; a holder that is not an SdkComponentImpl fails at the cast above.
        Objects.requireNonNull(appComponent.networkModule);
        presenter = new ConsentPresenter(appComponent.loginProvider.get(), new TokenStorage(appComponent.sharedPreferencesProvider.get()), appComponent.sdkConfigurationProvider.get());
    }

    @Override
    public void showConsents(List<ServicesResponse> consentsResponseList, List<AfmAccess> mAfmAccessList, String consentUrl) {
        // Clearing both first makes a repeated call replace the panels instead of appending to
        // them.
        consentContainer.removeAllViews();
        consentViews.clear();

        int itemCount = 0;
        for (AfmAccess afm : mAfmAccessList) {
            ConsentView consentView = new gr.dorvovik.id.sdk.ui.component.user.ConsentView(this.getContext(), null, -1);

            // Entries are paired by index, so consentsResponseList needs at least as many items as
            // mAfmAccessList; for example, two access entries read response items 0 and 1.
            ServicesResponse servicesResponse = consentsResponseList.get(itemCount);
            AfmAccess afmAccess = mAfmAccessList.get(itemCount);
            consentView.servicesResponse = servicesResponse;
            consentView.consentAfmView.setData(afmAccess);

            if (afmAccess.getHasAccess()) {
                consentView.consentContainer.setVisibility(View.VISIBLE);
            } else {
                consentView.consentContainer.setVisibility(View.GONE);
            }

            // Checkbox mapping: offers from personalizedService, partner from
            // personalizedAdvertisement, ads from personalDataProcessing, maintain from
            // profilePreservation.
            consentView.mOffersCheckBox.setChecked(BooleanUtils.isTrue(consentView.servicesResponse.getConsent().getPersonalizedService()));
            consentView.mPartnerCheckBox.setChecked(BooleanUtils.isTrue(consentView.servicesResponse.getConsent().getPersonalizedAdvertisement()));
            consentView.mAdsCheckBox.setChecked(BooleanUtils.isTrue(consentView.servicesResponse.getConsent().getPersonalDataProcessing()));
            consentView.mMaintainCheckBox.setChecked(BooleanUtils.isTrue(consentView.servicesResponse.getConsent().getProfilePreservation()));

            // The "no" box is ticked only when none of advertisement, service and data processing
            // is true; with service true and the other two false, it stays unticked.
            if (BooleanUtils.isNotTrue(servicesResponse.getConsent().getPersonalizedAdvertisement())
                && BooleanUtils.isNotTrue(servicesResponse.getConsent().getPersonalizedService())
                && BooleanUtils.isNotTrue(servicesResponse.getConsent().getPersonalDataProcessing())) {
                consentView.mNoCheckBox.setChecked(true);
            }
            if (BooleanUtils.isNotTrue(servicesResponse.getConsent().getProfilePreservation())) {
                consentView.mMaintainRejectCheckBox.setChecked(true);
            }
            consentView.setTermsURL(consentUrl);
            itemCount++;
            consentContainer.addView(consentView);
            consentViews.add(consentView);

            consentView.setConsentViewListener(new ConsentFragmentListener(this, consentView));
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.title_consent_status;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onPreCreate() {
        presenter.navigateAfterSubmit(this.getContext(), true);
    }

    @Override
    public void close() {
        presenter.navigateAfterSubmit(this.getContext(), true);
    }

    @Override
    public void showTerms(String url) {
    }

    @Override
    public void setProgressVisible(boolean visible) {

    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_consent_sing_in;
    }

    @Override
    public void initPresenter() {
        // The offers flag goes into authorized and the ads flag into showPostConsent; presenter
        // must already exist from injectComponent.
        presenter.authorized = offersEnabled;
        presenter.showPostConsent = adsEnabled;
        presenter.context = getContext();
    }

    @Override
    public void dismiss() {
        // Needs the fragment attached, because getActivity() returns null otherwise.
        this.getActivity().finish();
    }
}
