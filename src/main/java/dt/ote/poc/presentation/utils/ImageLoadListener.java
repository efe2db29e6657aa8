package dt.ote.poc.presentation.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import gr.dorvovik.id.sdk.ui.component.user.SimpleUserAvatarView;

/**
 * Glide listener for an avatar image: when the image fails the avatar falls back to the wordmark
 * and the initials; when it loads the initials are hidden. Returns false so Glide still sets the
 * image or the error drawable itself.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {

    public final int kind;
    public final Object target;

    public ImageLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        if (target instanceof SimpleUserAvatarView) {
            SimpleUserAvatarView.showInitials((SimpleUserAvatarView) target, false);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        if (target instanceof SimpleUserAvatarView) {
            ((SimpleUserAvatarView) target).initialsTextView.setVisibility(View.GONE);
        }
        return false;
    }
}
