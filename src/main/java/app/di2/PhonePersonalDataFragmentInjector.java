/*
 * Declares the Dagger AndroidInjector used to inject dependencies into PhonePersonalDataFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import dagger.android.AndroidInjector;

public interface PhonePersonalDataFragmentInjector extends AndroidInjector<PhonePersonalDataFragment> { }
