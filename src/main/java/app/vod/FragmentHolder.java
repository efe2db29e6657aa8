package app.vod;

import androidx.fragment.app.Fragment;

/** A fragment that TaskRunner kind 15 hides the soft keyboard for. */
public class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
