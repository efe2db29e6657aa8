package app.di2;

import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to NoSubscriberFragment only; keep them matched.
 */
public interface NoSubscriberFragmentInjector extends b_2<NoSubscriberFragment> { }
