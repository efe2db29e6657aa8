/*
 * Uses ButterKnife to look up every ConsentView widget in the given source view, cast each one to
 * its declared type and store it in the target's fields. Every lookup is required, so a missing id
 * or a wrong type throws while constructing. unbind clears the target reference and every field,
 * and it may run only once, because a second call throws IllegalStateException.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.expandablelayout.library.ExpandableLayout;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Binds ConsentView's views (all required) and sends the submit button's clicks to onContinue and
 * the complete button's to onComplete.
 */
public class ConsentView_ViewBinding implements Unbinder {
  private ConsentView target;

  /**
   * source must contain the consent layout's ids. The quoted description strings only appear in
   * the exception message when a lookup fails.
   */
  public ConsentView_ViewBinding(final ConsentView target, View source) {
    this.target = target;
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", ViewGroup.class);
    // The complete button is looked up once as a plain View, so the same reference gets both the
    // typed field and the click listener.
    View view = Utils.findRequiredView(source, R.id.complete_button, "field 'complete' and method 'onComplete'");
    target.complete = Utils.castView(view, R.id.complete_button, "field 'complete'", Button.class);
    // ButterKnife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap calls onComplete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onComplete(clicked);
      }
    });
    // Reuses the local view for the submit button. The listener set above still holds the complete
    // button, so reassigning this local does not affect it.
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submit' and method 'onContinue'");
    target.submit = Utils.castView(view, R.id.submitButton, "field 'submit'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinue(clicked);
      }
    });
    // The remaining widgets get no listeners, and each lookup is independent, so their order does
    // not matter.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.consentAfmView = Utils.findRequiredViewAsType(source, R.id.consent_afm_view, "field 'consentAfmView'", ConsentAfmView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.consentContainer = Utils.findRequiredViewAsType(source, R.id.consent_container, "field 'consentContainer'", ViewGroup.class);
    target.mMaintainRejectCheckBox = Utils.findRequiredViewAsType(source, R.id.maintain_reject_checkbox, "field 'mMaintainRejectCheckBox'", AppCompatCheckBox.class);
    target.mNoCheckBox = Utils.findRequiredViewAsType(source, R.id.no_checkbox, "field 'mNoCheckBox'", AppCompatCheckBox.class);
    target.mMaintainCheckBox = Utils.findRequiredViewAsType(source, R.id.maintain_checkbox, "field 'mMaintainCheckBox'", AppCompatCheckBox.class);
    target.mAdsCheckBox = Utils.findRequiredViewAsType(source, R.id.ads_checkbox, "field 'mAdsCheckBox'", AppCompatCheckBox.class);
    target.mOffersCheckBox = Utils.findRequiredViewAsType(source, R.id.offers_checkbox, "field 'mOffersCheckBox'", AppCompatCheckBox.class);
    target.mPartnerCheckBox = Utils.findRequiredViewAsType(source, R.id.partner_checkbox, "field 'mPartnerCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ConsentView target = this.target;
    // A null target means unbind already ran, and this check makes a second call fail instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;
    // After this, ConsentView code that reads any of these fields gets null.
    target.buttonContainer = null;
    target.complete = null;
    target.submit = null;
    target.webView = null;
    target.consentAfmView = null;
    target.expandableLayout = null;
    target.consentContainer = null;
    target.mMaintainRejectCheckBox = null;
    target.mNoCheckBox = null;
    target.mMaintainCheckBox = null;
    target.mAdsCheckBox = null;
    target.mOffersCheckBox = null;
    target.mPartnerCheckBox = null;
  }
}
