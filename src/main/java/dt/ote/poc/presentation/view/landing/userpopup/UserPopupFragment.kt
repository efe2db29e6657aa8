/*
 * Builds a popup of option rows whose click handlers are set up when the view is created, and can
 * close the dialog that hosts it. On tablets the root gets a drawable background tinted with the
 * dark color. notifyParent acts only when the parent fragment is a DialogFragment, dismissing it;
 * under any other parent it does nothing.
 */
package dt.ote.poc.presentation.view.landing.userpopup

import databinding.UserPopupFragmentBinding
import layouts.PopupBinding
import viewbinding.viewBinding as lazyViewBinding
import extensions.applyBackground

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import gr.dorvovik.cosmotetv.android.R
import app.base.BaseFragment2

import kotlinx.coroutines.launch

import app.ui.util.isTablet

class UserPopupFragment : BaseFragment2(R.layout.user_popup_fragment) {

    private val binding by lazyViewBinding(UserPopupFragmentBinding::bind)

    var binding2: PopupBinding? = null


    fun notifyParent() {
        when (val parent = parentFragment) {
            is DialogFragment -> parent.dismiss()
            else -> Unit
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        val context = requireContext()
        // Phones keep the layout's own background; only tablets get the replaced drawable and its
        // tint.
        if (context.isTablet()) {
            binding.root.applyBackground(R.drawable.privacy_choice_background)
            binding.root.backgroundTintList =
                androidx.core.content.ContextCompat.getColorStateList(requireContext(), R.color.dark)
        }

        lifecycleScope.launch {
        }

        binding.settings.setOnClickListener {

        }

        binding.info.setOnClickListener {

        }

        binding.vote.setOnClickListener {
        }

        binding.hours.setOnClickListener {

        }

        binding.poi.setOnClickListener {

        }

    }
}
