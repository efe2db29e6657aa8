/*
 * Fades a view toward a shown or hidden alpha with an accelerate-decelerate animation; bit flags
 * select the default arguments. A view that is about to show is made visible before the animation
 * starts. At the end, VisibilityAction hides it with GONE only when the hidden alpha is 0.
 */
package app.associations;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import views.ViewUtils;

public final class ViewFader {
    public static final ViewFader instance = new ViewFader();

    public static void fadeView(ViewFader fader, View role, boolean showProgress, float hiddenAlpha, long duration, float animEndAlpha, int defaultsMask) {
        // Set bits in defaultsMask mark the arguments that take their default value
        if ((defaultsMask & 4) != 0) {
            hiddenAlpha = 0f;
        }
        if ((defaultsMask & 8) != 0) {
            duration = 200L;
        }
        if ((defaultsMask & 16) != 0) {
            animEndAlpha = 1f;
        }
        // Example: with all three defaults (mask 28) a show ends at alpha 1 and a hide ends at 0,
        // over 200 ms.
        if(!showProgress) { animEndAlpha = hiddenAlpha; }
        // Work is skipped only when the view already has the target alpha and its VISIBLE state
        // matches showProgress; a null view passes this test but gets no animation.
        if (role == null || role.getAlpha() != animEndAlpha || (role.getVisibility() == View.VISIBLE) != showProgress) {
            if (showProgress && role != null) {
                // Made visible first so that the fade-in can be seen from the view's current
                // alpha.
                ViewUtils.setVisible(role,true);
            }
            AccelerateDecelerateInterpolator animInterpolator = new AccelerateDecelerateInterpolator();

            ViewPropertyAnimator outRole = null;
            ViewPropertyAnimator alpha;
            ViewPropertyAnimator interpolateRole;
            ViewPropertyAnimator animDurationRole;
            if (role != null) {
                ViewPropertyAnimator animateRole;
                animateRole = role.animate();
                if (animateRole != null) {
                    alpha = animateRole.alpha(animEndAlpha);
                    if (alpha != null) {
                        interpolateRole = alpha.setInterpolator(animInterpolator);
                        if (interpolateRole != null) {
                            animDurationRole = interpolateRole.setDuration(duration);
                            if (animDurationRole != null) {
                                ViewPropertyAnimator withEndAction;
                                // The end action gets hiddenAlpha rather than the target alpha, so
                                // visibility changes after a show as well as after a hide, but
                                // only when hiddenAlpha is 0.
                                withEndAction = animDurationRole.withEndAction(new VisibilityAction(hiddenAlpha, role, showProgress));
                                outRole = withEndAction;
                            }
                        }
                    }
                }
            } else {
                outRole = null; // Animation has not started, so we assign null
            }
            ViewPropertyAnimator animationInRole = outRole;
            if (animationInRole != null) {
                animationInRole.start(); // Animation starts
            }
        }
    }

}
