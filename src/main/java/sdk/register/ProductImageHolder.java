/*
 * Row holder for product logos. It finds the logo ImageView and the separator once by id and
 * redeclares itemView with the same view. Either lookup may be null, and the adapter checks for
 * that.
 */
package sdk.register;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.cosmotetv.android.R;

public final class ProductImageHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public ImageView logoView;
    public View separatorView;

    public ProductImageHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        logoView = itemView.findViewById(R.id.id_product_logo);
        separatorView = this.itemView.findViewById(R.id.separator);
    }


}
