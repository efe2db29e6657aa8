/*
 * Binds the suggestion list, next button and title view from the inflated layout, and routes
 * debounced clicks to onNextButton. A missing id or wrong view type throws while binding, before
 * initViews sets the adapter.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecoverSelectAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
    public RecoverSelectAccountFragment_ViewBinding(final RecoverSelectAccountFragment recoverSelectAccountFragment, View view) {
        super(recoverSelectAccountFragment, view);
        recoverSelectAccountFragment.recycleView = Utils.castView(Utils.findRequiredView(view, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
        recoverSelectAccountFragment.nextButton = Utils.castView(view2, R.id.nextButton, "field 'nextButton'", Button.class);
        // Rapid repeated clicks are suppressed, so one tap sends one validation message request.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                recoverSelectAccountFragment.onNextButton(view);
            }
        });
        recoverSelectAccountFragment.titleTextView = Utils.castView(Utils.findRequiredView(view, R.id.textView, "field 'titleTextView'"), R.id.textView, "field 'titleTextView'", TextView.class);
    }
}
