package dt.ote.poc.presentation.view.landing.userpopup

import databinding.UserPopupFragmentBinding
import layouts.PopupBinding
import delegates.lazyViewBinding
import extensions.applyBackground

import android.os.Bundle
import android.view.View

import androidx.fragment.app.z_2
import androidx.lifecycle.lifecycleScope

import gr.dorvovik.cosmotetv.android.R
import app.base.BaseFragment2

import kotlinx.coroutines.launch

import org.slf4j.helpers.f_2

class UserPopupFragment : BaseFragment2(R.layout.user_popup_fragment) {

    private val binding by lazyViewBinding(UserPopupFragmentBinding::bind)

    var binding2: PopupBinding? = null


    fun notifyParent() {
        when (val parent = parentFragment) {
            is z_2 -> parent.u()
            else -> Unit
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        val context = requireContext()
        if (f_2.J(context)) {
            binding.root.applyBackground(R.drawable.privacy_choice_background)
            binding.root.backgroundTintList =
                f_2.x(requireContext(), R.color.dark)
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
