/*
 * Shows a recovery message built from three string resources, with maskedIdentifier formatted into
 * the first part and the middle part drawn in a bold theme font and the secondary button color.
 * injectComponent creates the presenter, initPresenter only checks that it exists, and
 * createPresenter hands it back, so injectComponent must run first. maskedIdentifier has to be set
 * before initViews builds the text. The next button does not call the presenter; it hides the
 * keyboard and goes back.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import app.base2.BasePresenter;
import app.recover.ForgotPasswordPresenter;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ForgotPasswordTVFragment extends BaseFragment implements ForgotPasswordTVView {
    @BindView(R.id.nextButton)
    public Button nextButton;
    @BindView(R.id.textView)
    public TextView tvRegisterPrompt;

    public ForgotPasswordPresenter presenter;
    public String maskedIdentifier;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_forgot_tv_password;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(nextButton);
    }

    @Override
    public void initViews() {
        hideProgressBar();
        // If the message view is not bound, the method returns here, so the next button does not
        // get focus either.
        if (tvRegisterPrompt == null)
            return;

        // Only the first part takes an argument: the masked identifier.
        String text1 = getString(R.string.tv_how_to_recover_id_message_part_1, maskedIdentifier);
        String text2 = getString(R.string.tv_how_to_recover_id_message_part_2);
        String text3 = getString(R.string.tv_how_to_recover_id_message_part_3);

        // The three parts are joined in order, so the middle part covers [text1.length(),
        // text1.length() + text2.length()). For example, parts of 10 and 4 characters give a span
        // from 10 to 14.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        spannableStringBuilder.append(text1);
        spannableStringBuilder.append(text2);
        spannableStringBuilder.append(text3);

        // Styling needs a context; without one the plain joined text is still set below.
        if (getContext() != null) {
            // Any failure while resolving the font attribute or loading the typeface is printed
            // and skipped, and the color span below is still applied.
            try {
                //bold font
                TypedValue boldFontPathAttr = new TypedValue();
                Resources.Theme currentTheme = getContext().getTheme();
                // Passing true resolves references, so the value is the final font path string and
                // not a reference to another attribute.
                currentTheme.resolveAttribute(R.attr.boldFontPath, boldFontPathAttr, true);
                CharSequence boldFontPath = boldFontPathAttr.coerceToString();

                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the middle part does
                // not take on the bold font.
                spannableStringBuilder.setSpan(
                        new CalligraphyTypefaceSpan(TypefaceUtils.load(getContext().getAssets(), boldFontPath.toString())),
                        text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The color span uses the same range as the font span, so the bold part is also the
            // colored part.
            ForegroundColorSpan spannableTelephone = new ForegroundColorSpan(
                    androidx.core.content.ContextCompat.getColor(getContext(),
                            R.color.id_sdk_secondaryButtonTextColor));

            spannableStringBuilder.setSpan(spannableTelephone, text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvRegisterPrompt.setText(spannableStringBuilder);
        nextButton.requestFocus();
    }

    @Override
    public void initPresenter() {
        // The presenter is not set up here; requireNonNull throws if injectComponent has not
        // created it yet.
        ForgotPasswordPresenter presenter = this.presenter;
        getActivity();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // The cast fails if the holder is not an SdkComponentImpl, and the network module must be
        // non-null before the presenter is created.
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);
        presenter = new ForgotPasswordPresenter();
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @OnClick(R.id.nextButton)
    public void onNextButton(View view) {
        RepositoryHelpers.hideKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Looks up the message view again from the fragment's root view, after the base class has
        // handled view creation.
        tvRegisterPrompt = getView().findViewById(R.id.textView);
    }

}
