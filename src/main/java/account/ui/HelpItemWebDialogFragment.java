/*
 * Shows a help item in a dialog: the item's name becomes the title and its description is loaded
 * as a URL into a WebView. The item comes from the "helpItem" parcelable argument, read in onStart
 * once the view exists, while onCreateView only inflates the layout and adjusts the dialog window.
 * Views are looked up through a per-fragment id cache that onDestroyView empties, and focus is
 * steered between the close button and the WebView.
 */
package account.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;

import app.base.BaseDialogFragment;

import dt.ote.poc.data.entity.middleware.profile.HelpItem;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

public final class HelpItemWebDialogFragment extends BaseDialogFragment {
    /**
     * Maps view ids to views found under getView(); it is created on first lookup and emptied when
     * the view is destroyed, so a recreated view is not served stale entries.
     */
    public HashMap viewCache;
    /**
     * Both fractions start at 1f and are only read back through getWidthRatio and getHeightRatio.
     */
    public float widthFraction = 1f;
    public float heightFraction = 1f;

    @Override
    public float getHeightRatio() {
        return heightFraction;
    }

    @Override
    public float getWidthRatio() {
        return widthFraction;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.help_item_description__webview_layout, container, false);
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // getDialog() or its window can be null, so each window change is guarded.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            if (window != null) {
                // Window features only take effect if requested before the dialog's content is
                // set, which is why this happens while the view is being created.
                window.requestFeature(1);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle arguments = this.getArguments();
        HelpItem fragment;
        String title;
        // A missing argument or item leaves the title null, which shows an empty title.
        if (arguments != null && (fragment = (HelpItem) arguments.getParcelable("helpItem")) != null) {
            title = fragment.getName();
        } else {
            title = null;
        }

        arguments = this.getArguments();
        String content;
        if (arguments == null || (fragment = (HelpItem) arguments.getParcelable("helpItem")) == null
                || (content = fragment.getDescription()) == null) {
            // Content falls back to an empty string when there are no arguments, no item or no
            // description, which leads to the toast below instead of loading a page.
            content = "";
        }

        TextView title2 = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);

        if (title2 != null) {
            title2.setText(title);
        }

        if (content.length() == 0) {
            androidx.fragment.app.FragmentActivity requireActivity = requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            Toast.makeText(requireActivity, "No terms & conditions url", Toast.LENGTH_SHORT)
                    .show();
        } else {
            WebView webView = (WebView) _$_findCachedViewById(R.id.webView);

            webView.setBackgroundColor(0);
            webView.setWebViewClient(new KeyDismissWebViewClient(HelpItemWebDialogFragment.this));
            // The description is passed to loadUrl as it is, so it has to hold a URL, not display
            // text.
            webView.loadUrl(content);
        }

        View view = getView();
        if (view != null) {
            // The focus request is posted so it runs after the current layout work, when the close
            // button can take focus.
            view.post(
                    new Runnable() {
                        @Override
                        public final void run() {
                            Button closeButton = (MaterialButton) HelpItemWebDialogFragment.this._$_findCachedViewById(R.id.closeButton);

                            if (closeButton != null) {
                                closeButton.requestFocus();
                            }
                        }
                    }
            );
        }

        Button closeButton = (MaterialButton) _$_findCachedViewById(R.id.closeButton);

        if (closeButton != null) {
            closeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public final void onFocusChange(View view, boolean hasFocus) {

                    if (!hasFocus) {
                        Button button = (MaterialButton) HelpItemWebDialogFragment.this._$_findCachedViewById(R.id.closeButton);
                        if (button != null) {
                            button.requestFocus();
                        }
                    } else {

                        WebView webView = (WebView) HelpItemWebDialogFragment.this._$_findCachedViewById(R.id.webView);

                        if (webView != null) {
                            webView.requestFocus();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap viewById = this.viewCache;
        if (viewById != null) {
            viewById.clear();
        }
    }

    /**
     * On a miss the view is searched under getView() and stored; before the view exists or after
     * it is destroyed this returns null without caching anything. Example: the first lookup of
     * R.id.webView runs findViewById, and later lookups read the map.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        HashMap cache = this.viewCache;
        view = (View) cache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            cache.put(id, view);
        }

        return view;
    }
}
