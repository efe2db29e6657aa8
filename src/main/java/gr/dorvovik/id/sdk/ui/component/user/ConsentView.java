/*
 * Presents a consent form with these parts: an expandable section headed by a ConsentAfmView
 * holding six checkboxes, a terms page in a WebView, and continue and complete actions. getValue
 * copies four checkbox states into the shared servicesResponse. onContinue and onComplete read
 * that object through the listener, cast to ConsentFragmentListener, and pass it to a
 * ConsentClickListener or the fragment's presenter. onContinue proceeds directly only when both
 * personalized service and personalized advertisement are granted, and otherwise shows a dialog
 * naming what was declined. setTermsURL loads the terms page and lets its script report the page
 * height back, so the view can be resized on the main thread.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.expandablelayout.library.ExpandableLayout;

import consent.ConsentClickListener;
import consent.ConsentPresenter;

import app.ui.handlers.AdsClickListener;
import app.ui.handlers.MaintainClickListener;
import app.ui.handlers.MaintainRejectClickListener;
import app.ui.handlers.NoClickListener;
import app.ui.handlers.OffersClickListener;
import app.ui.handlers.SwitchClickListener;
import app.ui.handlers.WebViewResizer;

import dialogs.Dialogs;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ConsentResponseModel;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentFragment;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentFragmentListener;

import logging2.StringUtils;

import gr.dorvovik.id.sdk.core.util.BooleanUtils;

import app.lifecycle.coroutines.ListCallback;

public class ConsentView extends LinearLayout {

    @BindView(R.id.button_container)
    public ViewGroup buttonContainer;

    @BindView(R.id.complete_button)
    public Button complete;

    @BindView(R.id.submitButton)
    public Button submit;

    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.consent_afm_view)
    public ConsentAfmView consentAfmView;

    @BindView(R.id.expandable_layout)
    public ExpandableLayout expandableLayout;

    @BindView(R.id.consent_container)
    public ViewGroup consentContainer;

    @BindView(R.id.maintain_reject_checkbox)
    public AppCompatCheckBox mMaintainRejectCheckBox;

    @BindView(R.id.no_checkbox)
    public AppCompatCheckBox mNoCheckBox;

    @BindView(R.id.maintain_checkbox)
    public AppCompatCheckBox mMaintainCheckBox;

    @BindView(R.id.ads_checkbox)
    public AppCompatCheckBox mAdsCheckBox;

    @BindView(R.id.offers_checkbox)
    public AppCompatCheckBox mOffersCheckBox;

    @BindView(R.id.partner_checkbox)
    public AppCompatCheckBox mPartnerCheckBox;

    /**
     * Cast to ConsentFragmentListener by onContinue and onComplete, so it must be that type before
     * either runs.
     */
    public ConsentViewListener listener;

    /**
     * Set from outside this view and mutated in place by getValue. It must be set before getValue,
     * onContinue or onComplete, or those calls throw NullPointerException.
     */
    public ServicesResponse servicesResponse;

    public ConsentView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Toggles the expandable section and points the afm arrow down when opening and right when
     * closing. The view argument is not read, so callers pass null.
     */
    @OnClick
    public void expand(View view) {
        if (expandableLayout.isOpened()) {
            expandableLayout.hide();
            consentAfmView.updateArrow(false);
        } else {
            expandableLayout.show();
            consentAfmView.updateArrow(true);
        }

    }

    /**
     * Writes the checkbox states into the consent model and returns that same servicesResponse
     * object. Offers sets personalized service, partner sets personalized advertisement, ads sets
     * personal data processing and maintain sets profile preservation. The no and maintain-reject
     * boxes are not read here.
     */
    public ServicesResponse getValue() {
        servicesResponse.getConsent().setPersonalizedService(mOffersCheckBox.isChecked());
        servicesResponse.getConsent().setPersonalizedAdvertisement(mPartnerCheckBox.isChecked());
        servicesResponse.getConsent().setPersonalDataProcessing(mAdsCheckBox.isChecked());
        servicesResponse.getConsent().setProfilePreservation(mMaintainCheckBox.isChecked());
        return servicesResponse;
    }

    /**
     * Inflation and binding come first because every following line uses bound views.
     */
    public ConsentView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.sdk_component_consent, this, false);
        addView(view);
        ButterKnife.bind(this, this);

        // The header click and the call below both go through expand, so the arrow always changes
        // together with the panel.
        expandableLayout.getHeaderRelativeLayout().setOnClickListener(v -> expand(null));
        // Toggles once during construction, flipping the panel from the state ExpandableLayout
        // starts in.
        expand(null);

        // Each checkbox gets its own handler, and each handler is built with this view.
        mMaintainRejectCheckBox.setOnClickListener(new MaintainRejectClickListener(this));

        mNoCheckBox.setOnClickListener(new NoClickListener(this));

        mMaintainCheckBox.setOnClickListener(new MaintainClickListener(this));

        mAdsCheckBox.setOnClickListener(new AdsClickListener(this));

        mOffersCheckBox.setOnClickListener(new OffersClickListener(this));

        mPartnerCheckBox.setOnClickListener(new SwitchClickListener(this));
    }

    /**
     * Reads the first entry of the fragment's consentViews, which is not necessarily this view.
     * Example: offers checked and partner unchecked makes personalized advertisement false while
     * personalized service is true. In that case the 2nd-choice title and message are shown.
     */
    @OnClick
    public void onContinue(View view) {
        ConsentFragmentListener fragmentListener = (ConsentFragmentListener) listener;
        ConsentFragment fragment = fragmentListener.fragment;
        ConsentClickListener clickListener = new ConsentClickListener(fragmentListener);
        ServicesResponse value = fragment.consentViews.get(0).getValue();
        if (!BooleanUtils.isFalse(value.getConsent().getPersonalizedService())
                && !BooleanUtils.isFalse(value.getConsent().getPersonalizedAdvertisement())) {
            // Neither choice was declined, so this proceeds through the click listener with no
            // dialog.
            clickListener.onClick(null, 0);
        } else {
            // Warn which declined choices prevent providing the services
            boolean serviceDeclined = BooleanUtils.isFalse(value.getConsent().getPersonalizedService());
            String message = "";
            String title;
            // Branches run from most to least specific: both declined, then service alone, then
            // advertisement alone.
            if (serviceDeclined && BooleanUtils.isFalse(value.getConsent().getPersonalizedAdvertisement())) {
                title = fragment.getString(R.string.consent_cannot_provide_services_title);
                message = fragment.getString(R.string.consent_cannot_provide_services_message);
            } else if (BooleanUtils.isFalse(value.getConsent().getPersonalizedService())) {
                title = fragment.getString(R.string.consent_cannot_provide_services_title_1st_choice);
                message = fragment.getString(R.string.consent_cannot_provide_services_message_1st_choice);
            } else if (BooleanUtils.isFalse(value.getConsent().getPersonalizedAdvertisement())) {
                title = fragment.getString(R.string.consent_cannot_provide_services_title_2nd_choice);
                message = fragment.getString(R.string.consent_cannot_provide_services_message_2nd_choice);
            } else {
                title = "";
            }
            // clickListener is handed to the dialog with the consent_next and return_button_simple
            // labels. The no-dialog path uses the same listener.
            Dialogs.showDialog(title, message, fragment.getString(R.string.consent_next),
                    fragment.getString(R.string.return_button_simple), fragment.getContext(), clickListener, null);
        }
    }

    /**
     * Reads the model through the listener's consentView, which calls getValue and so syncs the
     * checkboxes first. The grants are then written into that shared servicesResponse before
     * submission. The checkboxes on screen keep their previous states.
     */
    @OnClick
    public void onComplete(View view) {
        ConsentFragmentListener fragmentListener = (ConsentFragmentListener) listener;
        ConsentPresenter presenter = fragmentListener.fragment.presenter;
        ServicesResponse value = fragmentListener.consentView.getValue();
        Context context = fragmentListener.fragment.getContext();
        // Completing grants every consent
        ConsentResponseModel consent = value.getConsent();
        Boolean granted = Boolean.TRUE;
        consent.setPersonalDataProcessing(granted);
        value.getConsent().setPersonalizedAdvertisement(granted);
        value.getConsent().setPersonalizedService(granted);
        value.getConsent().setProfilePreservation(granted);
        presenter.submitConsent(value, context);
    }

    /**
     * Registers the client both as WebViewClient and as the AndroidFunction script interface
     * before loading. An added interface is only visible to pages loaded after it.
     */
    public void setTermsURL(String termsURL) {
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Asks the page for its body scroll height. The script calls resize through the
                // AndroidFunction name registered below, so the two names must match.
                webView.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
                // Posts a ListCallback built with this view to the main looper, so it runs after
                // the current callback returns.
                new Handler(Looper.getMainLooper()).post(new ListCallback(ConsentView.this));
            }

            // Calls from page script arrive on a WebView background thread, so the resize with the
            // reported height is posted to the main looper.
            @JavascriptInterface
            public void resize(final float height) {
                new Handler(Looper.getMainLooper()).post(new WebViewResizer(ConsentView.this, height));
            }
        };
        webView.setWebViewClient(client);
        webView.addJavascriptInterface(client, "AndroidFunction");
        // With an empty URL nothing is loaded and the web view is removed from layout.
        if (StringUtils.isNotEmpty(termsURL)) {
            webView.loadUrl(termsURL);
        } else {
            webView.setVisibility(GONE);
        }
    }

    /**
     * The listener must be a ConsentFragmentListener, because onContinue and onComplete cast it.
     */
    public void setConsentViewListener(ConsentViewListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; only ConsentFragmentListener implementations satisfy the casts in this
     * class.
     */
    public interface ConsentViewListener {

    }

}
