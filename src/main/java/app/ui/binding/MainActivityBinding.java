/*
 * Wraps the main screen's inflated root. inflate inflates activity_main with no parent, and bind
 * casts that root to DrawerLayout. The private constructor then runs findViewById once per field
 * against it. Callers read views from the fields afterwards instead of searching the tree again,
 * so each view is located only once per binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import gr.dorvovik.cosmotetv.android.R;

/**
 * View holder for the main screen (layout activity_main). Fields are final and looked up once in
 * bind; the progress views are plain Views, which callers cast to their progress view type.
 */
public final class MainActivityBinding {
    public final DrawerLayout root;
    /**
     * Looked up by R.id.drawer from root. If the root itself carries that id, findViewById returns
     * the root, and root and drawer then hold the same view.
     */
    public final DrawerLayout drawer;
    public final NavigationView navView;
    public final Toolbar toolbar;
    public final FrameLayout flActivityRoot;
    public final TextView tvActivityTitle;
    public final ConstraintLayout clMain;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final FrameLayout flPlayer;
    public final ConstraintLayout clVideoInfoBg;
    public final TextView titleText;
    public final TextView playerTitle;
    public final TextView programNameText;
    public final TextView txtTitle;
    public final TextView castingText;
    public final ImageView playPauseButton;
    public final View playerProgress;
    public final View progressStartBuffering;
    public final View replayIndicator;
    public final View viewTvGuideButtonSeparator;
    public final View timeBar;
    public final FrameLayout flVideoRecommendations;

    /**
     * Each lookup searches the root's whole tree. An id absent from the layout leaves its field
     * null rather than failing. A view of a different type throws ClassCastException at its
     * assignment, so changing a view's type in the layout needs the matching field type changed
     * too.
     */
    private MainActivityBinding(DrawerLayout root) {
        this.root = root;
        this.drawer = root.findViewById(R.id.drawer);
        this.navView = root.findViewById(R.id.nav_view);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.flActivityRoot = root.findViewById(R.id.fl_activity_root);
        this.tvActivityTitle = root.findViewById(R.id.tv_activity_title);
        this.clMain = root.findViewById(R.id.cl_main);
        this.guidelineStart = root.findViewById(R.id.gl_start);
        this.guidelineEnd = root.findViewById(R.id.gl_end);
        this.flPlayer = root.findViewById(R.id.fl_player);
        this.clVideoInfoBg = root.findViewById(R.id.cl_video_info_bg);
        this.titleText = root.findViewById(R.id.title_text);
        this.playerTitle = root.findViewById(R.id.player_title);
        this.programNameText = root.findViewById(R.id.program_name_text);
        this.txtTitle = root.findViewById(R.id.txt_title);
        this.castingText = root.findViewById(R.id.casting_text);
        this.playPauseButton = root.findViewById(R.id.play_pause_button);
        this.playerProgress = root.findViewById(R.id.player_progress);
        this.progressStartBuffering = root.findViewById(R.id.progress_start_buffering);
        this.replayIndicator = root.findViewById(R.id.replay_indicator);
        this.viewTvGuideButtonSeparator = root.findViewById(R.id.view_tv_guide_button_separator);
        this.timeBar = root.findViewById(R.id.time_bar);
        this.flVideoRecommendations = root.findViewById(R.id.flVideoRecommendations);
    }

    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * With a null parent and attachToRoot false, the root's own layout_ attributes are not applied
     * and nothing attaches it. The caller must attach the returned root itself.
     */
    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * The cast throws ClassCastException unless view is a DrawerLayout, so only a root of that
     * type, such as activity_main's, fits here.
     */
    public static MainActivityBinding bind(View view) {
        return new MainActivityBinding((DrawerLayout) view);
    }
}
