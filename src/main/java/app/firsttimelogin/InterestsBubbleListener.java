package app.firsttimelogin;

import com.kienht.bubblepicker.BubblePickerListener;

/**
 * Holds the fragment that created it in MyInterestsFragment.onActivityCreated.
 */
public final class InterestsBubbleListener implements BubblePickerListener {
    public final MyInterestsFragment fragment;

    public InterestsBubbleListener(MyInterestsFragment fragment) {
        this.fragment = fragment;
    }
}
