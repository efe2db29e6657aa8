/*
 * Consent fragment variant with a terms button that reuses ConsentFragment's panels and presenter.
 * Its initViews hides the top toolbar and starts presenter initialisation, and tapping the button
 * opens the consent URL in WebViewActivity_.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.common.web.WebViewActivity_;

import java.util.ArrayList;
import java.util.List;

public class ConsentUserFragment extends ConsentFragment {

    @BindView(R.id.showTermAndConditions)
    public Button showTermAndConditions;

    @Override
    public List<? extends View> getViewsToDisable() {
        // The parent returns Collections.emptyList(), which cannot be modified, so it is copied
        // before the button is added.
        List<View> views = new ArrayList<>(super.getViewsToDisable());
        views.add(showTermAndConditions);
        return views;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_consent_user;
    }

    @Override
    public void initViews() {
        toolbarTop.setVisibility(View.GONE);
        presenter.initialize();
    }

    @Override
    public void showTerms(String url) {
        Context context = getContext();
        Intent intent = new Intent(context, WebViewActivity_.class);
        intent.putExtra("title", getString(R.string.consent_show_terms_title));
        intent.putExtra("url", url);
        // activities start it for a result, other contexts start it directly
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A negative request code means onActivityResult is not called, so no result comes
            // back.
            activity.startActivityForResult(intent, -1, null);
        } else {
            context.startActivity(intent, null);
        }
    }

    @Override
    public void initPresenter() {
        presenter.authorized = offersEnabled;
        presenter.showPostConsent = adsEnabled;
        presenter.context = getContext();
        // Overrides the flag just copied, so authorized always ends false here whatever
        // offersEnabled holds.
        presenter.authorized = false;
        presenter.context = getContext();
    }

    /**
     * The presenter's view must be a ConsentInterface, otherwise the cast throws.
     */
    @OnClick
    public void onShowTermAndConditions(View view) {
        ((ConsentInterface) presenter.getView()).showTerms(presenter.configuration.getConsentURL());
    }
}
