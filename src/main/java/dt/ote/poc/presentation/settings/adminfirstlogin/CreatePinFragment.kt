/*
 * Collects a four-digit PIN through one hidden EditText whose text is mirrored into four
 * PinTextView cells, and shows the profile the PIN is for. onActivityCreated reads CreatePinArgs,
 * binds the profile from that argument or from the parent fragment's ProfileManagerViewModel,
 * gathers the four cells and wires the input's length filter and listeners. updatePinFields
 * redraws the cells from the input text and hides the keyboard once four characters are in. In
 * edit mode, bindProfile hides the profile header and makes Save send the PIN through the
 * activity-scoped ManageProfilesViewModel, navigating up on success.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin

import app.settings.channels.ProfileTypeObserver
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import com.google.android.material.button.MaterialButton
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.presentation.view.PinTextView
import views.setVisible
import app.firsttimelogin.CreatePinArgs
import app.firsttimelogin.KeyboardHideListener
import firsttimelogin.PinInputClickListener
import app.firsttimelogin.PinInputWatcher
import app.firsttimelogin.ProfileViewModel as ProfileManagerViewModel
import gr.dorvovik.cosmotetv.android.R
import app.flow.throttle.ImageLoader
import app.util.AppUtils
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider
import app.profiles.ui.ManageProfilesViewModel
import app.associations.DotPasswordTransformation
import app.ui.util.hideKeyboard
import app.ui.util.setViewEnabled

class CreatePinFragment : BaseFragment2() {

    override fun isNavHostChild(): Boolean {
        return false
    }

    override fun getTitle(): String? {
        return getString(R.string.pr_new_pin_msg)
    }

    override fun shouldHideLogo(): Boolean {
        return false
    }

    override fun isHelpFragment(): Boolean {
        return true
    }

    /**
     * Holds the four cells in order pinLoginInput1 to pinLoginInput4, so index i shows character
     * i. It is filled in onActivityCreated, and updatePinFields indexes it, so calling that
     * earlier throws.
     */
    private val pinTextList: ArrayList<PinTextView> = ArrayList()
    private var pinLength = 0
    /**
     * Assigned in onActivityCreated before bindProfile can run, since bindProfile reads
     * args.isEdit.
     */
    lateinit var args: CreatePinArgs
    private lateinit var manageSingleProfileViewModel: ManageProfilesViewModel


    /**
     * Used to build both view models, so it must be injected before onActivityCreated runs.
     */
    @Inject
    lateinit var factory: Factory

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_create_pin, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Kept on the fragment instance rather than the view, so bindProfile reapplies the last chosen
     * mask state when it runs again.
     */
    var masked = true

    companion object {
        /**
         * Arguments go under the keys "simpleProfile" and "isEdit"; the defaults give no profile
         * and the non-edit mode.
         */
        fun newInstance(simpleProfile: SimpleProfile? = null, isEdit: Boolean = false): CreatePinFragment {
            return CreatePinFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("simpleProfile", simpleProfile)
                    putBoolean("isEdit", isEdit)
                }
            }
        }
    }



    /**
     * Can run more than once, for example each time the parent posts a profile; each run replaces
     * the toggle's click listener and reapplies the mask and icons.
     */
    fun bindProfile(profile: SimpleProfile?) {

        // A null profile matches neither type, so both the kid and admin icons are hidden.
        view?.findViewById<TextView>(R.id.kidIcon)
                ?.setVisible(profile?.type == ProfileType.KID)

        view?.findViewById<ImageView>(R.id.adminIcon)
                ?.setVisible(profile?.type == ProfileType.ADMIN)

        val btnToggle = view?.findViewById<TextView>(R.id.btn_toggle)
        // Each tap flips masked and swaps the icon: ic_eye while the digits show, ic_eye_blind
        // while they are dotted.
        btnToggle?.setOnClickListener {
            if(masked) {
                masked=false
                applyTransformation(null)
                view?.findViewById<TextView>(R.id.btn_toggle)!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye,0, 0, 0);
            } else {
                masked=true
                applyTransformation(DotPasswordTransformation())
                view?.findViewById<TextView>(R.id.btn_toggle)!!.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye_blind,0, 0, 0);
            }
        }
        // Input follows masked, which starts true so the toggle's first tap reveals it.
        applyTransformation(if (masked) DotPasswordTransformation() else null)
        // Sets the icon to match the state just applied, so it is right before the first tap.
        btnToggle?.setCompoundDrawablesWithIntrinsicBounds(if (masked) R.drawable.ic_eye_blind else R.drawable.ic_eye, 0, 0, 0)
        view?.findViewById<ImageView>(R.id.imgAvatar)
                ?.run { ImageLoader.load(this, profile?.avatar) }
        if(args.isEdit) {
            // Scoped to the activity, so the instance is shared with any other fragment of the
            // same activity that asks for it.
            manageSingleProfileViewModel = ViewModelProvider(
                requireActivity(),
                factory
            ).get(ManageProfilesViewModel::class.java)

            view?.findViewById<TextView>(R.id.title)!!.visibility = (View.GONE)
            view?.findViewById<ImageView>(R.id.imgAvatar)?.setVisible(false)
            view?.findViewById<TextView>(R.id.kidIcon)?.setVisible(false)
            view?.findViewById<ImageView>(R.id.adminIcon)?.setVisible(false)

            view?.findViewById<ConstraintLayout>(R.id.clCreatePinContainer)?.setBackgroundResource(R.drawable.experience_settings_gradient_bg)
            // Disabling the button blocks repeat taps until the result observer below enables it
            // again. The entered PIN is the only non-null value passed.
            view?.findViewById<MaterialButton>(R.id.btnSave)?.setOnClickListener {
                it.setViewEnabled(false)
                manageSingleProfileViewModel.editProfile(
                    EditProfileObject(
                        null,
                        null,
                        null,
                        null,
                        getEnteredPin(),
                        null,
                        null
                    )
                )
            }
            // The pair's first value is success and its second the error. Save is re-enabled
            // either way; a failure with a null throwable only re-enables it.
            manageSingleProfileViewModel.resultLiveData.observe(viewLifecycleOwner, ProfileTypeObserver<Any> { it: Pair<Boolean, Throwable?> ->
                view?.findViewById<MaterialButton>(R.id.btnSave)?.setViewEnabled(true)
                if (it.first) {
                    findNavController().navigateUp()
                } else {
                    it.second?.let { handleError(it) }
                }
            })
        }
    }

    /**
     * Returns whatever has been typed, from zero to four characters given the length filter.
     */
    fun getEnteredPin(): String {
        return view?.findViewById<EditText>(R.id.pinLoginInputHandler)!!.text.toString()
    }

    /**
     * Applies one transformation to all four cells; null shows the digits plainly.
     */
    fun applyTransformation(transformation: DotPasswordTransformation?) {
        view?.findViewById<PinTextView>(R.id.pinLoginInput1)?.setTransformationMethod(transformation)
        view?.findViewById<PinTextView>(R.id.pinLoginInput2)?.setTransformationMethod(transformation)
        view?.findViewById<PinTextView>(R.id.pinLoginInput3)?.setTransformationMethod(transformation)
        view?.findViewById<PinTextView>(R.id.pinLoginInput4)?.transformationMethod = transformation
    }

    /**
     * Example with text "12": cells 0 and 1 get "1" and "2" and are marked completed, cell 2
     * becomes selected, and cells 2 and 3 are cleared. With "1234" no cell is selected, because
     * pinLength 4 matches no index, and the keyboard is hidden. A null Editable changes nothing.
     */
    fun updatePinFields(s: Editable?) {
        s?.let { editable ->
            pinLength = editable.length
            if (pinLength == 0) {
                pinTextList[0].text = ""
            }
            for (i in 0 until pinLength) {
                val c = editable.get(i).toString()
                pinTextList[i].text = c
            }

            for (i in pinTextList.indices) {
                pinTextList[i].isSelected = pinLength == i
                pinTextList[i].setPinIsCompleted(pinTextList[i].text.toString().isNotEmpty())

                // This runs inside the per-cell loop, so on the first pass the trailing cells are
                // already cleared before their completed flag is computed. With four characters
                // the hide request repeats once per cell.
                if (pinLength < pinTextList.size) {
                    for (nextPos in pinLength until pinTextList.size) {
                        pinTextList[nextPos].text = ""
                    }



                } else {
                    val activity = requireActivity()
                    val view =  activity.window.decorView
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        args = CreatePinArgs.fromBundle(requireArguments())

        // Without a profile argument, the profile comes from the parent's ProfileManagerViewModel
        // and is bound each time the parent posts one; with neither, the profile views and the
        // mask toggle stay unbound.
        args.simpleProfile?.let {
            bindProfile(it)
        } ?: run {
            val parent = parentFragment
            if (parent != null) {

                ViewModelProvider(parent, factory)
                    .get(ProfileManagerViewModel::class.java)
                    .apply {
                        profileState.observe(viewLifecycleOwner) { state ->
                            if (state != null) {
                                bindProfile(state)
                            }
                        }
                    }
            }
        }


        // The list outlives the view, so clearing it first stops a recreated view from adding a
        // second set of cells.
        pinTextList.clear()
        pinTextList.add(requireView().findViewById<PinTextView>(R.id.pinLoginInput1)!!)
        pinTextList.add(requireView().findViewById<PinTextView>(R.id.pinLoginInput2)!!)
        pinTextList.add(requireView().findViewById<PinTextView>(R.id.pinLoginInput3)!!)
        pinTextList.add(requireView().findViewById<PinTextView>(R.id.pinLoginInput4)!!)

        // Marks the first cell as the current position before anything is typed.
        pinTextList[0].isSelected = true

        //restrict input length
        val FilterArray = arrayOfNulls<InputFilter>(1)
        // Caps the input at four characters, the number of cells, which keeps updatePinFields'
        // indexes in range.
        FilterArray[0] = InputFilter.LengthFilter(4)
        requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!.filters = FilterArray
        requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!.setOnClickListener(
            PinInputClickListener(
                this
            )
        )

        requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!
            .setOnEditorActionListener(KeyboardHideListener(this))

        requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!
            .addTextChangedListener(PinInputWatcher(this))
    }
    /**
     * Hides the keyboard for the PIN container. Any exception, such as requireView throwing when
     * the view is already gone, is printed and ignored so that super.onStop still runs.
     */
    override fun onStop() {
        try {
            context?.apply {
                val btnLogin = requireView().findViewById<ConstraintLayout>(R.id.clPinEditTexts)!!
                hideKeyboard(btnLogin)
            }
        }catch (e:Exception){e.printStackTrace()}

        super.onStop()
    }
    override fun onResume() {
        super.onResume()
        val editable = requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!
        val passLength = editable?.editableText


        // Unless exactly four characters are entered, the parent's btnFirstTimeLogin is disabled
        // and dimmed to half opacity. Nothing here enables it again.
        if(editable==null || passLength==null || passLength.length!=4) {
            parentFragment?.view?.findViewById<MaterialButton>(R.id.btnFirstTimeLogin)?.isEnabled=false
            parentFragment?.view?.findViewById<MaterialButton>(R.id.btnFirstTimeLogin)?.alpha=0.5F
        }


        // Redraws the cells from text the EditText kept, so they match the input after returning
        // to the fragment.
        updatePinFields(requireView().findViewById<EditText>(R.id.pinLoginInputHandler)!!.text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.applyWindowInsets(view, true, true, true, true, false, 0)
    }

}
