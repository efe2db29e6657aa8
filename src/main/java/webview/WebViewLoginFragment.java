/*
 * A web view fragment that copies url and title from its arguments into the base class fields
 * before the base onCreate runs. Once its view exists, it notifies its ValueHolder observers with
 * itself.
 */
package webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.ui.common.web.WebViewFragment;

import bp.Injectable;

public final class WebViewLoginFragment extends WebViewFragment implements Injectable {
    public final ValueHolder argumentsHolder = new ValueHolder(23);
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle bundle) {
        // This fragment's holder is the current one only while the base class is created
        ValueHolder valueHolder = this.argumentsHolder;
        // The previous holder is saved so the static slot can be restored after the base class has
        // been created.
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = valueHolder;
        Bundle arguments = getArguments();
        // Missing arguments or keys leave the base fields unchanged. Keys that are present are set
        // before super.onCreate, so they are in place when it runs.
        if (arguments != null) {
            if (arguments.containsKey("url")) {
                url = arguments.getString("url");
            }
            if (arguments.containsKey("title")) {
                title = arguments.getString("title");
            }
        }

        super.onCreate(bundle);
        // Restoring the previous holder rather than null lets an enclosing creation keep its own
        // holder in the slot.
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Observers receive this fragment each time a view is created, for example again when the
        // view is rebuilt after the fragment returns from the back stack.
        this.argumentsHolder.notifyObservers(this);
    }
}
