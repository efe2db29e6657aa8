package app.injection2;

import dagger.android.AndroidInjector;
import dt.ote.poc.presentation.view.notifications.NotificationsInboxFragment;
import java.util.Objects;

/**
 * The notifications inbox (opened from the main screen's bell) holds no injected members: its
 * injector sets nothing.
 */
public final class NotificationsInboxInjectorFactory implements AndroidInjector.Factory<NotificationsInboxFragment> {
  @Override
  public AndroidInjector<NotificationsInboxFragment> create(NotificationsInboxFragment instance) {
    Objects.requireNonNull(instance);
    return fragment -> { };
  }
}
