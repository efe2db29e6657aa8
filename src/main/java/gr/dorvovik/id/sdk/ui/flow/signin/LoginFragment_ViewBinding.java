/*
 * Binds LoginFragment's phone field, prompt, close icon and three buttons by id, and routes the
 * button clicks to their handlers through debouncing listeners. The binding keeps the target and
 * each clickable view in fields so that unbind can null the fragment's fields and detach the
 * listeners. The clearing runs once: a second unbind finds target null and goes straight to the
 * base class.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private LoginFragment target;

    /**
     * The clickable views are kept so that unbind can still remove their listeners after the
     * fragment's fields are nulled.
     */
    private View viewNextButton;

    private View viewForgotDorvovikId;

    private View viewWhatIsDorvovikId;

    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        viewNextButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextButton(p0);
            }
        });
        target.phoneText = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phoneText'"), R.id.phone, "field 'phoneText'", FormLabelTextView.class);
        target.loginText = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'loginText'"), R.id.textView, "field 'loginText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.forgotDorvovikId, "field 'forgotDorvovikId' and method 'onForgotDorvovikId'");
        target.forgotDorvovikId = Utils.castView(view, R.id.forgotDorvovikId, "field 'forgotDorvovikId'", Button.class);
        viewForgotDorvovikId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The forgot and what-is handlers take no argument, so the clicked view is not
                // passed on.
                target.onForgotDorvovikId();
            }
        });

        view = Utils.findRequiredView(source, R.id.whatIsDorvovikId, "field 'whatIsDorvovikIdButton' and method 'whatIsDorvovikId'");
        target.whatIsDorvovikIdButton = Utils.castView(view, R.id.whatIsDorvovikId, "field 'whatIsDorvovikIdButton'", Button.class);
        viewWhatIsDorvovikId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.whatIsDorvovikId();
            }
        });

        target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.nextButton = null;
            target.phoneText = null;
            target.loginText = null;
            target.forgotDorvovikId = null;
            target.whatIsDorvovikIdButton = null;
            target.close = null;

            // Listeners are removed from the views the binding holds, since the fragment's own
            // references are already null.
            viewNextButton.setOnClickListener(null);
            viewNextButton = null;
            viewForgotDorvovikId.setOnClickListener(null);
            viewForgotDorvovikId = null;
            viewWhatIsDorvovikId.setOnClickListener(null);
            viewWhatIsDorvovikId = null;
        }

        // The base binding is released on every call, including repeats.
        super.unbind();
    }
}
