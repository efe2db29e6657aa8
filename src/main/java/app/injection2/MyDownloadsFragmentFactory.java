/*
 * Produces a MyDownloadsMembersInjector, typed as MyDownloadsFragmentMembersInjector, for each
 * MyDownloadsFragment given to create. mode, set by the constructor used, picks the injector
 * constructor: mode 0 passes the component and the fragment, and any other mode adds a null third
 * argument. The component is kept as Object and cast back to ActivityInjectorImpl in
 * createInjector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.MyDownloadsFragmentMembersInjector;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;
import marker.ArgsMarker;

import java.util.Objects;

public final class MyDownloadsFragmentFactory implements AndroidInjector.Factory {
    public final Object component;
    public int mode = 0;
    public MyDownloadsFragmentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.mode = 0;
        this.component = component;
    }

    public MyDownloadsFragmentFactory(ActivityInjectorImpl component, ComponentProvider key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object myDownloadsFragment) {
        switch (mode)
        {
            case 0:
                return createInjector((MyDownloadsFragment)myDownloadsFragment);
            default:
                return createInjector((MyDownloadsFragment)myDownloadsFragment);
        }
    }

    /**
     * A null fragment is rejected by requireNonNull before either constructor is called.
     */
    public MyDownloadsFragmentMembersInjector createInjector(MyDownloadsFragment fragment) {
        switch (mode)
        {
            case 0:
                return
                        new MyDownloadsMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment)
                        );
            default:
                return
                        new MyDownloadsMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment),
                                null
                        );
        }
    }
}
