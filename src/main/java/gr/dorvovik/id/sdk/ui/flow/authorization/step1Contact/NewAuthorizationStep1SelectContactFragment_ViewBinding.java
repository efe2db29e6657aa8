package gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import q2.b_2;
import q2.c_2;

/**
 * Binds the fragment's views and wires both buttons. super runs first, so the base fragment's
 * views are bound before these.
 */
public class NewAuthorizationStep1SelectContactFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Instantiates a new New authorization step 1 select contact fragment view binding.
     *
     * @param target the target
     * @param source the source
     */
    public NewAuthorizationStep1SelectContactFragment_ViewBinding(NewAuthorizationStep1SelectContactFragment target, View source) {
    super(target, source);

    target.textView = c_2.a(c_2.b(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    target.recycleView = c_2.a(c_2.b(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    // The same view is stored as nextButton and used as the click target, so a tap always reaches
    // onNextButton.
    view = c_2.b(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
    target.nextButton = c_2.a(view, R.id.nextButton, "field 'nextButton'", Button.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onNextButton(clickedView);
      }
    });
    // The other button is wired to onOtherButton, which sends a null number to onContactSelected.
    view = c_2.b(source, R.id.otherButton, "field 'otherButton' and method 'onOtherButton'");
    target.otherButton = c_2.a(view, R.id.otherButton, "field 'otherButton'", Button.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onOtherButton(clickedView);
      }
    });
  }

}
