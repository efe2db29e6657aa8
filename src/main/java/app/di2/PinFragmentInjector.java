package app.di2;

import dt.ote.poc.presentation.utils.PinFragment;
import app.provider.b_2;

/**
 * Binds the PinFragment from the presentation utils package; keep the types matched.
 */
public interface PinFragmentInjector extends b_2<PinFragment> { }
