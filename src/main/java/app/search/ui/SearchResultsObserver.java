/*
 * Reacts to search results by showing either the result grid or the empty-result message, and by
 * picking grid span sizes for the current orientation. A Success with non-null data toggles the
 * views and calls setupGridLayout. A Failure shows an error dialog when the host activity provides
 * one. Any other Resource state, and a Success with null data, leaves the screen unchanged.
 */
package app.search.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.associations.SpanSizeCalculator;
import app.base.BaseActivity;
import app.base.ErrorDialogHost;
import androidx.lifecycle.Observer;
import app.ui.util.AndroidUtilsKt;

import androidx.fragment.app.FragmentActivity;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.List;

import ui.insets.PreconditionsKt;

public final class SearchResultsObserver<T> implements Observer<T> {
    public final SearchFragment fragment;

    public SearchResultsObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            List list = (List) success.getData();
            // Null data does nothing at all, while an empty list still reaches the layout step
            // with zero items.
            if (list != null) {
                // An empty list hides the image and the grid and shows the two "nothing found"
                // texts. The else branch below sets all four views the other way.
                if (list.isEmpty()) {
                    ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(R.id.imgSearch);
                    PreconditionsKt.checkNotNullMessage(imageView, "imgSearch");
                    imageView.setVisibility(View.GONE);
                    TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.txtOops);
                    PreconditionsKt.checkNotNullMessage(textView, "txtOops");
                    textView.setVisibility(View.VISIBLE);
                    TextView textView2 = (TextView) this.fragment._$_findCachedViewById(R.id.txtSearchAgain);
                    PreconditionsKt.checkNotNullMessage(textView2, "txtSearchAgain");
                    textView2.setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = (RecyclerView) this.fragment._$_findCachedViewById(R.id.rv_search);
                    PreconditionsKt.checkNotNullMessage(recyclerView, "rv_search");
                    recyclerView.setVisibility(View.GONE);
                } else {
                    ImageView imageView2 = (ImageView) this.fragment._$_findCachedViewById(R.id.imgSearch);
                    PreconditionsKt.checkNotNullMessage(imageView2, "imgSearch");
                    imageView2.setVisibility(View.GONE);
                    TextView textView3 = (TextView) this.fragment._$_findCachedViewById(R.id.txtOops);
                    PreconditionsKt.checkNotNullMessage(textView3, "txtOops");
                    textView3.setVisibility(View.GONE);
                    RecyclerView recyclerView2 = (RecyclerView) this.fragment._$_findCachedViewById(R.id.rv_search);
                    PreconditionsKt.checkNotNullMessage(recyclerView2, "rv_search");
                    recyclerView2.setVisibility(View.VISIBLE);
                    TextView textView4 = (TextView) this.fragment._$_findCachedViewById(R.id.txtSearchAgain);
                    PreconditionsKt.checkNotNullMessage(textView4, "txtSearchAgain");
                    textView4.setVisibility(View.GONE);
                }
                FragmentActivity activity = this.fragment.getActivity();
                // A missing activity is treated like landscape. There, movies and series take one
                // span and every other item takes two, on an 8-column grid. For example, [MOVIE,
                // SERIES, other] gives spans [1, 1, 2].
                if (activity == null || !AndroidUtilsKt.isPortrait(activity)) {
                    SearchFragment searchFragment = this.fragment;
                    // Movies and series take one span, every other item two
                    int[] spanSizes = new int[list.size()];
                    int index = 0;
                    for (Object item : list) {
                        // Each list item must be a Playable, or this cast throws.
                        ItemType type = ((Playable) item).getType();
                        if (type == ItemType.MOVIE || type == ItemType.SERIES) {
                            spanSizes[index] = 1;
                        } else {
                            spanSizes[index] = 2;
                        }
                        index++;
                    }
                    searchFragment.setupGridLayout(list, spanSizes, 8);
                } else {
                    // Portrait delegates span sizing to SpanSizeCalculator and uses a 6-column
                    // grid.
                    this.fragment.setupGridLayout(list, SpanSizeCalculator.computeSpanSizes(list), 6);
                }
            }
        } else if (resource instanceof Resource.Failure) {
            FragmentActivity activity2 = this.fragment.getActivity();
            // The error is shown only if the activity implements ErrorDialogHost. That host must
            // also be a BaseActivity, since the next line casts it to one.
            ErrorDialogHost errorDialogHost = (ErrorDialogHost) (activity2 instanceof ErrorDialogHost ? activity2 : null);
            if (errorDialogHost != null) {
                BaseActivity baseActivity = (BaseActivity) errorDialogHost;
                Throwable th = ((Resource.Failure) resource).getThrowable();
                baseActivity.showErrorDialog(th);
            }
        }
    }
}
