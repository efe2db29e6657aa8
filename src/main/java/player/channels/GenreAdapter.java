/*
 * Lists channel genres as text rows, diffing submitted lists with GenreDiffCallback, and colours
 * the selected row white and the rest half-white. selectedPosition starts at -1, so no row is
 * highlighted until selectItem is called; selectItem then re-binds the old and new rows. Row
 * clicks go to a RowClickListener built with the holder.
 */
package player.channels;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.RowClickListener;

import androidx.core.content.ContextCompat;

import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.insets.PreconditionsKt;

public final class GenreAdapter extends ListAdapter {
    /**
     * One diff callback shared by every instance, created when the class loads.
     */
    public static final DiffUtil.ItemCallback<NavChannelGenre> DIFF_CALLBACK = new GenreDiffCallback(0);

    public final Function1<NavChannelGenre, Unit> onGenreSelected;
    public int selectedPosition;

    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public GenreViewHolder(View view) {
            super(view);
            view.setOnClickListener(new RowClickListener(this));
        }

        public final void bind(NavChannelGenre navChannelGenre) {
            PreconditionsKt.checkParameterNotNull(navChannelGenre, "item");
            TextView textView = this.itemView.findViewById(R.id.txtGenre);
            PreconditionsKt.checkNotNullMessage(textView, "txtGenre");
            textView.setText(navChannelGenre.getTitle());
            View view = this.itemView;
            PreconditionsKt.checkNotNullMessage(view, "itemView");
            // The row's position at bind time is compared with selectedPosition: equal gives
            // white, anything else gives white50.
            textView.setTextColor(ContextCompat.getColor(view.getContext(), (GenreAdapter.this.selectedPosition != this.getAdapterPosition()) ? R.color.white50 : R.color.white));
        }
    }

    public GenreAdapter(Function1<? super NavChannelGenre, Unit> function1) {
        super(DIFF_CALLBACK);
        this.onGenreSelected = (Function1<NavChannelGenre, Unit>) function1;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GenreViewHolder genreViewHolder = (GenreViewHolder) viewHolder;
        PreconditionsKt.checkParameterNotNull(genreViewHolder, "holder");
        Object item = getItem(i);
        // A null from getItem stops here, so submitted lists must not contain nulls.
        PreconditionsKt.checkNotNullMessage(item, "getItem(position)");
        genreViewHolder.bind((NavChannelGenre) item);
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate2 = ViewUtils.inflate2(viewGroup, "parent", R.layout.item_genre, viewGroup, false);
        PreconditionsKt.checkNotNullMessage(inflate2, "itemView");
        return new GenreViewHolder(inflate2);
    }

    /**
     * Returns false and re-binds nothing when i is already selected. For example, with 3 selected,
     * selectItem(1) re-binds rows 3 and 1, stores 1 and returns true.
     */
    public final boolean selectItem(int i) {
        int i2 = this.selectedPosition;
        if (i == i2) {
            return false;
        }
        notifyItemChanged(i2);
        notifyItemChanged(i);
        this.selectedPosition = i;
        return true;
    }
}
