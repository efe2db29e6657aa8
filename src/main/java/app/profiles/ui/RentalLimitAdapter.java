/*
 * Backs the rental-limit picker list. It shows each integer amount with a euro sign and highlights
 * one row as selected. On a tap it moves the selection and passes the amount to the callback given
 * at construction. Rows and their click listeners are rebound on every bind, and a selection
 * change redraws only the old and new rows.
 */
package app.profiles.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.channels.ViewUtils;

public final class RentalLimitAdapter
  extends RecyclerView.Adapter<RentalLimitAdapter.RentalLimitViewHolder>
{
  /**
   * Read directly by getItemCount, so whoever replaces or changes it must then notify the adapter,
   * as the dialog does.
   */
  public List<Integer> items;
  public final Function1<Integer, Unit> onItemSelected;
  /**
   * Starts at 0, so the first row is highlighted before any tap.
   */
  public int selectedPosition;
  
  public RentalLimitAdapter(Function1<? super Integer, Unit> onItemSelected)
  {
    this.onItemSelected = (Function1<Integer, Unit>)onItemSelected;
    this.items = new ArrayList<>();
  }
  
  @Override
  public int getItemCount()
  {
    return this.items.size();
  }
  
  @Override
  public void onBindViewHolder(RentalLimitViewHolder holder, int position)
  {
    int value = ((Number)this.items.get(position)).intValue();
    View itemView = holder.itemView;
    String label = value + "€";
    TextView valueView = itemView.findViewById(R.id.rentalLimitValue);
    if (valueView != null) {
      valueView.setText(label);
    }
    // The listener captures the value and position at bind time, so a row must be rebound before
    // taps report changed data.
    itemView.setOnClickListener(new RentalLimitItemClickListener(holder, value, position));
    itemView.setSelected(holder.adapter.selectedPosition == position);
  }
  
  @Override
  public RentalLimitViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // The row is inflated without attaching, because RecyclerView attaches it itself.
    View view = ViewUtils.inflate2(parent, "parent", R.layout.item_rental_limit, parent, false);
    return new RentalLimitViewHolder(view);
  }
  
  /**
   * Redraws the old row after the index changes so its highlight clears, and redraws the new row
   * so it is highlighted. Selecting the same position redraws that row twice.
   */
  public final void setSelectedPosition(int position)
  {
    notifyItemChanged(this.selectedPosition);
    this.selectedPosition = position;
    notifyItemChanged(position);
  }
  
  public final class RentalLimitViewHolder
    extends RecyclerView.ViewHolder
  {
    // The adapter that created this holder.
    public final RentalLimitAdapter adapter = RentalLimitAdapter.this;
    
    public RentalLimitViewHolder(View view)
    {
      super(view);
    }
  }
}
