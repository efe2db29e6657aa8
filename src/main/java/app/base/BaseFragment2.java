/*
 * Base for content fragments shown by a navigation host in the main or splash activity. Its
 * predicate methods, each decided by the concrete fragment class, drive how onActivityCreated sets
 * up the activity's shared chrome: app bar visibility and background, toolbar title and centring,
 * logo, and the search and cast menu items. onViewCreated pads the view by the action bar height,
 * and onResume recreates the activity when the stored user theme no longer matches the applied
 * one. Helpers route errors, navigation, toolbar hiding and playback to the host activity.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.presentation.settings.HelpFragment;
import dt.ote.poc.presentation.settings.HelpTopicFragment;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import dt.ote.poc.presentation.utils.NonClickableToolbar;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import gr.dorvovik.cosmotetv.android.R;

import app.associations.GradientShaderFactory;
import app.injection.Injectable;
import com.google.android.material.internal.ToolbarUtils;
import app.ui.util.AndroidUtilsKt;
import app.util.AppUtils;
import views.ViewUtils;
import kotlin.Pair;
import kotlin.Unit;

public abstract class BaseFragment2 extends Fragment implements Injectable {
    /**
     * Navigation options built once per instance by applying NavGraphConfigurator, which sets a
     * fixed animation set.
     */
    public final androidx.navigation.NavOptions navGraphLazy = androidx.navigation.NavOptionsBuilderKt.navOptions(NavGraphConfigurator.INSTANCE);

    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public BaseFragment2(int contentLayoutId, int defaultsMask) {
        // Bit 1 of defaultsMask discards contentLayoutId in favour of 0, so the subclass supplies
        // its view.
        this((defaultsMask & 1) != 0 ? 0 : contentLayoutId);
    }

    public BaseFragment2() {
        // Sets bit 1, so the layout id is 0.
        this(0, 1);
    }

    /**
     * Host chrome is touched only when this holds: the direct parent is a NavHostFragment and the
     * activity is MainActivity or SplashActivity.
     */
    public boolean isNavHostChild() {
        return getParentFragment() instanceof NavHostFragment
                && (getActivity() instanceof MainActivity || getActivity() instanceof SplashActivity);
    }

    /**
     * True only for PhonePersonalDataFragment, the same test that shows the search item.
     */
    public boolean isMediaRouteVisible() {
        return isPhonePersonalData();
    }

    /**
     * The logo is hidden for every fragment except HelpTopicFragment, unless the help branch shows
     * it.
     */
    public boolean shouldHideLogo() {
        return !usesFakeToolbar();
    }

    public boolean usesFakeToolbar() {
        return this instanceof HelpTopicFragment;
    }

    /**
     * Only SearchFragment counts; its toolbar title is left uncentred and unchanged.
     */
    public boolean usesCustomToolbar() {
        return this instanceof SearchFragment;
    }

    public boolean showsHomeAsUp() {
        return isHelpFragment();
    }

    public boolean isNotNetworkCheck() {
        return !(this instanceof CheckYourNetworkFragment);
    }

    public boolean isPhonePersonalData() {
        return this instanceof PhonePersonalDataFragment;
    }

    public boolean isHelpFragment() {
        return this instanceof HelpFragment;
    }

    /**
     * False only for FirstTimeLoginFragment, which takes the else branch of onActivityCreated.
     */
    public boolean isNotFirstTimeLogin() {
        return !(this instanceof FirstTimeLoginFragment);
    }

    public boolean isDocumentaries() {
        return this instanceof DocumentariesFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean isNavHostChild = isNavHostChild();
        if (isNavHostChild) {
            TypedArray typedArray;
            Context context = getContext();
            if (context != null) {
                Resources.Theme theme = context.getTheme();
                if (theme != null) {
                    // Reads the theme's actionBarSize so the content starts below a bar of that
                    // height.
                    typedArray = theme.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                } else {
                    typedArray = null;
                }
            } else {
                typedArray = null;
            }
            // getDimension returns pixels with density already applied, e.g. 56dp at 3x gives 168;
            // without a context or theme the value stays null.
            Integer actionBarSize = typedArray != null ? (int) typedArray.getDimension(0, 0) : null;
            if (typedArray != null) {
                // A TypedArray must be recycled once read.
                typedArray.recycle();
            }
            // Fall back to 56dp when the theme gives no action bar size
            view.setPadding(0, actionBarSize != null ? actionBarSize : AppUtils.dpToPx(56), 0, 0);

        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // A kid profile maps to KidThemeSimple; any other or missing userTheme maps to AppTheme.
        int theme = Objects.equals(AppUtils.getPrefString("userTheme", null), ProfileType.KID.toString()) ? R.style.KidThemeSimple : R.style.AppTheme;

        // currentTheme defaults to AppTheme, so a first run with a non-kid user changes nothing.
        // The new theme is stored before recreating, so the rebuilt activity's fragment sees a
        // match and does not recreate again.
        if (AppUtils.getPrefs().getInt("currentTheme", R.style.AppTheme) != theme) {
            AppUtils.setPrefInt("currentTheme", theme);
            Activity activity = getActivity();
            // With no activity the preference is still updated, and the theme applies on the next
            // recreation.
            if (activity != null) activity.recreate();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same test as isNavHostChild.
        if (getParentFragment() instanceof NavHostFragment
                && (getActivity() instanceof MainActivity || getActivity() instanceof SplashActivity)) {
            boolean isNotFirstTimeLogin = isNotFirstTimeLogin();
            if (isNotFirstTimeLogin) {
                Activity hostActivity = getActivity();
                // Every fragment except first-time login makes the shared app bar visible.
                View appBar = hostActivity != null ? hostActivity.findViewById(R.id.app_bar_include) : null;
                if (appBar != null) {
                    ViewUtils.setVisible(appBar, true);
                }
                AppCompatActivity compatActivity = (AppCompatActivity) ((getActivity() instanceof AppCompatActivity) ? getActivity() : null);
                if (compatActivity != null) {
                    ActionBar actionBar = compatActivity.getSupportActionBar();
                    if (actionBar != null) {
                        // Only help fragments show the action bar title.
                        actionBar.setDisplayShowTitleEnabled(isHelpFragment());
                    }
                }
                Activity toolbarActivity = getActivity();
                if (toolbarActivity != null) {
                    NonClickableToolbar nonClickableToolbar = toolbarActivity.findViewById(R.id.toolbar);
                    if (nonClickableToolbar != null) {
                        // The toolbar is made transparent; the app bar background is chosen at the
                        // end of this method.
                        nonClickableToolbar.setBackgroundResource(R.color.transparent);
                    }
                }
                MainActivity mainActivity = (MainActivity) ((getActivity() instanceof MainActivity) ? getActivity() : null);
                if (mainActivity != null) {
                    boolean menuSearchShouldBeVisible = isPhonePersonalData();
                    // optionsMenu stays null until the activity has built its menu, and then the
                    // search and cast items keep their current state.
                    Menu optionsMenu = mainActivity.optionsMenu;
                    if (optionsMenu != null) {
                        MenuItem searchItem = optionsMenu.findItem(R.id.menuSearch);
                        if (searchItem != null) {
                            searchItem.setVisible(menuSearchShouldBeVisible);
                        }
                    }
                }
                MainActivity mainActivitySecond = (MainActivity) ((getActivity() instanceof MainActivity) ? getActivity() : null);
                if (mainActivitySecond != null) {
                    boolean menuMediaRouteIsVisible = isMediaRouteVisible();
                    Menu optionsMenu = mainActivitySecond.optionsMenu;
                    if (optionsMenu != null) {
                        MenuItem castItem = optionsMenu.findItem(R.id.media_route_menu_item);
                        if (castItem != null) {
                            castItem.setVisible(menuMediaRouteIsVisible);
                        }
                    }
                }
                // Help fragments always show the logo, use getTitle() as the toolbar title and get
                // a centred title of up to two lines.
                boolean isHelpFragment = isHelpFragment();
                if (isHelpFragment) {
                    Activity activity = getActivity();
                    ImageView logoView = (ImageView) (activity != null ? activity.findViewById(R.id.iv_logo) : null);
                    if (logoView != null) {
                        ViewUtils.setVisibleOrHidden(logoView, true);
                    }
                    Activity titleActivity = getActivity();
                    if (titleActivity != null) {
                        NonClickableToolbar nonClickableToolbar = titleActivity.findViewById(R.id.toolbar);
                        if (nonClickableToolbar != null) {
                            // getTitle returns null unless a subclass overrides it.
                            nonClickableToolbar.setTitle(getTitle());
                        }
                    }
                    Activity centerActivity = getActivity();
                    if (centerActivity != null) {
                        NonClickableToolbar nonClickableToolbar = centerActivity.findViewById(R.id.toolbar);
                        if (nonClickableToolbar != null) {
                            // Centring is on for any fragment that is not a SearchFragment.
                            nonClickableToolbar.setTitleCentered(!usesCustomToolbar());
                        }
                    }
                    // Non-search titles may wrap to two lines.
                    boolean isNotSearchFragment = !usesCustomToolbar();
                    if (isNotSearchFragment) {
                        Activity titleViewActivity = getActivity();
                        NonClickableToolbar nonClickableToolbar = (titleViewActivity != null ? (NonClickableToolbar) titleViewActivity.findViewById(R.id.toolbar) : null);
                        // The title TextView is looked up through the material toolbar helper;
                        // every later step checks it for null.
                        TextView titleView = nonClickableToolbar != null ? ToolbarUtils.getTitleTextView(nonClickableToolbar) : null;
                        if (titleView != null) {
                            titleView.setSingleLine(false);
                        }
                        if (titleView != null) {
                            titleView.setMaxLines(2);
                        }
                        if (titleView != null) {
                            titleView.setGravity(Gravity.CENTER);
                        }
                    }
                } else {
                    Activity activity = getActivity();
                    ImageView logoView = (ImageView) (activity != null ? activity.findViewById(R.id.iv_logo) : null);
                    if (logoView != null) {
                        // Visible only when shouldHideLogo is false, which by default means
                        // HelpTopicFragment.
                        ViewUtils.setVisibleOrHidden(logoView, !shouldHideLogo());
                    }
                }
                // Documentaries get a gradient app bar background and return early, so the
                // transparent background below is not applied to them.
                boolean isDocumentaries = isDocumentaries();
                if (isDocumentaries) {
                    Activity activity = getActivity();
                    if ((activity != null ? activity.findViewById(R.id.app_bar_include) : null) != null) {
                        Activity statusBarActivity = getActivity();
                        View includeStatusBar = statusBarActivity != null ? statusBarActivity.findViewById(R.id.app_bar_include) : null;
                        Context context = requireContext();
                        // The gradient starts from the theme's window background colour, so it
                        // blends with the page behind it.
                        int colorInt = AndroidUtilsKt.getThemeColor(context, android.R.attr.windowBackground);
                        GradientShaderFactory factory = new GradientShaderFactory(colorInt, 0);
                        PaintDrawable drawable = new PaintDrawable();
                        // The PaintDrawable with a RectShape fills the whole bar, and its shader
                        // factory is asked for a shader whenever the bounds change.
                        drawable.setShape(new RectShape());
                        drawable.setShaderFactory(factory);
                        // Looked up again by the same id, which the check above proved non-null.
                        includeStatusBar.setBackground(drawable);
                        return;
                    }
                }
                Activity backgroundActivity = getActivity();
                View appBarView = (backgroundActivity != null ? backgroundActivity.findViewById(R.id.app_bar_include) : null);
                if (appBarView != null) {
                    Context context = requireContext();
                    // Every fragment other than Documentaries gets a transparent app bar.
                    appBarView.setBackgroundColor(AndroidUtilsKt.getColorInt(context, R.color.transparent));
                }
            } else {
                // Reached only for FirstTimeLoginFragment, so this test always passes there and
                // the app bar is shown.
                boolean isNotFirstTimeLogin2 = isNotFirstTimeLogin();
                if (!isNotFirstTimeLogin2) {
                    Activity activity = getActivity();
                    View appBar = activity != null ? activity.findViewById(R.id.app_bar_include) : null;
                    if (appBar != null) {
                        ViewUtils.setVisibleOrHidden(appBar, true);
                    }
                }
            }
        }
    }

    /**
     * Errors are shown only when the host implements ErrorDialogHost; that host is then used as a
     * BaseActivity.
     */
    public final void handleError(Throwable e) {
        // Null when there is no activity or it is not an ErrorDialogHost, and the error is then
        // dropped.
        ErrorDialogHost connectionHolder = (ErrorDialogHost) (getActivity() instanceof ErrorDialogHost ? getActivity() : null);
        if (connectionHolder != null) {
            ((BaseActivity) connectionHolder).showErrorDialog(e);
        }
    }

    /**
     * Toolbar title used by help fragments; null by default.
     */
    public String getTitle() {
        return null;
    }

    /**
     * Whether the host's loading bar shows while this fragment is the content; a subclass that
     * shows its own progress declines by returning false.
     */
    public boolean shouldShowLoading() {
        return true;
    }

    public final void navigateUp() {
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host.
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigateUp();
    }

    public final Unit hideMainToolbar() {
        // Returns Unit when MainActivity handled the call and null otherwise, so a caller can tell
        // whether it happened.
        MainActivity mainActivity = (MainActivity) ((getActivity() instanceof MainActivity) ? getActivity() : null);
        Unit result = null;
        if (mainActivity != null) {
            mainActivity.setToolbarHidden(true);
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final Unit openPlayable(Playable playable) {
        // Same pattern as hideMainToolbar: Unit if MainActivity opened the playable, null if the
        // host is something else.
        MainActivity mainActivity = (MainActivity) ((getActivity() instanceof MainActivity) ? getActivity() : null);
        Unit result = null;
        if (mainActivity != null) {
            mainActivity.openPlayable(playable);
            result = Unit.INSTANCE;
        }
        return result;
    }

    /**
     * Bits 2, 4 and 8 reset firstTime, validateHref and avatarHref to their defaults; e.g. mask 6
     * gives firstTime false and validateHref null but keeps avatarHref. unusedValue and marker are
     * never read.
     */
    public static void navigateToPin$default(BaseFragment2 baseFragment2, SettingsItem settingsItem, boolean firstTime, String validateHref, String avatarHref, String unusedValue, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            firstTime = false;
        }
        if ((defaultsMask & 4) != 0) {
            validateHref = null;
        }
        if ((defaultsMask & 8) != 0) {
            avatarHref = null;
        }

        NavController navController = NavHostFragment.findNavController(baseFragment2);
        NavDestination currentDestination = navController.getCurrentDestination();
        int pinFragmentId = R.id.pinFragment;
        // Does nothing when the PIN screen is already current, so repeated calls do not stack PIN
        // screens.
        if (currentDestination == null || currentDestination.getId() != pinFragmentId) {
            Pair<String, ? extends Object>[] pairs = new Pair[5];
            pairs[0] = new Pair<>("settingsItem", settingsItem);
            pairs[1] = new Pair<>("firstTime", firstTime ? Boolean.TRUE : Boolean.FALSE);
            pairs[2] = new Pair<>("validateHref", validateHref);
            pairs[3] = new Pair<>("avatarHref", avatarHref);
            // This helper always sets usageType to settingsUsage.
            pairs[4] = new Pair<>("usageType", "settingsUsage");
            Bundle bundle = BundleKt.bundleOf(pairs);
            NavController navController1 = NavHostFragment.findNavController(baseFragment2);
            // A global action can be taken from any destination; null options and extras leave the
            // action's own settings.
            navController1.navigate(R.id.action_global_pinFragment, bundle, null, null);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Empty hook called from onDestroyView; subclasses may override it.
     */
    public void _$_clearFindViewByIdCache() {
    }

    /**
     * The view with this id under this fragment's root, or null without a root; subclasses that
     * cache views override it.
     */
    public View _$_findCachedViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }
}
