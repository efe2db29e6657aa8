/*
 * Reacts to the personalized recommendations switch: it sets the switchRecTitle text to the on or
 * off string and passes the new checked state to the fragment's setRecommendationsChecked.
 */
package account.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class PersonalizedSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ExperienceSettingsFragment fragment;

    public PersonalizedSwitchListener(ExperienceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        ExperienceSettingsFragment fragment = this.fragment;
        if (isChecked) {
            TextView setSwitchText =
                    (TextView) fragment._$_findCachedViewById(R.id.switchRecTitle);

            // The title view is null when the fragment has no view; the text is then skipped, but
            // the state is still forwarded.
            if (setSwitchText != null) {
                setSwitchText.setText(fragment.getString(R.string.pr_personalized_recommendations_on));
            }

            // Both branches forward isChecked unchanged, so the fragment's state follows the
            // switch either way.
            fragment.setRecommendationsChecked(isChecked);
        } else {
            TextView setSwitchText = (TextView) fragment._$_findCachedViewById(R.id.switchRecTitle);

            if (setSwitchText != null) {
                setSwitchText.setText(fragment.getString(R.string.pr_personalized_recommendations_off));
            }

            fragment.setRecommendationsChecked(isChecked);
        }
    }
}
