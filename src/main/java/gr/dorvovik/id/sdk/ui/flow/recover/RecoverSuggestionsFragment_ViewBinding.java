package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.karumi.dexter.R;

import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import binding.ButterKnifeUtils;
import binding.ClickListener;

/**
 * Wires the fragment's views and click handlers. A missing id fails in findRequiredView, naming
 * the field in the message.
 */
public class RecoverSuggestionsFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverSuggestionsFragment_ViewBinding(RecoverSuggestionsFragment target, View source) {
        // The base class binds its own fields first.
        super(target, source);

        View view;
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, gr.dorvovik.cosmotetv.android.R.id.selectUser, "field 'selectUserButton' and method 'onSelectUserButton'");
        target.selectUserButton = ButterKnifeUtils.castView(view, gr.dorvovik.cosmotetv.android.R.id.selectUser, "field 'selectUserButton'", Button.class);
        // Each click passes the clicked view on to the fragment handler of the same name.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectUserButton(p0);
            }
        });
        view = ButterKnifeUtils.findRequiredView(source, gr.dorvovik.cosmotetv.android.R.id.sendCode, "field 'sendCodeButton' and method 'onSendCodeButton'");
        target.sendCodeButton = ButterKnifeUtils.castView(view, gr.dorvovik.cosmotetv.android.R.id.sendCode, "field 'sendCodeButton'", Button.class);
        // Same wiring for the send button; its handler starts the network request.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCodeButton(p0);
            }
        });
    }
}
