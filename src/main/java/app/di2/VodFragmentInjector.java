package app.di2;

import dagger.android.AndroidInjector;

import vod.VodFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to VodFragment.
 */
public interface VodFragmentInjector extends AndroidInjector<VodFragment> {
}
