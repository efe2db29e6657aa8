/*
 * Tells ListAdapter that two change-order items are the same item, with the same contents, only
 * when Objects.equals holds for them, so both checks use one test.
 */
package app.settings.channels;

import androidx.recyclerview.widget.DiffUtil;

import dt.ote.poc.data.entity.middleware.common.ChangeOrderItem;

import java.util.Objects;

public final class ChangeOrderDiffCallback extends DiffUtil.ItemCallback<ChangeOrderItem> {
   @Override
   public boolean areContentsTheSame(ChangeOrderItem oldItem, ChangeOrderItem newItem) {
      return Objects.equals(oldItem, newItem);
   }

   @Override
   public boolean areItemsTheSame(ChangeOrderItem oldItem, ChangeOrderItem newItem) {
      return Objects.equals(oldItem, newItem);
   }
}
