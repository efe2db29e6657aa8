package app.waterfall.ribbon;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.associations.EndlessScrollListener;

/**
 * The endless scroll listener of a promotion/waterfall fragment's rows: EndlessScrollListener
 * reads the fragment's loading flag and view model through its fragment field.
 */
public abstract class RowScrollListener extends EndlessScrollListener {
    public final BasePromotionFragment fragment;

    public RowScrollListener(BasePromotionFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }
}
