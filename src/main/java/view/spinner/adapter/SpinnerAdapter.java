/*
 * RecyclerView adapter for a spinner's popup list, where each row shows one item's text. The row
 * matching the selected item is drawn in bold italic and marked selected; every other row is drawn
 * in plain italic. NavEpgDay items render through their own printable span, and any other item
 * through String.valueOf. Each holder wires a ClickHandler, built with itself, to its text view.
 */
package view.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.insets.PreconditionsKt;

import dt.ote.poc.data.entity.middleware.navbar.NavEpgDay;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function2;
import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import app.ui.listeners.ClickHandler;

import kotlin.Unit;
public final class SpinnerAdapter extends RecyclerView.Adapter {
    /**
     * May be null, in which case the adapter reports zero rows.
     */
    public final List<Object> items;
    public final Function2<Object, Integer, Unit> onItemSelectedListener;
    /**
     * Final, so a changed selection only shows up if a new adapter is built.
     */
    public final Object selectedItem;

    public final class SpinnerViewHolder extends RecyclerView.ViewHolder {
        public final TextView itemText;

        public SpinnerViewHolder(View view) {
            super(view);
            TextView textView = view.findViewById(R.id.txtItem);
            this.itemText = textView;
            // The holder passes itself to the handler, and the listener is set on the text view
            // rather than on itemView.
            textView.setOnClickListener(new ClickHandler(this));
        }
    }

    @SuppressWarnings("unchecked")
    public SpinnerAdapter(List<? extends Object> list, Object selectedItem, Function2<Object, ? super Integer, Unit> onItemSelectedListener) {
        this.items = (List<Object>) list;
        this.selectedItem = selectedItem;
        this.onItemSelectedListener = (Function2<Object, Integer, Unit>) onItemSelectedListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Object> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpinnerViewHolder holder = (SpinnerViewHolder) viewHolder;
        PreconditionsKt.checkParameterNotNull(holder, "holder");
        List<Object> list = this.items;
        // The null branch is not reached in practice: with a null list, getItemCount is 0 and no
        // row is bound.
        Object item = list != null ? list.get(position) : null;
        if (item instanceof NavEpgDay) {
            TextView textView = holder.itemText;
            PreconditionsKt.checkNotNullMessage(textView, "txtItem");
            NavEpgDay day = (NavEpgDay) item;
            View view = holder.itemView;
            PreconditionsKt.checkNotNullMessage(view, "itemView");
            Context context = view.getContext();
            PreconditionsKt.checkNotNullMessage(context, "itemView.context");
            textView.setText(day.toPrintableSpan(context));
        } else {
            TextView textView = holder.itemText;
            PreconditionsKt.checkNotNullMessage(textView, "txtItem");
            // A null item goes through String.valueOf too, so it shows the text "null".
            textView.setText(String.valueOf(item));
        }
        // Both the font and the selected state are set on every bind, in either branch, because a
        // recycled holder keeps the style of the row it showed before.
        if (PreconditionsKt.areEqual(item, this.selectedItem)) {
            TextView textView2 = holder.itemText;
            PreconditionsKt.checkNotNullMessage(textView2, "txtItem");
            View view2 = holder.itemView;
            PreconditionsKt.checkNotNullMessage(view2, "itemView");
            textView2.setTypeface(ResourcesCompat.getFont(view2.getContext(), R.font.pfs_bolditalic));
            TextView textView3 = holder.itemText;
            PreconditionsKt.checkNotNullMessage(textView3, "txtItem");
            textView3.setSelected(true);
            // Returning here skips the unselected styling below.
            return;
        }
        TextView textView4 = holder.itemText;
        PreconditionsKt.checkNotNullMessage(textView4, "txtItem");
        View view3 = holder.itemView;
        PreconditionsKt.checkNotNullMessage(view3, "itemView");
        textView4.setTypeface(ResourcesCompat.getFont(view3.getContext(), R.font.pfs_italic));
        TextView textView5 = holder.itemText;
        PreconditionsKt.checkNotNullMessage(textView5, "txtItem");
        textView5.setSelected(false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PreconditionsKt.checkParameterNotNull(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so its layout params are resolved.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_spinner_item, viewGroup, false);
        PreconditionsKt.checkNotNullMessage(inflate, "LayoutInflater.from(pare…nner_item, parent, false)");
        return new SpinnerViewHolder(inflate);
    }
}
