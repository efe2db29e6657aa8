/*
 * Observable property delegate shared by several owners; the constructor overload fixes kind and
 * target, and afterChange routes each change to that owner. Kind 0 reacts to player status changes
 * on PlayerFragmentMobile, 1 sets the favorite button icon from like actions, 2 redraws row 0 of a
 * HeaderAdapter whatever the new value, and 3 redraws the RibbonAdapter rows holding the old and
 * the new channel GUID. Kind 5 acts only in beforeChange, rejecting writes once the renderer
 * options are locked. Kinds 0 to 3 start at null and discard their extra and initialValue
 * arguments.
 */
package player.ui;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dt.ote.poc.data.entity.middleware.associations.LikeAssociationActions;
import dt.ote.poc.data.entity.middleware.film.LikeStatus;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.player.PlayerStatus;

import app.associations.FavoriteButtonController;
import app.dispatch.DispatchRunnable;
import app.home.cards.HeaderAdapter;
import app.home.cards.RibbonAdapter;
import app.ui.binding.PlaybackScreenBinding;
import gr.dorvovik.cosmotetv.android.R;

import java.util.Iterator;
import java.util.List;

/**
 * Observable property delegate; {@code kind} selects which owner reacts to a change.
 */
public final class DispatchingCallback extends kotlin.properties.ObservableProperty
{
    /**
     * Chooses the branch in beforeChange and afterChange; only the constructors set it, to 0, 1,
     * 2, 3 or 5.
     */
    public final int kind;
    public final Object extra;
    /**
     * Owner of the property, cast back in each branch to the type that kind implies.
     */
    public final Object target;
    
    @Override
    public boolean beforeChange(final kotlin.reflect.KProperty property, final Object o, final Object o2) {
        // Only kind 5 can veto a change, by throwing; every other kind accepts every write,
        // including null.
        switch(kind) {
            case 5:
                if (((kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl)target).isLocked()) {
                    throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void afterChange(final kotlin.reflect.KProperty property, final Object o, final Object o2) {

        switch (kind) {

//playerFragment
            case 0: {
                // ObservableProperty passes (property, oldValue, newValue), so playerStatus is the
                // new status and playerStatus2 the previous one.
                final PlayerStatus playerStatus = (PlayerStatus)o2;
                final PlayerStatus playerStatus2 = (PlayerStatus)o;
                // Nothing happens while the fragment is detached or when the status is set back to
                // null.
                if (((PlayerFragmentMobile)target).isAdded() && playerStatus != null) {
                    ((PlayerFragmentMobile)target).onPlayerStatusChanged(playerStatus, playerStatus2);
                    // With picture-in-picture enabled, entering PIC_IN_PIC collapses the bottom
                    // sheet, controls are shown and the player view visibility is recomputed;
                    // without it only the time bar is toggled.
                    if (((PlayerFragmentMobile)target).pipEnabled) {
                        boolean b = false;
                        if (playerStatus == PlayerStatus.PIC_IN_PIC) {
                            final BottomSheetBehavior<FrameLayout> bottomSheetBehavior = ((PlayerFragmentMobile)target).bottomSheetBehavior;
                            if (bottomSheetBehavior == null) {
                                // Kotlin lateinit access: throws when bottomSheetBehavior has not
                                // been assigned yet.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                                throw null;
                            }
                            // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet folds down
                            // for picture-in-picture.
                            bottomSheetBehavior.setState(4);
                        }
                        ((PlayerFragmentMobile)target).updateControlsVisibility(true, true);
                        final PlaybackScreenBinding rootBinding = ((PlayerFragmentMobile)target).rootBinding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rootBinding);
                        final com.google.android.exoplayer2.ui.PlayerView playerView = rootBinding.playerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(playerView, "fragmentBinding.playerView");
                        // Visible only in fullscreen, and even there hidden when the current
                        // request's playback state is ended. Every other status hides it.
                        if (playerStatus == PlayerStatus.FULLSCREEN) {
                            final com.google.android.exoplayer2.Player currentRequest = ((PlayerFragmentMobile)target).getVideoPlayer().getCurrentRequest();
                            if (currentRequest != null && currentRequest.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED) {
                                b = true;
                            }
                            if (b) {
                                b = false;
                            }
                            else {
                                b = true;
                            }
                        }
                        playerView.setVisibility(b ? View.VISIBLE : View.GONE);
                        final View view = ((PlayerFragmentMobile)target).getView();
                        if (view != null) {
                            // Posted to the view's queue so the follow-up work with new and old
                            // status runs after this callback returns; skipped when the fragment
                            // has no view.
                            view.post(new DispatchRunnable(playerStatus, playerStatus2, this));
                        }
                    }
                    else {
                        final PlayerFragmentMobile playerFragment = ((PlayerFragmentMobile)target);
                        boolean timeBarVisible = false;
                        // In this branch pipEnabled is false, so the bar is hidden only for
                        // FULLSCREEN and shown for every other status.
                        if (!playerFragment.pipEnabled && playerStatus != PlayerStatus.FULLSCREEN) {
                            timeBarVisible = true;
                        }
                        ((PlayerFragmentMobile)target).setTimeBarVisible(timeBarVisible);
                    }
                }
                return;
            }

//favoritebuttoncontroller
            case 1: {
                // New like actions; a null value, or actions whose like status is null, fall back
                // to the ic_like_off icon.
                final LikeAssociationActions likeAssociationActions = (LikeAssociationActions)o2;
                LikeStatus isLiked;
                if (likeAssociationActions != null) {
                    isLiked = likeAssociationActions.isLiked();
                } else {
                    isLiked = null;
                }
                int icon = 0;
                if (isLiked != null) {
                    icon = isLiked.getIcon();
                }
                else {
                    icon = R.drawable.ic_like_off;
                }
                // When the controller has no button yet, the new icon is dropped.
                final ImageButton secondaryButton = ((FavoriteButtonController)target).secondaryButton;
                if (secondaryButton != null) {
                    secondaryButton.setImageResource(icon);
                }
                return;
            }

//HeaderAdapter
            case 2: {
                ((HeaderAdapter)target).notifyItemChanged(0);
                return;
            }

           // ribbonadapter
            case 3: {
                // s is the new channel GUID and s2 the old one; the rows for both are redrawn.
                final String s = (String)o2;
                final String s2 = (String)o;
                final List<Object> currentList = ((RibbonAdapter)target).getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                final Iterator<Object> iterator = currentList.iterator();
                // Finds the first row whose Playable has channelGuid equal to the old GUID;
                // non-Playable rows count as a null GUID, so a null old value matches the first of
                // them. E.g. rows [header, P(a), P(b)] with old "b" give i=2; no match sets i to
                // -1.
                int i = 0;
                int j = -1;
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    Object item = iterator.next();
                    if (!(item instanceof Playable)) {
                        item = null;
                    }
                    final Playable playable = (Playable)item;
                    final String channelGuid = (playable != null) ? playable.getChannelGuid() : null;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(channelGuid, s2)) {
                        break;
                    }
                    ++i;
                }
                // Only a row that was found is notified.
                if (i >= 0) {
                    ((RibbonAdapter)target).notifyItemChanged(i);
                }
                final List<Object> currentList2 = ((RibbonAdapter)target).getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList2, "currentList");
                // Same search for the new GUID, with j left at -1 when absent; if old and new
                // match the same row, it is notified twice.
                int k = 0;
                for (Object item : currentList2) {
                    if (!(item instanceof Playable)) {
                        item = null;
                    }
                    final Playable playable2 = (Playable)item;
                    final String channelGuid2 = (playable2 != null) ? playable2.getChannelGuid() : null;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(channelGuid2, s)) {
                        j = k;
                        break;
                    }
                    ++k;
                }
                if (j >= 0) {
                    ((RibbonAdapter)target).notifyItemChanged(j);
                }
                return;
            }

        }
    }

    /**
     * Kind 5 overload: unlike the others it keeps initialValue as the starting value and stores
     * extra.
     */
    public DispatchingCallback(final Object extra, final Object initialValue, final kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl options) {
        super(initialValue);
        kind = 5;
        this.extra = extra;
        this.target = options;
    }

    //playerFragment
    public DispatchingCallback(final Object extra, final Object initialValue, final PlayerFragmentMobile playerFragment) {
        // Overloads for kinds 0 to 3 start the property at null and discard extra and
        // initialValue, so the first real assignment reaches afterChange with a null old value.
        super(null);
        kind = 0;
        this.extra = null;
        this.target = playerFragment;
    }

    //FavoriteButtonController
    public DispatchingCallback(final Object extra, final Object initialValue, final FavoriteButtonController controller) {
        super(null);
        kind = 1;
        this.extra = null;
        this.target = controller;
    }

    //headerAdapter
    public DispatchingCallback(final Object extra, final Object initialValue, final HeaderAdapter headerAdapter) {
        super(null);
        kind = 2;
        this.extra = null;
        this.target = headerAdapter;
    }


    //ribbonadapter
    public DispatchingCallback(final Object extra, final Object initialValue, final RibbonAdapter ribbonAdapter) {
        super(null);
        kind = 3;
        this.extra = null;
        this.target = ribbonAdapter;
    }
}
