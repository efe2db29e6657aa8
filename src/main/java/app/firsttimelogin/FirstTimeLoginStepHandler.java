/*
 * Reacts to each step number of the first-time-login flow on the hosting fragment, reached through
 * host.this$0. It sets the main button's label and focus, enables that button, and animates the
 * progress bar across a range. The range depends on the step, on whether the profile is KID, and
 * on skipRecommendations. Every view lookup is null-checked, so a missing button simply skips that
 * change.
 */
package app.firsttimelogin;

import android.widget.Button;

import kotlin.Unit;
import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.internal.Lambda;
/**
 * Implements a one-argument Kotlin function so it can be passed where a Function1 callback is
 * expected; invoke always returns Unit.
 */
public final class FirstTimeLoginStepHandler extends Lambda implements Function1 {
    public final FirstTimeLoginStepObserver host;

    @Override
    public Object invoke(Object step) {
        Button button;
        // The step must be a Number, or the cast throws. Values outside 0 to 4 match no case and
        // change nothing.
        switch (((Number) step).intValue()) {
            case 0:
                button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                if (button != null) {
                    button.setText(this.host.this$0.getString(R.string.pr_gen_next));
                }

                // Step 0 only moves progress when recommendations are skipped. Otherwise it just
                // relabels the button.
                if (this.host.this$0.skipRecommendations) {
                    if (this.host.this$0.currentProfile.getType() != ProfileType.KID) {
                        this.host.this$0.animateProgress(2000, 5000);
                    } else {
                        this.host.this$0.animateProgress(2000, 4000);
                    }

                    this.host.this$0.enableNextButton();
                }
                break;
            case 1:
                button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                if (button != null) {
                    button.setText(this.host.this$0.getString(R.string.pr_gen_next));
                }

                button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                if (button != null) {
                    button.requestFocus();
                }

                this.host.this$0.enableNextButton();
                // Example, non-KID profile: without skipping, step 1 animates 2000 to 5000. With
                // skipping, the same step is already one stage further, at 5000 to 7500.
                if (this.host.this$0.skipRecommendations) {
                    if (this.host.this$0.currentProfile.getType() != ProfileType.KID) {
                        this.host.this$0.animateProgress(5000, 7500);
                    } else {
                        this.host.this$0.animateProgress(4000, 6000);
                    }
                } else if (this.host.this$0.currentProfile.getType() != ProfileType.KID) {
                    this.host.this$0.animateProgress(2000, 5000);
                } else {
                    this.host.this$0.animateProgress(2000, 4000);
                }
                break;
            case 2:
                this.host.this$0.enableNextButton();
                button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                if (button != null) {
                    button.requestFocus();
                }

                // The label is "next" on both branches; only the progress range differs. KID
                // profiles use ranges capped at 8000, while non-KID ranges reach 10000 here when
                // skipping.
                if (this.host.this$0.skipRecommendations) {
                    button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                    if (button != null) {
                        button.setText(this.host.this$0.getString(R.string.pr_gen_next));
                    }

                    if (this.host.this$0.currentProfile.getType() != ProfileType.KID) {
                        this.host.this$0.animateProgress(7500, 10000);
                    } else {
                        this.host.this$0.animateProgress(6000, 8000);
                    }
                } else {
                    button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                    if (button != null) {
                        button.setText(this.host.this$0.getString(R.string.pr_gen_next));
                    }

                    if (this.host.this$0.currentProfile.getType() != ProfileType.KID) {
                        this.host.this$0.animateProgress(5000, 7500);
                    } else {
                        this.host.this$0.animateProgress(4000, 6000);
                    }
                }
                break;
            case 3:
                this.host.this$0.enableNextButton();
                // Non-KID profiles reach the final stage at step 3, so the label becomes "finish".
                // KID profiles still show "next" and need step 4 to finish.
                if (this.host.this$0.currentProfile.getType() != ProfileType.KID) {
                    button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                    if (button != null) {
                        button.requestFocus();
                    }

                    this.host.this$0.animateProgress(7500, 10000);
                    button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                    if (button != null) {
                        button.setText(this.host.this$0.getString(R.string.pr_gen_finish));
                    }
                } else {
                    button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                    if (button != null) {
                        button.setText(this.host.this$0.getString(R.string.pr_gen_next));
                    }

                    if (!this.host.this$0.skipRecommendations) {
                        this.host.this$0.animateProgress(6000, 8000);
                    } else {
                        // Example, KID profile with skipping: the steps run 2000 to 4000, 4000 to
                        // 6000, 6000 to 8000, then 8000 to 10000 here.
                        this.host.this$0.animateProgress(8000, 10000);
                    }
                }
                break;
            case 4:
                // Step 4 always ends at 8000 to 10000 with the "finish" label, whatever the
                // profile or skip flag.
                this.host.this$0.animateProgress(8000, 10000);
                button = (MaterialButton) this.host.this$0._$_findCachedViewById(R.id.btnFirstTimeLogin);
                if (button != null) {
                    button.setText(this.host.this$0.getString(R.string.pr_gen_finish));
                }
        }

        return Unit.INSTANCE;
    }

    public FirstTimeLoginStepHandler(FirstTimeLoginStepObserver host) {
        // The arity 1 passed to Lambda matches the single step argument that invoke takes.
        super(1);
        this.host = host;
    }
}
