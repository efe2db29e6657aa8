/*
 * Handles a tap on the help screen's website entry. It compares two string resources to decide
 * whether the app runs in English, then reads the English or the other website URL from the cached
 * terminal parameters and opens it with a view intent. Missing parameters, a null URL and an empty
 * URL all lead to a short "No url" toast instead.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;
import dt.ote.poc.presentation.settings.HelpFragment;

import gr.dorvovik.cosmotetv.android.R;

import ui.insets.PreconditionsKt;

public final class WebsiteOpener implements View.OnClickListener {
    public final HelpFragment fragment;

    @Override
    public final void onClick(View view) {
        // The language is decided by comparing the current_language string with english_language.
        // Any mismatch picks the other URL.
        boolean english = PreconditionsKt.areEqual(this.fragment.getString(R.string.current_language), this.fragment.getString(R.string.english_language));
        String url = null;
        if (english) {
            TerminalParametersResponse response = this.fragment.getController().loadCachedParameters();
            if (response != null) {
                url = response.getVisitDorvovikTVEN_URL();
            }
        } else {
            TerminalParametersResponse response = this.fragment.getController().loadCachedParameters();
            if (response != null) {
                url = response.getVisitDorvovikTVEL_URL();
            }
        }

        // Covers a null parameters response as well as a null or empty URL field.
        if (url == null || url.length() == 0) {
            FragmentActivity activity = this.fragment.requireActivity();
            PreconditionsKt.checkStateNotNull(activity, "requireActivity()");
            Toast.makeText(activity, "No url", Toast.LENGTH_SHORT).show();
            return;
        }

        // The system resolves the ACTION_VIEW intent by the parsed URL's scheme, typically to a
        // browser for web links.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        this.fragment.startActivity(intent);
    }

    public WebsiteOpener(HelpFragment fragment) {
        this.fragment = fragment;
    }
}
