package lf;

import android.view.View;

import androidx.fragment.app.Fragment;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Runs when a settings screen's list has taken its items (AudioFragment builds it with kind 1):
 * the list takes the focus, as the language settings do.
 */
public final class LanguageClickListener implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public LanguageClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        View root = fragment.getView();
        View list = root != null ? root.findViewById(R.id.languages_rec) : null;
        if (list != null) {
            list.requestFocus();
        }
    }
}
