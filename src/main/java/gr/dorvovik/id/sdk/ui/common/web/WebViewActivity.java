package gr.dorvovik.id.sdk.ui.common.web;

import app.base2.BaseActivity;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.fragment.app.L_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;

import gr.dorvovik.id.sdk.R;

import webview.WebViewFragment;

public class WebViewActivity extends BaseActivity {
    public String title;
    public String url;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131624416);
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        m0_2 fragmentManager = O();
        a_2 transaction = h_2.m(fragmentManager, fragmentManager);
        L_2 fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("URL_PARAM", this.url);
        arguments.putString("TITLE_PARAM", this.title);
        fragment.setArguments(arguments);
        transaction.l(R.id.container, fragment, null);
        transaction.f();
    }
}
