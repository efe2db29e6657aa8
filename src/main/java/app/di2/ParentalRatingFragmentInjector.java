package app.di2;

import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to ParentalRatingFragment only; keep them matched.
 */
public interface ParentalRatingFragmentInjector extends b_2<ParentalRatingFragment> { }
