package app.di2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemDialogFragment2;

public interface HelpItemDialogFragment2Injector extends AndroidInjector<HelpItemDialogFragment2> {
}
