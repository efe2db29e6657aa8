/*
 * Positive-button callback of the replacement-limit dialog. It navigates from the replace-device
 * screen to the help destination and returns Unit.
 */
package app.ui.replacedevice;

import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class NavigateToHelpAction extends Lambda implements Function1 {
    public final Integer daysLeft;
    public final ReplaceDeviceFragment fragment;

    public NavigateToHelpAction(ReplaceDeviceFragment replaceDeviceFragment, Integer num) {
        super(1);
        this.fragment = replaceDeviceFragment;
        this.daysLeft = num;
    }

    @Override
    public Object invoke(Object dialog) {
        // The dialog argument is ignored; the fragment's navigation controller moves to help with
        // no arguments, options or extras.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_replaceDeviceFragment_to_help_dest, null, null, null);
        return Unit.INSTANCE;
    }
}
