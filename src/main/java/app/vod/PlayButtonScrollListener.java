/*
 * On each scroll, finds the first child row that can slide under the play button. That is a
 * seasons row whose right edge comes within 20px of the button's left edge, or else an episodes
 * row. It then measures the gap between that row's top and the button's bottom. A gap of 0–40px
 * sets the alpha linearly and disables the button. A larger gap, or an unmeasured row, shows the
 * views fully. An overlap hides them and disables the button.
 */
package app.vod;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import gr.dorvovik.cosmotetv.android.R;

import logging.Logger2;

// Fades the play button and bookmark views out as the list content scrolls up beneath them.
public final class PlayButtonScrollListener extends RecyclerView.OnScrollListener {
    public final VodDetailsFragment VodDetailsFragment;

    public PlayButtonScrollListener(VodDetailsFragment VodDetailsFragment) {
        this.VodDetailsFragment = VodDetailsFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int top;
        int bottom;
        int itemCount = recyclerView.getChildCount();
        // -1 means no qualifying row has been found; the first match in child order wins.
        int firstVisibleIndex = -1;
        for (int index = 0; index < itemCount; index++) {
            View itemView = recyclerView.getChildAt(index);
            if (itemView.getId() == R.id.seasonsRecycler) {
                ImageButton playButton = (ImageButton) this.VodDetailsFragment._$_findCachedViewById(R.id.btnPlayPlayable);
                int left = playButton != null ? playButton.getLeft() : 0;
                // For example, with the button's left edge at 300, a seasons row ending at 290
                // qualifies because 290 > 280.
                if (itemView.getRight() > left - 20 && firstVisibleIndex == -1) {
                    firstVisibleIndex = index;
                }
            }
            if (itemView.getId() == R.id.episodesRecycler && firstVisibleIndex == -1) {
                firstVisibleIndex = index;
            }
        }
        // The message string is built only when a logger is registered.
        if (Logger2.loggerCount() > 0) {
            Logger2.debug(null, String.valueOf(firstVisibleIndex));
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View firstVisibleView;
        if (layoutManager != null && (firstVisibleView = layoutManager.getChildAt(firstVisibleIndex)) != null) {
            // When there is no layout manager or no view at that index, top stays 0, which forces
            // the fully shown state below.
            top = firstVisibleView.getTop();
        } else {
            top = 0;
        }
        ImageButton imageButton = (ImageButton) this.VodDetailsFragment._$_findCachedViewById(R.id.btnPlayPlayable);
        if (imageButton != null) {
            bottom = imageButton.getBottom();
        } else {
            bottom = 0;
        }
        // Positive when the row's top is still below the button's bottom; negative once the row
        // has scrolled up past it.
        int distance = top - bottom;
        // Any value outside 0–40, or a zero measurement, picks a fixed state. For example, top 200
        // and bottom 150 give 50, which means fully shown.
        if (0 > distance || 40 < distance || top == 0 || bottom == 0) {
            // A gap of 0 or more, or a top of 0, shows everything. Only a real overlap, such as
            // top 100 and bottom 150 giving -50, hides the button and the bookmark views.
            if (0 <= distance || top == 0) {
                ImageButton playButton = (ImageButton) this.VodDetailsFragment._$_findCachedViewById(R.id.btnPlayPlayable);
                if (playButton != null) {
                    playButton.setAlpha(1.0f);
                    playButton.setEnabled(true);
                }
                CircleProgressView pbBookmarkCircle = (CircleProgressView) this.VodDetailsFragment._$_findCachedViewById(R.id.pbBookmarkCircle);
                // Bookmark views that are not visible keep their alpha; only their alpha changes
                // here, never their visibility.
                if (pbBookmarkCircle != null && pbBookmarkCircle.getVisibility() == View.VISIBLE) {
                    pbBookmarkCircle.setAlpha(1.0f);
                }
                TextView txtBookmarkInfo = (TextView) this.VodDetailsFragment._$_findCachedViewById(R.id.txtBookmarkInfo);
                if (txtBookmarkInfo != null && txtBookmarkInfo.getVisibility() == View.VISIBLE) {
                    txtBookmarkInfo.setAlpha(1.0f);
                }
            } else {
                ImageButton playButton = (ImageButton) this.VodDetailsFragment._$_findCachedViewById(R.id.btnPlayPlayable);
                if (playButton != null) {
                    playButton.setAlpha(0.0f);
                    playButton.setEnabled(false);
                }
                CircleProgressView pbBookmarkCircle3 = (CircleProgressView) this.VodDetailsFragment._$_findCachedViewById(R.id.pbBookmarkCircle);
                if (pbBookmarkCircle3 != null && pbBookmarkCircle3.getVisibility() == View.VISIBLE) {
                    pbBookmarkCircle3.setAlpha(0.0f);
                }
                TextView txtBookmarkInfo2 = (TextView) this.VodDetailsFragment._$_findCachedViewById(R.id.txtBookmarkInfo);
                if (txtBookmarkInfo2 != null && txtBookmarkInfo2.getVisibility() == View.VISIBLE) {
                    txtBookmarkInfo2.setAlpha(0.0f);
                }
            }
        } else {
            ImageButton playButton = (ImageButton) this.VodDetailsFragment._$_findCachedViewById(R.id.btnPlayPlayable);
            if (playButton != null) {
                playButton.setEnabled(false);
                // The alpha scales with the gap: 40px gives 1.0, 20px gives 0.5 and 0 gives 0. The
                // button stays disabled anywhere inside this band.
                playButton.setAlpha(((float) distance) / 40.0f);
            }
            CircleProgressView pbBookmarkCircle5 = (CircleProgressView) this.VodDetailsFragment._$_findCachedViewById(R.id.pbBookmarkCircle);
            if (pbBookmarkCircle5 != null && pbBookmarkCircle5.getVisibility() == View.VISIBLE) {
                pbBookmarkCircle5.setAlpha(((float) distance) / 40.0f);
            }
            TextView txtBookmarkInfo3 = (TextView) this.VodDetailsFragment._$_findCachedViewById(R.id.txtBookmarkInfo);
            if (txtBookmarkInfo3 != null && txtBookmarkInfo3.getVisibility() == View.VISIBLE) {
                txtBookmarkInfo3.setAlpha(((float) distance) / 40.0f);
            }
        }
        if (Logger2.loggerCount() > 0) {
            Logger2.debug(null, top + " " + bottom + " " + distance);
        }
    }
}
