package app.di2;

import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to PhonePersonalDataFragment only; keep them matched.
 */
public interface PhonePersonalDataFragmentInjector extends b_2<PhonePersonalDataFragment> { }
