/*
 * Shows one label and value row between optional top and bottom separators. The constructor
 * inflates sdk_view_table_line, binds its four views, reads label and value string resources and
 * border visibility from CardAttributeIds.rowAttrs, and applies them. The setters later override
 * the texts and separators one at a time. Separators switch between VISIBLE and INVISIBLE, so a
 * hidden border still keeps its space.
 */
package gr.dorvovik.id.sdk.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Random;

import app.ui.attrs.CardAttributeIds;

public class TableLineView extends LinearLayout {

    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.value)
    public TextView value;
    @BindView(R.id.top_separator)
    public View topSeparator;
    @BindView(R.id.bottom_separator)
    public View bottomSeparator;

    /**
     * -1 means no resource, and the layout's own text is then kept.
     */
    public int labelResId = -1;
    public int valueResId = -1;
    public boolean topBorderVisible;
    public boolean bottomBorderVisible;

    public TableLineView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sdk_view_table_line, this, false);
        addView(view);
        ButterKnife.bind(this, view);
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, CardAttributeIds.rowAttrs, 0, 0);
        labelResId = arr.getResourceId(0, -1);

        valueResId = arr.getResourceId(3, -1);
        // Both borders default to visible when their attributes are absent.
        topBorderVisible = arr.getBoolean(2, true);
        bottomBorderVisible = arr.getBoolean(1, true);
        //clear the attrs to release the resources
        arr.recycle();
        // The value view's id is replaced by a random one below 100000; this is safe here only
        // because binding by R.id.value has already happened.
        value.setId(new Random().nextInt(100000));
        if (labelResId != -1) {
            label.setText(labelResId);
        }
        if (valueResId != -1) {
            value.setText(valueResId);
        }
        topSeparator.setVisibility(topBorderVisible ? VISIBLE : INVISIBLE);
        bottomSeparator.setVisibility(bottomBorderVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Colours only the value text view; the row's own background is left unchanged.
     */
    @Override
    public void setBackgroundColor(int color) {
        value.setBackgroundColor(color);
    }

    public void setLabel(String text) {
        label.setText(text);
    }



    public void setText(String text) {
        value.setText(text);
    }

    public void setShowTopBorder(boolean visible) {
        topBorderVisible = visible;
        topSeparator.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setShowBottomBorder(boolean visible) {
        bottomBorderVisible = visible;
        bottomSeparator.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

}
