/*
 * Activity that hosts the address add or update flow in one content container. onCreate reads the
 * address, reason and field list from the intent. It then shows AddressMapFragment when the reason
 * is 1001 and AddressDetailsFragment otherwise; on recreation it only sets itself as listener on
 * existing map fragments again. finish logs an abandon event based on the last entry of the
 * fragment list.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate

import android.os.Bundle
import app.base2.BaseActivity
import common.ChildFinder
import gr.dorvovik.id.sdk.R
import gr.dorvovik.id.sdk.core.models.Address
import lists.ListUtils
import sync.SharedState

open class NewOrUpdateAddressActivity : BaseActivity(), AddressFlowListener {

    private var reason: Int = 0
    private var address: Address? = null
    private var addressFields: ArrayList<String>? = arrayListOf()

    final override fun finish() {
        // The list is copied before it is read, and only its last entry decides the event: a map
        // fragment always logs, while a details fragment logs only when it has changes that were
        // not submitted.
        val state = ArrayList(O().c.f())
        if (ListUtils.hasItems(state)) {
            when (val fragment = state[state.size - 1]) {
                is AddressMapFragment -> ChildFinder.logEvent("add_address_abandon_map")
                is AddressDetailsFragment -> if (fragment.hasChanges && !fragment.isSubmitted) {
                    ChildFinder.logEvent("add_address_abandon_details")
                }
            }
        }
        super.finish()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sdk_activity_address_edit)

        address = intent.getSerializableExtra("ADDRESS_TAG") as Address?
        reason = intent.getIntExtra("REASON_TAG", 0)

        // If the extra is absent, the initial empty list stays.
        if (intent != null && intent.getStringArrayListExtra("EXTRA_ADDRESS_FIELDS") != null) {
            addressFields = intent.getStringArrayListExtra("EXTRA_ADDRESS_FIELDS")
        }

        // On recreation no new fragment is added, and each map fragment present gets this activity
        // as its listener again.
        if (savedInstanceState != null) {
            O().c.f().filterIsInstance<AddressMapFragment>().forEach { it.listener = this }
        } else if (reason == 1001) {
            val fragment = AddressMapFragment()
            fragment.listener = this
            fragment.chooseOrManageMode = ChooseOrManageMode.choose
            fragment.mode = AddressMode.addAddress
            fragment.selectedAddress = null
            val transaction = androidx.fragment.app.a_2(O())
            transaction.l(R.id.fragment_content, fragment, null)
            transaction.f()
        } else {
            val fragment = AddressDetailsFragment.newInstance(address, addressFields)
            val transaction = androidx.fragment.app.a_2(O())
            transaction.l(R.id.fragment_content, fragment, null)
            transaction.f()
        }
    }

    final override fun onDestroy() {
        // Waits until the shared lock is released before tearing down.
        synchronized(SharedState.lock) {}
        super.onDestroy()
    }
}
