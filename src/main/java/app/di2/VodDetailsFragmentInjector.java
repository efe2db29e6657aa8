package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to VodDetailsFragment.
 */
public interface VodDetailsFragmentInjector extends AndroidInjector<VodDetailsFragment> {
}
