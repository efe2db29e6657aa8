/*
 * Runs the signed-in main screen, which has two jobs. The first is navigation: the drawer, the
 * options menu, launch intents and EventBus events all lead to navController, mostly with the
 * shared slide animations in navOptions. The second is the player: the player frame moves between
 * FULLSCREEN, WINDOW and MINI in response to back presses, swipes (GuidelineSwipeListener) and
 * playback events. The player state lives in three fields, playerFragment, playerStatus and
 * playerRevealed. openPlayer must run before playItem is called, and updateLayout does nothing
 * until setPlayerRevealed(true) has been called. Errors from playback and downloads reach the user
 * through the overridden showErrorDialog, which first turns some exception types into dialogs of
 * their own.
 */
package dt.ote.poc.presentation.view.landing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.associations.ModelFactory;
import app.base.BaseActivity;
import app.base.BaseFragment2;
import app.content.SessionManager;
import app.landing.actions.AddMenuItemsCoroutineKt;
import app.landing.actions.DeviceLimitClickListener;
import app.landing.actions.ErrorStateObserver;
import app.landing.actions.HandleDownloadsCoroutineKt;
import app.landing.actions.LoadSimpleProfileCoroutineKt;
import app.landing.actions.MiniPlayerLayoutListener;
import app.landing.actions.PlayableNavAction;
import app.landing.actions.PlayerRevealRunnable;
import app.landing.actions.RecommendationObserver;
import app.network.ConnectivityChecker;
import app.playback.PlayableAndPlayType;
import app.request.GetSimpleProfileUseCase;
import app.request.NavigationPagesRequest;
import app.ui.binding.MainActivityBinding;
import app.ui.events.PlayDownloadEvent;
import app.ui.events.PlayPlayableEvent;
import app.landing.actions.StartStreamCoroutineKt;
import app.ui.navigation.NavigationItem;
import app.ui.util.AndroidUtilsKt;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import dt.ote.poc.controllers.CastController;
import dt.ote.poc.controllers.DownloadController;
import dt.ote.poc.data.entity.events.DownloadFailedEvent;
import dt.ote.poc.data.entity.events.DownloadPlayablesEvent;
import dt.ote.poc.data.entity.events.NavigateToDownloadsEvent;
import dt.ote.poc.data.entity.events.NavigateToSettingsEvent;
import dt.ote.poc.data.entity.events.RenewDownloadKeyEvent;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.exception.DeviceLimitException;
import dt.ote.poc.data.exception.GuestLoginException;
import dt.ote.poc.data.exception.InternalException;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.exception.ParentalBlockException;
import dt.ote.poc.presentation.player.PlayerStatus;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;
import dt.ote.poc.presentation.view.NotificationsIconView;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;
import dt.ote.poc.presentation.view.notifications.MainActivityViewModelsKt;
import dt.ote.poc.presentation.view.notifications.NotificationsViewModel;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import network.errors.ErrorMapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import player.gesture.GuidelineSwipeListener;
import player.gesture.SwipeDirection;
import player.gesture.SwipeDownDirection;
import player.gesture.SwipeLeftDirection;
import player.gesture.SwipeRightDirection;
import player.gesture.SwipeTouchListener;
import player.gesture.SwipeUpDirection;
import player.ui.BasePlayerFragment;

/**
 * The main screen: the navigation drawer and host of the landing pages, and the player frame that
 * moves between full screen, window and mini player. Started by the splash (newIntent) once the
 * user is signed in, or offline straight on the downloads.
 */
public final class MainActivity extends BaseActivity implements BasePlayerFragment.PlayerHost, dt.ote.poc.controllers.CastController.CastView, dt.ote.poc.controllers.CastController.CastListener,
        dt.ote.poc.presentation.view.login.splash.SplashFragment.UpdateInterface {

    /**
     * Intent extra keys, written by newIntent and read by handleIntent.
     */
    private static final String EXTRA_NAV_ITEM = "navItem";
    private static final String EXTRA_OFFLINE = "isOffline";

    /**
     * Set while a main screen exists: the splash then forwards a launch that carries a navigation
     * item straight here.
     */
    public static boolean shouldRedirect;
    /** Read by the player reveal runnables; never set here. */
    public static boolean staticFlag;

    // Set by ActivityInjectorImpl.injectMainActivity
    public NavigationPagesRequest navigationPagesRequest;
    public GetSimpleProfileUseCase deviceUseCase;
    /**
     * Used by downloadController() and by onRenewDownloadKeyEvent.
     */
    public DownloadController controller;
    public ConnectivityChecker httpClient;
    public SessionManager userRepository;
    public ModelFactory jsonMapper;
    public CastController castController;

    /**
     * Inflated first thing in onCreate; every other method assumes it is non-null.
     */
    public MainActivityBinding binding;
    /**
     * Taken from the NavHostFragment in fragment_container. The drawer, launch intents and events
     * all navigate through it.
     */
    public NavController navController;
    public NavOptions navOptions;
    /**
     * Read only by onSupportNavigateUp.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * The three fields below are filled in onCreateOptionsMenu; castMenuView is the action view of
     * the media route item.
     */
    public Menu optionsMenu;
    public MenuItem castMenuItem;
    public View castMenuView;
    /** The buffering progress outside the player frame; GuidelineSwipeListener hides it when the player is swiped away. */
    public View outsideProgressBar;

    /**
     * Non-null exactly while a player is open (isPlayerOpen). openPlayer sets it and closePlayer
     * clears it.
     */
    public BasePlayerFragment playerFragment;
    /**
     * Removed together with the player. updateLayout shows its pane only in WINDOW.
     */
    public BaseFragment2 recommendationFragment;
    public ItemType recommendationType;
    /**
     * The GuidelineSwipeListener on the player frame; updatePlayerStatus copies each new status
     * into it.
     */
    public SwipeTouchListener animationTouchListener;
    /**
     * Layout params of the two guidelines. updateLayout changes guidePercent and then sets them
     * back on the views.
     */
    public ConstraintLayout.LayoutParams paramsGlStart;
    public ConstraintLayout.LayoutParams paramsGlEnd;
    /** The main layout's constraints, cloned and changed by GuidelineSwipeListener while the player is dragged. */
    public final ConstraintSet constraintSet = new ConstraintSet();
    /** Set while a navigation started here is running; cleared by ResetFlagRunnable. */
    public boolean isBusy;

    /**
     * Reached from outside this class through getMiniPlayerFrame.
     */
    private final MiniPlayerFrame miniPlayerFrame = new MiniPlayerFrame();
    /**
     * Null while no player is open; closePlayer resets it to null.
     */
    private PlayerStatus playerStatus;
    /**
     * Gates updateLayout, so the frame is not laid out before the player has been revealed.
     */
    private boolean playerRevealed;
    /**
     * Created on first use by findCachedViewById.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Counts live instances. onCreate and onDestroy keep shouldRedirect equal to instances > 0.
     */
    private static int instances;

    /** Where the mini player sits, as fractions of the screen: between two guidelines, at a top. */
    public static final class MiniPlayerFrame {
        /**
         * Defaults: the mini player spans 62% to 95% of the width. topFraction starts at 0, which
         * puts it at the top of the layout.
         */
        public float startFraction = 0.62f;
        public float endFraction = 0.95f;
        public float topFraction;
    }

    /**
     * navItem may be null, as onNavigateToDownloads passes. handleIntent then skips navigation,
     * unless the offline flag applies.
     */
    public static Intent newIntent(Context context, NavigationItem navItem, boolean isOffline) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NAV_ITEM, (android.os.Parcelable) navItem);
        intent.putExtra(EXTRA_OFFLINE, isOffline);
        // a new task that clears the old: callers start it from the application's context, and no sign-in page stays below
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Lets code outside this class reach the private mini frame.
     */
    public static MiniPlayerFrame getMiniPlayerFrame(MainActivity activity) {
        return activity.miniPlayerFrame;
    }

    /**
     * Goes through the override below, so guest, parental and device-limit errors are mapped
     * first.
     */
    public static void showError(MainActivity activity, Throwable error) {
        activity.showErrorDialog(error);
    }

    /** Closes the player; bit 1 of defaults means animate takes its default, true. */
    public static void closePlayer(MainActivity activity, boolean animate, int defaults) {
        // Example: defaults 1 with animate false gives true, while defaults 0 with animate false
        // gives false.
        activity.closePlayer((defaults & 1) != 0 || animate);
    }

    /** Opens (or, with close, shuts) the drawer; bit 1 of defaults means close takes its default, false. */
    public static void onMenuClick(MainActivity activity, boolean close, int defaults) {
        // Example: defaults 1 with close true gives false, so the drawer opens; defaults 0 keeps
        // close as given.
        activity.onMenuClick((defaults & 1) == 0 && close);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before setContentView, because the content view is the binding's root.
        binding = MainActivityBinding.inflate(getLayoutInflater());
        outsideProgressBar = binding.progressStartBuffering;
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The counterpart of the decrement in onDestroy.
        instances++;
        shouldRedirect = true;

        // Assumes fragment_container holds a NavHostFragment; any other fragment there fails this
        // cast.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        navController = host.getNavController();
        navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build();
        // Set again in onNavControllerReady, because setupWithNavController replaces this
        // listener.
        binding.navView.setNavigationItemSelectedListener(this::onDrawerItemSelected);

        // Saved once here so updateLayout and the swipe listener can change the guideline
        // positions later.
        paramsGlStart = (ConstraintLayout.LayoutParams) binding.guidelineStart.getLayoutParams();
        paramsGlEnd = (ConstraintLayout.LayoutParams) binding.guidelineEnd.getLayoutParams();
        animationTouchListener = new GuidelineSwipeListener(this, this);
        binding.flPlayer.setOnTouchListener(animationTouchListener);
        // Runs on each layout change of the main layout, with this activity passed in.
        binding.clMain.addOnLayoutChangeListener(new MiniPlayerLayoutListener(this));

        // What player 0 plays opens and closes the player, and picks the recommendations pane.
        LiveData<PlayableAndPlayType> playing = playerController.getOrCreateVideoPlayer(0).playableAndPlayType;
        // The same LiveData has two observers: one for error states, and a mapped one that
        // receives only the playable, or null when nothing plays.
        playing.observe(this, new ErrorStateObserver<>(this));
        Transformations.map(playing, it -> it != null ? it.playable : null).observe(this, new RecommendationObserver<>(this));

        // The three jobs start in the lifecycle scope and run without waiting on each other.
        // handleIntent below navigates at once, without waiting for any of them.
        launch(0);
        launch(1);
        launch(2);
        handleIntent(getIntent());
    }

    /** Runs the menu setup (0), the expired-downloads cleanup (1) or the simple profile's load (2) in the activity's scope. */
    private void launch(int job) {
        // 0 sets up the menu, 1 handles downloads, and any other value loads the simple profile.
        // For example, launch(2) takes the last branch.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> job == 0
                        ? AddMenuItemsCoroutineKt.addMenuItems(this, continuation)
                        : job == 1 ? HandleDownloadsCoroutineKt.handleDownloads(this, continuation)
                        : LoadSimpleProfileCoroutineKt.loadSimpleProfile(this, continuation));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handled like the first intent. getIntent() still returns the original one, because
        // setIntent is not called.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // The offline flag wins over any navigation item in the same intent.
        if (intent.getBooleanExtra(EXTRA_OFFLINE, false)) {
            // offline, My downloads takes home's place (home needs the middleware): back leaves it
            navController.navigate(R.id.myDownloadsFragment, null, new NavOptions.Builder().setPopUpTo(R.id.home_dest, true).build());
            return;
        }
        NavigationItem navItem = intent.getParcelableExtra(EXTRA_NAV_ITEM);
        // An item without a destination id leaves the current screen as it is.
        if (navItem != null && navItem.getDestId() != null) {
            navController.navigate(navItem.getDestId(), null, navOptions);
        }
    }

    @Override
    public void onDestroy() {
        // Example: with two live instances, destroying one leaves 1, so shouldRedirect stays true;
        // destroying the last leaves 0 and sets it false.
        shouldRedirect = --instances > 0;
        super.onDestroy();
    }

    @Override
    public View findCachedViewById(int id) {
        // The cache is never cleared. A lookup that returned null is stored too, but the next call
        // finds null and looks the view up again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public MainActivityBinding getBinding() {
        return binding;
    }

    public DownloadController downloadController() {
        return controller;
    }

    /** The screen whose pending item a control click plays: the player. */
    public BasePlayerFragment getActiveScreen() {
        return playerFragment;
    }

    public View getTimeBar() {
        return binding.timeBar;
    }

    public PlayerStatus getPlayerStatus() {
        return playerStatus;
    }

    /** Called by addMenuItems once the drawer menu and the action bar are set up; the drawer's header switches profiles. */
    public void onNavControllerReady(NavController controller) {
        NavigationUI.setupWithNavController(binding.navView, controller);
        binding.navView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
        // The header is inflated only once. The name is null when the memory data source has no
        // navigation menu or profile data.
        if (binding.navView.getHeaderCount() == 0) {
            View header = binding.navView.inflateHeaderView(R.layout.nav_header_main);
            NavigationMenu menu = getMemoryDataSource().loadNavigationMenu();
            ((TextView) header.findViewById(R.id.txtDrawerProfileName)).setText(menu != null && menu.getProfileData() != null ? menu.getProfileData().getName() : null);
            header.setOnClickListener(new ManageProfilesClickListener(this, controller, binding.navView));
        }
    }

    private boolean onDrawerItemSelected(MenuItem item) {
        // The drawer closes for every item, logout included.
        binding.drawer.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.logoutId) {
            // Logout clears the in-memory data and starts the splash in a new task that replaces
            // this one.
            getMemoryDataSource().clearAll();
            Intent intent = SplashActivity.Companion.createIntent(SplashActivity.companion, this, null, 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return true;
        }
        // An item with id 0 is not a destination; returning false leaves it unselected.
        if (item.getItemId() == 0) {
            return false;
        }
        // Every other item id is used directly as a navigation destination id.
        navController.navigate(item.getItemId(), null, navOptions);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Falls back to the default up handling when the nav controller cannot go up.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Assumes menu_main contains the media route item; a missing item would make getActionView
        // fail.
        castMenuItem = menu.findItem(R.id.media_route_menu_item);
        castMenuView = castMenuItem.getActionView();
        // the bell shows the push inbox's unread count and opens the inbox
        NotificationsIconView bell = (NotificationsIconView) menu.findItem(R.id.menuNotifications).getActionView();
        bell.setOnClickListener(v -> navController.navigate(R.id.notificationsInboxFragment, null, navOptions));
        NotificationsViewModel notifications = MainActivityViewModelsKt.getNotificationsViewModel(this);
        // observed, its count is asked each time the screen shows again (UnreadCountMediator)
        notifications.getSourceMediator().observe(this, bell::setUnreadMessagesCount);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Each back press takes one step. Example: from FULLSCREEN, two presses reach MINI and the
        // third is handled by the default back behavior.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else if (playerStatus == PlayerStatus.FULLSCREEN) {
            updatePlayerStatus(PlayerStatus.WINDOW);
        } else if (playerStatus == PlayerStatus.WINDOW) {
            updatePlayerStatus(PlayerStatus.MINI);
        } else {
            super.onBackPressed();
        }
    }

    // Drawer and toolbar

    public void onMenuClick(boolean close) {
        if (close) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            binding.drawer.openDrawer(GravityCompat.START);
        }
    }

    /** The menu button of a screen's own top bar opens the drawer. */
    public void onTopBarAction() {
        onMenuClick(false);
    }

    public void setDrawerEnabled(boolean enabled) {
        // Disabling locks the drawer closed, so a swipe cannot open it either.
        binding.drawer.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setToolbarHidden(boolean hidden) {
        binding.toolbar.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** Shows the current profile's name under the title; the avatar is kept for the drawer. */
    public void updateProfileInfo(String displayName, String avatar) {
        binding.toolbar.setSubtitle(displayName);
        // The avatar is kept only as the drawer view's tag.
        binding.navView.setTag(avatar);
    }

    // Player

    public boolean isPlayerOpen() {
        return playerFragment != null;
    }

    public void openPlayer(boolean expanded) {
        // An open player fragment is reused. commitNow attaches a new one at once, so callers can
        // call playItem right after this returns.
        if (playerFragment == null) {
            PlayerFragmentMobile fragment = new PlayerFragmentMobile();
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_player, fragment).commitNow();
            playerFragment = fragment;
        }
        binding.flPlayer.setVisibility(View.VISIBLE);
        binding.clVideoInfoBg.setVisibility(View.VISIBLE);
        // Posted so the reveal runs after the frame has become visible and been laid out; expanded
        // picks FULLSCREEN or WINDOW (onPlayerRevealed).
        binding.flPlayer.post(new PlayerRevealRunnable(binding, this, expanded));
    }

    public void closePlayer(boolean animate) {
        Fragment fragment = playerFragment;
        // The state is cleared before the fragments are removed, so isPlayerOpen is false from
        // here on.
        playerFragment = null;
        playerStatus = null;
        playerRevealed = false;
        if (fragment != null) {
            // commitAllowingStateLoss lets closing happen even after the state has been saved, for
            // example while the screen is being left.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (recommendationFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(recommendationFragment).commitAllowingStateLoss();
            recommendationFragment = null;
        }
        if (animate) {
            binding.flPlayer.animate().alpha(0.0f).withEndAction(() -> {
                // If a player was opened again during the fade, the frame stays visible.
                if (playerFragment == null) {
                    binding.flPlayer.setVisibility(View.GONE);
                }
                // Alpha is reset so the next open does not start from the faded-out value.
                binding.flPlayer.setAlpha(1.0f);
            }).start();
        } else {
            binding.flPlayer.setVisibility(View.GONE);
        }
        binding.clVideoInfoBg.setVisibility(View.GONE);
        binding.flVideoRecommendations.setVisibility(View.GONE);
    }

    public void expandPlayer() {
        // Animated, not forced, so a player that is already full screen is left unchanged.
        updatePlayerStatus(PlayerStatus.FULLSCREEN, true, false);
    }

    /** Opens the player on the playable and starts its stream; a downloaded one is only shown (PlayDownloadEvent plays it). */
    public void openPlayable(Playable playable) {
        // A null isDownload counts as not downloaded and takes the streaming path.
        if (Boolean.TRUE.equals(playable.isDownload())) {
            openPlayer(false);
            playerFragment.playItem(playable, null);
        } else {
            onPlayPlayableEvent(new PlayPlayableEvent(playable, 0, null, 6));
        }
    }

    public void showPlayableDetails(Playable playable) {
        // The open player shrinks to MINI so the details screen is visible behind it.
        if (playerFragment != null) {
            updatePlayerStatus(PlayerStatus.MINI);
        }
        navController.navigate(new PlayableNavAction(playable), navOptions);
    }

    /** Fades view in from the given alpha to fully opaque, then runs endAction. */
    public void fadeView(View view, float fromAlpha, Function0<Unit> endAction) {
        view.setAlpha(fromAlpha);
        view.animate().alpha(1.0f).withEndAction(() -> {
            // endAction may be null, as updatePlayerStatus passes.
            if (endAction != null) {
                endAction.invoke();
            }
        }).start();
    }

    public void setPlayerRevealed(boolean revealed) {
        playerRevealed = revealed;
    }

    public void onPlayerRevealed(boolean expanded) {
        updatePlayerStatus(expanded ? PlayerStatus.FULLSCREEN : PlayerStatus.WINDOW);
    }

    /** Lays the player frame out for the current status: full width, or the mini frame. */
    public void updateLayout() {
        // Does nothing before the reveal, or if onCreate has not captured the guideline params.
        if (!playerRevealed || paramsGlStart == null || paramsGlEnd == null) {
            return;
        }
        ConstraintLayout.LayoutParams player = (ConstraintLayout.LayoutParams) binding.flPlayer.getLayoutParams();
        // Example: on a 1000 px tall layout with topFraction 0.1, the top margin is 100 px and the
        // player spans 62% to 95% of the width.
        if (playerStatus == PlayerStatus.MINI) {
            paramsGlStart.guidePercent = miniPlayerFrame.startFraction;
            paramsGlEnd.guidePercent = miniPlayerFrame.endFraction;
            player.topMargin = (int) (miniPlayerFrame.topFraction * binding.clMain.getHeight());
        } else {
            paramsGlStart.guidePercent = 0.0f;
            paramsGlEnd.guidePercent = 1.0f;
            player.topMargin = 0;
        }
        boolean fullscreen = playerStatus == PlayerStatus.FULLSCREEN;
        // Only FULLSCREEN hides the toolbar. The info background and the recommendations show only
        // in WINDOW.
        binding.toolbar.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        binding.clVideoInfoBg.setVisibility(playerStatus == PlayerStatus.WINDOW ? View.VISIBLE : View.GONE);
        binding.flVideoRecommendations.setVisibility(playerStatus == PlayerStatus.WINDOW && recommendationFragment != null ? View.VISIBLE : View.GONE);
        // Clears any offset left by onVerticalSwipe, so the frame snaps to its new place.
        binding.flPlayer.setTranslationY(0.0f);
        // Setting the params again makes the layout apply the changed guide percents and margin.
        binding.guidelineStart.setLayoutParams(paramsGlStart);
        binding.guidelineEnd.setLayoutParams(paramsGlEnd);
        binding.flPlayer.setLayoutParams(player);
    }

    public void updatePlayerStatus(PlayerStatus status) {
        updatePlayerStatus(status, false, false);
    }

    /** Moves the player to status; nothing happens when it is already there unless force is set. */
    public void updatePlayerStatus(PlayerStatus status, boolean animate, boolean force) {
        // Swipes pass force, so a drag that ends in the same status is still laid out again and
        // faded in.
        if (status == playerStatus && !force) {
            return;
        }
        playerStatus = status;
        if (animationTouchListener != null) {
            animationTouchListener.playerStatus = status;
        }
        updateLayout();
        if (animate) {
            // A fade from fully transparent to opaque makes the move visible.
            fadeView(binding.flPlayer, 0.0f, null);
        }
    }

    /** A vertical drag moves the player down by that fraction of the screen height. */
    public void onVerticalSwipe(float percentVertical) {
        // Example: 0.3 on a 2000 px tall layout moves the frame down 600 px.
        binding.flPlayer.setTranslationY(percentVertical * binding.clMain.getHeight());
    }

    /** Down shrinks the player to the mini frame, up brings it back; sideways closes the mini player. */
    public void onSwipeReleased(SwipeDirection direction) {
        if (direction instanceof SwipeDownDirection) {
            updatePlayerStatus(PlayerStatus.MINI, true, true);
        } else if (direction instanceof SwipeUpDirection) {
            updatePlayerStatus(PlayerStatus.WINDOW, true, true);
        } else if (direction instanceof SwipeLeftDirection || direction instanceof SwipeRightDirection) {
            closePlayer(true);
        } else {
            // Any other direction leaves the status unchanged and snaps the frame back to its
            // place.
            updateLayout();
        }
    }

    public void onCastSessionEnded(boolean resumeLocally) {
        binding.castingText.setVisibility(View.GONE);
        // Local playback resumes only when asked for and while a player is still open.
        if (resumeLocally && playerFragment != null) {
            playerFragment.playPendingItem();
        }
    }

    // Events (registered by BaseActivity; names listed in EventBusIndex)

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateToSettings(NavigateToSettingsEvent event) {
        navController.navigate(R.id.globalSettingsDest, null, navOptions);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateToDownloads(NavigateToDownloadsEvent event) {
        // With startNewActivity set, memory data is cleared and the activity restarts offline on
        // the downloads; otherwise it only navigates there.
        if (event.getStartNewActivity()) {
            getMemoryDataSource().clearAll();
            Intent intent = newIntent(this, null, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            navController.navigate(R.id.myDownloadsFragment, null, navOptions);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayDownloadEvent(PlayDownloadEvent event) {
        // openPlayable chooses its path by the playable's isDownload.
        openPlayable(event.downloadTask.toPlayable(null));
        // The player plays the downloaded file.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> StartStreamCoroutineKt.startDownloaded(this, event, continuation));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayPlayableEvent(PlayPlayableEvent event) {
        // Must come before playItem, because it makes playerFragment non-null.
        openPlayer(false);
        playerFragment.playItem(event.playable, event.playType);
        // The player asks the middleware for the item's stream and loads it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> StartStreamCoroutineKt.startStream(this, event, continuation));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadPlayableEvent(DownloadPlayablesEvent event) {
        // All the download work is done by StartDownloadsAction.
        new StartDownloadsAction(this, event).startDownloads();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenewDownloadKeyEvent(RenewDownloadKeyEvent event) {
        controller.renewDownloadKey(event.getDownloadTask());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFailedEvent(DownloadFailedEvent event) {
        // The playable's title goes into the dialog as the second argument.
        showErrorDialog(new InternalException("Download failed", event.getPlayable().getTitle(), null));
    }

    /**
     * The player's refusals (StartStreamCoroutine) reach the user: a guest gets the login prompt, a
     * parental block its notice, a device over the limit the middleware's DeviceLimitReached error
     * with a second button to the device list (DeviceLimitClickListener); the rest as BaseActivity shows them.
     */
    @Override
    public void showErrorDialog(Throwable exception) {
        if (exception instanceof GuestLoginException) {
            AndroidUtilsKt.showLoginDialog(this);
        } else if (exception instanceof ParentalBlockException) {
            super.showErrorDialog(new InternalException(getString(R.string.pr_parental_control), getString(R.string.gen_blocked_parental), exception));
        } else if (exception instanceof DeviceLimitException) {
            // Calling super first creates errorDialog; the extra button is then added to that same
            // dialog. The first device-limit code picks the error message.
            super.showErrorDialog(new MissingDataException(ErrorMapper.deviceLimitCodes.get(0), null));
            errorDialog.negativeButton(R.string.dl_replace_device, null, null);
            // The listener receives the dialog and the original exception.
            DialogActionExtKt.getActionButton(errorDialog, WhichButton.NEGATIVE)
                    .setOnClickListener(new DeviceLimitClickListener(this, errorDialog, (Exception) exception));
        } else {
            super.showErrorDialog(exception);
        }
    }

    /** System's update check (CheckForUpdateContinuation) offers a newer version here, as the splash does. */
    @Override
    public void showUpdateDialog(String url, boolean isMandatory) {
        // A modal dialog. Its update button and close button each get an action with the url and
        // the mandatory flag.
        com.afollestad.materialdialogs.MaterialDialog dialog = new com.afollestad.materialdialogs.MaterialDialog(this, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
        dialog.title(R.string.exception_new_version_available_tv, null);
        dialog.message(R.string.exception_new_version_available_msg_tv, null, null);
        dialog.positiveButton(R.string.ms_update_app, null, new app.landing.actions.OpenUrlAction(this, url, isMandatory));
        dialog.negativeButton(R.string.gen_close, null, new app.landing.actions.OpenUrlOrDismissAction(dialog, this, url, isMandatory));
        // A mandatory update cannot be dismissed by back or by a touch outside the dialog.
        dialog.cancelable(!isMandatory);
        dialog.cancelOnTouchOutside(!isMandatory);
        dialog.show();
    }

    @Override
    public void onUpdateDismissed() {}
}
