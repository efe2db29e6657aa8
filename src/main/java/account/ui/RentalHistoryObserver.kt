/*
 * Reacts to rental-history results for RentalHistoryFragment. On success it fills the
 * latest-rentals list and, when months exist, builds the horizontal month strip and the rentals
 * list, then selects the first month. On failure it passes the throwable to the fragment's error
 * handler. The month and rentals adapters are stored on the fragment, which is the object handed
 * to selectMonth.
 */
package account.ui

import android.view.View

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.profile.RentalHistoryResponse
import dt.ote.poc.data.entity.middleware.profile.RentalMonth
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment

import gr.dorvovik.cosmotetv.android.R

class RentalHistoryObserver<T : Any?>(@JvmField val fragment: RentalHistoryFragment) :
	Observer<Any?> {


	override fun onChanged(t: Any?) {
		// The cast throws ClassCastException if the observed value is not a Resource, and any
		// Resource other than Success or Failure is ignored.
		when (val result = t as Resource<*>) {

			is Resource.Success<*> -> {

				val latest = (result.data as RentalHistoryResponse).latest
				// Each section is shown only when its list is non-empty; a null or empty list
				// leaves that section's views unchanged.
				if (!latest.isNullOrEmpty()) {

					// requireView throws if the fragment currently has no view, and each !! throws
					// if the layout lacks the requested ID.
					val groupLatest =
						fragment.requireView().findViewById<Group>(R.id.groupLatest)!!
					groupLatest.visibility = View.VISIBLE
					val adapter =
						RentalAdapter(VodDetailsNavigationHandler(this) as (Playable) -> Unit)
					fragment.requireView().findViewById<RecyclerView>(R.id.latestRentalsRec)!!.adapter =
						adapter
					adapter.submitList((result.data as RentalHistoryResponse).latest)
				}

				if (!(result.data as RentalHistoryResponse).months.isNullOrEmpty()) {

					fragment.monthAdapter =
						RentalMonthAdapter(RentalHistoryItemClickHandler(this) as (Int, RentalMonth) -> Unit)
					val rec =
						fragment.requireView().findViewById<RecyclerView>(R.id.monthsRec)!!
					fragment.apply {
						requireContext().let {
							// Setting reverseLayout to true lays the months out from the end side
							// of the row, so the first list item sits at that end.
							val layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, true)
							rec.layoutManager = layoutManager
						}
					}
					(fragment.requireView().findViewById<RecyclerView>(R.id.monthsRec)!!.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
						false
					fragment.requireView().findViewById<RecyclerView>(R.id.monthsRec)!!.adapter =
						fragment.monthAdapter
					rec.visibility = View.VISIBLE
					fragment.view?.findViewById<View?>(R.id.monthsRecView)?.visibility =
						View.VISIBLE
					fragment.monthAdapter?.submitList((result.data as RentalHistoryResponse).months)
					fragment.rentalsAdapter =
						RentalHistoryAdapter(VodDetailsNavigationHandler2(this) as (Playable) -> Unit)
					fragment.requireView().findViewById<RecyclerView>(R.id.rentalsRec)!!.adapter =
						fragment.rentalsAdapter
					fragment.requireView().findViewById<RecyclerView>(R.id.rentalsRec)!!.visibility =
						View.VISIBLE
					(fragment.requireView().findViewById<RecyclerView>(R.id.rentalsRec)!!.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
						false
					fragment.requireView().findViewById<RecyclerView>(R.id.rentalsRec)!!.addItemDecoration(
						DividerItemDecoration(
							fragment.requireContext(),
							DividerItemDecoration.VERTICAL
						)
					)
					// Index 0 is passed with months.first(), so the position and the month refer
					// to the same entry, which the non-empty check above ensures exists.
					RentalHistoryFragment.selectMonth(
						fragment,
						0,
						(result.data as RentalHistoryResponse).months!!.first()
					)

				}
			}

			is Resource.Failure<*> -> fragment.handleError(result.throwable)
			else -> {}
		}
	}
}
