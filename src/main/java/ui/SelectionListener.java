/*
 * Callbacks for page changes, named view transitions and visibility changes at an index.
 */
package ui;

import android.view.View;

public interface SelectionListener {
    void onPageChanged(int page, View view, View otherView);

    void onTransition(String name, View view, View otherView);

    void onVisibilityChanged(boolean visible, int index);
}
