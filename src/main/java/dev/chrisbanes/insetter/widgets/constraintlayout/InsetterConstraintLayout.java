/*
 * ConstraintLayout whose children carry a_2 layout params holding per-side inset flags read from
 * XML, and which applies window insets to each child from those flags. onViewAdded stores each
 * child's initial state under the R.id.insetter_initial_state tag; onApplyWindowInsets reads that
 * tag back and builds a ViewInsetter per child from its a_2 flags. After each layout pass, a child
 * whose a_2 still has u0 set asks for insets once, and the flag is then cleared.
 */
package dev.chrisbanes.insetter.widgets.constraintlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.styles.ThemeResourceIds;

import collections.CollectionUtils;
import gr.dorvovik.cosmotetv.android.R;

import java.util.WeakHashMap;

import compat.ViewCompat;
import compat.ViewPropertyHolder;
import compat.WindowInsetsCompat;

import insets.InsetsInitialState;
import ui.insets.ViewInsetter;

public class InsetterConstraintLayout extends ConstraintLayout {
  public InsetterConstraintLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }
  /**
   * Accepting only a_2 lets the casts in onApplyWindowInsets and onLayout hold, because a
   * ViewGroup converts params that fail this check through
   * generateLayoutParams(ViewGroup.LayoutParams).
   */
  @Override
  public boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
    return lp instanceof a_2;
  }
  @Override
  public ViewGroup.LayoutParams generateDefaultLayoutParams() {
    return new a_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
    return new a_2(getContext(),attributeSet);
  }

  @Override
  public ConstraintLayout.LayoutParams h_4() {
    return new InsetterConstraintLayout.a_2(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ConstraintLayout.LayoutParams i_4(AttributeSet attrs) {
    return new InsetterConstraintLayout.a_2(getContext(), attrs);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    // Converted params keep the four side flags at 0 and u0 at true.
    return new a_2(p);
  }


  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    // One converted insets object serves every child, and it is returned instead of calling the
    // superclass handler.
    WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, null);
    for (int i = 0, count = getChildCount(); i < count; i++) {
      View child = getChildAt(i);
      InsetsInitialState viewLocalData = (InsetsInitialState) child.getTag(R.id.insetter_initial_state);
      a_2 insetterLayoutParams = (a_2) child.getLayoutParams();
      // Only the four side flags reach the config; r0 is not read here.
      ViewInsetter.Config config = new ViewInsetter.Config(null);
      config.left = insetterLayoutParams.p0;
      config.top = insetterLayoutParams.s0;
      config.right = insetterLayoutParams.q0;
      config.bottom = insetterLayoutParams.t0;
      ViewInsetter viewInsetter = new ViewInsetter(config, null);
      viewInsetter.applyInsets(child,windowInsetsCompat,viewLocalData);
    }
    return windowInsetsCompat.toWindowInsets();
  }
  @Override
  public void onLayout(boolean z, int i, int i2, int i3, int i4) {
    super.onLayout(z, i, i2, i3, i4);
    int count = getChildCount();
    for (int i5 = 0; i5 < count; i5++) {
      View childAt = getChildAt(i5);
      a_2 layoutParams = (a_2) childAt.getLayoutParams();
      // u0 starts true on every new a_2, so each params object triggers exactly one
      // requestApplyInsets after its first layout.
      if (layoutParams.u0) {
        // Loads ViewCompat's static state before requesting insets
        WeakHashMap<View, ViewPropertyHolder> viewProperties = ViewCompat.sViewPropertyAnimatorMap;
        childAt.requestApplyInsets();
        layoutParams.u0 = false;
      }
    }
  }
  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    // Runs for every added child, so the tag read in onApplyWindowInsets is set before insets
    // arrive.
    InsetsInitialState initialState = new InsetsInitialState(child);
    child.setTag(R.id.insetter_initial_state, initialState);
  }

  public static class a_2 extends LayoutParams {
    public int r0 = 0;
    public int p0;
    public int s0;
    public int q0;
    public int t0;
    public boolean u0 = true;

    public a_2(int i, int i2) {
      super(i, i2);
    }
    public a_2(ViewGroup.LayoutParams layoutParams) {
      super(layoutParams);
    }

    public a_2(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // Attribute index 4 maps to left, 2 to top, 3 to right and 1 to bottom, each passed through
      // toInsetMask; index 0 fills r0, and absent attributes give 0.
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeResourceIds.insetterLayoutAttrs);
      this.p0 = CollectionUtils.toInsetMask(obtainStyledAttributes.getInt(4, 0));
      this.s0 = CollectionUtils.toInsetMask(obtainStyledAttributes.getInt(2, 0));
      this.q0 = CollectionUtils.toInsetMask(obtainStyledAttributes.getInt(3, 0));
      this.t0 = CollectionUtils.toInsetMask(obtainStyledAttributes.getInt(1, 0));
      this.r0 = obtainStyledAttributes.getInt(0, this.r0);
      // TypedArray must be recycled after reading.
      obtainStyledAttributes.recycle();
    }
  }


}
