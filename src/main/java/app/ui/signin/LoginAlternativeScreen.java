package app.ui.signin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import gr.dorvovik.id.sdk.R;

/**
 * The "what is Dorvovik ID" screen that LoginFragment adds over the sign-in screen: an
 * explanation with a close key that pops it off the back stack.
 */
public final class LoginAlternativeScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sdk_fragment_what_is_dorvovik_id, container, false);
        view.findViewById(R.id.what_is_close).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        return view;
    }
}
