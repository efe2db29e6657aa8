/*
 * Kotlin one-argument function object that, when called with a settings dialog, launches the
 * ReprovisionWidevineCoroutine for the fragment held by the stored PreferenceAction.
 */
package app.settings.widevine;

import dialogs.SettingsDialog;

import kotlin.Unit;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;

import validation.InputValidator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.insets.PreconditionsKt;

import coroutines.Coroutines;

public final class AdvancedSettingsLambda extends Lambda implements Function1 {
   public AdvancedSettingsLambda(AdvancedSettingsPreferenceFragment.PreferenceAction action) {
      super(1);
      this.advancedSettings = action;
   }

   /**
    * The generic entry point casts its argument, so a non-SettingsDialog value throws
    * ClassCastException, and it returns Unit as Kotlin function types expect.
    */
   @Override
   public final Object invoke(Object dialog) {
      this.invoke((SettingsDialog)dialog);
      return Unit.INSTANCE;
   }

   public final void invoke(SettingsDialog it) {
      PreconditionsKt.checkParameterNotNull(it, "it");
      // The dialog is only null-checked; the coroutine receives the action's fragment, and the
      // scope comes from that same fragment.
      Coroutines.launch(InputValidator.lifecycleScope(this.advancedSettings.fragment), null, 0, new ReprovisionWidevineCoroutine(this.advancedSettings.fragment), 3, null);
   }

   public final AdvancedSettingsPreferenceFragment.PreferenceAction advancedSettings;
}
