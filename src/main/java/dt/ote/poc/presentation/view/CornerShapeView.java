/*
 * Clips its content with the clip path creator supplied by TrianglePathProvider, which is
 * installed once in the constructor.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import io.github.florent37.shapeofview.ShapeOfView;

import app.base.TrianglePathProvider;

public final class CornerShapeView extends ShapeOfView {
    public CornerShapeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        super.setClipPathCreator(new TrianglePathProvider());
    }
}
