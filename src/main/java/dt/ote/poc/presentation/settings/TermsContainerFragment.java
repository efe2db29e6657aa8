/*
 * Shows the privacy-notice screen as a dialog. onCreateView inflates the container layout and
 * makes the dialog window transparent and title-less. onActivityCreated then uses the child
 * fragment manager to place a new TermsFragment into the flTermsContainer slot. The same method
 * sets the toolbar title from a string resource, enlarges it on large screens and attaches a click
 * listener to the back button. Views are found through an id-keyed cache that lasts until
 * onDestroyView clears it, and both size ratios given to the base dialog come from the public
 * scaleX and scaleY fields.
 */
package dt.ote.poc.presentation.settings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;


import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import listeners.ClickListener;

import yl.ObfuscationHelper;
import views.ViewUtils;
public final class TermsContainerFragment extends BaseDialogFragment {
  /**
   * Set to 0 in the static initializer below rather than at the declaration.
   */
  public static final int DEFAULT_VALUE;

  /**
   * Maps a view id (boxed Integer) to the View found under the fragment root.
   * _$_findCachedViewById fills it on demand, and it is emptied when the view is destroyed.
   */
  public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

  /**
   * Returned by getHeightRatio; it stays 1.0 unless other code changes this public field.
   */
  public float scaleY = 1.0F;

  /**
   * Returned by getWidthRatio; it stays 1.0 unless other code changes this public field.
   */
  public float scaleX = 1.0F;

  static {
    DEFAULT_VALUE = 0;
  }

  public TermsContainerFragment() {
    super();
  }

  /**
   * Calls super first, then drops the cached views, so a later view hierarchy is never served
   * views from the destroyed one. The catch covers only this file's own exception type, which is
   * not java.lang.NullPointerException.
   */
  @Override
  public final void onDestroyView() {
    try {
      super.onDestroyView();
      _$_clearFindViewByIdCache();
    } catch (TermsContainerFragment$NullPointerException e) {
    }
  }

  /**
   * Returns the cached view for id, or looks it up under getView() and caches it. Returns null
   * when the fragment has no view yet or the id is absent. Misses are not cached, so a call made
   * after the view exists repeats the lookup.
   */
  public final View _$_findCachedViewById(int id) {
    LinkedHashMap cache = _$_findViewCache;
    View view = (View) cache.get(id);
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        if (view != null) {
          cache.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  @Override
  public final void _$_clearFindViewByIdCache() {
    try {
      _$_findViewCache.clear();
    } catch (TermsContainerFragment$NullPointerException e) {
    }
  }

  /**
   * Runs after the view exists, so the cached lookups below can find the toolbar title and the
   * back button.
   */
  @Override
  public final void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Guard values and opaque modulo checks wrap the decoded keys and labels.
    String guardText = "";
    int guard = Integer.parseInt("");
    TermsContainerFragment owner = null;
    FragmentManager fragmentManager;
    FragmentManager targetManager;
    int step;
    // The else branch takes the child fragment manager, so the terms screen is nested inside this
    // dialog rather than in the activity; step becomes 15 there.
    if (guard != 0) {
      fragmentManager = null;
      targetManager = null;
      step = 7;
    } else {
      fragmentManager = getChildFragmentManager();
      targetManager = fragmentManager;
      step = 15;
    }
    int seed = 1;
    int opaque;
    int divisor;
    int factor;
    if (step != 0) {
      opaque = ObfuscationHelper.opaqueSeed();
      divisor = opaque;
      factor = 5;
    } else {
      opaque = 1;
      divisor = 1;
      factor = 1;
    }
    String managerLabel;
    // The divisor equals the seed. For a nonzero seed whose product with factor fits in an int,
    // the remainder is 0 and the first branch sets the label without a decode call.
    if (opaque * factor % divisor == 0) {
      managerLabel = "";
    } else {
      managerLabel = ObfuscationHelper.decode(108, "");
    }
    int secondGuard = Integer.parseInt("");
    String fallbackText = "";
    String stateText;
    int phase;
    if (secondGuard != 0) {
      stateText = "";
      phase = 7;
    } else {
      managerLabel = ObfuscationHelper.unscramble(managerLabel, 113);
      stateText = "";
      phase = 3;
    }
    int offset = 0;
    TermsFragment.Companion factory;
    int counter;
    if (phase != 0) {
      // Rejects a null fragment manager before the replace step, passing managerLabel as the
      // message.
      ViewUtils.checkNotNullValue(fragmentManager, managerLabel);
      factory = TermsFragment.Companion;
      stateText = "";
      counter = 0;
    } else {
      counter = phase + 7;
      factory = null;
    }
    Fragment termsFragment;
    if (Integer.parseInt(stateText) != 0) {
      counter += 10;
      termsFragment = null;
    } else {
      // Builds the child screen with a Bundle holding one boolean, set to false, under a decoded
      // key. On this path counter goes from 0 to 3.
      Objects.requireNonNull(factory);
      termsFragment = new TermsFragment();
      Bundle arguments = new Bundle();
      int key = ObfuscationHelper.opaqueKey();
      arguments.putBoolean(ObfuscationHelper.decode(5,
          key * 3 % key == 0 ? "" : ObfuscationHelper.decode(107, "")), false);
      termsFragment.setArguments(arguments);
      counter += 3;
      stateText = "";
    }
    boolean firstOption;
    boolean secondOption;
    // Trace: with counter at 3 the first branch runs, so both replaceFragment flags are false and
    // offset stays 0.
    if (counter != 0) {
      stateText = "";
      firstOption = false;
      secondOption = false;
    } else {
      offset = counter + 14;
      firstOption = true;
      secondOption = true;
    }
    int position;
    if (Integer.parseInt(stateText) != 0) {
      position = offset + 15;
    } else {
      // Replaces whatever sits in R.id.flTermsContainer with the new terms fragment. Position then
      // becomes 0 + 7 = 7, so the next check fetches the context.
      ViewUtils.replaceFragment(targetManager, termsFragment, firstOption, secondOption, false, R.id.flTermsContainer);
      position = offset + 7;
      stateText = "";
    }
    Context context;
    if (position != 0) {
      // requireContext throws IllegalStateException when the fragment is not attached, so context
      // is non-null past this point.
      context = requireContext();
      stateText = "";
    } else {
      context = null;
    }
    int multiplier;
    int contextDivisor;
    if (Integer.parseInt(stateText) != 0) {
      multiplier = 1;
      contextDivisor = 1;
    } else {
      seed = ObfuscationHelper.opaqueSeed();
      contextDivisor = seed;
      multiplier = 2;
    }
    String contextLabel;
    if (seed * multiplier % contextDivisor == 0) {
      contextLabel = "";
    } else {
      contextLabel = ObfuscationHelper.decode(4, "");
    }
    ViewUtils.checkNotNullValue(context, Integer.parseInt("") == 0 ? ObfuscationHelper.unscramble(contextLabel, 105) : contextLabel);
    // Large screens get a 25sp toolbar title; other screens keep the size set in the layout.
    if (ObfuscationHelper.isLargeScreen(context)) {
      ((TextView) _$_findCachedViewById(R.id.toolbar_center_txt))
          .setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0F);
    }
    int titleStep;
    TextView titleView;
    Fragment titleOwner;
    if (Integer.parseInt("") != 0) {
      titleStep = 12;
      fallbackText = "";
      titleView = null;
      titleOwner = null;
    } else {
      titleView = (TextView) _$_findCachedViewById(R.id.toolbar_center_txt);
      titleOwner = this;
      titleStep = 6;
    }
    String title;
    if (titleStep != 0) {
      // The title text comes from the pr_privacy_notice string resource.
      title = titleOwner.getString(R.string.pr_privacy_notice);
    } else {
      title = null;
      guardText = fallbackText;
    }
    if (Integer.parseInt(guardText) == 0) {
      titleView.setText(title);
      owner = this;
    }
    View backButton = (ImageView) owner._$_findCachedViewById(R.id.backBtn);
    // The click listener is attached only when the layout contains a backBtn view.
    if (backButton != null) {
      backButton.setOnClickListener(new ClickListener(this, 8));
    }
  }

  /**
   * Inflates without attaching to group, because the fragment framework adds the returned view
   * itself.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    int key = ObfuscationHelper.opaqueKey();
    ViewUtils.checkParameterNotNull(inflater,
        ObfuscationHelper.decode(6,
            key * 4 % key == 0 ? ""
                : ObfuscationHelper.decode(113,
                    "")));
    View view = Integer.parseInt("") != 0 ? null
        : inflater.inflate(R.layout.fragment_terms_container, group, false);
    Dialog dialog = getDialog();
    // A ColorDrawable of color 0 is fully transparent, so only the layout's own background shows.
    // This is skipped when there is no dialog or window.
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }
    Dialog featureDialog = getDialog();
    if (featureDialog != null) {
      Window window = featureDialog.getWindow();
      if (window != null) {
        // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before the window
        // content is set, which is why it is called while the view is still being created.
        window.requestFeature(1);
      }
    }
    return view;
  }

  /**
   * Width ratio given to the base dialog; it reads scaleX.
   */
  @Override
  public final float getWidthRatio() {
    return this.scaleX;
  }

  /**
   * Height ratio given to the base dialog; it reads scaleY.
   */
  @Override
  public final float getHeightRatio() {
    return this.scaleY;
  }

}
