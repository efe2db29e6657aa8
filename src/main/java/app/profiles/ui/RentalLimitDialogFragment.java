/*
 * Shows a dialog for choosing a rental spending limit from fixed amounts, and displays what would
 * remain of the chosen amount. Once the activity exists, it builds the list adapter with a handler
 * that calls showSelectedAmount, then fills the adapter with the amounts. Views are found through
 * a per-id cache that is cleared when the view is destroyed.
 */
package app.profiles.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialogFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RentalLimitDialogFragment
  extends BaseDialogFragment
{
  /**
   * Equals the adapter's initial selectedPosition of 0.
   */
  public static final int DEFAULT_POSITION = 0;
  public RentalLimitAdapter adapter;
  /**
   * Both ratios default to 1. getWidthRatio returns maxScale and getHeightRatio returns minScale.
   */
  public float maxScale = 1.0F;
  public float minScale = 1.0F;
  public float spentAmount;
  public HashMap viewCache;
  
  @Override
  public float getHeightRatio()
  {
    return this.minScale;
  }
  
  @Override
  public float getWidthRatio()
  {
    return this.maxScale;
  }
  
  public final void showSelectedAmount(int amount)
  {
    // Remaining is the chosen amount minus spentAmount, with one decimal place in the default
    // locale. An amount of 10 with 2.5 spent gives "7.5€"; 5 with 7 spent gives "0€".
    float remaining = amount - this.spentAmount;
    String text;
    if (remaining < 0.0F) {
      text = "0€";
    } else {
      String formatted = String.format("%.1f", Arrays.copyOf(new Object[] { Float.valueOf(remaining) }, 1));
      text = formatted + "€";
    }
    TextView selectedAmount = (TextView)_$_findCachedViewById(R.id.selectedAmount);
    if (selectedAmount != null) {
      selectedAmount.setText(text);
    }
  }
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    this.adapter = new RentalLimitAdapter(new AmountSelectedHandler(this));
    RecyclerView limits = (RecyclerView)_$_findCachedViewById(R.id.rentalLimitsRec);
    if (limits != null) {
      // Without an item animator, notifyItemChanged redraws the old and new rows at once, without
      // a change animation.
      limits.setItemAnimator(null);
    }
    RecyclerView limitsList = (RecyclerView)_$_findCachedViewById(R.id.rentalLimitsRec);
    if (limitsList != null) {
      limitsList.setAdapter(this.adapter);
    }
    // The selectable limits in euros. 0 is the first row, at the default selected position.
    List limitValues = CollectionsKt.listOf(new Integer[] { Integer.valueOf(0), Integer.valueOf(5), Integer.valueOf(10), Integer.valueOf(15), Integer.valueOf(20), Integer.valueOf(30), Integer.valueOf(40) });
    RentalLimitAdapter rentalLimitAdapter = this.adapter;
    // The old list is cleared, the field then gets a new mutable copy, and the whole list is
    // redrawn.
    rentalLimitAdapter.items.clear();
    rentalLimitAdapter.items = CollectionsKt.toMutableList(limitValues);
    rentalLimitAdapter.notifyDataSetChanged();
    requireActivity();
    // The factory property is not initialized at this point, so this always fails.
    Intrinsics.throwUninitializedPropertyAccessException("factory");
    throw null;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.rental_limit_popup, container, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the cache drops the destroyed views, so a new hierarchy is searched afresh.
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void _$_clearFindViewByIdCache()
  {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  /**
   * Finds a view by id at most once per hierarchy. A miss searches the root view and stores the
   * result; a stored null still reads as a miss and is searched again. Before the view exists, it
   * returns null without caching anything.
   */
  public View _$_findCachedViewById(int id)
  {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View cachedView = (View)this.viewCache.get(Integer.valueOf(id));
    View result = cachedView;
    if (cachedView == null)
    {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      result = rootView.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), result);
    }
    return result;
  }
}
