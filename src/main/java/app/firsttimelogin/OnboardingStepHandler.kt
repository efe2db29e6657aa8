/*
 * Reacts to onboarding page changes by setting the fragment's progress animation, main button text
 * and view visibility for each step index from 0 to 5. Everything is read through the scope's
 * fragment, so it relies on that fragment's view being present. The skipRecommendations flag
 * shifts each step's progress range one segment later, and enableRecommendations decides where the
 * last segments start. Step 5 hides the controls and launches makeOnBoardingRequest.
 */
package app.firsttimelogin

import views.setVisible
import com.google.android.material.button.MaterialButton
import com.kienht.bubblepicker.rendering.BubblePicker
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment
import dt.ote.poc.presentation.view.NonSwipeableViewPager
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch

/**
 * Updates progress, button text and view visibility when the onboarding page changes.
 */
class OnboardingStepHandler(
    private val scope: OnActivityCreatedScope
) : (Int) -> Unit {
    /**
     * A step outside 0..5 matches no branch, so only the focus change below happens.
     */
    override fun invoke(step: Int) {
        with(scope.fragment) {
            val btnFirstTimeLogin = view?.findViewById<MaterialButton>(R.id.btnFirstTimeLogin)
            // Focus moves to the button on every step, before any branch runs.
            btnFirstTimeLogin?.requestFocus()

            when (step) {
                0 -> {
                    btnFirstTimeLogin?.text = getString(R.string.pr_setup_profile)
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.let{
                        setVisible(it, false)
                    }
                    // Step 0 hides the progress bar and enables the next button straight away.
                    enableNextButton()
                }
                1 -> {
                    // Without skipping, the bar is shown and animateProgress gets 0 and 2500; with
                    // skipping, this step already uses 2500 and 5000.
                    if (!skipRecommendations) {
                        view?.findViewById<ProgressBar>(R.id.progressBar)
                            ?.let{
                                setVisible(it, true)
                            }
                        animateProgress(0, 2500)
                        btnFirstTimeLogin?.text = getString(R.string.pr_gen_next)
                    } else {
                        animateProgress(2500, 5000)
                        // The next button is enabled here only on the skip path; the other path
                        // leaves it as it is.
                        enableNextButton()
                    }
                }
                2 -> {
                    if (!skipRecommendations) {
                        animateProgress(2500, 5000)
                        btnFirstTimeLogin?.text = getString(R.string.pr_gen_next)
                    } else{
                        // With skipping, enableRecommendations chooses between 5000 to 7500 and a
                        // jump from 5000 straight to 10000.
                        if (onBoardingViewModel.onBoardingObject.enableRecommendations) {
                            animateProgress(5000, 7500)
                        } else {
                            animateProgress(5000, 10000)
                        }
                        btnFirstTimeLogin?.text = getString(R.string.pr_gen_next)
                        enableNextButton()
                    }
                }
                3 -> {
                    val viewPager = view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)!!
                    // Whenever step 3 is entered, the page at adapter index 2 has its child back
                    // stack popped.
                    val myInterestsFragment =
                        (viewPager.adapter as FirstTimeLoginFragment.FirstTimeLoginPagerAdapter).getFragmentAt(2)
                    myInterestsFragment?.childFragmentManager?.popBackStack()
                    if (!skipRecommendations) {
                        animateProgress(5000, 7500)
                        btnFirstTimeLogin?.text = getString(R.string.pr_gen_next)
                    } else {
                        animateProgress(7500, 10000)
                        btnFirstTimeLogin?.text = getString(R.string.pr_gen_next)
                        enableNextButton()
                    }
                }
                4 -> {
                    // With recommendations off, the index 2 page's back stack is popped and
                    // progress goes from 5000 to 10000; otherwise it continues from 7500 to 10000.
                    if (!onBoardingViewModel.onBoardingObject.enableRecommendations) {
                        val viewPager = view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)!!
                        val myInterestsFragment =
                            (viewPager.adapter as FirstTimeLoginFragment.FirstTimeLoginPagerAdapter).getFragmentAt(2)
                        myInterestsFragment?.childFragmentManager?.popBackStack()
                        animateProgress(5000, 10000)
                    } else {
                        animateProgress(7500, 10000)
                    }
                    btnFirstTimeLogin?.text = getString(R.string.pr_gen_finish)
                    val viewPager = view?.findViewById<NonSwipeableViewPager>(R.id.viewPager)
                    // The page at index 3 is cast with as?, so if it is not a MyInterestsFragment
                    // its bubble picker is left alone.
                    val myInterestsFragment =
                        (viewPager?.adapter as FirstTimeLoginFragment.FirstTimeLoginPagerAdapter).getFragmentAt(3) as? MyInterestsFragment
                    if (myInterestsFragment != null) {
                        myInterestsFragment.view
                            ?.findViewById<BubblePicker>(R.id.bubblePicker)
                            ?.let{
                                setVisible(it, false)
                            }
                    }
                }
                5 -> {
                    btnFirstTimeLogin?.let{
                        setVisible(it, false)
                    }
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.let{
                        setVisible(it, false)
                    }
                    // The request runs in the fragment's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed.
                    lifecycleScope.launch {
                        makeOnBoardingRequest()
                    }
                }
            }
        }
    }
}
