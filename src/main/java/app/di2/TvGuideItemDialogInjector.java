/*
 * Declares the Dagger AndroidInjector that injects dependencies into TvGuideItemDialog.
 */
package app.di2;

import itemdetails.TvGuideItemDialog;
import dagger.android.AndroidInjector;

public interface TvGuideItemDialogInjector extends AndroidInjector<TvGuideItemDialog> { }
