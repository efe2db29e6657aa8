/*
 * Fills the asset fragment's view fields from its inflated layout and wires its next and other
 * buttons to onNextButton and onOtherButton, after the base binding has handled the inherited
 * views. The ButterKnife DebouncingOnClickListener on each button ignores a second tap that
 * arrives before the first has been handled.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Select;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewAuthorizationStep1SelectFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Instantiates a new New authorization step 1 select fragment view binding.
     *
     * @param target the target
     * @param source the source
     */
    public NewAuthorizationStep1SelectFragment_ViewBinding(NewAuthorizationStep1SelectFragment target, View source) {
    // Inherited fields are bound by the base class before this class's own fields.
    super(target, source);

    target.textView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'", TextView.class);
    target.recycleView = Utils.castView(Utils.findRequiredView(source, R.id.recycleView, "field 'recycleView'"), R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    View view;
    // One local view serves both the field cast and the click listener; the description names both
    // for the error raised if the id is missing.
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
