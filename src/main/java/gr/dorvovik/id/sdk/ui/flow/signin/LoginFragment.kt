/*
 * Runs the username step of sign-in: the user enters a phone number or username, LoginPresenter
 * checks each change, and submissions go through the presenter's onUsernameSubmitted.
 * injectComponent builds the presenter and initPresenter wires it to the SignInManager singleton
 * and the host activity; after that the presenter calls back into this view to toggle buttons,
 * report success or show the not-found dialog. The fields autoLogin, pendingSubmit and
 * prefilledPhone are set before the views exist and are read once in initViews. That method can
 * submit at once or push the credentials screen. All navigation is done with fragment transactions
 * on SignInActivity's fragment_container.
 */
package gr.dorvovik.id.sdk.ui.flow.signin

import analytics.Events

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import dialogs.DialogButtonClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import butterknife.BindView
import butterknife.OnClick
import app.ui.signin.LoginCredentialsScreen
import app.ui.signin.ForgotIdScreen
import app.ui.signin.LoginAlternativeScreen
import app.ui.signin.QrLoginClickListener
import app.ui.signin.LoginPresenter
import app.ui.handlers.CloseClickListener
import gr.dorvovik.cosmotetv.android.R
import gr.dorvovik.id.sdk.core.SDKConfiguration
import gr.dorvovik.id.sdk.core.models.EmailForRegisterOrRecoverEvent
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum
import gr.dorvovik.id.sdk.core.models.YoloToken
import gr.dorvovik.id.sdk.ui.base.BaseFragment
import gr.dorvovik.id.sdk.ui.base.BaseView
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView
import app.signin.SignInActivity
import app.dialogs.SignInManager
import dialogs.DialogCancelButtonClickListener
import logging2.StringUtils
import app.base2.BasePresenter
import app.base2.DismissOnCancelListenerAlt
import app.base2.ViewContract
import text2.TextChangeWatcher
import app.sdk.ComponentHolder
import app.sdk.SdkComponentImpl
import app.network2.AppComponent
import dt.ote.poc.data.repository.helpers.RepositoryHelpers
import org.greenrobot.eventbus.EventBus
import java.util.Objects

/**
 * Acts as the LoginView that the presenter drives; createPresenter hands the base class the
 * presenter field, so injectComponent must run before it.
 */
open class LoginFragment : BaseFragment<BaseView, BasePresenter<BaseView>>(), LoginView {

    /** The sign-in host that a validated token is handed to (SignInActivity). */
    interface LoginListener

    /**
     * Replaced by prefilledMessage in initViews when that message is not empty.
     */
    @BindView(R.id.textView)
    lateinit var loginText: TextView

    @BindView(R.id.nextButton)
     lateinit var nextButton: Button

    @BindView(R.id.close)
     lateinit var close: ImageView

    @BindView(R.id.phone)
    lateinit var phoneText: FormLabelTextView

    @BindView(R.id.forgotDorvovikId)
     lateinit var forgotDorvovikId: Button
    /**
     * Nullable, but initViews reads it with !!, so it must not be set to null before the views are
     * built.
     */
    @JvmField
    var restorePhone: Boolean? = false

    @BindView(R.id.whatIsDorvovikId)
    lateinit var whatIsDorvovikIdButton: Button

    /**
     * Stays null until injectComponent runs, and every later use dereferences it with !!, so that
     * method must come first.
     */
    @JvmField
    var presenter: LoginPresenter? = null
    /**
     * When true and the phone field is not empty after prefill, initViews adds
     * LoginCredentialsScreen on top of this screen.
     */
    @JvmField
    var autoLogin = false
    /**
     * Read only when prefilledPhone is not empty, and cleared in that same branch.
     */
    @JvmField
    var pendingSubmit = false
    /**
     * Set to null once initViews has used it, so the prefill is applied only once.
     */
    @JvmField
    var prefilledPhone: String? = null
    @JvmField
    var prefilledMessage: String? = null
    /**
     * Throws ClassCastException if the holder is not an SdkComponentImpl, and requireNonNull
     * throws if networkModule is null; the presenter gets only the SDK configuration.
     */
    override fun injectComponent(holder: ComponentHolder) {
        val component = holder as SdkComponentImpl
        val appComponent: AppComponent = component.networkModule
        val sdkConfiguration: SDKConfiguration = component.sdkConfigurationProvider.get()
        Objects.requireNonNull(appComponent)
        presenter = LoginPresenter(sdkConfiguration)
    }

    /**
     * Shows the close icon only while loading and attaches a new CloseClickListener on each call.
     */
    override fun setProgressVisible(loading: Boolean) {
        close.setVisibility(if (loading) View.VISIBLE else View.GONE)
        close.setOnClickListener(CloseClickListener(this))
    }

    override fun setLoadingVisible(visible: Boolean) {
        Handler().postDelayed({
        }, 800)
        // While loading, the window resizes for the keyboard; otherwise it pans.
        if (visible) {
            if (activity != null) {
                if (activity!!.window != null) {
                    activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
            }
        } else {
            if (activity != null) {
                if (activity!!.window != null) {
                    activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            }
        }
    }

    /**
     * Enabled means alpha 1. Disabled uses the configured disabledAlpha, or 0.5 if the presenter
     * has no config. On TV, focusability follows the enabled state so D-pad focus skips a disabled
     * button.
     */
    override fun setButtonsEnabled(enabled: Boolean) {
        nextButton.isEnabled = enabled
        if (enabled) {
            nextButton.alpha = 1f
            SignInManager.getInstance(context)
            if (SignInManager.isTvDevice) {
                nextButton.isFocusable = true
            }
        } else {
            val sdkConfiguration: SDKConfiguration? = presenter!!.config
            if (sdkConfiguration != null) {
                nextButton.alpha = sdkConfiguration.disabledAlpha
            } else {
                nextButton.alpha = .5f
            }
            SignInManager.getInstance(context)
            if (SignInManager.isTvDevice) {
                nextButton.isFocusable = false
            }
        }
    }

    override fun onRetry() {
        setButtonsEnabled(true)
        actionClose.setFocusable(true)
    }

    override fun onNoInternet() {
        setButtonsEnabled(false)
        actionClose.setFocusable(false)
    }

    /**
     * Sends the raw field text, while onNextButton and the prefill path trim it first.
     */
    override fun onDoneClicked() {
        presenter!!.onUsernameSubmitted(phoneText.text.toString())
    }

    /**
     * Throws if the host activity is not a SignInActivity; the extra arguments are passed as null.
     */
    override fun onLoginSuccess(token: YoloToken, email: String) {
        (activity as LoginHost as SignInActivity).onTokenValidated(token, email, null, null)
    }

    /**
     * Builds a TV-styled dialog with this message in the not-found text, one button to log in
     * another way and one explaining how to create an ID.
     */
    override fun showMessage(message: String) {
        val context: Context? = activity
        val dialogMessage = getString(R.string.tv_no_user_found_message, message)
        val positiveButtonTitle = getString(R.string.tv_alt_login_button_title)
        val negativeButtonTitle = getString(R.string.tv_how_to_create_id_button_title)
        // onDestroyPresenter reports success with a MANUAL_REG token and an empty email through
        // the presenter's view; getView clears the phone field. Both dialog button listeners get
        // this same object.
        val dialogListener = object : ViewContract {
            override fun onDestroyPresenter() {
                val token = YoloToken()
                token.setLoginFlow(LoginFlowsEnum.MANUAL_REG)
                (presenter!!.getView() as LoginView).onLoginSuccess(token, "")
            }

            override fun getView() {
                phoneText.setText("")
            }
        }
        // No dialog appears if the fragment is detached; any exception while building it is
        // printed and dropped.
        if (context != null) {
            try {
                val dialog = Dialog(context, R.style.TVDialogTheme)
                try {
                    // A failure here is ignored so the dialog is still built and shown.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                } catch (e: Exception) {
                }
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView: View? = inflater.inflate(R.layout.sdk_tv_alert_dialog, null)
                if (dialogView != null) {
                    val messageView = dialogView.findViewById<View>(R.id.textView_dialog_message) as TextView
                    val positiveButton = dialogView.findViewById<View>(R.id.positive_dialog_button) as Button
                    val negativeButton = dialogView.findViewById<View>(R.id.negative_dialog_button) as Button
                    negativeButton.setVisibility(View.VISIBLE)
                    messageView.text = dialogMessage
                    positiveButton.text = positiveButtonTitle
                    negativeButton.text = negativeButtonTitle
                    positiveButton.requestFocus()
                    positiveButton.setOnClickListener(DialogButtonClickListener(dialogListener, dialog))
                    negativeButton.setOnClickListener(DialogCancelButtonClickListener(dialogListener, dialog))
                    dialog.setContentView(dialogView)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.setCancelable(true)
                    // Back-press and outside-tap cancels go to DismissOnCancelListenerAlt.
                    dialog.setOnCancelListener(DismissOnCancelListenerAlt.INSTANCE)
                    // transparent background behind the custom layout
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createPresenter(): BasePresenter<BaseView>? {
        return presenter
    }

    override fun initViews() {
        // Starts disabled; the prefill branch below enables it again.
        nextButton.isEnabled = false
        if (StringUtils.isNotEmpty(prefilledMessage)) {
            loginText.text = prefilledMessage
        }
        // Each edit is re-checked by the presenter, which decides whether the field counts as
        // valid.
        phoneText.value.addTextChangedListener(object : TextChangeWatcher() {
            override fun onTextString(value: String) {
                presenter!!.showUsernameValidity(value)
            }
        })
        setDoneOnEditorAction(phoneText.textInputEditText)
        // Example: prefilledPhone " 6912345678" with pendingSubmit true fills the field, enables
        // Next and submits "6912345678". Both fields are then cleared so a later initViews does
        // not submit again.
        if (StringUtils.isNotEmpty(prefilledPhone)) {
            phoneText.setText(prefilledPhone)
            setButtonsEnabled(true)
            if (pendingSubmit) {
                // The trim { it <= ' ' } strips spaces and control characters from both ends.
                presenter!!.onUsernameSubmitted(phoneText.text.toString().trim { it <= ' ' })
            }
            pendingSubmit = false
            prefilledPhone = null
        } else {
            setButtonsEnabled(false)
        }
        // Checks the field when focus leaves it and reports login_invalid_username_inserted
        // through this fragment.
        phoneText.setValidationOnFocusLost(
            4,
            R.string.login_invalid_username_inserted,
            this
        )
        // view!! requires the fragment's view to exist; the scan button is optional in the layout.
        val scanLayout = view!!.findViewById<View>(R.id.scanButton)
        if (scanLayout != null) {
            scanLayout.setOnClickListener(QrLoginClickListener(this))
        }
        if (autoLogin && nextButton != null) {
            if (StringUtils.isNotEmpty(phoneText.text.toString())) {
                // Posts the event on the default EventBus with a null payload before the
                // credentials screen is pushed.
                EventBus.getDefault().post(EmailForRegisterOrRecoverEvent(null))
                if (activity != null) {
                    if (activity!!.window != null) {
                        activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }
                }
                // The cast to SignInActivity on the next lines throws if the host is some other
                // activity.
                if ((activity as LoginHost?) != null) {
                    val phone = phoneText.text.toString()
                    val activity = activity as SignInActivity
                    val fm: FragmentManager = activity.supportFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    val args = Bundle()
                    args.putString("username", phone)
                    var fragment: Fragment = LoginCredentialsScreen()
                    fragment.setArguments(args)
                    activity.currentFragment = fragment
                    // Added on top of this screen, not replaced, and put on the back stack, so
                    // Back returns here.
                    ft.add(R.id.fragment_container, fragment)
                    ft.addToBackStack(null)
                    ft.commit()
                }
            }
        }
        // Hidden on every build of the views.
        forgotDorvovikId.setVisibility(View.GONE)
        if (restorePhone!! && StringUtils.isNotEmpty(prefilledPhone)) {
            phoneText.setText(prefilledPhone)
        }
        SignInManager.getInstance(context)
        // On TV, sets the D-pad order (up from close goes to scan, down from whatIsDorvovikId goes
        // to close). It also focuses the phone field and hides the keyboard after a delay.
        if (SignInManager.isTvDevice) {
            actionClose.setNextFocusUpId(R.id.scanButton)
            phoneText.requestFocus()
            RepositoryHelpers.hideKeyboardDelayed(activity, phoneText)
            phoneText.editText.imeOptions = EditorInfo.IME_ACTION_DONE
            phoneText.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        RepositoryHelpers.hideKeyboardDelayed(activity, nextButton)
                    }
                    // Returning false leaves the Done action unconsumed, so the default handling
                    // still runs after the keyboard is hidden.
                    return false
                }
            })
            whatIsDorvovikIdButton.setNextFocusDownId(R.id.close)
        }
    }

    @OnClick
    fun onForgotDorvovikId() {
        if (activity != null) {
            if (activity!!.window != null) {
                activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        if ((activity as LoginHost?) != null) {
            val activity = activity as SignInActivity
            val fm: FragmentManager = activity.supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            // The order is enter, exit, pop-enter, pop-exit.
            ft.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            val args = Bundle()
            var fragment: Fragment = ForgotIdScreen()
            fragment.setArguments(args)
            activity.currentFragment = fragment
            ft.replace(R.id.fragment_container, fragment, null)
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    @OnClick
    fun onNextButton(view: View) {
        nextButton.clearFocus()
        setButtonsEnabled(false)
        SignInManager.getInstance(context)
        presenter!!.onUsernameSubmitted(phoneText.text.toString().trim { it <= ' ' })
        RepositoryHelpers.hideKeyboard(activity)
    }

    /**
     * Shows the close icon only on TV or when TV mode is forced.
     */
    override fun usesCloseIcon(): Boolean {
        SignInManager.getInstance(activity)
        return SignInManager.INSTANCE.isTvOrForced()
    }

    override fun onPreCreate() {
        // Logs the sdk_login_cancel event only on TV or when TV mode is forced.
        SignInManager.getInstance(activity)
        if (SignInManager.INSTANCE.isTvOrForced()) {
            Events.trackEvent("sdk_login_cancel")
        }
    }

    override fun onPostCreate() {
        onResume()
        actionClose.setFocusable(true)
    }

    /**
     * Must run after injectComponent; it gives the presenter the refreshed SignInManager singleton
     * and the current activity.
     */
    override fun initPresenter() {
        SignInManager.getInstanceAndRefresh(context)
        presenter!!.loginService = SignInManager.INSTANCE
        presenter!!.activity = activity
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            activity!!.window
        }
        // Runs the validity check on the field text again, so the button state matches any text
        // restored while paused.
        presenter!!.showUsernameValidity(phoneText.text.toString())
    }

    @OnClick
    fun whatIsDorvovikId() {
        SignInManager.getInstance(context)
        val signInManager = SignInManager.INSTANCE
        // This runs on every tap, and it disables auto-login as it goes.
        // On TV it sets the flag (when a window exists) but pushes no screen.
        run {
            if (activity != null) {
                if (activity!!.window != null) {
                    activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    SignInManager.getInstance(context)
                    signInManager.autoLoginDisabled = true
                }
            }
            if ((activity as LoginHost?) != null) {
                SignInManager.getInstance(context)
                if (!SignInManager.isTvDevice) {
                    val activity = activity as SignInActivity
                    val fm: FragmentManager = activity.supportFragmentManager
                    val ft: FragmentTransaction = fm.beginTransaction()
                    ft.setCustomAnimations(
                        R.anim.slide_in_right_no_fade,
                        R.anim.slide_out_left_no_fade,
                        R.anim.slide_in_left_no_fade,
                        R.anim.slide_out_right_no_fade
                    )
                    val args = Bundle()
                    // Added with no-fade slides over this screen, so Back returns to the login
                    // form.
                    var fragment: Fragment = LoginAlternativeScreen()
                    fragment.setArguments(args)
                    activity.currentFragment = fragment
                    ft.add(R.id.fragment_container, fragment)
                    ft.addToBackStack(null)
                    ft.commit()
                    SignInManager.getInstance(context)
                    signInManager.autoLoginDisabled = true
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.sdk_fragment_login
    }

    override fun getTitleRes(): Int {
        return R.string.title_default_title
    }

    /**
     * Has no members; here it is only the type the activity is cast to before being used as a
     * SignInActivity.
     */
    interface LoginHost

    companion object {
        val DEFAULT_FLAG = 0
    }
}
