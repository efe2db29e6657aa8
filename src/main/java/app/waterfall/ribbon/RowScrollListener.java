package app.waterfall.ribbon;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.associations.EndlessScrollListener;

/**
 * The endless scroll listener of a promotion/waterfall fragment's rows: EndlessScrollListener
 * reads the fragment's loading flag and view model through this$0.
 */
public abstract class RowScrollListener extends EndlessScrollListener {
    public final BasePromotionFragment this$0;

    public RowScrollListener(BasePromotionFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.this$0 = fragment;
    }
}
