package x9;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/** A screen's close button (LoginInfoFragment builds it with kind 25): goes back from the screen. */
public final class ActionListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ActionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
