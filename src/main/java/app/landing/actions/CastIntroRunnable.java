package app.landing.actions;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import app.cast.framework.ActionViewHolder;

import casthelp.CastHelpLayoutListener;
import casthelp.CastHelpOverlayView;
import casthelp.CastHelpTextView;
import casthelp.CastHelpTouchListener;

import castintro.CastIntroDismissListener;
import castintro.CastIntroOverlay;
import castintro.CastLogger;

import detectors.GestureDetectorDelegate;

import dt.ote.poc.presentation.view.landing.MainActivity;

import gestures.Holder;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Objects;

/**
 * Builds the cast introduction overlay over the activity's cast menu view and attaches it to the
 * window's decor view.
 */
public final class CastIntroRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        ActionViewHolder actionViewHolder;
        actionViewHolder = new ActionViewHolder(this.activity, this.activity.castMenuView);
        actionViewHolder.title = this.activity.getString(R.string.cast_intro_text);
        actionViewHolder.menuId = actionViewHolder.activity.getResources().getColor(R.color.cast_introduction_bg);
        actionViewHolder.visible = true;
        CastLogger.log(com.google.android.gms.internal.cast.v_2.INSTRUCTIONS_VIEW);
        CastIntroOverlay castIntroOverlay = new CastIntroOverlay(actionViewHolder);
        // Nothing happens without an activity and a target, when the overlay is already attached,
        // or when the activity is unavailable. The added flag keeps a second run from attaching it
        // twice.
        if (castIntroOverlay.activity != null && castIntroOverlay.target != null && !castIntroOverlay.added && !CastIntroOverlay.isActivityUnavailable(castIntroOverlay.activity)) {
            // With showOnlyOnce set and the "googlecast-introOverlayShown" preference already
            // true, the overlay is dismissed instead of shown.
            if (!castIntroOverlay.showOnlyOnce || !PreferenceManager.getDefaultSharedPreferences(castIntroOverlay.activity).getBoolean("googlecast-introOverlayShown", false)) {
                castIntroOverlay.overlayView = new CastHelpOverlayView(castIntroOverlay.activity);
                // Zero means no colour was given, so the view keeps its own background.
                if (castIntroOverlay.overlayColor != 0) {
                    castIntroOverlay.overlayView.overlayBackground.setColor(castIntroOverlay.overlayColor);
                }
                castIntroOverlay.addView(castIntroOverlay.overlayView);
                CastHelpTextView castHelpTextView = (CastHelpTextView) castIntroOverlay.activity.getLayoutInflater().inflate(R.layout.cast_help_text, castIntroOverlay.overlayView, false);
                castHelpTextView.setText(castIntroOverlay.text, null);
                CastHelpOverlayView castHelpOverlayView = castIntroOverlay.overlayView;
                Objects.requireNonNull(castHelpOverlayView);
                castHelpOverlayView.textView = castHelpTextView;
                // Index 0 makes the text the first child, so it draws beneath any children added
                // later.
                castHelpOverlayView.addView(castHelpTextView.asView(), 0);
                CastHelpOverlayView castHelpOverlayView2 = castIntroOverlay.overlayView;
                View view = castIntroOverlay.target;
                CastIntroDismissListener castIntroDismissListener = new CastIntroDismissListener(castIntroOverlay);
                Objects.requireNonNull(castHelpOverlayView2);
                Objects.requireNonNull(view);
                castHelpOverlayView2.target = view;
                castHelpOverlayView2.listener = castIntroDismissListener;
                castHelpOverlayView2.touchDetector = new androidx.appcompat.app.b_2(castHelpOverlayView2.getContext(), new CastHelpTouchListener(view, castIntroDismissListener));
                ((Holder) (GestureDetectorDelegate) castHelpOverlayView2.touchDetector.s).setLongPressEnabled(false);
                // INVISIBLE still measures and lays out the view but does not draw it.
                castHelpOverlayView2.setVisibility(4);
                // This is set before attaching, so the guard above turns away any later run.
                castIntroOverlay.added = true;
                ((ViewGroup) castIntroOverlay.activity.getWindow().getDecorView()).addView(castIntroOverlay);
                // The listener is added after attaching, so it sees the overlay's first layout.
                castIntroOverlay.overlayView.addOnLayoutChangeListener(new CastHelpLayoutListener(castIntroOverlay.overlayView));
            } else {
                castIntroOverlay.dismiss();
            }
        }
    }

    public CastIntroRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
