/*
 * Lets the user pick one subscriber from a list and continue with it. The list comes from the
 * navigation args, or, when the args hold none, from a view model loaded from args.href through
 * startPageResource. Choosing an adapter row enables Next. A Next click freezes the list, disables
 * the button and launches OnClickNextCoroutine with the chosen subscriber. handleStartPage routes
 * on the resulting content: a daily pass opens a confirmation dialog, onboarding opens first-time
 * login, and anything else opens profile switching. startProductSwitch, in either its instance or
 * its static form, launches ActivateDailyPassCoroutine with a ticket.
 */
package dt.ote.poc.presentation.view.login.selectsubscriber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import com.afollestad.materialdialogs.MaterialDialog
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.auth.Subscriber
import dt.ote.poc.data.entity.middleware.landing.StartPageContent
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.Type
import dt.ote.poc.presentation.view.login.splash.SplashActivity
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger2
import app.request.StartPageContentRequest
import app.request.StartPageTicketRequest
import app.login.selectsubscriber.ActionSelectSubscriberFragmentToFirstTimeLoginFragment2
import app.login.selectsubscriber.ActionSelectSubscriberFragmentToSwitchProfilesFragment
import app.login.selectsubscriber.ActivateActionHandler
import app.login.selectsubscriber.ActivateDailyPassCoroutine
import app.login.selectsubscriber.OnClickNextCoroutine
import app.login.selectsubscriber.SelectSubscriberFragmentArgs
import app.login.selectsubscriber.SelectSubscriberViewModel
import app.login.selectsubscriber.SubscriberAdapter
import app.ui.util.isTablet
import app.ui.util.setViewEnabled
import app.util.AppUtils
import views.setVisible
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SelectSubscriberFragment : BaseFragment2() {

    /**
     * The first three getters throw without a view via requireView. clContainer and backBtn use
     * view? and yield null instead.
     */
    private val btnNext: Button get() = requireView().findViewById(R.id.btnNext)
    private val lstSubscribers: RecyclerView get() = requireView().findViewById(R.id.lstSubscribers)
    private val txtSelectProduct: TextView get() = requireView().findViewById(R.id.txtSelectProduct)
    private val clContainer: View? get() = view?.findViewById(R.id.clContainer)
    private val backBtn: View? get() = view?.findViewById(R.id.backBtn)
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var subscriberRepository: StartPageTicketRequest
    @Inject
    lateinit var sessionStore: StartPageContentRequest

    /**
     * This is assigned only in the href branch of onActivityCreated. Reading it when subscribers
     * came from the args throws UninitializedPropertyAccessException.
     */
    lateinit var selectSubscriberViewModel: SelectSubscriberViewModel
    lateinit var args: SelectSubscriberFragmentArgs
    /**
     * The adapter is a fragment field, so it outlives any single view. The first callback enables
     * and focuses Next on selection, and the second scrolls the list to the given position. Both
     * reach views through requireView, so they must fire while the view exists.
     */
    val adapter = SubscriberAdapter(
        { _, _ ->
            btnNext.setViewEnabled(true)
            btnNext.requestFocus()
        },
        {
            lstSubscribers?.scrollToPosition(it)
        })

    fun startProductSwitch(ticket: String) {
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { ActivateDailyPassCoroutine(ticket) }
    }

    fun handleStartPage(content: StartPageContent) {
        // The daily pass check comes first. Content with both itsDailyPass true and
        // needsOnboarding shows only the dialog.
        when {
            content.itsDailyPass == true -> {
                // If the fragment is not attached to an activity, no dialog is shown.
                activity?.let {
                    MaterialDialog(it)
                        .show {
                            title(text = "")
                            message(text = getString(R.string.lg_activate_pass_msg))
                            // Only the positive button carries a handler, which receives this
                            // fragment and the content. The negative button has no click handler.
                            positiveButton(text = getString(R.string.gen_yes), click = ActivateActionHandler(this@SelectSubscriberFragment, content) as (MaterialDialog) -> Unit)
                            negativeButton(text = getString(R.string.gen_no))
                        }
                }
            }
            content.needsOnboarding -> {
                // This branch requires content.profile to be non-null; otherwise the !! throws
                // NullPointerException.
                findNavController().navigate(
                    ActionSelectSubscriberFragmentToFirstTimeLoginFragment2(
                        content.profile!!.toSimpleProfile(),
                        content.action?.href,
                        null,
                        null,
                        content.interests?.toTypedArray(),
                        null,
                        false
                    ),
                    navGraphLazy
                )
            }
            else -> {
                val item = SettingsItem(type = Type.SWITCH_PROFILE)
                findNavController().navigate(ActionSelectSubscriberFragmentToSwitchProfilesFragment(item, content, false), navGraphLazy)
            }
        }
    }

    override fun isHelpFragment(): Boolean {
        return false
    }

    override fun isNotFirstTimeLogin(): Boolean {
        // This is true whenever the host activity is anything other than SplashActivity.
        return activity !is SplashActivity
    }

    override fun isPhonePersonalData(): Boolean {
        return true
    }

    override fun getTitle(): String? {
        return getString(R.string.ms_switch_product)
    }

    private fun setSubscribers(subscribers: List<Subscriber>?) {
        // The list is copied before submission, and null is passed as is. The completion callback
        // runs after the list is applied, then focuses the list and reveals Next.
        adapter.submitList(subscribers?.toList()) {
            this.lstSubscribers?.requestFocus()
            this.btnNext.visibility = View.VISIBLE
        }
        this.lstSubscribers.apply {
            // The label is needed because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SelectSubscriberFragment.adapter
        }
    }

    override fun isNavHostChild() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        args = SelectSubscriberFragmentArgs.fromBundle(requireArguments())

        // Only non-tablets change the bottom margin of Next: 48 dp under SplashActivity and 18 dp
        // elsewhere. A null context also leaves the margin untouched.
        if (context?.isTablet() == false) {
            if (activity is SplashActivity) {
                btnNext.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = AppUtils.dpToPx(48)
                }
            } else {
                btnNext.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = AppUtils.dpToPx(18)
                }
            }
        }

        if (args.subscribers != null) {
            setSubscribers(args.subscribers!!.toList())
        } else {
            // No subscribers passed in: load them from the given href
            clContainer?.setBackgroundResource(0)
            txtSelectProduct?.text = ""
            btnNext?.text = getString(R.string.gen_save)
            selectSubscriberViewModel = ViewModelProvider(this, factory).get(SelectSubscriberViewModel::class.java)
            // Setting hrefTrigger starts the load. The observer is bound to viewLifecycleOwner, so
            // it stops receiving updates once the view is destroyed.
            selectSubscriberViewModel.hrefTrigger.value = args.href

            selectSubscriberViewModel.startPageResource.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> {
                        requireView().findViewById<View>(R.id.title)?.setVisible(true)
                        backBtn?.setVisible(true)

                        // Only Success is handled, and it requires non-null data; the !! throws
                        // otherwise. Other resource states leave the screen unchanged.
                        setSubscribers(it.data!!.availableSubscribers)
                        lstSubscribers?.requestFocus()
                    }
                    else -> {}
                }
            })
        }

        // Next starts enabled only if the adapter already holds a selection, for example one kept
        // from an earlier view of this fragment.
        btnNext.setViewEnabled(adapter.selectedPosition != null)
        btnNext.setOnClickListener {
            // The click does nothing unless a position is selected and the adapter returns an item
            // for it.
            adapter.selectedPosition?.let { position ->
                adapter.getItem(position)?.let { subscriber ->

                    (if (Logger2.level() > 0) {
                        Logger2.log(null as Throwable?, "Selected subscriber: $subscriber")
                    } else {
                        Unit
                    })

                    // Freezing the list and disabling Next block a second selection or click while
                    // the coroutine runs. Nothing in this class reverses either step.
                    lstSubscribers.suppressLayout(true)
                    btnNext.setViewEnabled(false)

                    lifecycleScope.launch { OnClickNextCoroutine(subscriber) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_subscriber, container, false)
    }

    companion object {
        /** The form the Java dialog action calls; a missing href starts nothing. */
        @JvmStatic
        fun startProductSwitch(fragment: SelectSubscriberFragment, href: String?) {
            // A null href means no coroutine is launched.
            if (href != null) fragment.startProductSwitch(href)
        }
    }
}
