/*
 * Dialog callback that calls RegistrationBaseFragment.launchSsoLogin with the href of the start
 * page's activate action. The href is read when the callback runs, not when it is built. If there
 * is no activate action, launchSsoLogin receives null. The result is Unit, as Function1 requires.
 */
package presentation.registration;

import com.afollestad.materialdialogs.MaterialDialog;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivateStartPageHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public final RegistrationBaseFragment fragment;
    public final StartPageContent startPageContent;

    public ActivateStartPageHandler(RegistrationBaseFragment fragment, StartPageContent startPageContent) {
        super(1);
        this.fragment = fragment;
        this.startPageContent = startPageContent;
    }

    @Override
    public Unit invoke(MaterialDialog it) {
        HrefContainer activateAction = this.startPageContent.getActivateAction();
        RegistrationBaseFragment.launchSsoLogin(this.fragment, activateAction != null ? activateAction.getHref() : null);
        return Unit.INSTANCE;
    }
}
