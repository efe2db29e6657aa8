/*
 * Base for change-order row holders; ChangeOrderAdapter calls bindItem with each item and its
 * highlighted flag.
 */
package app.settings.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeOrderHolder<T> extends RecyclerView.ViewHolder {
   public ChangeOrderHolder(View view) {
      super(view);
   }

   public abstract void bindItem(T item, boolean highlighted);
}
