package app.landing.actions;

import com.google.android.gms.cast.framework.IntroductoryOverlay;

import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Builds the cast introduction overlay over the activity's cast menu item and shows it over the
 * window.
 */
public final class CastIntroRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        IntroductoryOverlay.Builder actionViewHolder;
        actionViewHolder = new IntroductoryOverlay.Builder(this.activity, this.activity.castMenuItem);
        actionViewHolder.setTitleText(this.activity.getString(R.string.cast_intro_text));
        actionViewHolder.setOverlayColor(R.color.cast_introduction_bg);
        // Shown only once: with the "googlecast-introOverlayShown" preference already true, the
        // overlay is dismissed instead of shown.
        actionViewHolder.setSingleTime();
        // Nothing happens when the overlay is already attached or the activity is unavailable.
        actionViewHolder.build().show();
    }

    public CastIntroRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
