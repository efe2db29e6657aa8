/*
 * Adapter for RentalMonth rows. It diffs submitted lists with the shared callback, inflates
 * item_monthly_amount, and binds each row's amount, month and year. Each row's highlight comes
 * from its item's isSelected flag, not from selectedPosition. Each click is handed to a
 * RentalMonthClickListener built from the holder and the item.
 */
package account.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.profile.RentalMonth;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Arrays;

import listeners.RentalMonthClickListener;

import org.joda.time.DateTime;

import player.channels.ViewUtils;

public final class RentalMonthAdapter extends ListAdapter<RentalMonth, RentalMonthAdapter.RentalMonthViewHolder> {
  public static final DiffUtil.ItemCallback<RentalMonth> diffCallback = new RentalDiffCallback(0);
  public final kotlin.jvm.functions.Function2<Integer, RentalMonth, kotlin.Unit> onMonthSelected;
  /**
   * Starts at -1, which lies outside every valid position 0 to n-1.
   */
  public int selectedPosition;

  public RentalMonthAdapter(kotlin.jvm.functions.Function2<? super Integer, ? super RentalMonth, kotlin.Unit> onMonthSelected) {
    super(diffCallback);
    this.onMonthSelected = (kotlin.jvm.functions.Function2<Integer, RentalMonth, kotlin.Unit>) onMonthSelected;
    this.selectedPosition = -1;
  }

  /**
   * Animates X and Y scale together. The view jumps to from first, so rebinding a selected row
   * replays the growth from 1.0 to 1.2.
   */
  private final void animateScale(View view, float from, float to) {
    ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
    );

    scaleAnimator.setDuration(150); // Set the duration of the animation in milliseconds
    scaleAnimator.start();
  }

  @Override
  public void onBindViewHolder(RentalMonthViewHolder holder, int position) {
    RentalMonth rentalItem = getItem(position);

    View itemView = holder.itemView;

    // Bind the data to the views
    TextView amountTextView = itemView.findViewById(R.id.txtAmount);
    // Two decimals are shown, so a spend of 4.5 becomes "4.50" and then "4.50€". String.format
    // uses the default locale, which can make the separator a comma.
    String format = "%.2f";
    Object[] args = new Object[]{rentalItem.getSpent()};
    String amount = String.format(format, Arrays.copyOf(args, args.length));
    amountTextView.setText(amount + "€");

    DateTime dateTime = rentalItem.getMonth();
    // Month and year are only set when getMonth() is non-null. Otherwise the two views are
    // cleared.
    if (dateTime != null) {
      TextView monthTextView = itemView.findViewById(R.id.txtMonth);
      // With a null locale, Joda falls back to the default locale, so the month is shown as a
      // localized name rather than a number.
      monthTextView.setText(dateTime.monthOfYear().getAsText((java.util.Locale) null));

      TextView yearTextView = itemView.findViewById(R.id.txtYear);
      yearTextView.setText(dateTime.year().getAsText((java.util.Locale) null));
    } else {
      ((TextView) itemView.findViewById(R.id.txtMonth)).setText("");
      ((TextView) itemView.findViewById(R.id.txtYear)).setText("");
    }

    TextView txtAmount = itemView.findViewById(R.id.txtAmount);


    // Rows are recycled, so every property set in one branch is reset in the other. Without this,
    // a reused view would keep another row's color, background, scale or elevation.
    if (rentalItem.isSelected()) {
      int selected = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.white);
      txtAmount.setTextColor(selected);

      TextView txtMonth = itemView.findViewById(R.id.txtMonth);
      txtMonth.setTextColor(selected);

      TextView txtYear = itemView.findViewById(R.id.txtYear);
      txtYear.setTextColor(selected);


      itemView.setBackgroundResource(R.drawable.round_rect_month);

      animateScale(itemView, 1.0f, 1.2f);
      itemView.setElevation(4.0f);

    } else {
      int selected = androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), R.color.gray_dark);
      txtAmount.setTextColor(selected);


      TextView txtMonth = itemView.findViewById(R.id.txtMonth);

      txtMonth.setTextColor(selected);

      TextView txtYear = itemView.findViewById(R.id.txtYear);

      txtYear.setTextColor(selected);

      // Resource id 0 removes the rounded selection background.
      itemView.setBackgroundResource(0);
      animateScale(itemView, 1.2f, 1.0f);
      itemView.setElevation(0f);
    }

    // Handle item click
    itemView.setOnClickListener(new RentalMonthClickListener(holder, rentalItem));
  }

@Override
  public RentalMonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // One layout is used for every viewType.
    View view = ViewUtils.inflate2(parent, "parent", R.layout.item_monthly_amount, parent, false);
    return new RentalMonthViewHolder(view);
  }

/**
 * Plain holder with no cached views; each bind looks its views up by id.
 */
public final class RentalMonthViewHolder extends RecyclerView.ViewHolder {
    public RentalMonthViewHolder(View itemView) {
      super(itemView);
    }
}
}
