/*
 * Empty abstract LinearLayout subclass whose protected constructor limits creation to subclasses.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.widget.LinearLayout;

public abstract class OpenAddressView extends LinearLayout {

    protected OpenAddressView() {
        super(null);
    }
}
