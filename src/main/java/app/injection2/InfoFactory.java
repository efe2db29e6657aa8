package app.injection2;

import java.util.Objects;
import player.ui.InfoFragment;

public final class InfoFactory implements te.a_2 {
    public final ActivityInjectorImpl component;
    /**
     * The ProviderModule argument is not stored. Each a() call returns a new InfoMembersInjector2.
     */
    public InfoFactory(ActivityInjectorImpl parentComponent, ProviderModule module) {
        this.component = parentComponent;

    }

    @Override
    public te.b_2 a(Object entity)
    {
        InfoFragment fragment = (InfoFragment)entity;
        Objects.requireNonNull(fragment);
        return new InfoMembersInjector2(component, fragment);
    }
}
