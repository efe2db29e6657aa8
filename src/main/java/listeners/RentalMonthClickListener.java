package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import account.ui.RentalMonthAdapter;
import dt.ote.poc.data.entity.middleware.profile.RentalMonth;

/**
 * Click on a rental-month row: that row becomes the adapter's selected position and the adapter's
 * onMonthSelected callback gets the position and the month. A row no longer bound does nothing.
 */
public final class RentalMonthClickListener implements View.OnClickListener {
    public final RentalMonthAdapter.RentalMonthViewHolder holder;
    public final RentalMonth rentalItem;

    public RentalMonthClickListener(RentalMonthAdapter.RentalMonthViewHolder holder, RentalMonth rentalItem) {
        this.holder = holder;
        this.rentalItem = rentalItem;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || !(holder.getBindingAdapter() instanceof RentalMonthAdapter)) {
            return;
        }
        RentalMonthAdapter adapter = (RentalMonthAdapter) holder.getBindingAdapter();
        adapter.selectedPosition = position;
        adapter.onMonthSelected.invoke(position, rentalItem);
    }
}
