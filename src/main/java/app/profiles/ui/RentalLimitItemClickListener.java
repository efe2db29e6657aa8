/*
 * Handles a tap on one rental-limit row, using the holder, amount and position captured when the
 * row was bound.
 */
package app.profiles.ui;

import android.view.View;

public final class RentalLimitItemClickListener
  implements View.OnClickListener
{
  public final RentalLimitAdapter.RentalLimitViewHolder holder;
  public final int value;
  public final int position;
  
  public RentalLimitItemClickListener(RentalLimitAdapter.RentalLimitViewHolder holder, int value, int position)
  {
    this.holder = holder;
    this.value = value;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The highlight moves before the callback runs, so the handler sees the new selection already
    // in place.
    this.holder.adapter.setSelectedPosition(this.position);
    this.holder.adapter.onItemSelected.invoke(Integer.valueOf(this.value));
  }
}
