/*
 * Forwards each focus change on a genre header row, gained or lost, to the owning adapter's
 * onCategoryFocused callback. The callback receives the row's current binding adapter position.
 */
package app.settings.channels;

import android.view.View;

import kotlin.jvm.functions.Function1;
public final class CategoryFocusListener implements View.OnFocusChangeListener {
   public final ChannelSelectAdapter.CategoryHolder holder;

   public CategoryFocusListener(ChannelSelectAdapter.CategoryHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      ChannelSelectAdapter.CategoryHolder holder = this.holder;
      Function1 onCategoryFocused = holder.getAdapter().onCategoryFocused;
      onCategoryFocused.invoke(holder.getBindingAdapterPosition());
   }
}
