/*
 * Fills the contact fragment's view fields from its inflated layout and sends taps on the next and
 * other buttons to the fragment's handlers, after the base binding has handled the inherited
 * views. Each button uses ButterKnife's DebouncingOnClickListener, so a second tap that arrives
 * before the first has been handled is ignored.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Contact;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewAuthorizationStep1SelectContactFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Instantiates a new New authorization step 1 select contact fragment view binding.
     *
     * @param target the target
     * @param source the source
     */
    public NewAuthorizationStep1SelectContactFragment_ViewBinding(NewAuthorizationStep1SelectContactFragment target, View source) {
    // The base binding runs first so the inherited fields are set before these.
    super(target, source);

    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    target.recycleView = Utils.castView(Utils.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    // The found view is kept in a local so it can be both cast into the field and given the click
    // listener; the description names both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButton'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextButton(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherButton, "field 'otherButton' and method 'onOtherButton'");
    target.otherButton = Utils.castView(view, R.id.otherButton, "field 'otherButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOtherButton(clickedView);
      }
    });
  }

}
