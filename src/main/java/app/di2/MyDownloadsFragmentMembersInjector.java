package app.di2;

import dagger.android.AndroidInjector;

import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;

/**
 * Utility interface for injecting members to the {@link MyDownloadsFragment}.
 */
public interface MyDownloadsFragmentMembersInjector extends AndroidInjector<MyDownloadsFragment> {

}
