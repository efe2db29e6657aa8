package app.di2;

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to FirstTimeLoginFragment only; keep them matched.
 */
public interface FirstTimeLoginFragmentInjector extends b_2<FirstTimeLoginFragment> { }
