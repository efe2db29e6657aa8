/*
 * Shows a menu list in a RecyclerView, forwards each item click to the view model by its id, and
 * lets a host scroll the list back to the top. The adapter is created lazily and attached once the
 * view exists, then detached before the view is destroyed.
 */
package dt.ote.poc.presentation.view.landing.menu

import databinding.MenuFragmentBinding
import options.PrivacyOption
import viewbinding.viewBinding as lazyViewBinding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import gr.dorvovik.cosmotetv.android.R
import dt.ote.poc.presentation.player.exoplayer.topfragments.channels.LiveDataObserver
import app.base.BaseFragment2
import dt.ote.poc.presentation.view.ChannelsView

class MenuFragment: BaseFragment2(R.layout.menu_fragment), ChannelsView {

    private val binding by lazyViewBinding(MenuFragmentBinding::bind)
    override val screenType: PrivacyOption
        get() = PrivacyOption.MENU

    override val isFlagA: Boolean = true

    override val isFlagB: Boolean = true

    private val viewModel by viewModels<MovieListViewModel>()

    private val adapter by lazy {
        MenuAdapter { id ->
            viewModel.onClick(id)
        }
    }

    override fun scrollToTop() {
        binding.rv.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rv.adapter = adapter

        viewModel.clickChannel.observe(viewLifecycleOwner, LiveDataObserver<String> {
        })
    }


    override fun onDestroyView() {
        // The adapter lives as long as the fragment while the view does not, so it is detached
        // here before the view goes away.
        binding.rv.adapter = null
        super.onDestroyView()
    }
}
