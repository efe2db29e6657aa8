package app.cast.framework;

import android.content.Context;

import app.cast.internal.SessionFactory;

import java.util.List;

/**
 * Interfaces to provide a {@link CastSettings} implementation and
 * to define the list of {@link SessionFactory} that should be considered within the cast
 * application context.
 */
public interface CastOptionsProvider {
  /**
   * Gets the {@link CastSettings} for this application.
   */
  CastSettings getCastOptions(Context context);

  /**
   * Gets the list of additional {@link SessionFactory}s for this application.
   */
  List<SessionFactory> getAdditionalSessionProviders(Context context);
}
