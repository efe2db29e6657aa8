/*
 * Declares the Dagger AndroidInjector that injects dependencies into ReplayTvFragment.
 */
package app.di2;

import app.playback.bind.ReplayTvFragment;
import dagger.android.AndroidInjector;

public interface ReplayTvFragmentInjector extends AndroidInjector<ReplayTvFragment> { }
