/*
 * Binds a list of Rental records to rows built from item_rental, showing the title, the amount in
 * euros, the completion date with the renting profile, and a status line. ListAdapter keeps the
 * list and uses the Rental diff callback to decide which rows change. onCreateViewHolder inflates
 * a row, and the row's holder wires up the click. onBindViewHolder fills the texts each time a row
 * is shown, and a row click hands the rental's Playable to the function given to the constructor.
 */
package account.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AndroidUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.joda.time.format.DateTimeFormat;
import player.channels.ViewUtils;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.ProfileBasics;
import dt.ote.poc.data.entity.middleware.profile.Rental;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Arrays;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import ui.insets.PreconditionsKt;

public final class RentalHistoryAdapter extends ListAdapter<Rental, RentalHistoryAdapter.RentalViewHolder> {
   /**
    * Shared item callback from Rental that ListAdapter uses to compare the old and new lists
    * whenever a new list is submitted.
    */
   public static final DiffUtil.ItemCallback<Rental> DIFF_CALLBACK = Rental.Companion.getDIFF_CALLBACK();
   /**
    * Called with the clicked rental's Playable; it receives null when the rental has no item, the
    * same case the bind step shows as not available.
    */
   public final Function1<Playable, Unit> onItemClick;

   public RentalHistoryAdapter(Function1<? super Playable, Unit> onItemClick) {
      super(DIFF_CALLBACK);
      this.onItemClick = (Function1)onItemClick;
   }

   @Override
   public void onBindViewHolder(RentalViewHolder viewHolder, int position) {
      PreconditionsKt.checkParameterNotNull(viewHolder, "holder");
      Rental item = this.getItem(position);
      PreconditionsKt.checkNotNullMessage(item, "getItem(position)");
      Rental itemVal = item;
      PreconditionsKt.checkParameterNotNull(itemVal, "item");
      View itemView = viewHolder.itemView;
      TextView textView = itemView.findViewById(R.id.txtTitle);
      PreconditionsKt.checkNotNullMessage(textView, "txtTitle");
      Playable playable = itemVal.getItem();
      String title;
      // A missing Playable and a Playable with a null filtered title both fall back to the
      // localized not-available text.
      if (playable == null || (title = playable.getFilteredTitle()) == null) {
         title = itemView.getContext().getString(R.string.gen_not_available);
      }
      textView.setText(title);
      textView = itemView.findViewById(R.id.txtAmount);
      PreconditionsKt.checkNotNullMessage(textView, "txtAmount");
      Object[] formatArgs = new Object[]{itemVal.getTotal()};
      // The total is rendered with two decimals in the default locale: 4.5 becomes 4.50 and then
      // 4.50€, while a locale with a decimal comma gives 4,50€.
      String amount = String.format("%.2f", Arrays.copyOf(formatArgs, formatArgs.length));
      PreconditionsKt.checkNotNullMessage(amount, "java.lang.String.format(format, *args)");
      textView.setText(amount + "€");
      DateTime completedDate = itemVal.getCompletedDate();
      if (completedDate != null) {
         DateTimeFormatter formatter = DateTimeFormat.forPattern("dd/MM - HH:mm");
         textView = itemView.findViewById(R.id.txtRentalDate);
         PreconditionsKt.checkNotNullMessage(textView, "txtRentalDate");
         ProfileBasics profile = itemVal.getProfile();
         String displayName = profile != null ? profile.getDisplayName() : null;
         String dateText;
         // A null or empty display name is shown as a deleted profile, so the line reads as the
         // date in day/month and 24-hour time, then the by word, then the deleted-profile text;
         // otherwise the profile's name follows the by word.
         if (displayName == null || displayName.length() == 0) {
            dateText = formatter.print(completedDate) + " " + itemView.getContext().getString(R.string.gen_by) + " " + itemView.getContext().getString(R.string.gen_profile_deleted);
         } else {
            String prefix = formatter.print(completedDate) + " " + itemView.getContext().getString(R.string.gen_by) + " ";
            ProfileBasics currentProfile = itemVal.getProfile();
            dateText = prefix + (currentProfile != null ? currentProfile.getDisplayName() : null);
         }

         textView.setText(dateText);
      }

      View view = viewHolder.itemView;
      PreconditionsKt.checkNotNullMessage(view, "itemView");
      Context context = view.getContext();
      String durationString = itemVal.getDurationString(context);
      // The status line has three cases. A non-empty remaining duration shows the remaining text
      // in white. A rental without a Playable shows not-available in dark gray. Any other rental
      // offers rent again in the theme's colorSecondary.
      if (durationString != null && durationString.length() != 0) {
         textView = itemView.findViewById(R.id.txtRentalLeft);
         PreconditionsKt.checkNotNullMessage(textView, "txtRentalLeft");
         textView.setText(context.getString(R.string.vd_remaining_rental) + ": " + durationString);
         int color = ContextCompat.getColor(itemView.getContext(), R.color.white);
         textView.setTextColor(color);
      } else if (itemVal.getItem() == null) {
         textView = itemView.findViewById(R.id.txtRentalLeft);
         PreconditionsKt.checkNotNullMessage(textView, "txtRentalLeft");
         textView.setText(textView.getContext().getString(R.string.gen_not_available));
         int color = ContextCompat.getColor(itemView.getContext(), R.color.gray_dark);
         textView.setTextColor(color);
      } else {
         textView = itemView.findViewById(R.id.txtRentalLeft);
         PreconditionsKt.checkNotNullMessage(textView, "txtRentalLeft");
         textView.setText(textView.getContext().getString(R.string.rh_rent_again));
         Context themedContext = itemView.getContext();
         PreconditionsKt.checkNotNullMessage(themedContext, "context");
         int color = AndroidUtilsKt.getThemeColor(themedContext, R.attr.colorSecondary);
         textView.setTextColor(color);
      }

   }

   @Override
   public RentalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row is inflated without attaching it to the parent, because RecyclerView adds the view
      // itself.
      View view = ViewUtils.inflate2(parent, "parent", R.layout.item_rental, parent, false);
      PreconditionsKt.checkNotNullMessage(view, "view");
      return new RentalViewHolder(view);
   }

   /**
    * Holds one rental row; it is an inner class so its click listener can read the adapter's list
    * and callback.
    */
   public final class RentalViewHolder extends RecyclerView.ViewHolder {

      public RentalViewHolder(View view) {
         super(view);
         view.setOnClickListener(v -> {
            int position = this.getAdapterPosition();
            // NO_POSITION is returned while the holder is detached or its item has been removed;
            // getItem would fail for that index, so such clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
               onItemClick.invoke(getItem(position).getItem());
            }
         });
      }
   }
}
