/*
 * Declares the Dagger AndroidInjector that injects dependencies into PinFragment.
 */
package app.di2;

import dt.ote.poc.presentation.utils.PinFragment;
import dagger.android.AndroidInjector;

public interface PinFragmentInjector extends AndroidInjector<PinFragment> { }
