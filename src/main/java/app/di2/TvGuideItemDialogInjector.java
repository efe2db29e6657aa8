package app.di2;

import itemdetails.TvGuideItemDialog;
import app.provider.b_2;

/**
 * Binds the itemdetails TvGuideItemDialog, a dialog type rather than a fragment.
 */
public interface TvGuideItemDialogInjector extends b_2<TvGuideItemDialog> { }
