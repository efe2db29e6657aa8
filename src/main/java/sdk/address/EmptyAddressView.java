/*
 * Placeholder shown for an empty address. The constructor inflates sdk_view_address_empty with
 * attachToRoot false and then adds it with addView, so it becomes this layout's only child,
 * attached once.
 */
package sdk.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import gr.dorvovik.cosmotetv.android.R;

public class EmptyAddressView extends LinearLayout {

    public EmptyAddressView(Context context) {
        super(context, null, -1);
        addView(LayoutInflater.from(context).inflate(R.layout.sdk_view_address_empty, this, false));
    }
}
