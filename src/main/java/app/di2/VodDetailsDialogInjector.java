/*
 * Declares the Dagger AndroidInjector that injects dependencies into EpisodeItemDetailsDialog.
 */
package app.di2;

import itemdetails.EpisodeItemDetailsDialog;
import dagger.android.AndroidInjector;

public interface VodDetailsDialogInjector extends AndroidInjector<EpisodeItemDetailsDialog> { }
