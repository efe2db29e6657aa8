package app.di2;

import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to CreateProfileNameTypeFragment only; keep them matched.
 */
public interface CreateProfileNameTypeFragmentInjector extends b_2<CreateProfileNameTypeFragment> { }
