package app.di2;

import account.ui.HelpItemDialogFragment2;

public interface HelpItemDialogFragment2Injector extends te.b_2<HelpItemDialogFragment2> {
}
