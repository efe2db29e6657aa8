/*
 * Holds the views of a video player layout in two groups. Final fields are set only through the
 * constructor, while non-final fields are filled by id from a root view in bind. Because bind
 * passes null for every constructor argument, a bound instance has only the exo-prefixed views,
 * txtErrorMessage, btnRetry and llError, and every final field is null.
 */
package app.ui.binding;

import gr.dorvovik.cosmotetv.android.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.button.MaterialButton;

public final class VideoPlayerBinding {
    public final LinearLayout btnLayout;
    public final TextView fastForwardInfoTv;
    public final MaterialButton gotoLiveButton;
    public final ProgressBar progressBar;
    public final AspectRatioFrameLayout videoAspectRatioFrameLayout;
    public final ImageView videoImageView;
    public final SubtitleView videoSubtitles;
    public final View videoTakeoverContainer;

    /**
     * Arguments are positional. gotoLiveButton follows rootView, and btnLayout and
     * fastForwardInfoTv are the last two, so the order must be kept in every call.
     */
    public VideoPlayerBinding(View rootView, MaterialButton gotoLiveButton, ImageView previewImageView, ProgressBar progressBar, AspectRatioFrameLayout videoAspectRatioFrameLayout, View controlsContainerView, ImageView videoImageView, FrameLayout overlayLayout, View shutterView, SubtitleView videoSubtitles, View videoTakeoverContainer, LinearLayout btnLayout, TextView fastForwardInfoTv) {
        this.gotoLiveButton = gotoLiveButton;
        this.progressBar = progressBar;
        this.videoAspectRatioFrameLayout = videoAspectRatioFrameLayout;
        this.videoImageView = videoImageView;
        this.videoSubtitles = videoSubtitles;
        this.videoTakeoverContainer = videoTakeoverContainer;
        this.btnLayout = btnLayout;
        this.fastForwardInfoTv = fastForwardInfoTv;
    }
    

    // Views of the player layout (R.layout.fragment_player_new) that the player screen reads.
    public View exoViewParental;
    /**
     * These fields are not final because bind assigns them after construction.
     */
    public ImageView exoImgBlackout;
    public View exoContentFrame;
    public TextView txtErrorMessage;
    public View btnRetry;
    public View llError;
    /**
     * This is separate from the final videoSubtitles field. bind sets only exoSubtitles, so
     * videoSubtitles reads null on a bound instance.
     */
    public SubtitleView exoSubtitles;
    public View exoBuffering;

    /** Binds the player layout: the views the player screen reads, looked up by id. */
    public static VideoPlayerBinding bind(View root) {
        // Every constructor argument is null here, so a bound instance depends only on the lookups
        // below.
        VideoPlayerBinding binding = new VideoPlayerBinding(null, null, null, null, null, null, null, null, null, null, null, null, null);
        // A missing id leaves its field null. A view of another class under an id throws
        // ClassCastException, because findViewById's generic result is cast to the field's type on
        // assignment.
        binding.exoViewParental = root.findViewById(R.id.exoViewParental);
        binding.exoImgBlackout = root.findViewById(R.id.exoImgBlackout);
        binding.exoContentFrame = root.findViewById(R.id.exoContentFrame);
        binding.txtErrorMessage = root.findViewById(R.id.txtErrorMessage);
        binding.btnRetry = root.findViewById(R.id.btnRetry);
        binding.llError = root.findViewById(R.id.llError);
        binding.exoSubtitles = root.findViewById(R.id.exoSubtitles);
        binding.exoBuffering = root.findViewById(R.id.exoBuffering);
        return binding;
    }
}
