/*
 * Fills fields on a PhonePersonalDataFragment through its PersonalDataFragment supertype. Two come
 * from parentComponent providers, and getPrivacyUseCase comes from the AppComponent.privacyRequest
 * helper.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import app.di2.PhonePersonalDataFragmentInjector;
import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import personaldata.PersonalDataFragment;

/**
 * AndroidInjector for PhonePersonalDataFragment that sets three fields.
 */
public final class PhonePersonalDataMembersInjector2 implements PhonePersonalDataFragmentInjector {
  public final ActivityInjectorImpl component;

  public PhonePersonalDataMembersInjector2(ActivityInjectorImpl component, PhonePersonalDataFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(PhonePersonalDataFragment object) {
    // The fields are reached through PersonalDataFragment, so PhonePersonalDataFragment must
    // extend it for this assignment to compile. A null fragment throws on the first field write,
    // after remoteDataSourceProvider.get() has run.
    PersonalDataFragment fragment = object;
    fragment.simpleMemoryDataSource = this.component.parentComponent.remoteDataSourceProvider.get();
    fragment.factory = this.component.parentComponent.jsonMapperProvider.get();
    fragment.getPrivacyUseCase = AppComponent.privacyRequest(this.component.parentComponent);
  }
}
