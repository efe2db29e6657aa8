/*
 * Shows a HelpItem's name and formatted description in a fragment that can also run as a dialog.
 * onCreateView inflates the layout and, when a dialog exists, gives its window a transparent
 * background and requests window feature 1. onStart reads the HelpItem parcelable from the
 * arguments for the title and the description and fills both text views. If either of two string
 * arguments matches its expected value, onStart also insets the container and resets the close
 * button's start margin. It then attaches click and focus listeners and posts a FragmentRunnable.
 * Views are found through a per-id cache that onDestroyView empties.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import ag.HtmlFormatter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.profile.HelpItem;

import java.util.LinkedHashMap;

import lf.FragmentRunnable;

import views.ViewUtils;
import sh.DescriptionHelper;

import tf.ClickListener;

import x9.ViewAnimator;

import yl.ObfuscationHelper;

public final class HelpItemDescription extends BaseFragment2 {
   /**
    * One DescriptionHelper is shared by every instance and built once, when the class loads.
    */
   public static final DescriptionHelper helperInstance;
   /**
    * Maps a view id to the View found for it. _$_findCachedViewById fills it, and both clearing
    * methods empty it so views from a destroyed hierarchy are not handed out again.
    */
   public LinkedHashMap _$_findViewCache = new LinkedHashMap();
   /**
    * getScaleX returns this value. It starts at 1, and because the field is public, other code can
    * change it.
    */
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;

   static {
      helperInstance = new DescriptionHelper();
   }

   public HelpItemDescription() {
      super(0, 1, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      int seed = ObfuscationHelper.altKeySeed();
      ViewUtils.checkNotNullParameter(inflater,
            ObfuscationHelper.decryptKeyFirst(30, seed * 5 % seed != 0 ? ObfuscationHelper.decrypt("", 71) : ""));
      View view = Integer.parseInt("") != 0 ? null
            : inflater.inflate(gr.dorvovik.cosmotetv.android.R.layout.help_item_description_layout, group, false);
      // mDialog is null when the fragment is embedded rather than shown as a dialog, and both
      // window steps are then skipped.
      Dialog dialog = mDialog;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // ColorDrawable(0) is fully transparent, so the inflated layout's own background is
            // the only one that shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      Dialog featureDialog = mDialog;
      if (featureDialog != null) {
         Window window = featureDialog.getWindow();
         if (window != null) {
            window.requestFeature(1);
         }
      }

      return view;
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The name is null when the arguments or the HelpItem are missing, and setText(null) then
      // shows empty text.
      Bundle arguments = getArguments();
      String marker = "";
      ViewGroup.MarginLayoutParams buttonParams = null;
      String name;
      if (arguments != null) {
         int seed = ObfuscationHelper.keySeed();
         String key;
         if (seed * 5 % seed != 0) {
            key = ObfuscationHelper.decrypt("", 32);
         } else {
            key = "";
         }

         HelpItem item = (HelpItem) arguments.getParcelable(Integer.parseInt("") == 0 ? ObfuscationHelper.decrypt(key, 209) : key);
         if (item != null) {
            name = item.getName();
         } else {
            name = null;
         }
      } else {
         name = null;
      }

      // Every missing link (no arguments, no item, no description) falls back to "", so the
      // formatter never receives null.
      HtmlFormatter formatter = HtmlFormatter.INSTANCE;
      Bundle descriptionArguments = getArguments();
      String description;
      if (descriptionArguments != null) {
         int seed = ObfuscationHelper.keySeed();
         String key;
         if (seed * 4 % seed != 0) {
            key = ObfuscationHelper.decrypt("", 48);
         } else {
            key = "";
         }

         HelpItem item = (HelpItem) descriptionArguments.getParcelable(Integer.parseInt("") == 0 ? ObfuscationHelper.decrypt(key, 111) : key);
         if (item != null) {
            description = item.getDescription();
            if (description == null) {
               description = "";
            }
         } else {
            description = "";
         }
      } else {
         description = "";
      }

      // The Spanned result from HtmlFormatter.format keeps whatever styling spans the formatter
      // produced, and setText shows them in the description view.
      Spanned spanned = formatter.format(description);
      // The lookup returns null when the view root is gone or the id is not in it, and the setter
      // is skipped in that case.
      TextView titleView = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
      if (titleView != null) {
         titleView.setText(name);
      }

      TextView descriptionView = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.description);
      if (descriptionView != null) {
         descriptionView.setText(spanned);
      }

      BaseBundle firstBundle = getArguments();
      String firstValue;
      if (firstBundle != null) {
         int seed = ObfuscationHelper.keySeed();
         // firstValue is null when there are no arguments, and ViewUtils.areEqual then compares
         // null against the expected string.
         firstValue = firstBundle.getString(ObfuscationHelper.decrypt(seed * 5 % seed == 0 ? ""
               : ObfuscationHelper.decrypt("", 78), 105));
      } else {
         firstValue = null;
      }

      int seed = ObfuscationHelper.keySeed();
      String expectedKey = seed * 5 % seed == 0 ? ""
            : ObfuscationHelper.decryptKeyFirst(99, "");
      int state = 6;
      // Margins are adjusted only when one of the two argument values matches.
      adjustMargins: {
         // A match on the first value goes straight to the margin code. Otherwise the second value
         // must match, or the break skips all margin changes and the inflated margins stay as they
         // were.
         if (!ViewUtils.areEqual(firstValue, ObfuscationHelper.decrypt(expectedKey, 6))) {
            BaseBundle secondBundle = getArguments();
            String secondValue;
            if (secondBundle != null) {
               int secondSeed = ObfuscationHelper.keySeed();
               secondValue = secondBundle.getString(ObfuscationHelper.decrypt(secondSeed * 2 % secondSeed != 0
                     ? ObfuscationHelper.decrypt("", 124) : "", -5));
            } else {
               secondValue = null;
            }

            int secondSeed = ObfuscationHelper.keySeed();
            if (!ViewUtils.areEqual(secondValue,
                  ObfuscationHelper.decrypt(secondSeed * 2 % secondSeed == 0 ? ""
                        : ObfuscationHelper.decrypt("", 113), 90))) {
               break adjustMargins;
            }
         }

         View containerView = (ConstraintLayout) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.clContainer);
         String buttonMarker = "";
         if (containerView != null) {
            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
            // A view attached to a parent always has layout params, so null stops the method with
            // a NullPointerException.
            if (layoutParams == null) {
               int errorSeed;
               throw new NullPointerException(ObfuscationHelper.decrypt((errorSeed = ObfuscationHelper.keySeed()) * 5 % errorSeed != 0 ? ObfuscationHelper.decrypt("", 31)
                     : "",
                     69));
            }

            // The cast needs the parent to produce MarginLayoutParams; any other params type
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams containerParams = (ViewGroup.MarginLayoutParams) layoutParams;
            String step;
            int stepState;
            if (Integer.parseInt("") != 0) {
               step = "";
               containerParams = null;
               stepState = 6;
            } else {
               stepState = 13;
               step = "";
            }

            ViewGroup.MarginLayoutParams marginParams;
            // Trace: stepState is 13, so marginParams becomes containerParams and stepState
            // becomes 0. Adding 12 gives 12, which is non-zero, so the end margin is set as well
            // as the start margin.
            if (stepState != 0) {
               step = "";
               marginParams = containerParams;
               stepState = 0;
            } else {
               stepState += 14;
               marginParams = null;
            }

            if (Integer.parseInt(step) != 0) {
               stepState += 5;
            } else {
               marginParams.setMarginStart(ObfuscationHelper.dpToPx(48));
               stepState += 12;
            }

            if (stepState != 0) {
               marginParams.setMarginEnd(ObfuscationHelper.dpToPx(48));
            }

            containerView.setLayoutParams(containerParams);
         }

         View closeButtonView = (MaterialButton) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.closeButton);
         if (closeButtonView != null) {
            ViewGroup.LayoutParams layoutParams = closeButtonView.getLayoutParams();
            if (layoutParams == null) {
               int errorSeed;
               throw new NullPointerException(ObfuscationHelper.decrypt((errorSeed = ObfuscationHelper.keySeed()) * 5 % errorSeed != 0 ? ObfuscationHelper.decryptKeyFirst(119, "")
                     : "",
                     1395));
            }

            // Trace: state is 6, so buttonParams takes closeParams and the close button's start
            // margin is set to 0 before its params are reapplied.
            ViewGroup.MarginLayoutParams closeParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (Integer.parseInt("") != 0) {
               state = 9;
               buttonMarker = "";
               closeParams = null;
            }

            if (state != 0) {
               buttonParams = closeParams;
            } else {
               marker = buttonMarker;
            }

            if (Integer.parseInt(marker) == 0) {
               buttonParams.setMarginStart(0);
            }

            closeButtonView.setLayoutParams(closeParams);
         }
      }

      View closeButton = (MaterialButton) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.closeButton);
      if (closeButton != null) {
         // ClickListener gets this fragment plus an index: 0 here for the close button, and 1
         // below for the description view.
         closeButton.setOnClickListener(new ClickListener(this, 0));
      }

      View rootView = getView();
      if (rootView != null) {
         // The posted FragmentRunnable runs later on the view's message queue, after this onStart
         // has returned and the view is attached.
         rootView.post(new FragmentRunnable(this, 5));
      }

      View focusButton = (MaterialButton) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.closeButton);
      if (focusButton != null) {
         // ViewAnimator with index 4 reacts to the close button gaining or losing focus.
         focusButton.setOnFocusChangeListener(new ViewAnimator(this, 4));
      }

      View descriptionClickView = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.description);
      if (descriptionClickView != null) {
         descriptionClickView.setOnClickListener(new ClickListener(this, 1));
      }
   }

   @Override
   public final void _$_clearFindViewByIdCache() {
      try {
         _$_findViewCache.clear();
      } catch (HelpItemDescription$NullPointerException e) {
      }
   }

   /**
    * A cache hit returns at once. On a miss the method searches the current view root and caches
    * only non-null results, so an absent id is searched again on every call. It returns null when
    * getView is null, that is before onCreateView or after the view is destroyed.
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
   public final float getScaleX() {
      return scaleX;
   }

   @Override
   public final float getScaleY() {
      return scaleY;
   }

   @Override
   public final void onDestroyView() {
      try {
         super.onDestroyView();
         _$_findViewCache.clear();
      } catch (HelpItemDescription$NullPointerException e) {
      }
   }
}
