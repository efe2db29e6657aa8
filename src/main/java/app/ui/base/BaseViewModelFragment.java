/*
 * Abstract fragment base that makes subclasses apply constraints to a layout, holds a view-model
 * factory that must be assigned before it is read, and caches view lookups by id until its view is
 * destroyed.
 */
package app.ui.base;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider.Factory;
import app.base.BaseFragment2;

import ui.insets.PreconditionsKt;

public abstract class BaseViewModelFragment extends BaseFragment2 {

  public HashMap _$_findViewCache;

  public BaseViewModelFragment() {
    super(0, 1);
  }

  public void onInitialize() {
  }

  public void onReady() {
  }

  public abstract void applyConstraints(ConstraintLayout layout, float top);

  public final Factory getViewModelFactory() {
    Factory factory = this.viewModelFactory;
    // Reading before assignment reports viewModelFactory as uninitialized; if that call returns,
    // throw null raises a NullPointerException, so null is never returned.
    if (factory == null) {
      PreconditionsKt.throwUninitializedProperty("viewModelFactory");
      throw null;
    }

    return factory;
  }

  public Factory viewModelFactory;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so that, once the view is recreated, lookups search the new hierarchy instead of
    // returning views from the destroyed one.
    this._$_clearFindViewByIdCache();
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }


  /**
   * On a miss, searches under getView() and stores the result, even null, which the next call
   * treats as a miss again; returns null while the fragment has no view.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  public interface Callbacks {
  }
}
