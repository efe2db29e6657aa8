package gr.dorvovik.id.sdk.ui.common.web;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import gr.dorvovik.cosmotetv.android.R;

import webview.CloseClickListener;

/**
 * Shows title in the toolbar and loads url into a WebView. Both fields must be set before
 * onCreateView runs; onCreate takes them from the URL_PARAM and TITLE_PARAM arguments when given.
 */
public class WebViewFragment
        extends Fragment
{

    @BindView(R.id.close)
    public ImageView actionClose;

    @BindView(R.id.done)
    public ImageView actionDone;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.webView)
    public WebView webView;

    public String url;

    public String title;

    public final static int INITIAL_PROGRESS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WebViewActivity passes the page's address and title as arguments. A missing key leaves
        // the field as it was.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("URL_PARAM")) {
                url = arguments.getString("URL_PARAM");
            }
            if (arguments.containsKey("TITLE_PARAM")) {
                title = arguments.getString("TITLE_PARAM");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.sdk_component_web_view, container, false);
        ButterKnife.bind(this, v);

        // Set the toolbar title
        final TextView title = v.findViewById(R.id.toolbar_title);
        title.setText(this.title);

        // The close button acts as the back arrow, and done stays hidden.
        actionClose.setVisibility(View.VISIBLE);
        actionDone.setVisibility(View.GONE);

        actionClose.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_back));

        actionClose.setOnClickListener(new CloseClickListener(this));

        //Get the colour based on the getContext
        actionClose.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.id_sdk_toolbarButtonColor),
                PorterDuff.Mode.SRC_IN);

        actionDone.setColorFilter(
                ContextCompat.getColor(getContext(), R.color.id_sdk_toolbarButtonColor),
                PorterDuff.Mode.SRC_IN);

        // This listener replaces the CloseClickListener set above, so tapping close finishes the
        // host activity.
        actionClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                getActivity().finish();
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        // The progress bar is hidden on the first onPageFinished and nothing shows it again for
        // later pages.
        progressBar.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {
                progressBar.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
            }
        });

        webView.loadUrl(url);

        return v;
    }

}
