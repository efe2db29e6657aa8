/*
 * Row showing storage as a circular gauge of used space plus an HTML line of remaining and total
 * size. bind derives used space from the two stored sizes, chooses the normal or full colour set
 * at 90 percent use, fills the CircleProgressView and formats the text resource with a colour and
 * both sizes. isSameAs treats any two StorageSpaceItem rows as the same row, while equals and
 * hashCode over both sizes drive Groupie's default content check, so changed sizes rebind that
 * row.
 */
package app.downloads.items;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.xwray.groupie.Item;
import app.ui.util.AndroidUtilsKt;
import strings.StringBuilderFactory;
import app.view.holder.ItemAdapterBase;
import app.view.holder.ItemViewHolder;
import app.associations.StorageUtils;

import gr.dorvovik.cosmotetv.android.R;

public final class StorageSpaceItem extends ItemAdapterBase {
    /**
     * totalSpace is both the gauge maximum and the divisor of the fill ratio.
     */
    public final long totalSpace;
    public final long remainingSpace;

    public StorageSpaceItem(long totalSpace, long remainingSpace) {
        this.totalSpace = totalSpace;
        this.remainingSpace = remainingSpace;
    }

    @Override
    public void bind(ItemViewHolder viewHolder, int position) {
        final ItemViewHolder holder = viewHolder;
        View itemView = holder.itemView;
        String usedColorString = null;
        int usedColorId = 0;
        int availableColor = 0;
        int usedColor = 0;
        // Kept as float so the ratio below divides in floating point: total 64 and remaining 8
        // give 56 / 64 = 0.875 (normal colours), remaining 4 gives 0.9375 (full colours).
        float usedSpace = this.totalSpace - this.remainingSpace;
        // Switch to the "full" colours once 90% of the storage is used
        boolean notFull = usedSpace / this.totalSpace < 0.9;
        // With totalSpace 0 the ratio is NaN, the comparison is false, and the full colours are
        // used.
        if (notFull) {
            usedColorId = R.color.dl_not_full_bar_color;
            availableColor = R.color.dl_not_full_bar_color1;
            usedColor = R.color.dl_not_full_bar_color2;
            Context context = itemView.getContext();
            usedColorString = AndroidUtilsKt.colorToHex(context, R.color.colorSecondary);
        } else {
            usedColorId = R.color.dl_full_bar_color;
            availableColor = R.color.dl_full_bar_color1;
            usedColor = R.color.dl_full_bar_color2;
            Context context = itemView.getContext();
            usedColorString = AndroidUtilsKt.colorToHex(context, R.color.dl_full_text_color);
        }

        CircleProgressView cpvAvailableSpace = itemView.findViewById(R.id.cpvAvailableSpace);

        // Three colour resources, resolved to ints, are passed together as the gauge's bar
        // colours.
        int[] barColors = new int[3];
        barColors[0] = AndroidUtilsKt.getColorInt(itemView.getContext(), usedColorId);
        barColors[1] = AndroidUtilsKt.getColorInt(itemView.getContext(), availableColor);
        barColors[2] = AndroidUtilsKt.getColorInt(itemView.getContext(), usedColor);
        cpvAvailableSpace.setBarColor(barColors);
        CircleProgressView progressView = itemView.findViewById(R.id.cpvAvailableSpace);
        // The maximum is set before the animated value so the used space is drawn against the
        // total.
        progressView.setMaxValue((float) this.totalSpace);
        ((CircleProgressView) itemView.findViewById(R.id.cpvAvailableSpace))
                .setValueAnimated(usedSpace);
        String availableSpaceText = StorageUtils.formatFileSize(this.remainingSpace);
        String totalSpaceText = StorageUtils.formatFileSize(this.totalSpace);
        TextView textView = itemView.findViewById(R.id.txtAvailableSpace);
        Context context = itemView.getContext();
        // The chosen colour's hex string is a format argument of the HTML resource, alongside the
        // remaining and total sizes from StorageUtils.formatFileSize.
        String spoon = context.getString(R.string.mydl_remaining_space_android, usedColorString, availableSpaceText, totalSpaceText);
        Spanned spanned;
        // API 24 and later take the mode flag; earlier versions only offer the one-argument
        // fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(spoon, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(spoon);
        }

        textView.setText(spanned);
        return;
    }

    @Override
    public boolean isSameAs(Item<?> other) {
        // Identity ignores both sizes, so a new size pair replaces the old row's content instead
        // of adding a row.
        boolean sameType = other instanceof StorageSpaceItem;
        return sameType;
    }

    @Override
    public int getLayout() {
        return R.layout.item_dl_storage_remaining;
    }

    @Override
    public boolean equals(Object item) {
        if (this != item) {
            if (item instanceof StorageSpaceItem) {
                StorageSpaceItem otherItem = (StorageSpaceItem) item;
                if (this.totalSpace == otherItem.totalSpace && this.remainingSpace == otherItem.remainingSpace) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long value = this.totalSpace;
        // Combines the Long hashes of both sizes with factor 31, over the same fields equals
        // compares.
        int result = (Long.valueOf(value).hashCode()) * 31;
        value = this.remainingSpace;
        return (result + Long.valueOf(value).hashCode());
    }

    @Override
    public String toString() {
        StringBuilder result = StringBuilderFactory.create("StorageSpaceItem(totalSpace=");
        result.append(this.totalSpace);
        result.append(", remainingSpace=");
        result.append(this.remainingSpace);
        result.append(")");
        return result.toString();
    }

}
