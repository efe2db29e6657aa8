package app.ui.replacedevice;

import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

import app.util.types.Unit;

import b3.NavHostFragment;

import gr.dorvovik.cosmotetv.android.R;

import pl.Function1;

import ql.Lambda;

/**
 * Help action of the limit dialog; it navigates from the replace-device screen to help.
 */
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
        // Navigates with no arguments, so the days count is not passed on.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_replaceDeviceFragment_to_help_dest, null, null, null);
        return Unit.INSTANCE;
    }
}
