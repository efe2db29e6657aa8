/*
 * Scroll listener that asks a fragment's ribbon view model for the next page once the visible
 * items come within two of the end. It reads the fragment through the RowScrollListener subclass.
 * The fragment's isLoading flag allows only one request at a time, and requests stop once the view
 * model reports that everything is loaded.
 */
package app.associations;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ribbon.RibbonViewModel;
import app.waterfall.ribbon.BasePromotionFragment;
import app.waterfall.ribbon.RowScrollListener;

import ui.insets.PreconditionsKt;

/**
 * Asks the fragment's view model for more items when the list is scrolled near its end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        PreconditionsKt.checkParameterNotNull(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // The cast means every concrete subclass must be a RowScrollListener; any other subclass
        // throws ClassCastException on the first scroll.
        BasePromotionFragment fragment = ((RowScrollListener) this).fragment;
        if (!fragment.isLoading) {
            RibbonViewModel viewModel = fragment.ribbonViewModel();
            if (!(viewModel != null && viewModel.getAllLoaded())) {
                // Example: first visible 40, 5 visible, 47 total gives 45 >= 45, so loading starts
                // two items before the end. findFirstVisibleItemPosition returns -1 when nothing
                // is laid out, and the second test rejects that.
                if (firstVisibleItem + visibleItemCount >= totalItemCount - 2 && firstVisibleItem >= 0) {
                    // The flag is set before loadMore, so later scroll events do nothing until
                    // something sets it back to false.
                    fragment.isLoading = true;
                    if (viewModel != null) {
                        viewModel.loadMore();
                    }
                }
            }
        }
    }
}
