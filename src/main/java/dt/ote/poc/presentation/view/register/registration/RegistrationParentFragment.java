/*
 * Abstract base for registration screens that signs the user in and passes the loaded start-page
 * content to subclasses. startLogin turns interaction off and runs dorvovikIdLogin, which
 * configures and starts a SignInFlow. Separately, doSsoLogin sets a token on startPageRepository,
 * awaits its StartPageContent and hands it to onStartPageContentLoaded. Subclasses supply
 * interaction toggling and content handling. The base also offers a daily-pass confirmation dialog
 * and builds profile navigation directions.
 */
package dt.ote.poc.presentation.view.register.registration;

import collection.Lists;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;

import app.base.BaseFragment2;
import lang.UnitResult;

import common.LanguageManager;
import common.StringUtils;

import com.bumptech.glide.e_2;

import coroutine.SuspendContinuation;

import dialog.AppDialog;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.enumeration.DorvovikIdHostOrientationType;
import gr.dorvovik.id.sdk.core.flow.signin.SignIn$ArrayOutOfBoundsException;
import gr.dorvovik.id.sdk.core.flow.signin.SignInFlow;
import gr.dorvovik.id.sdk.core.util.LanguageUtils$Languages;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jvm.ConstructorMarker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import compare.ValueComparer;

import ktx.CoroutineUtils;
import ktx.LifecycleScopes;

import actions.DailyPassConfirmListener;
import actions.ProfileActionDirections;
import actions.SsoLoginContinuation;
import actions.SsoLoginTask;

import navigator.RegistrationNavigator;

import repository.ProfileRepository;
import repository.SettingsRepository;
import repository.StartPageRepository;

import yl.ObfuscationHelper;
import signin.SignInListener;
import signin.SignInManager;

public abstract class RegistrationParentFragment extends BaseFragment2 {
    public StartPageRepository startPageRepository;
    public SettingsRepository settingsRepository;
    public ProfileRepository profileRepository;
    public RegistrationNavigator navigator;
    /**
     * Every constructor creates this map; _$_clearFindViewByIdCache empties it when the view is
     * destroyed.
     */
    public LinkedHashMap findViewCache;

    public RegistrationParentFragment(int layoutId) {
        // This constructor gives the base the fragment_registration layout.
        super(R.layout.fragment_registration);
        findViewCache = new LinkedHashMap<>();
    }

    /**
     * The task holds this fragment and the token and goes to e_2.G with the fragment's lifecycle
     * scope; a RegistrationParentFragment$ParseException thrown there is ignored.
     */
    public static final void launchSsoLogin(RegistrationParentFragment fragment, String token) {
        try {
            e_2.G(LifecycleScopes.getLifecycleScope(fragment), null, null, new SsoLoginTask(fragment, token, null), 3);
        } catch (RegistrationParentFragment$ParseException e) {}
    }

    /**
     * Configures the shared SignInFlow with orientation, language and extra values, clears stale
     * handler callbacks, then starts the flow interactively.
     */
    public final void dorvovikIdLogin() {
        Context context = requireContext();
        DorvovikIdHostOrientationType type = ObfuscationHelper.isLandscape(context) ? DorvovikIdHostOrientationType.Landscape
                : DorvovikIdHostOrientationType.Portrait;
        String prefix = ObfuscationHelper.decode(527, "");
        Context activity = getActivity();
        // If the fragment is detached, getActivity is null, so the current_language string is
        // replaced by null.
        String language = CoroutineUtils.concat(prefix, activity != null ? activity.getString(R.string.current_language) : null);
        // Only an exact match with the second helper string selects Greek; a mismatch or a missing
        // activity falls back to English.
        if (ValueComparer.areEqual(language, ObfuscationHelper.decode(82, ""))) {
            LanguageManager.INSTANCE.setLanguage(LanguageUtils$Languages.EL);
        } else {
            LanguageManager.INSTANCE.setLanguage(LanguageUtils$Languages.EN);
        }
        SignInFlow signIn = SignInManager.INSTANCE.getSignIn(context);
        String[] values = new String[1];
        values[0] = ObfuscationHelper.decode(62, "");
        // extraValues becomes a one-element list holding the helper string; a
        // SignIn$ArrayOutOfBoundsException from the assignment is ignored.
        ArrayList list = Lists.arrayListOf(values);
        try {
            signIn.extraValues = list;
        } catch (SignIn$ArrayOutOfBoundsException e) {}
        SignInListener listener = new SignInListener(this, context, 1);
        // Drop any callbacks still pending from an earlier sign-in attempt
        Handler handler = ObfuscationHelper.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The listener built with this fragment and context is wrapped together with the flow, and
        // only the wrapper is passed to start.
        SignInListener callback = new SignInListener(listener, signIn, 0);
        signIn.setOrientation(type);
        if (StringUtils.isNullOrEmpty(null)) {
            signIn.loginHint = null;
        }
        try {
            // An exception of type SignIn$ArrayOutOfBoundsException is swallowed here, so it never
            // reaches the catch block in startLogin.
            signIn.interactive = true;
            signIn.start(callback);
        } catch (SignIn$ArrayOutOfBoundsException e) {}
    }

    /**
     * A suspend state machine. Label 0 sets the token on startPageRepository and calls execute. On
     * resume, label 1 casts the result to StartPageContent and passes it to
     * onStartPageContentLoaded. Returns the suspended marker or UnitResult.INSTANCE.
     */
    public final Object doSsoLogin(String token, SuspendContinuation continuation) {
        SsoLoginContinuation frame;
        resume: {
            if (continuation instanceof SsoLoginContinuation) {
                frame = (SsoLoginContinuation) continuation;
                // A set sign bit means the frame is being resumed. For example, 0x80000001 minus
                // Integer.MIN_VALUE wraps to 1, so the existing frame is reused. Any other
                // continuation is wrapped in a new frame.
                if ((frame.label & 0x80000000) != 0) {
                    frame.label -= Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new SsoLoginContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        RegistrationParentFragment fragment;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist; any other label means the frame is corrupt.
                throw new IllegalStateException(ObfuscationHelper.decode(44, ""));
            }
            // After suspension the fragment comes back from L$0, and a failed result is thrown
            // before it is used.
            fragment = (RegistrationParentFragment) frame.L$0;
            CoroutineUtils.throwOnFailure(result);
        } else {
            CoroutineUtils.throwOnFailure(result);
            StartPageRepository repository = startPageRepository;
            repository.token = token;
            // The fragment and label must be saved before execute, because a suspended call
            // returns early and resumes through this method with label 1.
            frame.L$0 = this;
            frame.label = 1;
            result = repository.execute(frame);
            if (result == singletons) {
                return singletons;
            }
            fragment = this;
        }
        StartPageContent content = (StartPageContent) result;
        fragment.onStartPageContentLoaded(content);
        return UnitResult.INSTANCE;
    }

    /**
     * Interaction is turned back on only when starting the login throws. On a normal start it
     * stays off.
     */
    public final void startLogin() {
        try {
            setInteractionEnabled(false);
            dorvovikIdLogin();
        } catch (Exception e) {
            handleError(e);
            setInteractionEnabled(true);
        }
    }

    /**
     * Does nothing while the fragment is detached. Yes hands the content to
     * DailyPassConfirmListener; No has no listener.
     */
    public final void showDailyPassDialog(StartPageContent content) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AppDialog dialog = new AppDialog(activity);
            AppDialog.setMessage(dialog, null, getString(R.string.lg_activate_pass_msg), 5);
            AppDialog.setPositiveButton(dialog, null, getString(R.string.gen_yes), new DailyPassConfirmListener(this, content), 1);
            AppDialog.setNegativeButton(dialog, null, getString(R.string.gen_no), null, 5);
            dialog.show();
        }
    }

    /**
     * Passes layout 0 to the base. The no-argument constructor below delegates here.
     */
    public RegistrationParentFragment(int layoutId, int mask, ConstructorMarker marker) {
        super(0);
        findViewCache = new LinkedHashMap<>();
    }

    public RegistrationParentFragment() {
        this(0, 1, null);
    }

    /**
     * These four overrides all return false, answering the base class's toolbar, bottom
     * navigation, back navigation and landscape queries.
     */
    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean hasBottomNavigation() {
        return false;
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public boolean isLandscapeAllowed() {
        return false;
    }

    /**
     * startLogin calls this with false before login and with true after a failed start.
     */
    public abstract void setInteractionEnabled(boolean enabled);

    /**
     * Returns ProfileActionDirections built from the given settings item and start-page content.
     */
    public final NavDirections generateProfileAction(SettingsItem item, StartPageContent content) {
        return new ProfileActionDirections(item, content);
    }

    public final RegistrationNavigator getNavigator() {
        return navigator;
    }

    /**
     * doSsoLogin calls this with the StartPageContent returned by startPageRepository.
     */
    public abstract void onStartPageContentLoaded(StartPageContent content);

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            findViewCache.clear();
        } catch (RegistrationParentFragment$ParseException e) {}
    }

    @Override
    public void onDestroyView() {
        try {
            // The base teardown runs before the cache is cleared; a
            // RegistrationParentFragment$ParseException from either call is ignored.
            super.onDestroyView();
            _$_clearFindViewByIdCache();
        } catch (RegistrationParentFragment$ParseException e) {}
    }
}
