/*
 * A one-argument Kotlin function object that is called with a MaterialDialog. On each call it
 * reads the stored start-page content's activate action and passes that action's href to the
 * fragment's static startProductSwitch. When no activate action is present, it passes null.
 */
package app.login.selectsubscriber;

import ui.insets.PreconditionsKt;

import com.afollestad.materialdialogs.MaterialDialog;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ActivateActionHandler extends Lambda implements Function1 {
   public final SelectSubscriberFragment fragment;
   public final StartPageContent startPageContent;

   public ActivateActionHandler(SelectSubscriberFragment fragment, StartPageContent startPageContent) {
      super(1);
      this.fragment = fragment;
      this.startPageContent = startPageContent;
   }

   @Override
   public Object invoke(Object dialog) {
      // The cast throws ClassCastException for anything other than a MaterialDialog or null. Apart
      // from this check, the dialog is not used.
      PreconditionsKt.checkParameterNotNull((MaterialDialog)dialog, "it");
      HrefContainer activateAction = this.startPageContent.getActivateAction();
      SelectSubscriberFragment.startProductSwitch(this.fragment, activateAction != null ? activateAction.getHref() : null);
      return Unit.INSTANCE;
   }
}
