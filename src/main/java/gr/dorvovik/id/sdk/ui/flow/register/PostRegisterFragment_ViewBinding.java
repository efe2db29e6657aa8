/*
 * Fills PostRegisterFragment's three view fields from the inflated layout and routes submit-button
 * clicks to onNextClicked.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PostRegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
    public PostRegisterFragment_ViewBinding(final PostRegisterFragment fragment, View view) {
        super(fragment, view);
        // findRequiredView throws IllegalStateException when an id is missing, so the layout must
        // contain all three views.
        View view2 = Utils.findRequiredView(view, R.id.submitButton, "field 'nextButton' and method 'onNextClicked'");
        fragment.nextButton = Utils.castView(view2, R.id.submitButton, "field 'nextButton'", Button.class);
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not
        // run close twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onNextClicked();
            }
        });
        fragment.welcomingTextView = Utils.castView(Utils.findRequiredView(view, R.id.textView, "field 'welcomingTextView'"), R.id.textView, "field 'welcomingTextView'", TextView.class);
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycleView, "field 'recyclerView'"), R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    }
}
