/*
 * Shows one Address as a list row. The constructor inflates sdk_list_address into this
 * LinearLayout and ButterKnife fills the public view fields from that inflated child, so every
 * setter here relies on the constructor having run bind first. setAddress stores the model and
 * copies its alias and text into the two labels. The click setters send row taps to the inner
 * container and edit or remove taps to their icons.
 */
package gr.dorvovik.id.sdk.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.Address;

import app.ui.attrs.CardAttributeIds;

public class AddressListItemView extends LinearLayout {

    @BindView(R.id.container)
    public ViewGroup container;

    @BindView(R.id.remove)
    public ImageView remove;
    @BindView(R.id.edit)
    public ImageView edit;
    @BindView(R.id.place)
    public TextView place;
    @BindView(R.id.address)
    public TextView addressView;
    /**
     * Last Address given to setAddress; null until then, and getAddress returns it as is.
     */
    public Address address;

    public AddressListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Address getAddress() {
        return address;
    }

    /**
     * The address must be non-null and the views bound, because its getters and the text views are
     * used without checks.
     */
    public void setAddress(Address address) {
        this.address = address;
        place.setText(address.getAddressAlias());
        addressView.setText(address.getAddressText());
    }

    /**
     * Overrides View's listener so taps land on the inner container rather than on this outer
     * layout. A null listener turns the container's clickable and focusable flags back off, which
     * matches the constructor's starting state.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        container.setClickable(listener != null);
        container.setFocusable(listener != null);
        // The wrapper passes the container view through as the clicked view.
        container.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view);
            }
        });
    }

    public void setOnEditClickListener(OnClickListener listener) {
        edit.setOnClickListener(listener);
    }

    public void setOnRemoveClickListener(OnClickListener listener) {
        remove.setOnClickListener(listener);
    }

    public void setTextColor(int color) {

        place.setBackgroundColor(color);
        addressView.setBackgroundColor(color);
    }

    public AddressListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and added by hand, so the returned view is the layout's
        // own root, and ButterKnife searches that root.
        View view = inflater.inflate(R.layout.sdk_list_address, this, false);
        addView(view);
        ButterKnife.bind(this, view);
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, CardAttributeIds.cardAttrs, 0, 0);
        //clear the attrs to release the resources
        arr.recycle();
        // The row starts non-interactive until setOnClickListener receives a non-null listener.
        container.setClickable(false);
        container.setFocusable(false);
    }

}
