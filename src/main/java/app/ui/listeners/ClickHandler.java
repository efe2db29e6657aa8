/*
 * Sends each view click to one of many unrelated UI targets: each constructor stores its argument
 * as target together with a fixed kind code, and onClick switches on that code to a handler that
 * casts target back to the matching type. The handlers cover media route transfer, clearing and
 * masking text fields, item callbacks from RecyclerView holders, player error reset, video quality
 * selection, start-over playback from the EPG, offline series navigation and focus moves. Both
 * fields are final and set only by the constructors, so the runtime type of target and the kind
 * code always match. Kind 13, and any code without its own case, goes to the spinner handler
 * through default.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;

import app.base.BaseFragment2;
import app.downloads.DownloadsDefaults;
import app.downloads.OpenDownloadedSeriesAction;
import app.downloads.items.SeriesItem;
import app.executor.FunctionAdapter;
import app.home.cards.HeaderAdapter;
import app.media.model.VideoTrackInfo;
import app.settings.channels.ChooseAvatarBase;
import app.settings.resetpin.ProfileListAdapter;
import app.ui.binding.PlayerOverlayBinding;
import kotlin.Pair;
import kotlin.Unit;
import dt.ote.poc.data.entity.downloads.OfflineSeries;
import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.general.HeaderItem;
import dt.ote.poc.presentation.player.PlaybackManager;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;

import collections.ChannelUtils;
import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import viewholders.ViewHolderBase;

import kotlin.jvm.functions.Function1;

import player.channels.ChannelClickListener;
import player.channels.EpgAdapter;
import player.channels.BasePlayerChannelsFragment;
import player.ui.BasePlayerFragment;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;
import player.ui.QualityBottomSheet;
import player.ui.QualityPopup;
import player.ui.VideoTrackLambda;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Format;



import routing.GroupRouteController;
import routing.RouteEntry;
import routing.RouteManager;
import routing.RouterState;

import ui.insets.PreconditionsKt;

import view.spinner.adapter.SpinnerAdapter;

import inputfield.ClearTextIconDelegate;
import inputfield.PasswordToggleIconDelegate;

public class ClickHandler implements View.OnClickListener {

    /**
     * The object the handler acts on; its concrete type depends on which constructor was used, and
     * each handler reads it back with a cast.
     */
    public final Object target;
    /**
     * The dispatch code read by onClick; the codes do not follow constructor order, e.g.
     * FlagHolder gets 1 and SpinnerViewHolder gets 13.
     */
    public final int kind;

    /**
     * Kind 0 has an empty case in onClick, so a click on this handler does nothing.
     */
    public ClickHandler(VideoMoreOptions videoMoreOptions) { this.target = videoMoreOptions; this.kind = 0; }
    public ClickHandler(RouteListAdapter.RouteViewHolder toggleHolder) { this.target = toggleHolder; this.kind = 2; }
    public ClickHandler(ClearTextIconDelegate clearInput) { this.target = clearInput; this.kind = 3; }
    public ClickHandler(PasswordToggleIconDelegate passwordInput) { this.target = passwordInput; this.kind = 4; }
    public ClickHandler(ViewHolderBase clearInput) { this.target = clearInput; this.kind = 5; }
    public ClickHandler(EpgAdapter.EpgViewHolder error) { this.target = error; this.kind = 8; }
    public ClickHandler(HeaderAdapter.ChannelHeaderHolder streams) { this.target = streams; this.kind = 12; }
    public ClickHandler(ChooseAvatarBase ban) { this.target = ban; this.kind = 9; }
    public ClickHandler(SeriesItem offlineSeriesViewBinder) { this.target = offlineSeriesViewBinder; this.kind = 11; }
    public ClickHandler(ProfileListAdapter.ProfileViewHolder seeAll) { this.target = seeAll; this.kind = 10; }
    /**
     * Kind 13 has no case of its own and reaches selectItem through default.
     */
    public ClickHandler(SpinnerAdapter.SpinnerViewHolder dropdownWindow) { this.target = dropdownWindow; this.kind = 13; }
    public ClickHandler(BasePlayerFragment playerFragment) { this.target = playerFragment; this.kind = 6; }
    public ClickHandler(PlayerFragmentMobile playerFragment2) { this.target = playerFragment2; this.kind = 7; }
    /**
     * Kind 1 is the only kind that calls dismiss.
     */
    public ClickHandler(FlagHolder showDialog) { this.target = showDialog; this.kind = 1; }

    // Transfers to the holder's route, then shows the progress bar in place of the icon.
    void setTabListener() {
        RouteListAdapter.RouteViewHolder holder = (RouteListAdapter.RouteViewHolder) target;
        RouteManager router = holder.outer.dialog.router;
        RouteEntry route = holder.route;
        // A dialog without a router throws NullPointerException here, before any route state is
        // read.
        Objects.requireNonNull(router);
        RouteManager.checkCallingThread();
        RouterState state = RouteManager.global;
        // A transfer needs a group controller; with any other controller the click ends with
        // IllegalStateException and the icon stays visible.
        if (!(state.routeController instanceof GroupRouteController)) {
            throw new IllegalStateException("There is no currently selected dynamic group route.");
        }
        // The group state of this route within the selected route; if it is null or not
        // transferable, the route is only logged and not transferred.
        routing.GroupState groupState = state.selectedRoute.getGroupState(route);
        if (groupState != null && groupState.isTransferable()) {
            ((GroupRouteController) state.routeController).updateMemberRoutes(Collections.singletonList(route.id));
        } else {
            // Even after this warning, execution continues, so the progress bar below is shown
            // either way.
            Log.w("MediaRouter", "Ignoring attempt to transfer to a non-transferable route.");
        }
        ((RouteListAdapter.RouteViewHolder)target).iconView.setVisibility(View.INVISIBLE);
        ((RouteListAdapter.RouteViewHolder)target).progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the field of the wrapped input layout, then refreshes the end icon so it matches the
     * now-empty text.
     */
    void removeProfilePicture() {
        Editable text = ((ClearTextIconDelegate)target).textInputLayout.getEditText().getText();
        if (text != null) {
            text.clear();
        }
        ((ClearTextIconDelegate)target).textInputLayout.refreshEndIconDrawableState();
    }

    /**
     * Switches the field between masked and plain text: an active password transformation is
     * removed, otherwise the platform PasswordTransformationMethod is set.
     */
    void updateUserAvatar() {
        EditText editText = ((PasswordToggleIconDelegate)target).textInputLayout.getEditText();
        if (editText != null) {
            // Keeps the cursor where it was after the transformation changes.
            int selectionEnd = editText.getSelectionEnd();
            if (PasswordToggleIconDelegate.hasPasswordTransformation((PasswordToggleIconDelegate)target)) {
                editText.setTransformationMethod(null);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // getSelectionEnd returns -1 when there is no selection, and in that case the cursor
            // is left where the transformation change put it.
            if (selectionEnd >= 0) {
                editText.setSelection(selectionEnd);
            }
            ((PasswordToggleIconDelegate)target).textInputLayout.refreshEndIconDrawableState();
        }
    }

    /**
     * Forwards the click with the holder's bound item only when a listener is set and the holder
     * still has an adapter position (not -1, RecyclerView.NO_POSITION).
     */
    void discardSorting(View view) {
        if (((ViewHolderBase)target).itemClickListener != null && ((ViewHolderBase)target).getAdapterPosition() != -1) {
            ((ViewHolderBase)target).itemClickListener.onItemClick(((ViewHolderBase)target).item, view);
        }
    }

    /**
     * Restarts the player after an error through resetPlayerOnError.
     */
    void resetSocial() {
        int defaultPosition = BasePlayerFragment.DEFAULT_POSITION;
        ((BasePlayerFragment)target).resetPlayerOnError();
    }

    /**
     * Opens the video quality picker: it first fills in the size of the track from
     * ChannelUtils.elementOrNull when that track has bitrate -1, then shows a popup in fullscreen
     * and a bottom sheet otherwise.
     */
    void showTrackOptions() {

        PlaybackManager videoPlayer = ((PlayerFragmentMobile)target).getVideoPlayer();
        List<VideoTrackInfo> tracks = videoPlayer.mediaTracks;
        VideoTrackInfo track = null;
        if (tracks != null) {
            track = ChannelUtils.elementOrNull(tracks);
        }
        // A track with bitrate -1 takes its size and frame rate from the current video format.
        if (track != null && track.bitrate == -1) {
            VideoTrackInfo currentTrack = videoPlayer.track;
            // If the current track has a real bitrate, the bitrate -1 track is zeroed. If the
            // current track is null or also has bitrate -1, the track copies the player's format;
            // e.g. a 1280x720 format at 29.97 fps gives width 1280, height 720 and frameRate 29
            // after the int cast.
            if (currentTrack != null && !(currentTrack.bitrate == -1)) {
                track.width = 0;
                track.height = 0;
                track.frameRate = 0;
            } else {
                SimpleExoPlayer player = videoPlayer.exoPlayer;
                // With no player or no video format yet, width, height and frame rate all stay 0.
                Format format = player != null ? player.getVideoFormat() : null;
                track.width = format != null ? format.width : 0;
                track.height = format != null ? format.height : 0;
                track.frameRate = format != null ? (int) format.frameRate : 0;
            }
        }
        // The list is read again, so the picker gets the same tracks, including any sizes just
        // written above.
        List<VideoTrackInfo> list = videoPlayer.mediaTracks;
        if (list != null) {
            // The current track is handed to the picker as the selected track.
            VideoTrackInfo track2 = ((PlayerFragmentMobile)target).getVideoPlayer().track;
            // In fullscreen, a QualityPopup is attached to the title text of the controls overlay;
            // a missing context, binding or title fails these checks before the popup is set up.
            if (((PlayerFragmentMobile)target).getPlayerStatus() == PlayerStatus.FULLSCREEN) {
                Context context = ((PlayerFragmentMobile)target).requireContext();
                PreconditionsKt.checkNotNullMessage(context, "requireContext()");
                QualityPopup qualityPopup = new QualityPopup(context, list, track2, new VideoTrackLambda((PlayerFragmentMobile)target));
                PlayerOverlayBinding controlsBinding = ((PlayerFragmentMobile)target).controlsBinding;
                PreconditionsKt.checkNotNull(controlsBinding);
                TextView titleText = controlsBinding.titleText;
                PreconditionsKt.checkNotNull(titleText);
                ((PlayerFragmentMobile)target).setupPlayerView(titleText, qualityPopup);
            } else {
                QualityBottomSheet qualityBottomSheet = new QualityBottomSheet();
                // The arguments use the keys selectedTrack and videoTracks; the list is copied
                // into an ArrayList because putParcelableArrayList takes only that type.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("selectedTrack", track2));
                bundle.putParcelableArrayList("videoTracks", new ArrayList<>(list));
                qualityBottomSheet.setArguments(bundle);
                // requireFragmentManager throws if the fragment is not attached.
                qualityBottomSheet.show(((PlayerFragmentMobile)target).requireFragmentManager(), "QualityBottomSheetDialogFragment");
            }
        }
    }

    /**
     * Plays the holder's program from its start (PlayType.STARTOVER) through the adapter's
     * callback; a holder with no playable does nothing.
     */
    void playProgram() {
        Playable playable = ((EpgAdapter.EpgViewHolder)target).getPlayable();
        if (playable != null) {
            ChannelClickListener callback = ((EpgAdapter) ((EpgAdapter.EpgViewHolder)target).getBindingAdapter()).getCallback();
            ((EpgAdapter.EpgViewHolder)target).getAdapterPosition();
            // The adapter's callback must be a BasePlayerChannelsFragment, or this cast throws.
            BasePlayerChannelsFragment fragment = (BasePlayerChannelsFragment)callback;
            // A null callback throws here rather than inside playItem.
            Objects.requireNonNull(fragment);
            fragment.playItem(playable, PlayType.STARTOVER);
        }
    }

    /**
     * Looks up the header at the holder's position in the adapter's current list and passes it to
     * the adapter's see-all callback.
     */
    void toggleViewAll() {
        HeaderItem item = ((HeaderAdapter) ((HeaderAdapter.ChannelHeaderHolder)target).getBindingAdapter()).getCurrentList().get(
                ((HeaderAdapter.ChannelHeaderHolder)target).getAdapterPosition());
        PreconditionsKt.checkNotNullMessage(item, "item");
        ((HeaderAdapter) ((HeaderAdapter.ChannelHeaderHolder)target).getBindingAdapter()).getOnSeeAllClick().invoke(item);
    }

    /**
     * Passes the profile at the holder's position to the adapter's onProfileSelected callback.
     */
    void navigateToProfiles() {
        Function1<SimpleProfile, Unit> onProfileSelected = ((ProfileListAdapter) ((ProfileListAdapter.ProfileViewHolder)target).getBindingAdapter()).getOnProfileSelected();
        ProfileListAdapter.ProfileViewHolder target = (ProfileListAdapter.ProfileViewHolder)this.target;
        // Returns before indexing the list when the holder has no position, e.g. while it is being
        // removed.
        if (target.getAdapterPosition() == RecyclerView.NO_POSITION) return;
        SimpleProfile item = ((ProfileListAdapter) target.getBindingAdapter()).getCurrentList().get(target.getAdapterPosition());
        PreconditionsKt.checkNotNullMessage(item, "getItem(adapterPosition)");
        onProfileSelected.invoke(item);
    }

    /**
     * Navigates to the offline series screen for the bound series and profile, with the season
     * taken from the item.
     */
    void retry() {
        SeriesItem seriesItem = (SeriesItem) target;
        Object listener = seriesItem.listener;
        OfflineSeries series = seriesItem.series;
        String profileId = seriesItem.profileId;
        Integer seasonNumber = seriesItem.seasonNumber;
        // The item's listener must be a MyDownloadsFragment; any other listener type throws
        // ClassCastException here.
        BaseFragment2 f = (MyDownloadsFragment)listener;
        Objects.requireNonNull(f);
        PreconditionsKt.checkParameterNotNull(series, "series");
        PreconditionsKt.checkParameterNotNull(profileId, "profileId");
        FunctionAdapter function = DownloadsDefaults.adapter;
        // A null season number is passed as -1: seasonNumber 3 gives 3 and null gives -1.
        int season = seasonNumber != null ? seasonNumber : -1;
        OpenDownloadedSeriesAction action =
                new OpenDownloadedSeriesAction(series, season, profileId);
        NavController controller = NavHostFragment.findNavController(f);
        PreconditionsKt.checkStateNotNull(controller,
                "NavHostFragment.findNavController(this)");
        controller.navigate(action, f.navGraphLazy);
    }

    /**
     * Moves focus to the fragment's Save button if it is found, then to the activity's first-time
     * login button, so when both exist the login button ends up focused.
     */
    void toggleDefaultChannel() {
        Button saveButton = (MaterialButton) ((ChooseAvatarBase) target).fragment._$_findCachedViewById(R.id.btnSave);
        if (saveButton != null) {
            saveButton.requestFocus();
        }
        Activity activity = ((ChooseAvatarBase) target).fragment.getActivity();
        if (activity != null) {
            Button loginButton = (MaterialButton) activity.findViewById(R.id.btnFirstTimeLogin);
            if (loginButton != null) {
                loginButton.requestFocus();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: break;
            case 1: dismiss(); break;
            case 2: setTabListener(); break;
            case 3: removeProfilePicture(); break;
            case 4: updateUserAvatar(); break;
            case 5: discardSorting(view); break;
            case 6: resetSocial(); break;
            case 7: showTrackOptions(); break;
            case 8: playProgram(); break;
            case 9: toggleDefaultChannel(); break;
            case 10: navigateToProfiles(); break;
            case 11: retry(); break;
            case 12: toggleViewAll(); break;
            // Reached for kind 13, the spinner holder, and for any other code without a case.
            default: selectItem(); break;
        }
    }

    /**
     * Reports the spinner item at the holder's position, together with that position, to the
     * adapter's listener; a null list or a null item is skipped.
     */
    void selectItem() {
        List<Object> list = ((SpinnerAdapter) ((SpinnerAdapter.SpinnerViewHolder) this.target).getBindingAdapter()).items;
        if (list != null) {
            Object item = list.get(((SpinnerAdapter.SpinnerViewHolder) this.target).getAdapterPosition());
            if (item != null) {
                ((SpinnerAdapter) ((SpinnerAdapter.SpinnerViewHolder) this.target).getBindingAdapter()).onItemSelectedListener.invoke(item,
                        ((SpinnerAdapter.SpinnerViewHolder) this.target).getAdapterPosition());
            }
        }
    }

    /**
     * Passes the click on to the FlagHolder's own dismiss.
     */
    void dismiss() {
        ((FlagHolder)target).dismiss();
    }
}
