/*
 * Image request listener for a poster held in host's container, which must be a ViewSwitcher. On
 * both success and failure it moves the transition name "imgPoster" from the current child to the
 * next one and flips the switcher. The shared-element transition then follows whichever child is
 * shown.
 */
package app.associations;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ViewSwitcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import imagerequest.ImageRequestListener;

import imagetarget.ImageTarget;

import logging.Logger2;

import ui.insets.PreconditionsKt;

public final class PosterTransitionListener implements ImageRequestListener {

    public final PosterLoader host;
    public PosterTransitionListener(PosterLoader posterLoader) {
        this.host = posterLoader;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, ImageTarget bVar, boolean z) {
        Logger2.error(e, "Error loading image");
        View currentView = ((ViewSwitcher) host.container).getCurrentView();
        PreconditionsKt.checkNotNullMessage(currentView, "viewSwitcher.currentView");
        // The name is cleared on the current child first, so only one child holds it at a time;
        // after showNext the roles swap for the next load.
        currentView.setTransitionName(null);
        View nextView = ((ViewSwitcher) host.container).getNextView();
        PreconditionsKt.checkNotNullMessage(nextView, "viewSwitcher.nextView");
        nextView.setTransitionName("imgPoster");
        ((ViewSwitcher) host.container).showNext();
        // Failure returns true while success returns false; in Glide's listener convention true
        // means the event is consumed and the target is left alone.
        return true;
    }

    @Override
    public boolean onResourceReady(Object resourceObj, Object o, ImageTarget b, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) resourceObj;
        View currentView = ((ViewSwitcher) host.container).getCurrentView();
        PreconditionsKt.checkNotNullMessage(currentView, "viewSwitcher.currentView");
        currentView.setTransitionName(null);
        View nextView = ((ViewSwitcher) host.container).getNextView();
        PreconditionsKt.checkNotNullMessage(nextView, "viewSwitcher.nextView");
        nextView.setTransitionName("imgPoster");
        ((ViewSwitcher) host.container).showNext();
        return false;
    }
}
