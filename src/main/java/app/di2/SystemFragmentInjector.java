package app.di2;

import dt.ote.poc.presentation.settings.SystemFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to SystemFragment only; keep them matched.
 */
public interface SystemFragmentInjector extends b_2<SystemFragment> { }
