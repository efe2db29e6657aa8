/*
 * Shows a WebViewLoginFragment in the activity's fragment container, passing the activity's url
 * and title as arguments.
 */
package webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseActivity;

import gr.dorvovik.cosmotetv.android.R;

public abstract class BaseWebViewActivity extends BaseActivity {
    /**
     * Subclasses must set title and url before this class's onCreate runs, because both are copied
     * into the fragment arguments there; unset fields travel as null.
     */
    public String title;
    public String url;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sdk_activity_fragment);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        int containerViewId = WebViewLoginFragment.DEFAULT_INDEX;

        Bundle bundleExt = new Bundle();
        bundleExt.putString("url", this.url);
        bundleExt.putString("title", this.title);
        Fragment instantiate = new WebViewLoginFragment();

        instantiate.setArguments(bundleExt);

        // replace runs on every onCreate, including after recreation, so the container always
        // holds one fresh fragment rather than a stack.
        transaction.replace(R.id.fragment_container, instantiate, null);
        transaction.commit();
    }

}
