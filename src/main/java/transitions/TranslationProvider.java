package transitions;

import android.view.View;
import android.view.ViewGroup;

/**
 * Where a view sits along one axis when it has slid out of its scene root (the shape of a slide
 * transition's edge calculation); TypefaceCallback answers with the view's current x translation.
 */
public interface TranslationProvider {
    float getTranslation(ViewGroup sceneRoot, View view);
}
