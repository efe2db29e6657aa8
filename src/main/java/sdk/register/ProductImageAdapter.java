/*
 * Fills a RecyclerView with product logos given as drawable resource ids, one per row.
 * onCreateViewHolder always builds a ProductImageHolder from
 * sdk_list_item_post_register_product_image, which the cast in onBindViewHolder relies on. The
 * bind step loads the id into the logo view with Glide and shows a separator under every row
 * except the last. The constructor checks its Context for null but does not store it.
 */
package sdk.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils;
import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;

public final class ProductImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Integer> drawables;

    public ProductImageAdapter(ArrayList<Integer> drawables, Context mContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.drawables = drawables;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductImageHolder holder = (ProductImageHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // A null list element stops at the check below with a NullPointerException, before it is
        // unboxed.
        Object obj = this.drawables.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mDrawablesList[position]");
        int drawableId = ((Number) obj).intValue();
        if (holder.logoView != null) {
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(drawableId).into(holder.logoView);
        }
        // Both branches set visibility because a recycled holder keeps the state of its last row.
        // With three ids, rows 0 and 1 show the separator and row 2 hides it.
        if (position == getItemCount() - 1) {
            View view = holder.separatorView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            View view2 = holder.separatorView;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sdk_list_item_post_register_product_image, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(v, "LayoutInflater.from(pare…uct_image, parent, false)");
        return new ProductImageHolder(v);
    }


    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(this.drawables)) {
            return 0;
        }
        return this.drawables.size();
    }
}
