package app.firsttimelogin;

import ui.BubbleListener;

/**
 * Holds the fragment that created it in MyInterestsFragment.onActivityCreated.
 */
public final class InterestsBubbleListener implements BubbleListener {
    public final MyInterestsFragment fragment;

    public InterestsBubbleListener(MyInterestsFragment fragment) {
        this.fragment = fragment;
    }
}
