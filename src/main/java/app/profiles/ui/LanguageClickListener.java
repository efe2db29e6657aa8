/*
 * Opens the language selection screen for the profile in ManageSingleProfileFragment.
 * NewLanguageDest carries the profile, its current language, edit mode set to true and no language
 * href, and the fragment's navigation options are used.
 */
package app.profiles.ui;

import android.view.View;

import app.executor.FunctionAdapter;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import extensions.NavControllerExtensions;

public final class LanguageClickListener implements View.OnClickListener {
   public final ManageSingleProfileFragment fragment;

   public LanguageClickListener(ManageSingleProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FunctionAdapter defaults = ProfileDefaults.INSTANCE;
      SimpleProfile profile = ManageSingleProfileFragment.getSimpleProfile(this.fragment);
      Language language = ManageSingleProfileFragment.getProfileInfo(this.fragment).getLanguage();
      // The null languageHref is still written to the argument bundle, as a null string.
      NewLanguageDest directions = new NewLanguageDest(profile, language, true, (String)null);
      NavControllerExtensions.findNavController(this.fragment).navigate(directions, this.fragment.navGraphLazy);
   }
}
