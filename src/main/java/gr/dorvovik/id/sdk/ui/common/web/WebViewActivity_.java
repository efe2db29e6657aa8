/*
 * Adds intent-extra reading and view notification to BaseWebViewActivity. The "url" and "title"
 * extras are copied into inherited fields before super.onCreate runs and after each setIntent.
 * Each setContentView variant notifies injectionHelper's observers.
 */
package gr.dorvovik.id.sdk.ui.common.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import webview.BaseWebViewActivity;

public final class WebViewActivity_
    extends BaseWebViewActivity
    implements Injectable
{

    /**
     * Activity.RESULT_CANCELED, which is 0.
     */
    public final static int DEFAULT_RESULT = Activity.RESULT_CANCELED;
    public final ValueHolder injectionHelper = new ValueHolder(23);

    /**
     * A key absent from the extras leaves its field as it was, and an intent with no extras
     * changes nothing.
     */
    public final void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("url")) {

                url = extras_.getString("url");

            }
            if (extras_.containsKey("title")) {

                title = extras_.getString("title");

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectionHelper is ValueHolder.current only while super.onCreate runs, and the earlier
        // holder is put back afterwards.
        ValueHolder previousValueHolder = ValueHolder.current;
        ValueHolder.current = injectionHelper;
        readIntentExtras();
        super.onCreate(savedInstanceState);
        ValueHolder.current = previousValueHolder;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectionHelper.notifyObservers(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyObservers(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyObservers(this);
    }

}
