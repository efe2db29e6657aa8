/*
 * Shows a HelpItem in a fragment that can run as a dialog and treats the item's description as a
 * URL for a WebView. onCreateView inflates the layout and, for a dialog, sets a transparent window
 * background and requests window feature 1. onStart fills the title from the HelpItem argument. If
 * the description is empty it shows a short toast; otherwise the WebView gets a transparent
 * background, a HelpWebViewClient, and then loads the description. Finally it posts a
 * FragmentRunnable and sets a focus listener on the close button. Views come from a per-id cache
 * that onDestroyView clears.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.profile.HelpItem;

import java.util.LinkedHashMap;

import lf.FragmentRunnable;

import nf.HelpWebViewClient;

import views.ViewUtils;
import x9.ViewAnimator;

import yl.ObfuscationHelper;

public final class HelpItemDescriptionWebView extends BaseFragment2 {
   public static final int initialIndex;
   /**
    * Maps a view id to the View found for it. onDestroyView and _$_clearFindViewByIdCache empty
    * it.
    */
   public LinkedHashMap _$_findViewCache = new LinkedHashMap();
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;

   static {
      initialIndex = 0;
   }

   public HelpItemDescriptionWebView() {
      super(0, 1, null);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      int seed = ObfuscationHelper.keySeed();
      ViewUtils.checkNotNullParameter(inflater,
            ObfuscationHelper.decrypt(seed * 3 % seed == 0 ? "" : ObfuscationHelper.decrypt("", 73), 20));
      View view = Integer.parseInt("") != 0 ? null
            : inflater.inflate(gr.dorvovik.cosmotetv.android.R.layout.help_item_description__webview_layout, group,
            false);
      // Both window steps are skipped when the fragment is not shown as a dialog and mDialog is
      // null.
      Dialog dialog = mDialog;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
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
      // name stays null when the arguments or the HelpItem are missing, and the title then shows
      // empty text.
      Bundle arguments = getArguments();
      Toast toast = null;
      HelpItemDescriptionWebView target = null;
      String marker = "";
      String name;
      if (arguments != null) {
         int seed = ObfuscationHelper.keySeed();
         String key;
         if (seed * 2 % seed == 0) {
            key = "";
         } else {
            key = ObfuscationHelper.decrypt("", 70);
         }

         HelpItem item = (HelpItem) arguments.getParcelable(Integer.parseInt("") == 0 ? ObfuscationHelper.decrypt(key, -95) : key);
         if (item != null) {
            name = item.getName();
         } else {
            name = null;
         }
      } else {
         name = null;
      }

      // The description falls back to "" whenever the arguments, the item or its description is
      // missing. That sends a missing item down the toast path below.
      Bundle descriptionArguments = getArguments();
      String description;
      if (descriptionArguments != null) {
         int seed = ObfuscationHelper.keySeed();
         String key;
         if (seed * 5 % seed == 0) {
            key = "";
         } else {
            key = ObfuscationHelper.decrypt("", 126);
         }

         HelpItem item = (HelpItem) descriptionArguments.getParcelable(Integer.parseInt("") == 0 ? ObfuscationHelper.decrypt(key, 651) : key);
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

      TextView titleView = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
      if (titleView != null) {
         titleView.setText(name);
      }

      // The counters and placeholders below only steer the branches that follow; each branch sets
      // the values it reads.
      int length = description.length();
      int webState = 0;
      int seedValue = 1;
      int state = 11;
      String pending = "";
      int activityState = 4;
      // An empty description shows a toast; otherwise it is loaded as a URL.
      if ((length == 0 ? 1 : 0) != 0) {
         int step;
         Fragment fragment;
         int base;
         int offset;
         if (Integer.parseInt("") != 0) {
            step = 13;
            fragment = null;
            base = 0;
            offset = 0;
         } else {
            fragment = this;
            step = 4;
            base = 47;
            offset = -2;
         }

         int seed;
         int messageKey;
         int divisor;
         if (step != 0) {
            seed = ObfuscationHelper.altKeySeed();
            messageKey = base - offset;
            divisor = seed;
         } else {
            seed = 1;
            divisor = 1;
            messageKey = 1;
         }

         String message = ObfuscationHelper.decryptKeyFirst(messageKey,
               seed * 5 % divisor == 0 ? ""
               : ObfuscationHelper.decrypt("", 110));
         FragmentActivity activity;
         if (Integer.parseInt("") != 0) {
            message = null;
            activity = null;
            pending = "";
            activityState = 8;
         } else {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            activity = fragment.requireActivity();
         }

         int numerator = 256;
         FragmentActivity checkedActivity;
         int denominator;
         // activityState is 4, so checkKey becomes 1435 / 210 = 6 in integer division (6.83
         // truncated), and checkedActivity is the activity just obtained.
         if (activityState != 0) {
            numerator = 1435;
            pending = "";
            checkedActivity = activity;
            denominator = 210;
         } else {
            checkedActivity = null;
            denominator = 256;
         }

         int checkSeed;
         int checkKey;
         if (Integer.parseInt(pending) != 0) {
            checkSeed = 1;
            checkKey = 1;
         } else {
            checkKey = numerator / denominator;
            checkSeed = ObfuscationHelper.altKeySeed();
            seedValue = checkSeed;
         }

         String checkMessage = ObfuscationHelper.decryptKeyFirst(checkKey,
               seedValue * 3 % checkSeed == 0 ? ""
               : ObfuscationHelper.decrypt("", 26));
         if (Integer.parseInt("") != 0) {
            activity = null;
            state = 8;
         } else {
            ViewUtils.checkNotNullExpressionValue(checkedActivity, checkMessage);
         }

         (state != 0 ? Toast.makeText(activity, message, 0) : toast).show();
         int trailingSeed = ObfuscationHelper.altKeySeed();
         ObfuscationHelper.decryptKeyFirst(91,
               trailingSeed * 3 % trailingSeed != 0 ? ObfuscationHelper.decryptKeyFirst(92, "")
               : "");
      } else {
         WebView webView;
         if (Integer.parseInt("") != 0) {
            webView = null;
            pending = "";
         } else {
            // The lookup sets state to 6, so the next block takes the branch that makes the
            // WebView background transparent and sets owner to this fragment.
            webView = (WebView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.webView);
            state = 6;
         }

         int webViewId;
         HelpItemDescriptionWebView owner;
         if (state != 0) {
            // Color 0 is transparent, so the dialog's background shows through wherever the page
            // draws nothing.
            webView.setBackgroundColor(0);
            webViewId = gr.dorvovik.cosmotetv.android.R.id.webView;
            owner = this;
         } else {
            webState = state + 9;
            owner = null;
            marker = pending;
            webViewId = 1;
         }

         WebView clientTarget;
         HelpWebViewClient client;
         // Trace: marker is "", so the client branch runs and webState goes from 0 to 15. Because
         // that is non-zero, the client is installed and target is set to this.
         if (Integer.parseInt(marker) != 0) {
            webState += 4;
            clientTarget = null;
            client = null;
         } else {
            clientTarget = (WebView) owner._$_findCachedViewById(webViewId);
            client = new HelpWebViewClient(this, 1);
            webState += 15;
         }

         if (webState != 0) {
            // The client is installed before loadUrl, so the first navigation already goes through
            // HelpWebViewClient.
            clientTarget.setWebViewClient(client);
            target = this;
         }

         ((WebView) target._$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.webView)).loadUrl(description);
      }

      View rootView = getView();
      if (rootView != null) {
         // FragmentRunnable with index 6 is posted to run after onStart returns, once the view is
         // attached.
         rootView.post(new FragmentRunnable(this, 6));
      }

      View closeButton = (MaterialButton) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.closeButton);
      if (closeButton != null) {
         // Unlike HelpItemDescription, only a focus listener (ViewAnimator with index 5) is
         // attached here; the close button gets no click listener in this method.
         closeButton.setOnFocusChangeListener(new ViewAnimator(this, 5));
      }
   }

   @Override
   public final void _$_clearFindViewByIdCache() {
      try {
         _$_findViewCache.clear();
      } catch (HelpItemDescriptionWebView$ParseException e) {
      }
   }

   /**
    * Returns the cached view, or else searches the current root and caches the view if one is
    * found. It returns null when there is no view root or no view has that id, and misses are not
    * cached.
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
      } catch (HelpItemDescriptionWebView$ParseException e) {
      }
   }
}
