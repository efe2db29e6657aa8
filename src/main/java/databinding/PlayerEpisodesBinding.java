/*
 * Finds each view of the player episodes layout once, by id, in the inflated root, and keeps it in
 * a final field. After that, the fragment reads the title, details and summary texts, the series
 * and live groups and their buttons straight from this binding. The constructor is private, so
 * bind is the only way to make one.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import dt.ote.poc.presentation.view.MultipleStringsTextView;

import gr.dorvovik.cosmotetv.android.R;

/** Views of R.layout.player_episodes (PlayerEpisodesFragment). */
public final class PlayerEpisodesBinding {
    public final View root;
    public final TextView titleText;
    public final MultipleStringsTextView detailsText;
    public final TextView summaryText;
    public final Group seriesGroup;
    public final Group liveGroup;
    public final Button seriesButton;
    public final Button liveButton;

    private PlayerEpisodesBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.detailsText = root.findViewById(R.id.detailsText);
        this.summaryText = root.findViewById(R.id.summaryText);
        // A ConstraintLayout Group sets the visibility of every view it references at once, so the
        // series section and the live section can each be shown or hidden as a whole.
        this.seriesGroup = root.findViewById(R.id.seriesGroup);
        this.liveGroup = root.findViewById(R.id.liveGroup);
        this.seriesButton = root.findViewById(R.id.seriesButton);
        this.liveButton = root.findViewById(R.id.liveButton);
    }

    public static PlayerEpisodesBinding bind(View root) {
        return new PlayerEpisodesBinding(root);
    }
}
