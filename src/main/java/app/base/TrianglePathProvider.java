/*
 * Clip path for a shape view: a four-sided outline whose right edge slants inward toward the
 * bottom, clipped by path with no bitmap mask.
 */
package app.base;

import android.graphics.Path;

import io.github.florent37.shapeofview.manager.ClipPathManager;

import yl.ObfuscationHelper;

public final class TrianglePathProvider implements ClipPathManager.ClipPathCreator {

    @Override
    public boolean requiresBitmap() {
        return false;
    }

    @Override
    public Path createClipPath(int width, int height) {
        Path path = new Path();
        path.moveTo(0.f, 0.f);
        path.lineTo(width, 0.f);
        // Inset is the pixel value dpToPx(8) returns; if that is 24, a width of 300 puts the
        // bottom-right corner at x 276.
        path.lineTo(width - ObfuscationHelper.dpToPx(8), height);
        path.lineTo(0.f, height);
        path.close();

        return path;
    }
}
