/*
 * Shows the notifications inbox in a list. It binds the layout's views by hand and adjusts grid
 * alignment when the list is a leanback VerticalGridView. An adapter reports opened items to the
 * view model and navigates to a detail screen through the parent fragment. The view model's
 * LiveData fill the list and drive the empty-state switcher, progress bar and error group, and a
 * retry button reloads. When the view is destroyed, the source on the activity's shared mediator
 * is removed and then added again.
 */
package dt.ote.poc.presentation.view.notifications

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import databinding.FragmentNotificationsInboxBinding
import yl.ObfuscationHelper
import gr.dorvovik.cosmotetv.android.R
import app.base.BaseFragment2
import dt.ote.poc.presentation.view.landing.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import options.PrivacyOption
import app.ui.util.isTablet
import tasks.EventTask
import dt.ote.poc.presentation.view.ScreenInfo

class NotificationsInboxFragment : BaseFragment2(R.layout.fragment_notifications_inbox), ScreenInfo {

    private val viewModel by viewModels<NotificationsInboxViewModel>()

    /**
     * Set in onViewCreated only when the layout has a view switcher; otherwise it stays null.
     */
    var eventTask: EventTask? = null

    /**
     * A null context, such as when the fragment is detached, counts as not a tablet, so DEFAULT is
     * returned.
     */
    override val screenType: PrivacyOption
        get() = if (context?.let { it.isTablet() } == true)
            PrivacyOption.ALTERNATE
        else
            PrivacyOption.DEFAULT

    override fun getTitle(): String =
        getString(R.string.main_profile_notifications)

    override fun isEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Re-register the observer of the shared mediator's source
        (activity as? MainActivity)?.apply {
            val mediator = notificationsViewModel.sourceMediator
            // Removal comes first so that the next call registers the source afresh with
            // onSourceChanged rather than meeting an existing registration.
            mediator.removeSource(mediator.source)
            mediator.addSource(mediator.source, mediator::onSourceChanged)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind the layout's views; a missing required view fails with its resource name
        var missingId = 2131427637
        val binding = run bind@{
            val headerView = view.findViewById<android.view.View>(2131427532)
            // Returning null from the labelled block skips the remaining lookups and sends control
            // to the throwing branch below.
            val button = view.findViewById<android.view.View>(missingId) as MaterialButton? ?: return@bind null
            missingId = 2131428220
            val firstGroup = view.findViewById<android.view.View>(missingId) as Group? ?: return@bind null
            missingId = 2131428222
            val secondGroup = view.findViewById<android.view.View>(missingId) as Group? ?: return@bind null
            missingId = 2131428223
            val thirdGroup = view.findViewById<android.view.View>(missingId) as Group? ?: return@bind null
            view.findViewById<android.view.View>(2131428368) as ImageView?
            missingId = 2131428398
            val imageView = view.findViewById<android.view.View>(missingId) as ImageView? ?: return@bind null
            missingId = 2131428563
            val list = view.findViewById<android.view.View>(missingId) ?: return@bind null
            missingId = 2131428882
            val progressBar = view.findViewById<android.view.View>(missingId) as ContentLoadingProgressBar? ?: return@bind null
            missingId = 2131429400
            val titleText = view.findViewById<android.view.View>(missingId) as TextView? ?: return@bind null
            missingId = 2131429402
            val messageText = view.findViewById<android.view.View>(missingId) as TextView? ?: return@bind null
            view.findViewById<android.view.View>(2131429474) as TextView?
            val viewSwitcher = view.findViewById<android.view.View>(2131429564) as ViewSwitcher?
            FragmentNotificationsInboxBinding(
                view as ConstraintLayout, headerView, button, firstGroup, secondGroup, thirdGroup,
                imageView, list, progressBar, titleText, messageText, viewSwitcher
            )
        } ?: run {
            // getResources().getResourceName throws NotFoundException instead if the id itself is
            // unknown.
            val resourceName = view.resources.getResourceName(missingId)
            val key = ObfuscationHelper.key()
            throw NullPointerException(
                ObfuscationHelper.decode(
                    2301,
                    if (key * 2 % key == 0) "" else ObfuscationHelper.decode(120, "")
                ) + resourceName
            )
        }

        binding.viewSwitcher?.let {
            // The task is created against the switcher view with both remaining arguments null.
            this.eventTask = EventTask(requireContext(), it, null, null)
        }

        // Only a VerticalGridView is adjusted; any other list view keeps its default alignment.
        when (val verticalGridView = binding.list) {
            is VerticalGridView -> {
                // Both dimensions are summed and doubled. With 56px and 24px this gives (56+24)*2
                // = 160px.
                val parentPaddingBottom =
                    (resources.getDimensionPixelSize(R.dimen.mw_padding_bottom_nav) +
                            resources.getDimensionPixelSize(R.dimen.inbox_tabbed_toolbar_offset)) * 2

                // The item anchor is the item's edge with padding included, because the offset is
                // 0 and the percent is disabled.
                verticalGridView.itemAlignmentOffset = 0
                verticalGridView.itemAlignmentOffsetPercent =
                    BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED
                verticalGridView.isItemAlignmentOffsetWithPadding = true

                // The window anchor is the fixed pixel value above, since the percent is disabled.
                verticalGridView.windowAlignmentOffset = parentPaddingBottom
                verticalGridView.windowAlignmentOffsetPercent =
                    BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED
                verticalGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            }
        }

        // parentFragment is read each time the adapter calls this lambda, not captured now.
        val parentProvider = { parentFragment }
        val adapter = NotificationsInboxAdapter(parentProvider, {
            // The second argument is true only when the item had not been opened before.
            viewModel.onInboxOpen(it.uuid, !it.alreadyOpened)
        }, { item, sharedElements ->
            parentFragment?.apply {
                // The destination is reached through the parent fragment's NavController. The cast
                // throws if the item is not a NotificationsInboxItem.
                findNavController().navigate(InboxDirections.actionDetail(item as NotificationsInboxItem))
            }
        })
        (binding.list as RecyclerView).adapter = adapter

        viewModel.oteData.observe(viewLifecycleOwner) { items ->
            lifecycleScope.launch(Dispatchers.Main) {
                // submitList runs inside a launched coroutine, so the switcher below can change
                // before the adapter gets the list.
                adapter.submitList(items)
            }
            // A null or empty list shows child 1, and any item shows child 0.
            binding.viewSwitcher?.displayedChild = if (items.isNullOrEmpty()) 1 else 0
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading == true
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding.errorGroup.isVisible = error == true
        }
        // Retry calls load() again; its outcome arrives through the same observers.
        binding.retryButton.setOnClickListener { viewModel.load() }
    }
}
