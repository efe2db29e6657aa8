/*
 * Opens a web page screen. The url and title extras from the launching intent are copied into a
 * new WebViewFragment's arguments under URL_PARAM and TITLE_PARAM, and that fragment is placed in
 * the container.
 */
package gr.dorvovik.id.sdk.ui.common.web;

import app.base2.BaseActivity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import gr.dorvovik.id.sdk.R;

import gr.dorvovik.id.sdk.ui.common.web.WebViewFragment;

public class WebViewActivity extends BaseActivity {
    public String title;
    public String url;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624416);
        // getStringExtra gives null for a missing extra, and that null is passed into the fragment
        // arguments as is.
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("URL_PARAM", this.url);
        arguments.putString("TITLE_PARAM", this.title);
        // Arguments must be set before the transaction commits, so the fragment finds them when it
        // is created.
        fragment.setArguments(arguments);
        // replace runs on each onCreate, so after recreation a new fragment built from the current
        // intent takes over the container.
        transaction.replace(R.id.container, fragment, null);
        transaction.commit();
    }
}
