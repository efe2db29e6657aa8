/*
 * Extends base view initialization by reading one string attribute from the XML attribute set into
 * attributeValue.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import base.BaseView;
import base.LearningActionBlock;
import base.ViewFactory;

public class AttributeView extends BaseView implements LearningActionBlock {

    public String attributeValue;

    public AttributeView(ViewFactory<? extends AttributeView> viewFactory) {
        super(viewFactory);
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        // Index 0 of the result corresponds to the only id in textAttrs.
        TypedArray a = context.getResources().obtainAttributes(attrs, AttrIds.textAttrs);
        String v = a.getString(0);
        // An absent attribute keeps any earlier value, and the TypedArray is recycled in both
        // cases.
        if (v != null) {
            attributeValue = v;
        }
        a.recycle();
    }
}
