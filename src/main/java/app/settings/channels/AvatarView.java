/*
 * A ConstraintLayout that shows one profile avatar. It inflates avatar_single into itself and
 * loads the profile's avatar image when a profile is set. Selection controls the kid badge:
 * kidIcon is visible only while the view is selected and the profile type is KID. Selecting the
 * view while it has focus posts a TaskRunner on the root child. Any other selection change posts
 * an AvatarResetTask there. Child views come from a lazily created id-to-view cache.
 * selectedPosition is only stored and returned here.
 */
package app.settings.channels;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.flow.throttle.ImageLoader;

import app.tasks.TaskRunner;

import app.util.AppUtils;

import views.ViewUtils;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

import runnables.AvatarResetTask;

import java.util.HashMap;

import ui.insets.PreconditionsKt;

public final class AvatarView extends ConstraintLayout {
    /**
     * Maps a boxed view id to the child that findViewById returned. It is created on the first
     * lookup.
     */
    public HashMap viewCache;
    /**
     * Setting this to null leaves the last loaded image in place, because setProfile only loads
     * for a non-null value.
     */
    public SimpleProfile profile;
    public int selectedPosition;

    /**
     * Returning false tells the framework the content does not overlap itself, so alpha can be
     * applied without an offscreen buffer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public final SimpleProfile getProfile() {
        return this.profile;
    }

    @Override
    public void setSelected(boolean isSelected) {
        super.setSelected(isSelected);
        TextView kidIcon = (TextView) this.findCachedViewById(R.id.kidIcon);
        if (kidIcon != null) {
            boolean visible = false;
            SimpleProfile currentProfile = this.profile;
            // A null profile counts as not KID, so the badge is hidden.
            if ((currentProfile != null ? currentProfile.getType() : null) == ProfileType.KID && isSelected) {
                visible = true;
            }

            ViewUtils.setViewVisibleIf(kidIcon, visible);
        }

        // Both tasks receive this view. Posting defers them to a later turn of the UI thread's
        // message loop, and nothing is posted when the root child is absent.
        if (isSelected && this.hasFocus()) {
            ConstraintLayout root = (ConstraintLayout) this.findCachedViewById(R.id.root);
            if (root != null) {
                root.post(new TaskRunner(this));
            }
        } else {
            ConstraintLayout root = (ConstraintLayout) this.findCachedViewById(R.id.root);
            if (root != null) {
                root.post(new AvatarResetTask(this));
            }
        }

    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setProfile(SimpleProfile value) {
        this.profile = value;
        if (value != null) {
            ImageView profileImage = (ImageView) this.findCachedViewById(R.id.imgAvatar);
            if (profileImage != null) {
                ImageLoader.load(profileImage, value.getAvatar(), null, 2);
            }
        }

    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * A cached null looks the same as a miss, so a view that is absent is searched for again on
     * every call.
     */
    public View findCachedViewById(int id) {
        if(viewCache == null){
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if(view==null){
            view = this.findViewById(id);
            viewCache.put(id,view);
        }
        return view;
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask replaces defStyleAttr with 0.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        PreconditionsKt.checkParameterNotNull(context, "context");
        // Width wraps content and height is fixed at 116 dp. attrs is never passed to super,
        // so XML attributes are ignored.
        this.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(116)));
        // The view is focusable in touch mode as well, because setSelected checks hasFocus() to
        // choose which task to post.
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // Passing this as the parent attaches the inflated children to this layout, which is where
        // findCachedViewById finds them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.avatar_single, this);
        // Animates child additions, removals and visibility changes inside this layout.
        this.setLayoutTransition(new LayoutTransition());
    }
}
