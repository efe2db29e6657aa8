package gr.dorvovik.id.sdk.ui.flow.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

public class PostRegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
    public PostRegisterFragment_ViewBinding(final PostRegisterFragment fragment, View view) {
        super(fragment, view);
        // Binds R.id.submitButton to nextButton and sends its clicks to onNextClicked.
        View view2 = c_2.b(view, R.id.submitButton, "field 'nextButton' and method 'onNextClicked'");
        fragment.nextButton = c_2.a(view2, R.id.submitButton, "field 'nextButton'", Button.class);
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                fragment.onNextClicked();
            }
        });
        // The text view and the list are bound by id without click handling.
        fragment.welcomingTextView = c_2.a(c_2.b(view, R.id.textView, "field 'welcomingTextView'"), R.id.textView, "field 'welcomingTextView'", TextView.class);
        fragment.recyclerView = c_2.a(c_2.b(view, R.id.recycleView, "field 'recyclerView'"), R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    }
}
