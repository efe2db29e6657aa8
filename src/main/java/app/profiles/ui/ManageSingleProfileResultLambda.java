/*
 * Handles the result of a profile operation started from ManageSingleProfileFragment, given as a
 * Pair of a success flag and an optional Throwable. On success it either leaves the screen or, for
 * closeAction 1 or 3, stays and restores focus handling on the root layout. On failure it passes
 * the error to the fragment. Leaving goes to the manage profiles list when the view model holds
 * start page content, and otherwise pops back one step.
 */
package app.profiles.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import app.executor.FunctionAdapter;
import kotlin.Pair;
import kotlin.Unit;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import extensions.NavControllerExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gr.dorvovik.cosmotetv.android.R;

public final class ManageSingleProfileResultLambda extends Lambda implements Function1 {
   public final ManageSingleProfileFragment fragment;

   public ManageSingleProfileResultLambda(ManageSingleProfileFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object value) {
      Pair result = (Pair) value;
      Intrinsics.checkNotNullParameter(result, "it");
      // The first element is unboxed directly, so the pair must carry a non-null Boolean there.
      if ((Boolean)result.getFirst()) {
         done: {
            // closeAction values 1 and 3 keep the user on this screen. Every other value navigates
            // away, including the 4 set by the delete confirmation.
            if (this.fragment.closeAction != 3 && this.fragment.closeAction != 1) {
               ManageProfilesViewModel viewModel = this.fragment.viewModel;
               // The view model field must be set before results arrive; if it is unset, the
               // uninitialized property error is thrown.
               if (viewModel == null) {
                  Intrinsics.throwUninitializedProperty("viewModel");
                  throw null;
               }

               if (viewModel.startPageContent != null) {
                  FunctionAdapter defaults = ProfileDefaults.INSTANCE;
                  SettingsItem item = new SettingsItem(null, null, Type.MANAGE_PROFILES, null);
                  StartPageContent startPageContent = ManageSingleProfileFragment.getViewModel(this.fragment).startPageContent;
                  Bundle arguments = this.fragment.requireArguments();
                  Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");
                  arguments.setClassLoader(ManageSingleProfileFragmentArgs.class.getClassLoader());
                  String href;
                  if (arguments.containsKey("href")) {
                     href = arguments.getString("href");
                  } else {
                     href = null;
                  }

                  boolean openedBySettings;
                  // openedBySettings gets the same default as in
                  // ManageSingleProfileFragmentArgs.fromBundle, false when absent. It is forwarded
                  // with a MANAGE_PROFILES settings item and the start page content.
                  if (arguments.containsKey("openedBySettings")) {
                     openedBySettings = arguments.getBoolean("openedBySettings");
                  } else {
                     openedBySettings = false;
                  }

                  ManageProfilesFromManageProfileDirections directions = new ManageProfilesFromManageProfileDirections(item, startPageContent, openedBySettings);
                  NavControllerExtensions.findNavController(this.fragment).navigate(directions);
                  break done;
               }

               NavControllerExtensions.findNavController(this.fragment).navigateUp();
            } else {
               ViewGroup root = (ViewGroup)this.fragment._$_findCachedViewById(R.id.clRoot);
               if (root != null) {
                  // FOCUS_AFTER_DESCENDANTS lets the root's children take focus again while the
                  // screen stays open.
                  root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
               }
            }
         }
      } else {
         Throwable error = (Throwable)result.getSecond();
         // A failure that carries no Throwable gets no reaction.
         if (error != null) {
            this.fragment.handleError(error);
         }
      }

      return Unit.INSTANCE;
   }
}
