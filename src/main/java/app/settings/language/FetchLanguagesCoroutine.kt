/*
 * Builds the language sections that NewLanguageFragment's adapter shows, choosing between two
 * layouts. When the user repository reports that a profile must be selected and no profile is set,
 * it reveals the profile header views and offers only the menu language, selected from the
 * current_language string. Otherwise it offers menu, audio and subtitle sections, whose selected
 * values depend on whether args mark an edit. In both branches the RecyclerView asks for focus
 * from the submitList commit callback.
 */
package app.settings.language

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setItemSpacing
import views.setVisible
import app.util.AppUtils
import dt.ote.poc.data.entity.middleware.profile.LanguageWithHeaderItem
import dt.ote.poc.data.entity.middleware.profile.LanguagesItem
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment
import gr.dorvovik.cosmotetv.android.R

/**
 * Fills the language adapter: a single menu language entry while a profile still has to be
 * selected, otherwise the menu, audio and subtitle language entries.
 */
suspend fun NewLanguageFragment.fetchLanguagesCoroutine() {
    // Both conditions must hold; a set profile, or no need for selection, leads to the
    // three-section branch.
    if (userRepository.needsProfileSelection() && profile == null) {
        // Every lookup goes through view?, so when the fragment has no view these calls do nothing
        // and raise no exception.
        view?.findViewById<ImageView>(R.id.imgLogo)?.setVisible(true)
        view?.findViewById<TextView>(R.id.txtUserName)?.setVisible(true)
        view?.findViewById<TextView>(R.id.txtSettingName)?.setVisible(true)
        view?.findViewById<ConstraintLayout>(R.id.profileConstraint)?.setVisible(true)
        view?.findViewById<TextView>(R.id.userName)?.setVisible(true)
        // Passes 48 as right spacing in this branch only; the else branch leaves the list's
        // spacing as it is.
        view?.findViewById<RecyclerView>(R.id.languages_rec)?.setItemSpacing(
            rightSpacing = 48
        )

        // Unlike the else branch, these items carry no isoCode and no active flag, so only the
        // selected string marks the choice.
        val languagesList = listOf(
            LanguageWithHeaderItem(
                getString(R.string.lang_menu_title),
                listOf(
                    LanguagesItem(
                        name = getString(R.string.gr)
                    ),
                    LanguagesItem(
                        name = getString(R.string.en)
                    )
                ), id = R.id.langMenu,
                selected = getString(R.string.current_language)
            )
        )
        // Focus is requested in the commit callback, so it is asked for once the adapter has
        // applied the new items rather than while the list may still be empty.
        adapter.submitList(languagesList) {
            view?.findViewById<RecyclerView>(R.id.languages_rec)?.requestFocus()
        }

    } else {

        // Comparing with false differs from a plain negation: when args is null the test fails, so
        // the logo and user name stay as they are.
        if (args?.isEdit == false) {

            // Only these two header views are hidden; the others revealed in the first branch are
            // not touched here.
            view?.findViewById<ImageView>(R.id.imgLogo)?.setVisible(false)
            view?.findViewById<TextView>(R.id.txtUserName)?.setVisible(false)

        }

        // While editing a profile the values come from the profile, otherwise from the stored preferences
        val menuLang = if (args?.isEdit == true) language?.contentLanguage else AppUtils.getPrefString("pref_language", language?.contentLanguage)
        // In edit mode a null language gives a null selection; otherwise the profile's value is
        // passed to getPrefString as its second argument.
        val audioLang = if (args?.isEdit == true) language?.audioLanguage else AppUtils.getPrefString("pref_audio_language", language?.audioLanguage)
        val subtitlesLang = if (args?.isEdit == true) language?.subtitleLanguage else AppUtils.getPrefString("pref_subtitle_language", language?.subtitleLanguage)

        // active compares with the profile's values while selected comes from the edit-dependent
        // values above, so outside edit mode the two can point at different entries. The subtitle
        // section offers Greek and an off entry with isoCode "no" instead of English, and that off
        // entry never gets an active flag.
        val languagesList = listOf(
            LanguageWithHeaderItem(
                getString(R.string.lang_menu_title),
                listOf(
                    LanguagesItem(
                        isoCode = getString(R.string.greek_language),
                        name = getString(R.string.gr),
                        active = language?.contentLanguage == getString(R.string.greek_language)
                    ),
                    LanguagesItem(
                        isoCode = getString(R.string.english_language),
                        name = getString(R.string.en),
                        active = language?.contentLanguage == getString(R.string.english_language)
                    )
                ), id = R.id.langMenu,
                selected = menuLang
            ),
            LanguageWithHeaderItem(
                getString(R.string.lang_audio_title),
                listOf(
                    LanguagesItem(
                        isoCode = getString(R.string.greek_language),
                        name = getString(R.string.gr),
                        active = language?.audioLanguage == getString(R.string.greek_language)
                    ),
                    LanguagesItem(
                        isoCode = getString(R.string.english_language),
                        name = getString(R.string.en),
                        active = language?.audioLanguage == getString(R.string.english_language)
                    )
                ), id = R.id.langAudio,
                selected = audioLang
            ),
            LanguageWithHeaderItem(
                getString(R.string.lang_subtitle_title),
                listOf(
                    LanguagesItem(
                        isoCode = getString(R.string.greek_language),
                        name = getString(R.string.gr),
                        active = language?.subtitleLanguage == getString(R.string.greek_language)
                    ),
                    LanguagesItem(
                        isoCode = "no",
                        name = getString(R.string.gen_off)
                    )
                ), id = R.id.langSubtitles,
                selected = subtitlesLang
            )
        )

        // Same focus handling as the first branch, run after the three sections are committed.
        adapter.submitList(languagesList) {
            view?.findViewById<RecyclerView>(R.id.languages_rec)?.requestFocus()
        }

    }


}
