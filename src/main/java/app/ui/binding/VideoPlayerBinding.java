package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.button.MaterialButton;

/**
 * View holder for the video player. Fields are final and set once, without null checks.
 */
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
     * Only eight of the thirteen arguments are stored. rootView, previewImageView,
     * controlsContainerView, overlayLayout and shutterView are accepted but not kept.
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
    
}
