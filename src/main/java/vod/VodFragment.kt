package vod

import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import app.profiles.ui.StartPageViewModel
import javax.inject.Inject

/**
 * The VOD screen that app.di2.VodFragmentInjector binds. Its injector (app.injection2.
 * VodItemMembersInjector) sets jsonMapper and deviceUseCase; no caller shows the screen, so it
 * reads neither.
 */
class VodFragment : BaseFragment2() {
    @Inject
    lateinit var jsonMapper: ViewModelProvider.Factory
    @Inject
    lateinit var deviceUseCase: StartPageViewModel
}
