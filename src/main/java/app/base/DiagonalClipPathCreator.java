package app.base;

import android.graphics.Path;

import io.github.florent37.shapeofview.manager.ClipPathManager;

/**
 * Clip path of the diagonal "new" badge (DiagonalShapeView): the triangle above the diagonal from
 * the top-left corner to the bottom-right corner.
 */
public final class DiagonalClipPathCreator implements ClipPathManager.ClipPathCreator {

    @Override
    public boolean requiresBitmap() {
        return false;
    }

    @Override
    public Path createClipPath(int width, int height) {
        Path path = new Path();
        path.moveTo(0.f, 0.f);
        path.lineTo(width, 0.f);
        path.lineTo(width, height);
        path.close();
        return path;
    }
}
