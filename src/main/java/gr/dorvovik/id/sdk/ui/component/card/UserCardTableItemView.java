/*
 * Abstract LinearLayout base whose constructor passes a null Context to the superclass.
 */
package gr.dorvovik.id.sdk.ui.component.card;

import android.widget.LinearLayout;

public abstract class UserCardTableItemView extends LinearLayout {

    protected UserCardTableItemView() {
        super(null);
    }

}
