/*
 * Shows a list of HelpObject entries in a RecyclerView with three row layouts: topic, help item
 * and header. getItemViewType turns each entry's type into a view-type code. onCreateViewHolder
 * inflates the layout and holder for that code, and onBindViewHolder hands the entry to the
 * holder's bind. List diffing uses the shared ItemDiffCallback in its HelpObject mode. Only
 * help-item rows get click and focus listeners, and those listeners reach back to this adapter
 * through getAdapter.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dt.ote.poc.data.entity.middleware.profile.HelpItem;
import dt.ote.poc.data.entity.middleware.profile.HelpObject;

import focus.HelpItemFocusListener;

import gr.dorvovik.cosmotetv.android.R;

import listeners.HelpItemClickListener;
import app.ui.listeners.ViewInflater;

public final class HelpAdapter extends ListAdapter<HelpObject, RecyclerView.ViewHolder> {

    /**
     * Mode 0 of ItemDiffCallback treats two entries as the same row when their HelpItems are
     * equal, and as unchanged when the HelpObjects themselves are equal.
     */
    public static final DiffUtil.ItemCallback<HelpObject> DIFF_CALLBACK = new ItemDiffCallback(0);

    /**
     * Callbacks supplied by the caller; the casts in the constructor only narrow the wildcard
     * parameter types of the same function objects.
     */
    public final kotlin.jvm.functions.Function1<HelpObject, kotlin.Unit> onItemClick;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSectionClick;

    public HelpAdapter(kotlin.jvm.functions.Function1<? super HelpObject, kotlin.Unit> supplier, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> supplier2) {
        super(DIFF_CALLBACK);
        this.onItemClick = (kotlin.jvm.functions.Function1<HelpObject, kotlin.Unit>) supplier;
        this.onSectionClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) supplier2;
    }

    /**
     * These codes must match the cases in onCreateViewHolder: HELP_TOPIC gives 0 and HELP_HEADER
     * gives 2, while a null type or any other type, HELP_ITEM included, falls through to 1.
     */
    @Override
    public int getItemViewType(int position) {
        HelpObject item = getItem(position);
        if (item.getType() != null) {
            switch (item.getType()) {
                case HELP_TOPIC: return 0;
                case HELP_HEADER: return 2;
            }
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The cast below relies on onCreateViewHolder returning only BaseViewHolder subclasses; a
        // holder of any other type would fail here with ClassCastException.
        Object item = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ((BaseViewHolder<HelpObject>) viewHolder).bind((HelpObject) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // An unknown code throws, so a new view type needs both a case here and a return value in
        // getItemViewType.
        switch (type) {
            case 0:
                View view = ViewInflater.inflate(viewGroup, R.layout.help_topic_single, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
                return new TopicViewHolder(view);
            case 1:
                View view2 = ViewInflater.inflate(viewGroup, R.layout.help_item_single, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "view");
                return new HelpItemViewHolder(view2);
            case 2:
                View view3 = ViewInflater.inflate(viewGroup, R.layout.help_header, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "view");
                return new HeaderViewHolder(view3);
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    /**
     * Puts the entry's title into topicTxt.
     */
    public final class TopicViewHolder extends BaseViewHolder {
        public TopicViewHolder(View view2) {
            super(view2);
        }

        @Override
        public void bind(Object obj) {
            HelpObject helpObject = (HelpObject) obj;
            TextView textView = itemView.findViewById(R.id.topicTxt);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "topicTxt");
            textView.setText(helpObject.getTitle());
        }

    }

    /**
     * Help-item rows react to clicks and focus changes; both listeners get this holder, and
     * getAdapter gives them the enclosing adapter.
     */
    public final class HelpItemViewHolder extends BaseViewHolder {
        public HelpAdapter getAdapter() {
            return HelpAdapter.this;
        }

        public HelpItemViewHolder(View view2) {
            super(view2);
            view2.setOnClickListener(new HelpItemClickListener(this));
            view2.setOnFocusChangeListener(new HelpItemFocusListener(this));
        }

        @Override
        public void bind(Object obj) {
            HelpObject helpObject = (HelpObject) obj;
            TextView helpItemTxt = itemView.findViewById(R.id.helpItemTxt);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(helpItemTxt, "helpItemTxt");
            HelpItem helpItem = helpObject.getHelpItem();
            // A missing HelpItem passes null, which TextView shows as empty text, so a recycled
            // row does not keep its old label.
            helpItemTxt.setText(helpItem != null ? helpItem.getName() : null);
        }

    }

    public final class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View view2) {
            super(view2);
        }

        // Headers have no bound content.
        @Override
        public void bind(Object obj) {
        }

    }

}
