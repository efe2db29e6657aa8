/*
 * A ShapeOfView whose clip path comes from a DiagonalClipPathCreator, set once in the constructor,
 * so its content is clipped to that creator's path.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import io.github.florent37.shapeofview.ShapeOfView;

import app.base.DiagonalClipPathCreator;

public final class DiagonalShapeView extends ShapeOfView {

    public DiagonalShapeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        super.setClipPathCreator(new DiagonalClipPathCreator());
    }

}
