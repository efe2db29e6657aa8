package vod

import app.base.BaseFragment2

/**
 * The VOD screen that app.di2.VodFragmentInjector binds. Its injector sets no members and no
 * caller shows it, so it adds nothing to BaseFragment2.
 */
class VodFragment : BaseFragment2()
