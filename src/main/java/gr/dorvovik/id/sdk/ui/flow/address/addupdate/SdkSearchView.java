/*
 * Builds a search field from an inflated layout and reports its edits to a
 * SearchCompletionListener. Styled attributes supply the hint and the focus colour. Only when
 * attributes are given does setupView wire the listeners: focus changes recolour the separator and
 * report didBeginEditing, the close button clears the text and moves focus, the search key reports
 * closeKeyboard, and each text change runs a SearchClearHandler either at once or after a 500 ms
 * pause on a single-thread scheduler. Child views are reached through findCachedView, which
 * memoizes them by id.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.core.content.ContextCompat;

import app.ui.attrs.CardAttributeIds;

import kotlin.Unit;

import gr.dorvovik.cosmotetv.android.R;

import address.InvokeRunnable;
import address.MapSearchCompletionCallback;
import address.SearchClearHandler;
import address.SearchCompletionListener;

import logging2.StringUtils;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SdkSearchView extends FrameLayout {
    public static final int DEFAULT_VALUE;

    /**
     * Raw map from boxed layout id to View, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * May be null, and each callback checks for that; a non-null value is cast to
     * MapSearchCompletionCallback, so any other listener type throws ClassCastException on the
     * first event.
     */
    public SearchCompletionListener completionBlock;

    public String hint = "";
    /**
     * The last event the view recorded; the focus listener compares against it so that
     * didBeginEditing is reported only when the state was something else.
     */
    public SearchEvent editState = SearchEvent.search;
    public int hintTextColor;
    public int textColor;
    public int focusColor;
    /**
     * Replaced by a fresh single-thread scheduler on every text change, because a shut-down
     * executor rejects new tasks.
     */
    public ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /**
     * When true, a text change waits 500 ms before its action runs; when false, the action runs
     * inside afterTextChanged on the thread that changed the text.
     */
    public boolean hasDelay = true;

    /**
     * The order matters here. The layout is added before any findCachedView call, both colours are
     * read before setupView ends in updateTextColor, and the hint is applied only after setupView
     * has read it from the attributes.
     */
    public SdkSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        addView(LayoutInflater.from(context).inflate(R.layout.sdk_search_view, this, false));
        this.hintTextColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.id_sdk_formLabelHintTextColor);
        this.textColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.id_sdk_formLabelTextColor);
        setupView(attrs);
        ((EditText)this.findCachedView(R.id.editText)).clearFocus();
        SpannableStringBuilder hintText = new SpannableStringBuilder(this.hint);
        EditText editText = (EditText)this.findCachedView(R.id.editText);
        editText.setHint(hintText);
    }

    public final void setHasDelay(boolean hasDelay) {
        this.hasDelay = hasDelay;
    }

    /**
     * With null attrs none of this runs: no listeners are attached, focusColor stays 0 and the
     * text colour is never set by updateTextColor.
     */
    private final void setupView(AttributeSet attrs) {
        if (attrs != null) {
            Context ctx = this.getContext();
            TypedArray attributes = ctx.getTheme().obtainStyledAttributes(attrs, CardAttributeIds.tileAttrs, 0, 0);

            try {
                attributes.getResourceId(2, R.drawable.ic_map_search);
                attributes.getResourceId(1, R.drawable.ic_map_search_close);
                String hintValue = attributes.getString(3);
                // Index 3 holds the hint, and a missing value becomes an empty string, so hint is
                // never null.
                this.hint = hintValue != null ? hintValue : "";
                Context context = this.getContext();
                // Index 0 is the focus colour; it defaults to the same hint colour the constructor
                // loads.
                int focusColor1 = attributes.getColor(0, ContextCompat.getColor(context, R.color.id_sdk_formLabelHintTextColor));
                this.focusColor = focusColor1;
            } finally {
                // Recycling in finally returns the TypedArray even if a getter throws.
                attributes.recycle();
            }

            ((EditText)this.findCachedView(R.id.editText)).setOnFocusChangeListener((OnFocusChangeListener)(new OnFocusChangeListener() {
                public final void onFocusChange(View view, boolean hasFocus) {
                    SearchEvent state;
                    // Only gaining focus from another state counts as starting an edit. Losing
                    // focus, and also gaining it while editState is already didBeginEditing, take
                    // the else branch, which greys the separator and sets closeKeyboard.
                    if (hasFocus && SdkSearchView.this.editState != SearchEvent.didBeginEditing) {
                        SdkSearchView.this.editState = SearchEvent.didBeginEditing;
                        SearchCompletionListener listener = SdkSearchView.this.getCompletionBlock();
                        state = SearchEvent.didBeginEditing;
                        if (listener != null) {
                            String searchText = SdkSearchView.this.getSearchText();
                            ((MapSearchCompletionCallback)listener).onStateChange(state, searchText);
                        }

                        ((CardView)SdkSearchView.this.findCachedView(R.id.separator)).setCardBackgroundColor(SdkSearchView.this.focusColor);
                    } else {
                        CardView separator = (CardView)SdkSearchView.this.findCachedView(R.id.separator);
                        Context context = SdkSearchView.this.getContext();
                        int separatorColor = ContextCompat.getColor(context, R.color.greyColorSeparator);
                        separator.setCardBackgroundColor(separatorColor);
                        SdkSearchView.this.editState = SearchEvent.closeKeyboard;
                    }

                }
            }));
            ((ImageView)this.findCachedView(R.id.closeButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    EditText editText = (EditText)SdkSearchView.this.findCachedView(R.id.editText);
                    String previousText = editText.getText().toString();
                    boolean previousHasDelay = SdkSearchView.this.hasDelay;
                    // Turning the delay off makes the clear below run the watcher's action at once
                    // instead of 500 ms later; the previous setting is restored right after.
                    SdkSearchView.this.hasDelay = false;
                    ((EditText)SdkSearchView.this.findCachedView(R.id.editText)).getText().clear();
                    ((EditText)SdkSearchView.this.findCachedView(R.id.editText)).requestFocus();
                    SdkSearchView.this.hasDelay = previousHasDelay;
                    SearchCompletionListener listener = SdkSearchView.this.getCompletionBlock();
                    if (listener != null) {
                        MapSearchCompletionCallback callback = (MapSearchCompletionCallback)listener;
                        // The choice uses the text from before the clear: a click on a field that
                        // was already empty drops search focus, otherwise the search view is
                        // focused.
                        if (previousText.length() == 0) {
                            callback.outer.clearSearchFocus();
                        } else {
                            callback.outer.focusSearchView();
                        }
                    }

                    // The button hides only when the text
                    // was already empty before the click.
                    if (previousText.length() == 0) {
                        ImageView closeButton = (ImageView)SdkSearchView.this.findCachedView(R.id.closeButton);
                        closeButton.setVisibility(View.GONE);
                    } else {
                        ImageView closeButton = (ImageView)SdkSearchView.this.findCachedView(R.id.closeButton);
                        closeButton.setVisibility(View.VISIBLE);
                    }

                }
            }));
            ((EditText)this.findCachedView(R.id.editText)).addTextChangedListener((TextWatcher)(new SearchListener(this) {
                public void afterTextChanged(Editable s) {
                    kotlin.jvm.functions.Function0<Unit> action = new SearchClearHandler(this);

                    // Cancel any pending run, then run the action after a 500 ms delay or right away
                    try {
                        // For example, typing a and then b 100 ms apart cancels the run scheduled
                        // for a, and only b's run fires, 500 ms after b.
                        SdkSearchView.this.executor.shutdownNow();
                        SdkSearchView.this.executor = Executors.newScheduledThreadPool(1);
                    } catch (Exception e) {
                        logging.Logger2.error(e);
                    }

                    if (SdkSearchView.this.hasDelay) {
                        try {
                            // The executor calls the InvokeRunnable on its own thread, not on the
                            // thread that changed the text.
                            SdkSearchView.this.executor.schedule(new InvokeRunnable(action), 500L, TimeUnit.MILLISECONDS);
                        } catch (Exception e) {
                            logging.Logger2.error(e);
                        }
                    } else {
                        action.invoke();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            }));
            ((EditText)this.findCachedView(R.id.editText)).setOnEditorActionListener((TextView.OnEditorActionListener)(new TextView.OnEditorActionListener() {
                public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    SearchCompletionListener listener;
                    SearchEvent state = SearchEvent.closeKeyboard;
                    // 3 is EditorInfo.IME_ACTION_SEARCH. Only the search key is consumed, and it
                    // reports closeKeyboard with an empty string rather than the current text;
                    // other actions return false and are left to the system.
                    if (actionId == 3) {
                        listener = SdkSearchView.this.getCompletionBlock();
                        if (listener != null) {
                            ((MapSearchCompletionCallback)listener).onStateChange(state, "");
                        }

                        SdkSearchView.this.editState = state;
                        return true;
                    } else {
                        return false;
                    }
                }
            }));
            // This runs once here, and the text watcher does not call it, so the colour follows
            // later text only when updateTextColor is called again.
            this.updateTextColor();
        }
    }

    /**
     * Empty or null text gets hintTextColor, and any other text gets textColor.
     */
    public final void updateTextColor() {
        EditText editText = (EditText)this.findCachedView(R.id.editText);
        boolean isEmpty = StringUtils.isNullOrEmpty(editText.getText().toString());
        if (isEmpty) {
            ((EditText)this.findCachedView(R.id.editText)).setTextColor(this.hintTextColor);
        } else {
            ((EditText)this.findCachedView(R.id.editText)).setTextColor(this.textColor);
        }

    }

    @Override
    public void clearFocus() {
        // If the field had focus, clearing it fires the focus listener, which greys the separator
        // and sets editState to closeKeyboard.
        super.clearFocus();
        ((EditText)this.findCachedView(R.id.editText)).clearFocus();
    }

    /**
     * Stops the scheduler thread when the view leaves the window. The next edit creates a new one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A delayed run that is still pending is cancelled, so no search action fires after
        // detach.
        this.executor.shutdownNow();
    }

    public final SearchCompletionListener getCompletionBlock() {
        return this.completionBlock;
    }

    public final String getSearchText() {
        EditText editText = (EditText)this.findCachedView(R.id.editText);
        return editText.getText().toString();
    }

    public final void setCompletionBlock(SearchCompletionListener completionBlock) {
        this.completionBlock = completionBlock;
    }

    /**
     * Writes straight to the EditText; the hint field keeps the value read from the attributes.
     */
    public final void setHint(String value) {
        EditText editText = (EditText)this.findCachedView(R.id.editText);
        editText.setHint((CharSequence)value);
    }

    /**
     * setText fires the text watcher, so this also triggers the delayed or immediate action; a
     * null value throws at the length check below.
     */
    public final void setSearchText(String value) {
        ((EditText)this.findCachedView(R.id.editText)).setText(value);
        boolean hasText;
        if (value.length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }

        // The cursor goes to length minus one: for "abc" it lands at index 2, before the last
        // character. Empty text skips setSelection, which would otherwise receive -1.
        if (hasText) {
            ((EditText)this.findCachedView(R.id.editText)).setSelection(value.length() - 1);
        }

    }

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Memoizes lookups by id. An id that findViewById cannot find is stored as null, and because a
     * null entry reads as a miss, that id is searched for again on every call.
     */
    public View findCachedView(int resourceId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(resourceId);
        if (view == null) {
            view = this.findViewById(resourceId);
            this.viewCache.put(resourceId, view);
        }

        return view;
    }

    /** The text watcher of the search field; its handlers reach the view through its view field. */
    public abstract static class SearchListener implements TextWatcher {
        public final SdkSearchView view;

        public SearchListener(SdkSearchView view) {
            this.view = view;
        }
    }
}
