/*
 * A RelativeLayout that serves as a Leanback title view: it inflates the waterfall_title layout
 * into itself, keeps the inflated title TextView, and gives Leanback a TitleAdapter built around
 * itself through the Provider interface. setTitle parses the text as HTML, using legacy mode on
 * API 24 and newer and the one-argument call below that, then makes the title visible.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.cosmotetv.android.R;

import androidx.leanback.widget.TitleViewAdapter;

import app.base.TitleAdapter;

public final class CustomTitleView extends RelativeLayout implements TitleViewAdapter.Provider {

    public final TextView titleText;
    public final TitleAdapter titleViewAdapter;

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The adapter is built from this view before the layout is inflated, so the view has no
        // children yet when the adapter receives it.
        titleViewAdapter = new TitleAdapter(this);

        View root = LayoutInflater.from(context).inflate(R.layout.waterfall_title, this);
        View findViewById = root.findViewById(R.id.txtCustomTitle);
        this.titleText = (TextView) findViewById;
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return this.titleViewAdapter;
    }

    public final void setTitle(CharSequence titleText) {
        // A null title changes nothing, so the previous text and visibility stay as they were.
        if (titleText != null) {
            String source = titleText.toString();
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(source);
            }
            this.titleText.setText(spanned);
            this.titleText.setVisibility(View.VISIBLE);
        }
    }

}
