/*
 * Creates an injector for a HelpItemDialogFragment as a NoOpMembersInjector bound to the stored
 * component. The constructor chosen sets mode. create forwards to createContent, where mode 0 uses
 * NoOpMembersInjector's two-argument constructor and any other mode uses its three-argument form
 * with a null last argument.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemDialogFragment;
import app.di2.HelpItemDialogFragmentInjector;
import marker.ArgsMarker;

import java.util.Objects;

public final class ContentFactory implements AndroidInjector.Factory {
    /**
     * Always an ActivityInjectorImpl, because both constructors take only that type; it is cast
     * back to ActivityInjectorImpl in createContent.
     */
    public final Object component;
    public int mode = 0;
    public ContentFactory(ActivityInjectorImpl component, ComponentProvider key) {
        this.mode = 0;
        this.component = component;
    }

    public ContentFactory(ActivityInjectorImpl component, ComponentProvider key, ArgsMarker argsMarker) {
        this.mode = 1;
        this.component = component;
    }

    /**
     * The cast throws ClassCastException for any object that is not a HelpItemDialogFragment. A
     * null argument passes the cast and reaches createContent.
     */
    @Override
    public AndroidInjector create(Object fragment) {
        switch (mode)
        {
            case 0:
                return createContent((HelpItemDialogFragment)fragment);
            default:
                return createContent((HelpItemDialogFragment)fragment);
        }
    }

    /**
     * Objects.requireNonNull turns a null fragment into NullPointerException before any injector
     * is built, in either mode.
     */
    public HelpItemDialogFragmentInjector createContent(HelpItemDialogFragment fragment) {
        switch (mode)
        {
            case 0:
                return
                        new NoOpMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment)
                        );
            default:
                return
                        new NoOpMembersInjector(
                                (ActivityInjectorImpl) component,
                                Objects.requireNonNull(fragment),
                                null
                        );
        }
    }
}
