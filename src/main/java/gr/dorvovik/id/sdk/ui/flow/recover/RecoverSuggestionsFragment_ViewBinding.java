/*
 * Binds the fragment's title and its two buttons from the inflated view after the base class has
 * bound its own views. It also routes each button's clicks to the matching fragment handler
 * through ButterKnife's debouncing listener.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;

import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
public class RecoverSuggestionsFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverSuggestionsFragment_ViewBinding(RecoverSuggestionsFragment target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws when the layout lacks the id, and castView throws when the view
        // is not a TextView. The description string names the field in either error.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, gr.dorvovik.cosmotetv.android.R.id.selectUser, "field 'selectUserButton' and method 'onSelectUserButton'");
        target.selectUserButton = Utils.castView(view, gr.dorvovik.cosmotetv.android.R.id.selectUser, "field 'selectUserButton'", Button.class);
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // double tap reaches onSelectUserButton only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectUserButton(p0);
            }
        });
        view = Utils.findRequiredView(source, gr.dorvovik.cosmotetv.android.R.id.sendCode, "field 'sendCodeButton' and method 'onSendCodeButton'");
        target.sendCodeButton = Utils.castView(view, gr.dorvovik.cosmotetv.android.R.id.sendCode, "field 'sendCodeButton'", Button.class);
        // The same debouncing keeps a double tap from enqueuing two validation-message requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendCodeButton(p0);
            }
        });
    }
}
