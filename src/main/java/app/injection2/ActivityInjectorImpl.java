package app.injection2;

import dagger.android.DispatchingAndroidInjector;

import dt.ote.poc.presentation.settings.GlobalSettingsFragment;
import dt.ote.poc.presentation.settings.HelpFragment;
import dt.ote.poc.presentation.settings.HelpTopicFragment;
import dt.ote.poc.presentation.settings.SystemFragment;
import dt.ote.poc.presentation.settings.TermsFragment;
import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsActivity;
import dt.ote.poc.presentation.settings.advancedsettings.AdvancedSettingsPreferenceFragment;
import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment;
import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;
import dt.ote.poc.presentation.settings.createprofile.SelectChannelsFragment;
import dt.ote.poc.presentation.settings.lang.NewLanguageFragment;
import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;
import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;
import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;
import dt.ote.poc.presentation.settings.manageprofiles.RentalLimitFragment;
import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;
import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;
import dt.ote.poc.presentation.settings.mytvsettings.RentalHistoryFragment;
import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;
import dt.ote.poc.presentation.settings.personaldata.PhonePersonalDataFragment;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;
import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;
import dt.ote.poc.presentation.settings.storage.DownloadLocationFragment;
import dt.ote.poc.presentation.settings.storage.DownloadStorageFragment;
import dt.ote.poc.presentation.settings.trackers.ManageTrackersFragment;
import dt.ote.poc.presentation.settings.trackers.TrackerDetailsFragment;
import dt.ote.poc.presentation.settings.trackers.TrackersListFragment;
import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;
import dt.ote.poc.presentation.utils.PinFragment;
import dt.ote.poc.presentation.view.channels.ChannelsFragment;
import dt.ote.poc.presentation.view.downloads.DownloadedEpisodesFragment;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;
import dt.ote.poc.presentation.view.landing.home.HomeFragment;
import dt.ote.poc.presentation.view.landing.kids.KidsFragment;
import dt.ote.poc.presentation.view.landing.live.LiveDetailsFragmentNew;
import dt.ote.poc.presentation.view.landing.movie.MoviesFragment;
import dt.ote.poc.presentation.view.landing.moviesClub.MoviesClubFragment;
import dt.ote.poc.presentation.view.landing.ribbon.view.WaterfallFragment;
import dt.ote.poc.presentation.view.landing.search.SearchFragment;
import dt.ote.poc.presentation.view.landing.series.SeriesFragment;
import dt.ote.poc.presentation.view.landing.sports.SportsFragment;
import dt.ote.poc.presentation.view.landing.watchlist.WatchListFragment;
import dt.ote.poc.presentation.view.landing.watchlist.continuewatching.ContinueWatchingFragment;
import dt.ote.poc.presentation.view.landing.watchlist.mywatchlist.MyWatchlistFragment;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;
import dt.ote.poc.presentation.view.login.nosubscriber.NoSubscriberFragment;
import dt.ote.poc.presentation.view.login.selectsubscriber.SelectSubscriberFragment;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;
import dt.ote.poc.presentation.view.login.splash.SplashFragment;
import dt.ote.poc.presentation.view.login.unsupporteddevice.UnsupportedDeviceFragment;
import dt.ote.poc.presentation.view.register.registration.RegistrationFragment;
import dt.ote.poc.presentation.view.tvguide.fragments.TvGuideParentFragment;
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;

import java.util.Map;
import java.util.Objects;

/**
 * Builds the dependency wiring for one of three activities. The constructor overload that is
 * called picks switchId, and every later switch in this class branches on that value. Each
 * instance holds one provider per fragment and builds a fresh class-keyed injector map whenever an
 * activity is injected.
 */
public final class ActivityInjectorImpl implements app.provider.Injector {

	/**
	 * Source of the activity-level providers and of every app-wide dependency read during
	 * injection. Each constructor path assigns it exactly once before any map is built. The path
	 * at the advanced-settings overload does so through the two-argument constructor.
	 */
	public final AppComponent parentComponent;

	/**
	 * There are 73 provider fields in all, counting the six after the blank line, and each becomes
	 * exactly one entry in createInjectorMap. The fragment class each one serves is decided by the
	 * key it is paired with there, not by the field name. Adding a fragment means adding a field,
	 * an assignment in every branch of initialize() and of the two-argument constructor, and an
	 * entry in every map builder.
	 */
	public providers.Provider<?> channelsFragmentInjector;
	public providers.Provider<?> checkYourNetworkFragmentInjector;
	public providers.Provider<?> continueWatchingFragmentInjector;
	public providers.Provider<?> dorvovikIdConfirmationFragmentInjector;
	public providers.Provider<?> createPinFragmentInjector;
	public providers.Provider<?> createProfileNameTypeFragmentInjector;
	public providers.Provider<?> downloadLocationFragmentInjector;
	public providers.Provider<?> downloadStorageFragmentInjector;
	public providers.Provider<?> experienceSettingsFragmentInjector;
	public providers.Provider<?> firstTierFragmentInjector;
	public providers.Provider<?> firstTimeLoginFragmentInjector;
	public providers.Provider<?> globalSettingsFragmentInjector;
	public providers.Provider<?> helpFragmentInjector;
	public providers.Provider<?> homeFragmentInjector;
	public providers.Provider<?> liveDetailsFragmentInjector;
	public providers.Provider<?> manageProfilesFragmentInjector;
	public providers.Provider<?> myDownloadsFragmentInjector;
	public providers.Provider<?> myWatchlistFragmentInjector;
	public providers.Provider<?> myTvSettingsFragmentInjector;
	public providers.Provider<?> moviesFragmentInjector;
	public providers.Provider<?> newLanguageFragmentInjector;
	public providers.Provider<?> noSubscriberFragmentInjector;
	public providers.Provider<?> playerFragmentInjector;
	public providers.Provider<?> pinFragmentInjector;
	public providers.Provider<?> profileFragmentInjector;
	public providers.Provider<?> profileListFragmentInjector;
	public providers.Provider<?> quaternaryFragmentInjector;
	public providers.Provider<?> quinaryFragmentInjector;
	public providers.Provider<?> registrationFragmentInjector;
	public providers.Provider<?> replaceDeviceFragmentInjector;
	public providers.Provider<?> resetProfilePinFragmentInjector;
	public providers.Provider<?> secondTierFragmentInjector;
	public providers.Provider<?> secondaryFragmentInjector;
	public providers.Provider<?> selectChannelsFragmentInjector;
	public providers.Provider<?> selectSubscriberFragmentInjector;
	public providers.Provider<?> waterfallFragmentInjector;
	public providers.Provider<?> watchListFragmentInjector;
	public providers.Provider<?> seriesFragmentInjector;
	public providers.Provider<?> sportsFragmentInjector;
	public providers.Provider<?> moviesClubFragmentInjector;
	public providers.Provider<?> settingsFragmentInjector;
	public providers.Provider<?> manageSingleProfileFragmentInjector;
	public providers.Provider<?> rentalLimitFragmentInjector;
	public providers.Provider<?> rentalFragmentInjector;
	public providers.Provider<?> rentalHistoryFragmentInjector;
	public providers.Provider<?> parentalRatingFragmentInjector;
	public providers.Provider<?> searchFragmentInjector;
	public providers.Provider<?> splashFragmentInjector;
	public providers.Provider<?> systemFragmentInjector;
	public providers.Provider<?> termsFragmentInjector;
	public providers.Provider<?> tertiaryFragmentInjector;
	public providers.Provider<?> tvGuideParentFragmentInjector;
	public providers.Provider<?> guideFragmentInjector;
	public providers.Provider<?> scheduleFragmentInjector;
	public providers.Provider<?> detailsFragmentInjector;
	public providers.Provider<?> tvChannelFragmentInjector;
	public providers.Provider<?> vodDetailsFragmentInjector;
	public providers.Provider<?> vodPlayerFragmentInjector;
	public providers.Provider<?> switchFragmentInjector;
	public providers.Provider<?> unsupportedDeviceFragmentInjector;
	public providers.Provider<?> myInterestsFragmentInjector;
	public providers.Provider<?> kidsFragmentInjector;
	public providers.Provider<?> changeOrderFragmentInjector;
	public providers.Provider<?> documentariesFragmentInjector;
	public providers.Provider<?> chooseAvatarFragmentInjector;
	public providers.Provider<?> helpTopicFragmentInjector;
	public providers.Provider<?> downloadedEpisodesFragmentInjector;

	/**
	 * These six belong to the same set as the fields above. They are assigned and mapped like the
	 * others, and their map entries are the last six fragment keys.
	 */
	public providers.Provider<?> phonePersonalDataFragmentInjector;
	public providers.Provider<?> manageTrackersFragmentInjector;
	public providers.Provider<?> trackersListFragmentInjector;
	public providers.Provider<?> trackerDetailsFragmentInjector;
	public providers.Provider<?> advancedSettingsPreferenceFragmentInjector;
	public providers.Provider<?> troubleshootingFragmentInjector;

	// Which activity this injector serves: 0 advanced settings, 1 main, 2 splash.
	public int switchId;

	/**
	 * Splash overload. It stores 2, which is neither 0 nor 1, so every switch in this class takes
	 * its default branch for a splash injector.
	 */
	public ActivityInjectorImpl(
			AppComponent parentComponent,
			SplashActivity splashActivity,
			ComponentProvider componentProvider) {
		// switchId must be set before initialize() runs, because initialize() switches on it. An
		// int field starts at 0, so calling initialize() first would silently take case 0 and
		// install the advanced-settings provider set.
		this.switchId = 2;
		// parentComponent is set before initialize() so that the instance passed to each new
		// provider already carries it.
		this.parentComponent = parentComponent;
		initialize();
	}


	/**
	 * Main-activity overload. It stores 1, so every switch in this class takes its case 1 branch.
	 */
	public ActivityInjectorImpl(
			AppComponent parentComponent,
			MainActivity mainActivity,
			ComponentProvider componentProvider) {
		// 1 selects the case 1 provider classes in initialize() and the case 1 map paths in inject
		// and injectMainActivity.
		this.switchId = 1;
		this.parentComponent = parentComponent;
		initialize();
	}

	/**
	 * Advanced-settings overload. Only the activity type distinguishes it from the other two
	 * overloads, and it hands off to the two-argument constructor.
	 */
	public ActivityInjectorImpl(
			AppComponent parentComponent,
			AdvancedSettingsActivity advancedSettingsActivity,
			ComponentProvider componentProvider) {
		// Java requires this(...) to be the first statement. The final parentComponent is
		// therefore assigned inside the delegated constructor, not here.
		this(parentComponent, advancedSettingsActivity);
	}

	/**
	 * This constructor does not call initialize(). It fills all 73 provider fields with its own
	 * switch, and each branch matches the same branch of initialize() entry for entry. Any change
	 * to a provider class or number in initialize() has to be repeated here, or advanced-settings
	 * injection will wire different providers than the other paths.
	 */
	public ActivityInjectorImpl(AppComponent component, AdvancedSettingsActivity activity) {
		// 0 selects the case 0 provider classes below and the case 0 paths in inject.
		this.switchId = 0;
		this.parentComponent = component;

		// The three branches mirror the three branches of initialize() in order: case 0, case 1,
		// default.
		switch (switchId) {
			case 0:
				// Every provider receives this instance and a small number. For a given field the
				// number is the same in all three branches and only the class changes. For
				// example, homeFragmentInjector gets 4 with CoreSwitchingProvider here,
				// ViewSwitchingProvider in case 1 and ScopedSwitchingProvider in the default
				// branch.
				this.registrationFragmentInjector = new ServiceProviderA(this, 1);
				this.secondaryFragmentInjector = new ServiceProviderA2(this, 2);
				this.splashFragmentInjector = new ComponentProvider(this, 3);
				this.homeFragmentInjector = new CoreSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector = new ServiceProviderG(this, 6);
				// Three fields take 7 in a row, each with a different class. The number alone does
				// not tell entries apart; only the class together with the number does.
				this.liveDetailsFragmentInjector = new ServiceProviderD(this, 7);
				this.moviesFragmentInjector = new CoreSwitchingProvider(this, 7);
				this.seriesFragmentInjector = new FeatureSwitchingProvider(this, 7);
				// ServiceProviderG is the only class that gets 8. Its nine uses take 0 through 8,
				// and each of the other eight classes in this branch takes 0 through 7 once. That
				// gives 9 + 8 × 8 = 73 assignments, one per field, with no class and number pair
				// repeated.
				this.tertiaryFragmentInjector = new ServiceProviderG(this, 8);
				this.quaternaryFragmentInjector = new ServiceProviderG(this, 0);
				this.quinaryFragmentInjector = new ServiceProviderA(this, 0);
				this.globalSettingsFragmentInjector = new ServiceProviderD(this, 0);
				this.pinFragmentInjector = new ServiceProviderA2(this, 0);
				this.myTvSettingsFragmentInjector = new ServiceProviderF(this, 0);
				this.manageProfilesFragmentInjector = new ComponentProvider(this, 0);
				this.switchFragmentInjector = new ServiceProvider2(this, 0);
				this.downloadStorageFragmentInjector = new CoreSwitchingProvider(this, 0);
				this.termsFragmentInjector = new FeatureSwitchingProvider(this, 0);
				this.systemFragmentInjector = new ServiceProviderG(this, 1);
				this.replaceDeviceFragmentInjector = new ServiceProviderD(this, 1);
				this.watchListFragmentInjector = new ServiceProviderA2(this, 1);
				this.experienceSettingsFragmentInjector = new ServiceProviderF(this, 1);
				this.myWatchlistFragmentInjector = new ComponentProvider(this, 1);
				this.vodDetailsFragmentInjector = new ServiceProvider2(this, 1);
				this.vodPlayerFragmentInjector = new CoreSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector = new FeatureSwitchingProvider(this, 1);
				this.downloadLocationFragmentInjector = new ServiceProviderG(this, 2);
				this.parentalRatingFragmentInjector = new ServiceProviderA(this, 2);
				this.firstTierFragmentInjector = new ServiceProviderD(this, 2);
				this.secondTierFragmentInjector = new ServiceProviderF(this, 2);
				this.tvGuideParentFragmentInjector = new ComponentProvider(this, 2);
				this.guideFragmentInjector = new ServiceProvider2(this, 2);
				this.scheduleFragmentInjector = new CoreSwitchingProvider(this, 2);
				this.detailsFragmentInjector = new FeatureSwitchingProvider(this, 2);
				this.tvChannelFragmentInjector = new ServiceProviderG(this, 3);
				this.resetProfilePinFragmentInjector = new ServiceProviderA(this, 3);
				this.profileFragmentInjector = new ServiceProviderD(this, 3);
				this.profileListFragmentInjector = new ServiceProviderA2(this, 3);
				this.createProfileNameTypeFragmentInjector = new ServiceProviderF(this, 3);
				this.selectChannelsFragmentInjector = new ServiceProvider2(this, 3);
				this.searchFragmentInjector = new CoreSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector = new FeatureSwitchingProvider(this, 3);
				this.myInterestsFragmentInjector = new ServiceProviderG(this, 4);
				this.createPinFragmentInjector = new ServiceProviderA(this, 4);
				this.playerFragmentInjector = new ServiceProviderD(this, 4);
				this.helpFragmentInjector = new ServiceProviderA2(this, 4);
				this.selectSubscriberFragmentInjector = new ServiceProviderF(this, 4);
				this.kidsFragmentInjector = new ComponentProvider(this, 4);
				this.changeOrderFragmentInjector = new ServiceProvider2(this, 4);
				this.waterfallFragmentInjector = new FeatureSwitchingProvider(this, 4);
				this.documentariesFragmentInjector = new ServiceProviderG(this, 5);
				this.sportsFragmentInjector = new ServiceProviderA(this, 5);
				this.moviesClubFragmentInjector = new ServiceProviderD(this, 5);
				this.chooseAvatarFragmentInjector = new ServiceProviderA2(this, 5);
				this.helpTopicFragmentInjector = new ServiceProviderF(this, 5);
				this.settingsFragmentInjector = new ComponentProvider(this, 5);
				this.manageSingleProfileFragmentInjector = new ServiceProvider2(this, 5);
				this.rentalLimitFragmentInjector = new CoreSwitchingProvider(this, 5);
				this.rentalFragmentInjector = new FeatureSwitchingProvider(this, 5);
				this.rentalHistoryFragmentInjector = new ServiceProviderA(this, 6);
				this.noSubscriberFragmentInjector = new ServiceProviderD(this, 6);
				this.dorvovikIdConfirmationFragmentInjector = new ServiceProviderA2(this, 6);
				this.unsupportedDeviceFragmentInjector = new ServiceProviderF(this, 6);
				this.myDownloadsFragmentInjector = new ComponentProvider(this, 6);
				this.downloadedEpisodesFragmentInjector = new ServiceProvider2(this, 6);
				this.checkYourNetworkFragmentInjector = new CoreSwitchingProvider(this, 6);
				this.channelsFragmentInjector = new FeatureSwitchingProvider(this, 6);
				this.phonePersonalDataFragmentInjector = new ServiceProviderG(this, 7);
				this.manageTrackersFragmentInjector = new ServiceProviderA(this, 7);
				this.trackersListFragmentInjector = new ServiceProviderA2(this, 7);
				this.trackerDetailsFragmentInjector = new ServiceProviderF(this, 7);
				this.advancedSettingsPreferenceFragmentInjector = new ComponentProvider(this, 7);
				this.troubleshootingFragmentInjector = new ServiceProvider2(this, 7);
				// Without this break, control would fall into case 1 and overwrite every field
				// with the case 1 classes.
				break;
			case 1:
				// Case 1 uses its own nine provider classes in the same slots as case 0.
				// ServiceProviderC stands where ServiceProviderA stands, ServiceProviderD2 where
				// ServiceProviderA2 stands, and so on. The numbers are unchanged.
				this.registrationFragmentInjector = new ServiceProviderC(this, 1);
				this.secondaryFragmentInjector = new ServiceProviderD2(this, 2);
				this.splashFragmentInjector = new ScreenProvider(this, 3);
				this.homeFragmentInjector = new ViewSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector = new ServiceProvider(this, 6);
				this.liveDetailsFragmentInjector = new ServiceProviderB2(this, 7);
				this.moviesFragmentInjector = new ViewSwitchingProvider(this, 7);
				this.seriesFragmentInjector = new SwitchingProvider(this, 7);
				this.tertiaryFragmentInjector = new ServiceProvider(this, 8);
				this.quaternaryFragmentInjector = new ServiceProvider(this, 0);
				this.quinaryFragmentInjector = new ServiceProviderC(this, 0);
				this.globalSettingsFragmentInjector = new ServiceProviderB2(this, 0);
				this.pinFragmentInjector = new ServiceProviderD2(this, 0);
				this.myTvSettingsFragmentInjector = new SubcomponentProvider(this, 0);
				this.manageProfilesFragmentInjector = new ScreenProvider(this, 0);
				this.switchFragmentInjector = new AppSwitchingProvider(this, 0);
				this.downloadStorageFragmentInjector = new ViewSwitchingProvider(this, 0);
				this.termsFragmentInjector = new SwitchingProvider(this, 0);
				this.systemFragmentInjector = new ServiceProvider(this, 1);
				this.replaceDeviceFragmentInjector = new ServiceProviderB2(this, 1);
				this.watchListFragmentInjector = new ServiceProviderD2(this, 1);
				this.experienceSettingsFragmentInjector = new SubcomponentProvider(this, 1);
				this.myWatchlistFragmentInjector = new ScreenProvider(this, 1);
				this.vodDetailsFragmentInjector = new AppSwitchingProvider(this, 1);
				this.vodPlayerFragmentInjector = new ViewSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector = new SwitchingProvider(this, 1);
				this.downloadLocationFragmentInjector = new ServiceProvider(this, 2);
				this.parentalRatingFragmentInjector = new ServiceProviderC(this, 2);
				this.firstTierFragmentInjector = new ServiceProviderB2(this, 2);
				this.secondTierFragmentInjector = new SubcomponentProvider(this, 2);
				this.tvGuideParentFragmentInjector = new ScreenProvider(this, 2);
				this.guideFragmentInjector = new AppSwitchingProvider(this, 2);
				this.scheduleFragmentInjector = new ViewSwitchingProvider(this, 2);
				this.detailsFragmentInjector = new SwitchingProvider(this, 2);
				this.tvChannelFragmentInjector = new ServiceProvider(this, 3);
				this.resetProfilePinFragmentInjector = new ServiceProviderC(this, 3);
				this.profileFragmentInjector = new ServiceProviderB2(this, 3);
				this.profileListFragmentInjector = new ServiceProviderD2(this, 3);
				this.createProfileNameTypeFragmentInjector = new SubcomponentProvider(this, 3);
				this.selectChannelsFragmentInjector = new AppSwitchingProvider(this, 3);
				this.searchFragmentInjector = new ViewSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector = new SwitchingProvider(this, 3);
				this.myInterestsFragmentInjector = new ServiceProvider(this, 4);
				this.createPinFragmentInjector = new ServiceProviderC(this, 4);
				this.playerFragmentInjector = new ServiceProviderB2(this, 4);
				this.helpFragmentInjector = new ServiceProviderD2(this, 4);
				this.selectSubscriberFragmentInjector = new SubcomponentProvider(this, 4);
				this.kidsFragmentInjector = new ScreenProvider(this, 4);
				this.changeOrderFragmentInjector = new AppSwitchingProvider(this, 4);
				this.waterfallFragmentInjector = new SwitchingProvider(this, 4);
				this.documentariesFragmentInjector = new ServiceProvider(this, 5);
				this.sportsFragmentInjector = new ServiceProviderC(this, 5);
				this.moviesClubFragmentInjector = new ServiceProviderB2(this, 5);
				this.chooseAvatarFragmentInjector = new ServiceProviderD2(this, 5);
				this.helpTopicFragmentInjector = new SubcomponentProvider(this, 5);
				this.settingsFragmentInjector = new ScreenProvider(this, 5);
				this.manageSingleProfileFragmentInjector = new AppSwitchingProvider(this, 5);
				this.rentalLimitFragmentInjector = new ViewSwitchingProvider(this, 5);
				this.rentalFragmentInjector = new SwitchingProvider(this, 5);
				this.rentalHistoryFragmentInjector = new ServiceProviderC(this, 6);
				this.noSubscriberFragmentInjector = new ServiceProviderB2(this, 6);
				this.dorvovikIdConfirmationFragmentInjector = new ServiceProviderD2(this, 6);
				this.unsupportedDeviceFragmentInjector = new SubcomponentProvider(this, 6);
				this.myDownloadsFragmentInjector = new ScreenProvider(this, 6);
				this.downloadedEpisodesFragmentInjector = new AppSwitchingProvider(this, 6);
				this.checkYourNetworkFragmentInjector = new ViewSwitchingProvider(this, 6);
				this.channelsFragmentInjector = new SwitchingProvider(this, 6);
				this.phonePersonalDataFragmentInjector = new ServiceProvider(this, 7);
				this.manageTrackersFragmentInjector = new ServiceProviderC(this, 7);
				this.trackersListFragmentInjector = new ServiceProviderD2(this, 7);
				this.trackerDetailsFragmentInjector = new SubcomponentProvider(this, 7);
				this.advancedSettingsPreferenceFragmentInjector = new ScreenProvider(this, 7);
				this.troubleshootingFragmentInjector = new AppSwitchingProvider(this, 7);
				// Without this break, control would fall into the default branch and leave the
				// fields holding the default classes.
				break;
			default:
				// Default branch, taken for switchId 2 and any other value. It uses a third set of
				// nine classes in the same slots, again with unchanged numbers.
				this.registrationFragmentInjector = new ServiceProviderB(this, 1);
				this.secondaryFragmentInjector = new ServiceProviderC2(this, 2);
				this.splashFragmentInjector = new SecondaryProvider(this, 3);
				this.homeFragmentInjector = new ScopedSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector = new ServiceProviderG2(this, 6);
				this.liveDetailsFragmentInjector = new ServiceProviderE(this, 7);
				this.moviesFragmentInjector = new ScopedSwitchingProvider(this, 7);
				this.seriesFragmentInjector = new ScopedFeatureSwitchingProvider(this, 7);
				this.tertiaryFragmentInjector = new ServiceProviderG2(this, 8);
				this.quaternaryFragmentInjector = new ServiceProviderG2(this, 0);
				this.quinaryFragmentInjector = new ServiceProviderB(this, 0);
				this.globalSettingsFragmentInjector = new ServiceProviderE(this, 0);
				this.pinFragmentInjector = new ServiceProviderC2(this, 0);
				this.myTvSettingsFragmentInjector = new ServiceProviderE2(this, 0);
				this.manageProfilesFragmentInjector = new SecondaryProvider(this, 0);
				this.switchFragmentInjector = new RepositoryProvider(this, 0);
				this.downloadStorageFragmentInjector = new ScopedSwitchingProvider(this, 0);
				this.termsFragmentInjector = new ScopedFeatureSwitchingProvider(this, 0);
				this.systemFragmentInjector = new ServiceProviderG2(this, 1);
				this.replaceDeviceFragmentInjector = new ServiceProviderE(this, 1);
				this.watchListFragmentInjector = new ServiceProviderC2(this, 1);
				this.experienceSettingsFragmentInjector = new ServiceProviderE2(this, 1);
				this.myWatchlistFragmentInjector = new SecondaryProvider(this, 1);
				this.vodDetailsFragmentInjector = new RepositoryProvider(this, 1);
				this.vodPlayerFragmentInjector = new ScopedSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector = new ScopedFeatureSwitchingProvider(this, 1);
				this.downloadLocationFragmentInjector = new ServiceProviderG2(this, 2);
				this.parentalRatingFragmentInjector = new ServiceProviderB(this, 2);
				this.firstTierFragmentInjector = new ServiceProviderE(this, 2);
				this.secondTierFragmentInjector = new ServiceProviderE2(this, 2);
				this.tvGuideParentFragmentInjector = new SecondaryProvider(this, 2);
				this.guideFragmentInjector = new RepositoryProvider(this, 2);
				this.scheduleFragmentInjector = new ScopedSwitchingProvider(this, 2);
				this.detailsFragmentInjector = new ScopedFeatureSwitchingProvider(this, 2);
				this.tvChannelFragmentInjector = new ServiceProviderG2(this, 3);
				this.resetProfilePinFragmentInjector = new ServiceProviderB(this, 3);
				this.profileFragmentInjector = new ServiceProviderE(this, 3);
				this.profileListFragmentInjector = new ServiceProviderC2(this, 3);
				this.createProfileNameTypeFragmentInjector = new ServiceProviderE2(this, 3);
				this.selectChannelsFragmentInjector = new RepositoryProvider(this, 3);
				this.searchFragmentInjector = new ScopedSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector = new ScopedFeatureSwitchingProvider(this, 3);
				this.myInterestsFragmentInjector = new ServiceProviderG2(this, 4);
				this.createPinFragmentInjector = new ServiceProviderB(this, 4);
				this.playerFragmentInjector = new ServiceProviderE(this, 4);
				this.helpFragmentInjector = new ServiceProviderC2(this, 4);
				this.selectSubscriberFragmentInjector = new ServiceProviderE2(this, 4);
				this.kidsFragmentInjector = new SecondaryProvider(this, 4);
				this.changeOrderFragmentInjector = new RepositoryProvider(this, 4);
				this.waterfallFragmentInjector = new ScopedFeatureSwitchingProvider(this, 4);
				this.documentariesFragmentInjector = new ServiceProviderG2(this, 5);
				this.sportsFragmentInjector = new ServiceProviderB(this, 5);
				this.moviesClubFragmentInjector = new ServiceProviderE(this, 5);
				this.chooseAvatarFragmentInjector = new ServiceProviderC2(this, 5);
				this.helpTopicFragmentInjector = new ServiceProviderE2(this, 5);
				this.settingsFragmentInjector = new SecondaryProvider(this, 5);
				this.manageSingleProfileFragmentInjector = new RepositoryProvider(this, 5);
				this.rentalLimitFragmentInjector = new ScopedSwitchingProvider(this, 5);
				this.rentalFragmentInjector = new ScopedFeatureSwitchingProvider(this, 5);
				this.rentalHistoryFragmentInjector = new ServiceProviderB(this, 6);
				this.noSubscriberFragmentInjector = new ServiceProviderE(this, 6);
				this.dorvovikIdConfirmationFragmentInjector = new ServiceProviderC2(this, 6);
				this.unsupportedDeviceFragmentInjector = new ServiceProviderE2(this, 6);
				this.myDownloadsFragmentInjector = new SecondaryProvider(this, 6);
				this.downloadedEpisodesFragmentInjector = new RepositoryProvider(this, 6);
				this.checkYourNetworkFragmentInjector = new ScopedSwitchingProvider(this, 6);
				this.channelsFragmentInjector = new ScopedFeatureSwitchingProvider(this, 6);
				this.phonePersonalDataFragmentInjector = new ServiceProviderG2(this, 7);
				this.manageTrackersFragmentInjector = new ServiceProviderB(this, 7);
				this.trackersListFragmentInjector = new ServiceProviderC2(this, 7);
				this.trackerDetailsFragmentInjector = new ServiceProviderE2(this, 7);
				this.advancedSettingsPreferenceFragmentInjector = new SecondaryProvider(this, 7);
				this.troubleshootingFragmentInjector = new RepositoryProvider(this, 7);
				break;
		}
	}

	/**
	 * Entry point through app.provider.Injector. The argument must be the activity type that
	 * matches this instance's switchId, because each branch casts it unconditionally.
	 */
	@Override
	public void inject(Object activity) {
		// The branch is fixed by the constructor, not by the runtime type of the argument. A
		// splash-built injector given a MainActivity reaches the default branch and throws
		// ClassCastException on the cast.
		switch (switchId) {
			case 0:
				// Only an AdvancedSettingsActivity passes this cast. Anything else throws
				// ClassCastException before any field is touched.
				AdvancedSettingsActivity advancedSettingsActivity = (AdvancedSettingsActivity) activity;
				DispatchingAndroidInjector<Object> advancedInjector;

				// Every branch of this inner switch produces the same result: a map built by
				// createInjectorMap() wrapped in a new DispatchingAndroidInjector. A new map and a
				// new dispatcher are made on each call to inject.
				switch (switchId) {
					case 0:
						// Starts as null but is assigned in every branch below, so the constructor
						// call never receives null from here.
						Map injectorMap = null;
						switch (switchId) {
							case 0:
								injectorMap = createInjectorMap();
								break;
							case 1:
								injectorMap = createInjectorMap();
								break;
							default:
								injectorMap = createInjectorMap();
								break;
						}
						Map map = injectorMap;
						// Dagger's dispatcher takes a class-keyed map and a string-keyed map. The
						// first argument carries all 76 bindings, and this value is passed as the
						// second.
						com.google.common.collect.x_2 stringKeyMap = com.google.common.collect.l0_2.x;
						advancedInjector = new dagger.android.DispatchingAndroidInjector<>(map, stringKeyMap);
						break;
					case 1:
						Map factoryMap = createInjectorMap();
						com.google.common.collect.x_2 defaultStringKeyMap = com.google.common.collect.l0_2.x;
						advancedInjector = new dagger.android.DispatchingAndroidInjector<>(factoryMap, defaultStringKeyMap);
						break;
					default:
						Map fallbackMap = createInjectorMap();
						com.google.common.collect.x_2 fallbackStringKeyMap = com.google.common.collect.l0_2.x;
						advancedInjector = new dagger.android.DispatchingAndroidInjector<>(fallbackMap, fallbackStringKeyMap);
						break;
				}

				// Only androidInjector is set for this activity. Unlike the main and splash paths,
				// no other field is filled here.
				advancedSettingsActivity.androidInjector = advancedInjector;
				break;

			case 1:
				MainActivity mainActivity = (MainActivity) activity;
				// The main activity gets its full set of fields through injectMainActivity. The
				// return value is not needed because the same instance is modified in place.
				injectMainActivity(mainActivity);
				break;

			default:
				SplashActivity splashActivity = (SplashActivity) activity;
				// Reached for switchId 2, which the splash constructor sets, and for any other
				// value besides 0 and 1. It casts to SplashActivity.
				injectSplashActivity(splashActivity);
				break;
		}
	}

	/**
	 * Creates all 73 provider objects for the branch selected by switchId. It has to run after
	 * switchId and parentComponent are set, and before any map is built, because createInjectorMap
	 * reads the fields at call time. Calling it again replaces every provider with a new object,
	 * and maps built after that point pick up the new ones.
	 */
	public final void initialize() {
		// The three branches are kept in step with the switch in the two-argument constructor.
		// Same classes, same numbers, same order.
		switch (this.switchId) {
			case 0:
				// Each assignment pairs a field with a class and a number. The number for a field
				// matches across all three branches; see the constructor for the full pattern.
				this.registrationFragmentInjector =
						new ServiceProviderA(this, 1);
				this.secondaryFragmentInjector =
						new ServiceProviderA2(this, 2);
				this.splashFragmentInjector =
						new ComponentProvider(this, 3);
				this.homeFragmentInjector =
						new CoreSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector =
						new ServiceProviderG(this, 6);
				this.liveDetailsFragmentInjector =
						new ServiceProviderD(this, 7);
				this.moviesFragmentInjector =
						new CoreSwitchingProvider(this, 7);
				this.seriesFragmentInjector =
						new FeatureSwitchingProvider(this, 7);
				this.tertiaryFragmentInjector =
						new ServiceProviderG(this, 8);
				this.quaternaryFragmentInjector =
						new ServiceProviderG(this, 0);
				this.quinaryFragmentInjector =
						new ServiceProviderA(this, 0);
				this.globalSettingsFragmentInjector =
						new ServiceProviderD(this, 0);
				this.pinFragmentInjector =
						new ServiceProviderA2(this, 0);
				this.myTvSettingsFragmentInjector =
						new ServiceProviderF(this, 0);
				this.manageProfilesFragmentInjector =
						new ComponentProvider(this, 0);
				this.switchFragmentInjector =
						new ServiceProvider2(this, 0);
				this.downloadStorageFragmentInjector =
						new CoreSwitchingProvider(this, 0);
				this.termsFragmentInjector =
						new FeatureSwitchingProvider(this, 0);
				this.systemFragmentInjector =
						new ServiceProviderG(this, 1);
				this.replaceDeviceFragmentInjector =
						new ServiceProviderD(this, 1);
				this.watchListFragmentInjector =
						new ServiceProviderA2(this, 1);
				this.experienceSettingsFragmentInjector =
						new ServiceProviderF(this, 1);
				this.myWatchlistFragmentInjector =
						new ComponentProvider(this, 1);
				this.vodDetailsFragmentInjector =
						new ServiceProvider2(this, 1);
				this.vodPlayerFragmentInjector =
						new CoreSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector =
						new FeatureSwitchingProvider(this, 1);
				this.downloadLocationFragmentInjector =
						new ServiceProviderG(this, 2);
				this.parentalRatingFragmentInjector =
						new ServiceProviderA(this, 2);
				this.firstTierFragmentInjector =
						new ServiceProviderD(this, 2);
				this.secondTierFragmentInjector =
						new ServiceProviderF(this, 2);
				this.tvGuideParentFragmentInjector =
						new ComponentProvider(this, 2);
				this.guideFragmentInjector =
						new ServiceProvider2(this, 2);
				this.scheduleFragmentInjector =
						new CoreSwitchingProvider(this, 2);
				this.detailsFragmentInjector =
						new FeatureSwitchingProvider(this, 2);
				this.tvChannelFragmentInjector =
						new ServiceProviderG(this, 3);
				this.resetProfilePinFragmentInjector =
						new ServiceProviderA(this, 3);
				this.profileFragmentInjector =
						new ServiceProviderD(this, 3);
				this.profileListFragmentInjector =
						new ServiceProviderA2(this, 3);
				this.createProfileNameTypeFragmentInjector =
						new ServiceProviderF(this, 3);
				this.selectChannelsFragmentInjector =
						new ServiceProvider2(this, 3);
				this.searchFragmentInjector =
						new CoreSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector =
						new FeatureSwitchingProvider(this, 3);
				this.myInterestsFragmentInjector =
						new ServiceProviderG(this, 4);
				this.createPinFragmentInjector =
						new ServiceProviderA(this, 4);
				this.playerFragmentInjector =
						new ServiceProviderD(this, 4);
				this.helpFragmentInjector =
						new ServiceProviderA2(this, 4);
				this.selectSubscriberFragmentInjector =
						new ServiceProviderF(this, 4);
				this.kidsFragmentInjector =
						new ComponentProvider(this, 4);
				this.changeOrderFragmentInjector =
						new ServiceProvider2(this, 4);
				this.waterfallFragmentInjector =
						new FeatureSwitchingProvider(this, 4);
				this.documentariesFragmentInjector =
						new ServiceProviderG(this, 5);
				this.sportsFragmentInjector =
						new ServiceProviderA(this, 5);
				this.moviesClubFragmentInjector =
						new ServiceProviderD(this, 5);
				this.chooseAvatarFragmentInjector =
						new ServiceProviderA2(this, 5);
				this.helpTopicFragmentInjector =
						new ServiceProviderF(this, 5);
				this.settingsFragmentInjector =
						new ComponentProvider(this, 5);
				this.manageSingleProfileFragmentInjector =
						new ServiceProvider2(this, 5);
				this.rentalLimitFragmentInjector =
						new CoreSwitchingProvider(this, 5);
				this.rentalFragmentInjector =
						new FeatureSwitchingProvider(this, 5);
				this.rentalHistoryFragmentInjector =
						new ServiceProviderA(this, 6);
				this.noSubscriberFragmentInjector =
						new ServiceProviderD(this, 6);
				this.dorvovikIdConfirmationFragmentInjector =
						new ServiceProviderA2(this, 6);
				this.unsupportedDeviceFragmentInjector =
						new ServiceProviderF(this, 6);
				this.myDownloadsFragmentInjector =
						new ComponentProvider(this, 6);
				this.downloadedEpisodesFragmentInjector =
						new ServiceProvider2(this, 6);
				this.checkYourNetworkFragmentInjector =
						new CoreSwitchingProvider(this, 6);
				this.channelsFragmentInjector =
						new FeatureSwitchingProvider(this, 6);
				this.phonePersonalDataFragmentInjector =
						new ServiceProviderG(this, 7);
				this.manageTrackersFragmentInjector =
						new ServiceProviderA(this, 7);
				this.trackersListFragmentInjector =
						new ServiceProviderA2(this, 7);
				this.trackerDetailsFragmentInjector =
						new ServiceProviderF(this, 7);
				this.advancedSettingsPreferenceFragmentInjector =
						new ComponentProvider(this, 7);
				this.troubleshootingFragmentInjector =
						new ServiceProvider2(this, 7);
				// Ends case 0. Falling through would overwrite all fields with case 1 classes.
				break;
			// The braces scope the local variables declared further down so their names do not
			// clash with identical names in the default branch.
			case 1: {
				this.registrationFragmentInjector =
						new ServiceProviderC(this, 1);
				this.secondaryFragmentInjector =
						new ServiceProviderD2(this, 2);
				this.splashFragmentInjector =
						new ScreenProvider(this, 3);
				this.homeFragmentInjector =
						new ViewSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector =
						new ServiceProvider(this, 6);
				this.liveDetailsFragmentInjector =
						new ServiceProviderB2(this, 7);
				this.moviesFragmentInjector =
						new ViewSwitchingProvider(this, 7);
				this.seriesFragmentInjector =
						new SwitchingProvider(this, 7);
				this.tertiaryFragmentInjector =
						new ServiceProvider(this, 8);
				this.quaternaryFragmentInjector =
						new ServiceProvider(this, 0);
				this.quinaryFragmentInjector =
						new ServiceProviderC(this, 0);
				this.globalSettingsFragmentInjector =
						new ServiceProviderB2(this, 0);
				this.pinFragmentInjector =
						new ServiceProviderD2(this, 0);
				this.myTvSettingsFragmentInjector =
						new SubcomponentProvider(this, 0);
				this.manageProfilesFragmentInjector =
						new ScreenProvider(this, 0);
				this.switchFragmentInjector =
						new AppSwitchingProvider(this, 0);
				this.downloadStorageFragmentInjector =
						new ViewSwitchingProvider(this, 0);
				this.termsFragmentInjector =
						new SwitchingProvider(this, 0);
				this.systemFragmentInjector =
						new ServiceProvider(this, 1);
				this.replaceDeviceFragmentInjector =
						new ServiceProviderB2(this, 1);
				this.watchListFragmentInjector =
						new ServiceProviderD2(this, 1);
				this.experienceSettingsFragmentInjector =
						new SubcomponentProvider(this, 1);
				this.myWatchlistFragmentInjector =
						new ScreenProvider(this, 1);
				this.vodDetailsFragmentInjector =
						new AppSwitchingProvider(this, 1);
				this.vodPlayerFragmentInjector =
						new ViewSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector =
						new SwitchingProvider(this, 1);
				this.downloadLocationFragmentInjector =
						new ServiceProvider(this, 2);
				this.parentalRatingFragmentInjector =
						new ServiceProviderC(this, 2);
				this.firstTierFragmentInjector =
						new ServiceProviderB2(this, 2);
				this.secondTierFragmentInjector =
						new SubcomponentProvider(this, 2);
				this.tvGuideParentFragmentInjector =
						new ScreenProvider(this, 2);
				this.guideFragmentInjector =
						new AppSwitchingProvider(this, 2);
				this.scheduleFragmentInjector =
						new ViewSwitchingProvider(this, 2);
				this.detailsFragmentInjector =
						new SwitchingProvider(this, 2);
				this.tvChannelFragmentInjector =
						new ServiceProvider(this, 3);
				this.resetProfilePinFragmentInjector =
						new ServiceProviderC(this, 3);
				this.profileFragmentInjector =
						new ServiceProviderB2(this, 3);
				this.profileListFragmentInjector =
						new ServiceProviderD2(this, 3);
				this.createProfileNameTypeFragmentInjector =
						new SubcomponentProvider(this, 3);
				this.selectChannelsFragmentInjector =
						new AppSwitchingProvider(this, 3);
				this.searchFragmentInjector =
						new ViewSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector =
						new SwitchingProvider(this, 3);
				this.myInterestsFragmentInjector =
						new ServiceProvider(this, 4);
				this.createPinFragmentInjector =
						new ServiceProviderC(this, 4);
				this.playerFragmentInjector =
						new ServiceProviderB2(this, 4);
				this.helpFragmentInjector =
						new ServiceProviderD2(this, 4);
				this.selectSubscriberFragmentInjector =
						new SubcomponentProvider(this, 4);
				this.kidsFragmentInjector =
						new ScreenProvider(this, 4);
				this.changeOrderFragmentInjector =
						new AppSwitchingProvider(this, 4);
				// Assigning through a local has the same effect as the direct assignments above.
				// The field ends up holding a SwitchingProvider built with 4.
				SwitchingProvider waterfallProvider = new SwitchingProvider(this, 4);
				this.waterfallFragmentInjector = waterfallProvider;
				this.documentariesFragmentInjector =
						new ServiceProvider(this, 5);
				this.sportsFragmentInjector =
						new ServiceProviderC(this, 5);

				this.moviesClubFragmentInjector =
						new ServiceProviderB2(this, 5);
				this.chooseAvatarFragmentInjector =
						new ServiceProviderD2(this, 5);
				this.helpTopicFragmentInjector =
						new SubcomponentProvider(this, 5);
				this.settingsFragmentInjector =
						new ScreenProvider(this, 5);
				this.manageSingleProfileFragmentInjector =
						new AppSwitchingProvider(this, 5);
				this.rentalLimitFragmentInjector =
						new ViewSwitchingProvider(this, 5);
				this.rentalFragmentInjector =
						new SwitchingProvider(this, 5);
				this.rentalHistoryFragmentInjector =
						new ServiceProviderC(this, 6);

				// From here to the end of the case, each provider is held in a local first and
				// then stored. The result is the same as direct assignment: one new object per
				// field.
				ServiceProviderB2 noSubscriberProvider6 = new ServiceProviderB2(this, 6);
				this.noSubscriberFragmentInjector = noSubscriberProvider6;

				ServiceProviderD2 dorvovikIdConfirmationProvider6 = new ServiceProviderD2(this, 6);
				this.dorvovikIdConfirmationFragmentInjector = dorvovikIdConfirmationProvider6;

				SubcomponentProvider unsupportedDeviceProvider6 = new SubcomponentProvider(this, 6);
				this.unsupportedDeviceFragmentInjector = unsupportedDeviceProvider6;

				ScreenProvider myDownloadsProvider6 = new ScreenProvider(this, 6);
				this.myDownloadsFragmentInjector = myDownloadsProvider6;

				AppSwitchingProvider downloadedEpisodesProvider6 = new AppSwitchingProvider(this, 6);
				this.downloadedEpisodesFragmentInjector = downloadedEpisodesProvider6;

				ViewSwitchingProvider checkYourNetworkProvider6 = new ViewSwitchingProvider(this, 6);
				this.checkYourNetworkFragmentInjector = checkYourNetworkProvider6;

				SwitchingProvider channelsProvider6 = new SwitchingProvider(this, 6);
				this.channelsFragmentInjector = channelsProvider6;

				ServiceProvider phonePersonalDataProvider7 = new ServiceProvider(this, 7);
				this.phonePersonalDataFragmentInjector = phonePersonalDataProvider7;

				ServiceProviderC manageTrackersProvider7 = new ServiceProviderC(this, 7);
				this.manageTrackersFragmentInjector = manageTrackersProvider7;

				ServiceProviderD2 trackersListProvider7 = new ServiceProviderD2(this, 7);
				this.trackersListFragmentInjector = trackersListProvider7;

				SubcomponentProvider trackerDetailsProvider7 = new SubcomponentProvider(this, 7);
				this.trackerDetailsFragmentInjector = trackerDetailsProvider7;

				ScreenProvider advancedSettingsProvider7 = new ScreenProvider(this, 7);
				this.advancedSettingsPreferenceFragmentInjector = advancedSettingsProvider7;

				AppSwitchingProvider troubleshootingProvider7 = new AppSwitchingProvider(this, 7);
				this.troubleshootingFragmentInjector = troubleshootingProvider7;
				break;
			}
			// Braces scope the locals. Names such as noSubscriberProvider6 and channelsProvider6
			// are reused from case 1 with different types.
			default: {
				this.registrationFragmentInjector =
						new ServiceProviderB(this, 1);
				this.secondaryFragmentInjector =
						new ServiceProviderC2(this, 2);
				this.splashFragmentInjector =
						new SecondaryProvider(this, 3);
				this.homeFragmentInjector =
						new ScopedSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector =
						new ServiceProviderG2(this, 6);
				// From this point on, the default branch stores every provider through a local.
				// The class and number pairs match the default branch of the two-argument
				// constructor.
				ServiceProviderE liveDetailsProvider = new ServiceProviderE(this, 7);
				this.liveDetailsFragmentInjector = liveDetailsProvider;

				ScopedSwitchingProvider moviesProvider = new ScopedSwitchingProvider(this, 7);
				this.moviesFragmentInjector = moviesProvider;

				ScopedFeatureSwitchingProvider seriesProvider = new ScopedFeatureSwitchingProvider(this, 7);
				this.seriesFragmentInjector = seriesProvider;

				// As in the other branches, the ServiceProvider-G-family class is the only one
				// given 8.
				ServiceProviderG2 tertiaryFragmentProvider = new ServiceProviderG2(this, 8);
				this.tertiaryFragmentInjector = tertiaryFragmentProvider;

				ServiceProviderG2 quaternaryFragmentProvider = new ServiceProviderG2(this, 0);
				this.quaternaryFragmentInjector = quaternaryFragmentProvider;

				ServiceProviderB quinaryFragmentProvider = new ServiceProviderB(this, 0);
				this.quinaryFragmentInjector = quinaryFragmentProvider;

				ServiceProviderE globalSettingsProvider = new ServiceProviderE(this, 0);
				this.globalSettingsFragmentInjector = globalSettingsProvider;

				ServiceProviderC2 pinFragmentProvider = new ServiceProviderC2(this, 0);
				this.pinFragmentInjector = pinFragmentProvider;

				ServiceProviderE2 myTvSettingsProvider = new ServiceProviderE2(this, 0);
				this.myTvSettingsFragmentInjector = myTvSettingsProvider;

				SecondaryProvider manageProfilesProvider = new SecondaryProvider(this, 0);
				this.manageProfilesFragmentInjector = manageProfilesProvider;

				RepositoryProvider switchFragmentProvider = new RepositoryProvider(this, 0);
				this.switchFragmentInjector = switchFragmentProvider;

				ScopedSwitchingProvider downloadStorageProvider = new ScopedSwitchingProvider(this, 0);
				this.downloadStorageFragmentInjector = downloadStorageProvider;

				ScopedFeatureSwitchingProvider termsFragmentProvider = new ScopedFeatureSwitchingProvider(this, 0);
				this.termsFragmentInjector = termsFragmentProvider;

				ServiceProviderG2 systemFragmentProvider = new ServiceProviderG2(this, 1);
				this.systemFragmentInjector = systemFragmentProvider;

				ServiceProviderE replaceDeviceProvider = new ServiceProviderE(this, 1);
				this.replaceDeviceFragmentInjector = replaceDeviceProvider;

				ServiceProviderC2 watchListProvider = new ServiceProviderC2(this, 1);
				this.watchListFragmentInjector = watchListProvider;

				ServiceProviderE2 experienceSettingsProvider = new ServiceProviderE2(this, 1);
				this.experienceSettingsFragmentInjector = experienceSettingsProvider;

				SecondaryProvider myWatchlistProvider = new SecondaryProvider(this, 1);
				this.myWatchlistFragmentInjector = myWatchlistProvider;

				RepositoryProvider vodDetailsProvider = new RepositoryProvider(this, 1);
				this.vodDetailsFragmentInjector = vodDetailsProvider;

				ScopedSwitchingProvider vodPlayerProvider = new ScopedSwitchingProvider(this, 1);
				this.vodPlayerFragmentInjector = vodPlayerProvider;

				ScopedFeatureSwitchingProvider continueWatchingProvider = new ScopedFeatureSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector = continueWatchingProvider;

				ServiceProviderG2 downloadLocationProvider = new ServiceProviderG2(this, 2);
				this.downloadLocationFragmentInjector = downloadLocationProvider;

				ServiceProviderB parentalRatingProvider = new ServiceProviderB(this, 2);
				this.parentalRatingFragmentInjector = parentalRatingProvider;

				ServiceProviderE firstTierProvider = new ServiceProviderE(this, 2);
				this.firstTierFragmentInjector = firstTierProvider;

				ServiceProviderE2 secondTierProvider = new ServiceProviderE2(this, 2);
				this.secondTierFragmentInjector = secondTierProvider;

				SecondaryProvider tvGuideParentProvider = new SecondaryProvider(this, 2);
				this.tvGuideParentFragmentInjector = tvGuideParentProvider;

				RepositoryProvider guideFragmentProvider = new RepositoryProvider(this, 2);
				this.guideFragmentInjector = guideFragmentProvider;

				ScopedSwitchingProvider scheduleFragmentProvider = new ScopedSwitchingProvider(this, 2);
				this.scheduleFragmentInjector = scheduleFragmentProvider;

				ScopedFeatureSwitchingProvider detailsFragmentProvider = new ScopedFeatureSwitchingProvider(this, 2);
				this.detailsFragmentInjector = detailsFragmentProvider;

				ServiceProviderG2 tvChannelFragmentProvider = new ServiceProviderG2(this, 3);
				this.tvChannelFragmentInjector = tvChannelFragmentProvider;

				ServiceProviderB resetProfilePinProvider = new ServiceProviderB(this, 3);
				this.resetProfilePinFragmentInjector = resetProfilePinProvider;

				ServiceProviderE profileFragmentProvider = new ServiceProviderE(this, 3);
				this.profileFragmentInjector = profileFragmentProvider;

				ServiceProviderC2 profileListFragmentProvider = new ServiceProviderC2(this, 3);
				this.profileListFragmentInjector = profileListFragmentProvider;

				ServiceProviderE2 createProfileNameTypeProvider = new ServiceProviderE2(this, 3);
				this.createProfileNameTypeFragmentInjector = createProfileNameTypeProvider;

				RepositoryProvider selectChannelsProvider = new RepositoryProvider(this, 3);
				this.selectChannelsFragmentInjector = selectChannelsProvider;

				ScopedSwitchingProvider searchFragmentProvider = new ScopedSwitchingProvider(this, 3);
				this.searchFragmentInjector = searchFragmentProvider;

				ScopedFeatureSwitchingProvider firstTimeLoginProvider = new ScopedFeatureSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector = firstTimeLoginProvider;

				ServiceProviderG2 myInterestsProvider = new ServiceProviderG2(this, 4);
				this.myInterestsFragmentInjector = myInterestsProvider;

				ServiceProviderB createPinProvider = new ServiceProviderB(this, 4);
				this.createPinFragmentInjector = createPinProvider;

				ServiceProviderE playerProvider = new ServiceProviderE(this, 4);
				this.playerFragmentInjector = playerProvider;

				ServiceProviderC2 helpFragmentProvider = new ServiceProviderC2(this, 4);
				this.helpFragmentInjector = helpFragmentProvider;

				ServiceProviderE2 selectSubscriberProvider = new ServiceProviderE2(this, 4);
				this.selectSubscriberFragmentInjector = selectSubscriberProvider;

				SecondaryProvider kidsFragmentProvider = new SecondaryProvider(this, 4);
				this.kidsFragmentInjector = kidsFragmentProvider;

				RepositoryProvider changeOrderFragmentProvider = new RepositoryProvider(this, 4);
				this.changeOrderFragmentInjector = changeOrderFragmentProvider;

				ScopedFeatureSwitchingProvider waterfallFragmentProvider = new ScopedFeatureSwitchingProvider(this, 4);
				this.waterfallFragmentInjector = waterfallFragmentProvider;

				ServiceProviderG2 documentariesProvider = new ServiceProviderG2(this, 5);
				this.documentariesFragmentInjector = documentariesProvider;

				ServiceProviderB sportsProvider = new ServiceProviderB(this, 5);
				this.sportsFragmentInjector = sportsProvider;

				ServiceProviderE moviesClubProvider = new ServiceProviderE(this, 5);
				this.moviesClubFragmentInjector = moviesClubProvider;

				ServiceProviderC2 chooseAvatarProvider = new ServiceProviderC2(this, 5);
				this.chooseAvatarFragmentInjector = chooseAvatarProvider;

				ServiceProviderE2 helpTopicProvider = new ServiceProviderE2(this, 5);
				this.helpTopicFragmentInjector = helpTopicProvider;

				SecondaryProvider settingsFragmentProvider = new SecondaryProvider(this, 5);
				this.settingsFragmentInjector = settingsFragmentProvider;

				RepositoryProvider manageSingleProfileProvider = new RepositoryProvider(this, 5);
				this.manageSingleProfileFragmentInjector = manageSingleProfileProvider;

				ScopedSwitchingProvider rentalLimitProvider = new ScopedSwitchingProvider(this, 5);
				this.rentalLimitFragmentInjector = rentalLimitProvider;

				ScopedFeatureSwitchingProvider rentalProvider = new ScopedFeatureSwitchingProvider(this, 5);
				this.rentalFragmentInjector = rentalProvider;

				ServiceProviderB rentalHistoryProvider6 = new ServiceProviderB(this, 6);
				this.rentalHistoryFragmentInjector = rentalHistoryProvider6;

				ServiceProviderE noSubscriberProvider6 = new ServiceProviderE(this, 6);
				this.noSubscriberFragmentInjector = noSubscriberProvider6;

				ServiceProviderC2 dorvovikIdConfirmationProvider6 = new ServiceProviderC2(this, 6);
				this.dorvovikIdConfirmationFragmentInjector = dorvovikIdConfirmationProvider6;

				ServiceProviderE2 unsupportedDeviceProvider6 = new ServiceProviderE2(this, 6);
				this.unsupportedDeviceFragmentInjector = unsupportedDeviceProvider6;

				SecondaryProvider myDownloadsProvider6 = new SecondaryProvider(this, 6);
				this.myDownloadsFragmentInjector = myDownloadsProvider6;

				RepositoryProvider downloadedEpisodesProvider6 = new RepositoryProvider(this, 6);
				this.downloadedEpisodesFragmentInjector = downloadedEpisodesProvider6;

				ScopedSwitchingProvider checkYourNetworkProvider6 = new ScopedSwitchingProvider(this, 6);
				this.checkYourNetworkFragmentInjector = checkYourNetworkProvider6;

				ScopedFeatureSwitchingProvider channelsProvider6 = new ScopedFeatureSwitchingProvider(this, 6);
				this.channelsFragmentInjector = channelsProvider6;

				ServiceProviderG2 phonePersonalDataProvider7 = new ServiceProviderG2(this, 7);
				this.phonePersonalDataFragmentInjector = phonePersonalDataProvider7;

				ServiceProviderB manageTrackersProvider7 = new ServiceProviderB(this, 7);
				this.manageTrackersFragmentInjector = manageTrackersProvider7;

				ServiceProviderC2 trackersListProvider7 = new ServiceProviderC2(this, 7);
				this.trackersListFragmentInjector = trackersListProvider7;

				ServiceProviderE2 trackerDetailsProvider7 = new ServiceProviderE2(this, 7);
				this.trackerDetailsFragmentInjector = trackerDetailsProvider7;

				SecondaryProvider advancedSettingsProvider7 = new SecondaryProvider(this, 7);
				this.advancedSettingsPreferenceFragmentInjector = advancedSettingsProvider7;

				RepositoryProvider troubleshootingProvider7 = new RepositoryProvider(this, 7);
				this.troubleshootingFragmentInjector = troubleshootingProvider7;
				break;
			}
		}
	}


	/**
	 * Fills every field of MainActivity that this injector sets, in a fixed order. If a get() call
	 * throws partway through, the fields assigned before it stay set and the later ones stay
	 * untouched. The same activity instance is returned.
	 */
	public MainActivity injectMainActivity(MainActivity mainActivity) {
		// navigator is filled before the dispatcher is built. mainPresenterProvider.get()
		// therefore runs even if map building later fails.
		mainActivity.navigator = this.parentComponent.mainPresenterProvider.get();

		DispatchingAndroidInjector<Object> injector;

		// Builds the dispatcher for the activity's fragments. Case 0 builds the map inline, and
		// the other cases call createInjectorMap(). All paths yield the same 76 entries in the
		// same order, because they read the same fields.
		switch (this.switchId) {
			case 0:
				// Starts as null. Each inner branch assigns it before it is used at the dispatcher
				// constructor.
				com.google.common.collect.x_2 bindings = null;

				switch (this.switchId) {
					case 0:
						// 76 equals the number of c calls that follow: 3 activity keys plus 73
						// fragment keys. Adding or removing a binding changes that count.
						com.google.common.collect.v_2 builder = com.google.common.collect.x_2.a(76);

						// Mapping all activity and fragment injectors
						builder.c(SplashActivity.class, this.parentComponent.sessionProvider);
						// The three activity keys take providers from parentComponent rather than
						// from this instance's fields. These entries are the same whichever
						// switchId is in effect.
						builder.c(MainActivity.class, this.parentComponent.eventBusProvider);
						builder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						// The key class, not the field name, decides which fragment a provider
						// serves. Here secondaryFragmentInjector serves player.ui.PlayerFragment
						// and quinaryFragmentInjector serves player.ui.InfoFragment. Renaming a
						// field changes nothing at runtime, but changing a key moves the provider
						// to another fragment.
						builder.c(RegistrationFragment.class, this.registrationFragmentInjector);
						builder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
						builder.c(SplashFragment.class, this.splashFragmentInjector);
						builder.c(HomeFragment.class, this.homeFragmentInjector);
						builder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						builder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						builder.c(MoviesFragment.class, this.moviesFragmentInjector);
						builder.c(SeriesFragment.class, this.seriesFragmentInjector);
						builder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						builder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						builder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						builder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						builder.c(PinFragment.class, this.pinFragmentInjector);
						builder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						builder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						builder.c(SwitchFragment.class, this.switchFragmentInjector);
						builder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						builder.c(TermsFragment.class, this.termsFragmentInjector);
						builder.c(SystemFragment.class, this.systemFragmentInjector);
						builder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						builder.c(WatchListFragment.class, this.watchListFragmentInjector);
						builder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						builder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						builder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						builder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
						builder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						builder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						builder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						// firstTierFragmentInjector and secondTierFragmentInjector serve the two
						// account.ui HelpItemDialogFragment classes.
						builder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						builder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
						builder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						builder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						builder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						builder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						// tvChannelFragmentInjector is bound to WelcomeFragment. The profile and
						// profileList providers two and three lines below serve the two
						// itemdetails dialogs.
						builder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						builder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						builder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						builder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
						builder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						builder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						builder.c(SearchFragment.class, this.searchFragmentInjector);
						builder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						builder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						builder.c(CreatePinFragment.class, this.createPinFragmentInjector);
						// playerFragmentInjector serves TermsDialogFragment. The provider for
						// player.ui.PlayerFragment is secondaryFragmentInjector.
						builder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						builder.c(HelpFragment.class, this.helpFragmentInjector);
						builder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						builder.c(KidsFragment.class, this.kidsFragmentInjector);
						builder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						builder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
						builder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
						builder.c(SportsFragment.class, this.sportsFragmentInjector);
						builder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						builder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						builder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						// settingsFragmentInjector serves RecommendationsFragment, and
						// rentalFragmentInjector serves EpisodesFragment three lines below.
						builder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						builder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						builder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						builder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						builder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						builder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						builder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						builder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						builder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						builder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						builder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						builder.c(ChannelsFragment.class, this.channelsFragmentInjector);
						builder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						builder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						builder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
						builder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						builder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						builder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						// A new map is built on each injection. Nothing here caches it between
						// activities.
						bindings = builder.a();
						break;

					// Same 76 entries in the same order as the case above. The inline lists here
					// and in injectSplashActivity, and the three lists in createInjectorMap, must
					// all change together.
					case 1:
						com.google.common.collect.v_2 anotherBuilder = com.google.common.collect.x_2.a(76);

						// Mapping the same injectors again
						anotherBuilder.c(SplashActivity.class, this.parentComponent.sessionProvider);
						anotherBuilder.c(MainActivity.class, this.parentComponent.eventBusProvider);
						anotherBuilder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						anotherBuilder.c(RegistrationFragment.class, this.registrationFragmentInjector);
						anotherBuilder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
						anotherBuilder.c(SplashFragment.class, this.splashFragmentInjector);
						anotherBuilder.c(HomeFragment.class, this.homeFragmentInjector);
						anotherBuilder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						anotherBuilder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						anotherBuilder.c(MoviesFragment.class, this.moviesFragmentInjector);
						anotherBuilder.c(SeriesFragment.class, this.seriesFragmentInjector);
						anotherBuilder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						anotherBuilder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						anotherBuilder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						anotherBuilder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						anotherBuilder.c(PinFragment.class, this.pinFragmentInjector);
						anotherBuilder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						anotherBuilder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						anotherBuilder.c(SwitchFragment.class, this.switchFragmentInjector);
						anotherBuilder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						anotherBuilder.c(TermsFragment.class, this.termsFragmentInjector);
						anotherBuilder.c(SystemFragment.class, this.systemFragmentInjector);
						anotherBuilder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						anotherBuilder.c(WatchListFragment.class, this.watchListFragmentInjector);
						anotherBuilder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						anotherBuilder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						anotherBuilder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						anotherBuilder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
						anotherBuilder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						anotherBuilder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						anotherBuilder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						anotherBuilder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						anotherBuilder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
						anotherBuilder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						anotherBuilder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						anotherBuilder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						anotherBuilder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						anotherBuilder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						anotherBuilder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						anotherBuilder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						anotherBuilder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
						anotherBuilder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						anotherBuilder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						anotherBuilder.c(SearchFragment.class, this.searchFragmentInjector);
						anotherBuilder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						anotherBuilder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						anotherBuilder.c(CreatePinFragment.class, this.createPinFragmentInjector);
						anotherBuilder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						anotherBuilder.c(HelpFragment.class, this.helpFragmentInjector);
						anotherBuilder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						anotherBuilder.c(KidsFragment.class, this.kidsFragmentInjector);
						anotherBuilder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						anotherBuilder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
						anotherBuilder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
						anotherBuilder.c(SportsFragment.class, this.sportsFragmentInjector);
						anotherBuilder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						anotherBuilder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						anotherBuilder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						anotherBuilder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						anotherBuilder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						anotherBuilder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						anotherBuilder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						anotherBuilder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						anotherBuilder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						anotherBuilder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						anotherBuilder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						anotherBuilder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						anotherBuilder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						anotherBuilder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						anotherBuilder.c(ChannelsFragment.class, this.channelsFragmentInjector);
						anotherBuilder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						anotherBuilder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						anotherBuilder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
						anotherBuilder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						anotherBuilder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						anotherBuilder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = anotherBuilder.a();
						break;

					// Same 76 entries again, with the same key and provider pairs.
					default:
						com.google.common.collect.v_2 finalBuilder = com.google.common.collect.x_2.a(76);

						// Mapping the same injectors again
						finalBuilder.c(SplashActivity.class, this.parentComponent.sessionProvider);
						finalBuilder.c(MainActivity.class, this.parentComponent.eventBusProvider);
						finalBuilder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						finalBuilder.c(RegistrationFragment.class, this.registrationFragmentInjector);
						finalBuilder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
						finalBuilder.c(SplashFragment.class, this.splashFragmentInjector);
						finalBuilder.c(HomeFragment.class, this.homeFragmentInjector);
						finalBuilder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						finalBuilder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						finalBuilder.c(MoviesFragment.class, this.moviesFragmentInjector);
						finalBuilder.c(SeriesFragment.class, this.seriesFragmentInjector);
						finalBuilder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						finalBuilder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						finalBuilder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						finalBuilder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						finalBuilder.c(PinFragment.class, this.pinFragmentInjector);
						finalBuilder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						finalBuilder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						finalBuilder.c(SwitchFragment.class, this.switchFragmentInjector);
						finalBuilder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						finalBuilder.c(TermsFragment.class, this.termsFragmentInjector);
						finalBuilder.c(SystemFragment.class, this.systemFragmentInjector);
						finalBuilder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						finalBuilder.c(WatchListFragment.class, this.watchListFragmentInjector);
						finalBuilder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						finalBuilder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						finalBuilder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						finalBuilder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
						finalBuilder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						finalBuilder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						finalBuilder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						finalBuilder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						finalBuilder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
						finalBuilder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						finalBuilder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						finalBuilder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						finalBuilder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						finalBuilder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						finalBuilder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						finalBuilder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						finalBuilder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
						finalBuilder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						finalBuilder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						finalBuilder.c(SearchFragment.class, this.searchFragmentInjector);
						finalBuilder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						finalBuilder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						finalBuilder.c(CreatePinFragment.class, this.createPinFragmentInjector);
						finalBuilder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						finalBuilder.c(HelpFragment.class, this.helpFragmentInjector);
						finalBuilder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						finalBuilder.c(KidsFragment.class, this.kidsFragmentInjector);
						finalBuilder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						finalBuilder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
						finalBuilder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
						finalBuilder.c(SportsFragment.class, this.sportsFragmentInjector);
						finalBuilder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						finalBuilder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						finalBuilder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						finalBuilder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						finalBuilder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						finalBuilder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						finalBuilder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						finalBuilder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						finalBuilder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						finalBuilder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						finalBuilder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						finalBuilder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						finalBuilder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						finalBuilder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						finalBuilder.c(ChannelsFragment.class, this.channelsFragmentInjector);
						finalBuilder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						finalBuilder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						finalBuilder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
						finalBuilder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						finalBuilder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						finalBuilder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = finalBuilder.a();
						break;
				}

				// Passed as the string-keyed map that Dagger's dispatcher takes alongside the
				// class-keyed bindings.
				com.google.common.collect.x_2 stringKeyMap = com.google.common.collect.l0_2.x;
				// Dagger's dispatcher looks up injectors by the runtime class of each instance. A
				// fragment class, including a subclass of a listed one, that has no key above
				// cannot be injected through it.
				injector = new dagger.android.DispatchingAndroidInjector<>(bindings, stringKeyMap);
				break;

			case 1:
				// Case 1 is the main-activity path. Its map comes from createInjectorMap(), which
				// builds the same 76 entries.
				Map injectorFactoryMap = createInjectorMap();
				com.google.common.collect.x_2 defaultStringKeyMap = com.google.common.collect.l0_2.x;
				injector = new dagger.android.DispatchingAndroidInjector<>(injectorFactoryMap, defaultStringKeyMap);
				break;

			default:
				// Reached for any switchId other than 0 and 1. It builds the same 76 entries as
				// the other paths.
				Map fallbackFactoryMap = createInjectorMap();
				com.google.common.collect.x_2 fallbackStringKeyMap = com.google.common.collect.l0_2.x;
				injector = new dagger.android.DispatchingAndroidInjector<>(fallbackFactoryMap, fallbackStringKeyMap);
				break;
		}

		// The dispatcher is stored before the remaining fields. A failure in any get() below
		// leaves the activity with a dispatcher but without the later fields.
		mainActivity.dispatchingInjector = injector;
		// These fields receive whatever the two static AppComponent factories return. Go by the
		// factory called, not by the field name.
		mainActivity.sessionManager = AppComponent.createReminderUseCase(this.parentComponent);
		mainActivity.settingsManager = AppComponent.createProgramUseCase(this.parentComponent);
		mainActivity.memoryDataSource = this.parentComponent.remoteDataSourceProvider.get();
		mainActivity.eventDispatcher = this.parentComponent.offlineDaoProvider.get();

		AppComponent appComponent = this.parentComponent;
		// The executor module is read from the component and null-checked before
		// NavigationPagesRequest is built.
		modules.ExecutorModule appModule = appComponent.appModule;

		// Fetching the TaskExecutor, PostExecutionThread and SessionManager dependencies
		app.concurrent.TaskExecutor taskExecutor = appComponent.threadExecutorProvider.get();
		// All three dependencies are fetched before any check, so each provider's get() runs even
		// when a later check fails.
		executor.PostExecutionThread postExecutionThread = appComponent.postExecutionThreadProvider.get();
		// The session manager here comes from userRepositoryProvider. userRepository further down
		// calls get() on the same provider again instead of reusing this local.
		app.content.SessionManager sessionManager = appComponent.userRepositoryProvider.get();

		// A null appModule throws NullPointerException here. By then navigator, the dispatcher and
		// the four fields above are already set.
		Objects.requireNonNull(appModule);

		// Checking for non-null parameters
		ui.insets.PreconditionsKt.checkParameterNotNull(taskExecutor, "threadExecutor");
		ui.insets.PreconditionsKt.checkParameterNotNull(postExecutionThread, "postExecutionThread");
		ui.insets.PreconditionsKt.checkParameterNotNull(sessionManager, "userRepository");

		// Instantiating the navigationPagesRequest with injected dependencies
		app.request.NavigationPagesRequest navigationPagesRequest = new app.request.NavigationPagesRequest(taskExecutor, postExecutionThread, sessionManager);
		mainActivity.navigationPagesRequest = navigationPagesRequest;

		// The fields from here on are set only for MainActivity. injectSplashActivity stops before
		// this group.
		mainActivity.deviceUseCase = AppComponent.createDeviceUseCase(this.parentComponent);
		mainActivity.controller = this.parentComponent.controllerProvider.get();
		mainActivity.httpClient = this.parentComponent.httpClientProvider.get();
		// A second get() on userRepositoryProvider, separate from the one used for the request
		// above.
		mainActivity.userRepository = this.parentComponent.userRepositoryProvider.get();
		mainActivity.jsonMapper = this.parentComponent.jsonMapperProvider.get();
		mainActivity.castController = this.parentComponent.castControllerProvider.get();
		// The same instance that was passed in, returned for callers that chain.
		return mainActivity;
	}

	/**
	 * Sets the same first six fields as injectMainActivity, in the same order: navigator,
	 * dispatcher, sessionManager, settingsManager, memoryDataSource, eventDispatcher. It then
	 * stops, so a splash activity gets no navigationPagesRequest, controller, httpClient,
	 * userRepository, jsonMapper or castController.
	 */
	public SplashActivity injectSplashActivity(SplashActivity splashActivity) {

		// Uses the same mainPresenterProvider as the main activity, read from the shared parent
		// component.
		splashActivity.navigator = this.parentComponent.mainPresenterProvider.get();

		DispatchingAndroidInjector<Object> injector;

		// The same three-way build as in injectMainActivity. For a splash injector (switchId 2),
		// the default branch and createInjectorMap() are used.
		switch (this.switchId) {
			case 0:
				com.google.common.collect.x_2 bindings = null;

				switch (this.switchId) {
					case 0:
						// 76 entries: 3 activity keys plus 73 fragment keys, identical to the
						// main-activity lists.
						com.google.common.collect.v_2 builder = com.google.common.collect.x_2.a(76);

						// Mapping all activity and fragment injectors
						builder.c(SplashActivity.class, this.parentComponent.sessionProvider);
						builder.c(MainActivity.class, this.parentComponent.eventBusProvider);
						builder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						builder.c(RegistrationFragment.class, this.registrationFragmentInjector);
						builder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
						builder.c(SplashFragment.class, this.splashFragmentInjector);
						builder.c(HomeFragment.class, this.homeFragmentInjector);
						builder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						builder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						builder.c(MoviesFragment.class, this.moviesFragmentInjector);
						builder.c(SeriesFragment.class, this.seriesFragmentInjector);
						builder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						builder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						builder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						builder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						builder.c(PinFragment.class, this.pinFragmentInjector);
						builder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						builder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						builder.c(SwitchFragment.class, this.switchFragmentInjector);
						builder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						builder.c(TermsFragment.class, this.termsFragmentInjector);
						builder.c(SystemFragment.class, this.systemFragmentInjector);
						builder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						builder.c(WatchListFragment.class, this.watchListFragmentInjector);
						builder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						builder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						builder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						builder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
						builder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						builder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						builder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						builder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						builder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
						builder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						builder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						builder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						builder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						builder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						builder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						builder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						builder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
						builder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						builder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						builder.c(SearchFragment.class, this.searchFragmentInjector);
						builder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						builder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						builder.c(CreatePinFragment.class, this.createPinFragmentInjector);
						builder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						builder.c(HelpFragment.class, this.helpFragmentInjector);
						builder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						builder.c(KidsFragment.class, this.kidsFragmentInjector);
						builder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						builder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
						builder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
						builder.c(SportsFragment.class, this.sportsFragmentInjector);
						builder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						builder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						builder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						builder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						builder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						builder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						builder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						builder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						builder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						builder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						builder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						builder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						builder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						builder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						builder.c(ChannelsFragment.class, this.channelsFragmentInjector);
						builder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						builder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						builder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
						builder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						builder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						builder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						// The inline map is local to this call and is handed straight to the
						// dispatcher below.
						bindings = builder.a();
						break;

					case 1:
						com.google.common.collect.v_2 anotherBuilder = com.google.common.collect.x_2.a(76);

						// Mapping the same injectors again
						anotherBuilder.c(SplashActivity.class, this.parentComponent.sessionProvider);
						anotherBuilder.c(MainActivity.class, this.parentComponent.eventBusProvider);
						anotherBuilder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						anotherBuilder.c(RegistrationFragment.class, this.registrationFragmentInjector);
						anotherBuilder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
						anotherBuilder.c(SplashFragment.class, this.splashFragmentInjector);
						anotherBuilder.c(HomeFragment.class, this.homeFragmentInjector);
						anotherBuilder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						anotherBuilder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						anotherBuilder.c(MoviesFragment.class, this.moviesFragmentInjector);
						anotherBuilder.c(SeriesFragment.class, this.seriesFragmentInjector);
						anotherBuilder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						anotherBuilder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						anotherBuilder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						anotherBuilder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						anotherBuilder.c(PinFragment.class, this.pinFragmentInjector);
						anotherBuilder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						anotherBuilder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						anotherBuilder.c(SwitchFragment.class, this.switchFragmentInjector);
						anotherBuilder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						anotherBuilder.c(TermsFragment.class, this.termsFragmentInjector);
						anotherBuilder.c(SystemFragment.class, this.systemFragmentInjector);
						anotherBuilder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						anotherBuilder.c(WatchListFragment.class, this.watchListFragmentInjector);
						anotherBuilder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						anotherBuilder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						anotherBuilder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						anotherBuilder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
						anotherBuilder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						anotherBuilder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						anotherBuilder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						anotherBuilder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						anotherBuilder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
						anotherBuilder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						anotherBuilder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						anotherBuilder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						anotherBuilder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						anotherBuilder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						anotherBuilder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						anotherBuilder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						anotherBuilder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
						anotherBuilder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						anotherBuilder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						anotherBuilder.c(SearchFragment.class, this.searchFragmentInjector);
						anotherBuilder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						anotherBuilder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						anotherBuilder.c(CreatePinFragment.class, this.createPinFragmentInjector);
						anotherBuilder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						anotherBuilder.c(HelpFragment.class, this.helpFragmentInjector);
						anotherBuilder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						anotherBuilder.c(KidsFragment.class, this.kidsFragmentInjector);
						anotherBuilder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						anotherBuilder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
						anotherBuilder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
						anotherBuilder.c(SportsFragment.class, this.sportsFragmentInjector);
						anotherBuilder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						anotherBuilder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						anotherBuilder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						anotherBuilder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						anotherBuilder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						anotherBuilder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						anotherBuilder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						anotherBuilder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						anotherBuilder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						anotherBuilder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						anotherBuilder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						anotherBuilder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						anotherBuilder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						anotherBuilder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						anotherBuilder.c(ChannelsFragment.class, this.channelsFragmentInjector);
						anotherBuilder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						anotherBuilder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						anotherBuilder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
						anotherBuilder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						anotherBuilder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						anotherBuilder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = anotherBuilder.a();
						break;

					default:
						com.google.common.collect.v_2 finalBuilder = com.google.common.collect.x_2.a(76);

						finalBuilder.c(SplashActivity.class, this.parentComponent.sessionProvider);
						finalBuilder.c(MainActivity.class, this.parentComponent.eventBusProvider);
						finalBuilder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						finalBuilder.c(RegistrationFragment.class, this.registrationFragmentInjector);
						finalBuilder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
						finalBuilder.c(SplashFragment.class, this.splashFragmentInjector);
						finalBuilder.c(HomeFragment.class, this.homeFragmentInjector);
						finalBuilder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						finalBuilder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						finalBuilder.c(MoviesFragment.class, this.moviesFragmentInjector);
						finalBuilder.c(SeriesFragment.class, this.seriesFragmentInjector);
						finalBuilder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						finalBuilder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						finalBuilder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						finalBuilder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						finalBuilder.c(PinFragment.class, this.pinFragmentInjector);
						finalBuilder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						finalBuilder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						finalBuilder.c(SwitchFragment.class, this.switchFragmentInjector);
						finalBuilder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						finalBuilder.c(TermsFragment.class, this.termsFragmentInjector);
						finalBuilder.c(SystemFragment.class, this.systemFragmentInjector);
						finalBuilder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						finalBuilder.c(WatchListFragment.class, this.watchListFragmentInjector);
						finalBuilder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						finalBuilder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						finalBuilder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						finalBuilder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
						finalBuilder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						finalBuilder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						finalBuilder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						finalBuilder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						finalBuilder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
						finalBuilder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						finalBuilder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						finalBuilder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						finalBuilder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						finalBuilder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						finalBuilder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						finalBuilder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						finalBuilder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
						finalBuilder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						finalBuilder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						finalBuilder.c(SearchFragment.class, this.searchFragmentInjector);
						finalBuilder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						finalBuilder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						finalBuilder.c(CreatePinFragment.class, this.createPinFragmentInjector);
						finalBuilder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						finalBuilder.c(HelpFragment.class, this.helpFragmentInjector);
						finalBuilder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						finalBuilder.c(KidsFragment.class, this.kidsFragmentInjector);
						finalBuilder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						finalBuilder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
						finalBuilder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
						finalBuilder.c(SportsFragment.class, this.sportsFragmentInjector);
						finalBuilder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						finalBuilder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						finalBuilder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						finalBuilder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						finalBuilder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						finalBuilder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						finalBuilder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						finalBuilder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						finalBuilder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						finalBuilder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						finalBuilder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						finalBuilder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						finalBuilder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						finalBuilder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						finalBuilder.c(ChannelsFragment.class, this.channelsFragmentInjector);
						finalBuilder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						finalBuilder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						finalBuilder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
						finalBuilder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						finalBuilder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						finalBuilder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = finalBuilder.a();
						break;
				}

				com.google.common.collect.x_2 stringKeyMap = com.google.common.collect.l0_2.x;
				// Same dispatcher construction as the main path, but with the type argument
				// written out instead of inferred.
				injector = new DispatchingAndroidInjector<Object>(bindings, stringKeyMap);
				break;

			case 1:
				Map injectorMap = createInjectorMap();
				com.google.common.collect.x_2 defaultStringKeyMap = com.google.common.collect.l0_2.x;
				// Map built by createInjectorMap() from the current field values.
				injector = new DispatchingAndroidInjector<Object>(injectorMap, defaultStringKeyMap);
				break;

			default:
				// The splash path lands here, because the splash constructor stores 2.
				Map fallbackInjectorMap = createInjectorMap();
				com.google.common.collect.x_2 fallbackStringKeyMap = com.google.common.collect.l0_2.x;
				injector = new DispatchingAndroidInjector<Object>(fallbackInjectorMap, fallbackStringKeyMap);
				break;
		}

		// Stored before the four fields below. A throwing get() further down leaves the dispatcher
		// set.
		splashActivity.dispatchingInjector = injector;
		splashActivity.sessionManager = AppComponent.createReminderUseCase(this.parentComponent);
		splashActivity.settingsManager = AppComponent.createProgramUseCase(this.parentComponent);
		splashActivity.memoryDataSource = this.parentComponent.remoteDataSourceProvider.get();
		// Last assignment for a splash activity. Nothing after this reads the component.
		splashActivity.eventDispatcher = this.parentComponent.offlineDaoProvider.get();
		return splashActivity;
	}

	/**
	 * Builds the class-keyed injector map from the current values of the 73 provider fields and
	 * three parent-component providers. It must not run before the fields are filled by
	 * initialize() or the two-argument constructor, or the map would be built from null values.
	 * Each call returns a newly built map. All three branches add the same entries in the same
	 * order, so switchId does not change the keys; it only changes which provider objects the
	 * fields already hold.
	 */
	public final Map createInjectorMap() {
		switch (this.switchId) {
			case 0:
				// Building a map with all activity and fragment injectors
				com.google.common.collect.v_2 builder = com.google.common.collect.x_2.a(76);

				// Activity keys come first and use parentComponent providers, the same as in the
				// inline builders.
				builder.c(SplashActivity.class, this.parentComponent.sessionProvider);
				builder.c(MainActivity.class, this.parentComponent.eventBusProvider);
				builder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

				// The order of entries follows the order of the field assignments in initialize(),
				// from registration through troubleshooting.
				builder.c(RegistrationFragment.class, this.registrationFragmentInjector);
				builder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
				builder.c(SplashFragment.class, this.splashFragmentInjector);
				builder.c(HomeFragment.class, this.homeFragmentInjector);
				builder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
				builder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
				builder.c(MoviesFragment.class, this.moviesFragmentInjector);
				builder.c(SeriesFragment.class, this.seriesFragmentInjector);
				builder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
				builder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
				builder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
				builder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
				builder.c(PinFragment.class, this.pinFragmentInjector);
				builder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
				builder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
				builder.c(SwitchFragment.class, this.switchFragmentInjector);
				builder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
				builder.c(TermsFragment.class, this.termsFragmentInjector);
				builder.c(SystemFragment.class, this.systemFragmentInjector);
				builder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
				builder.c(WatchListFragment.class, this.watchListFragmentInjector);
				builder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
				builder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
				builder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
				builder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
				builder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
				builder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
				builder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
				builder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
				builder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
				builder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
				builder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
				builder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
				builder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
				builder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
				builder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
				builder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
				builder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
				builder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
				builder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
				builder.c(SearchFragment.class, this.searchFragmentInjector);
				builder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
				builder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
				builder.c(CreatePinFragment.class, this.createPinFragmentInjector);
				builder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
				builder.c(HelpFragment.class, this.helpFragmentInjector);
				builder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
				builder.c(KidsFragment.class, this.kidsFragmentInjector);
				builder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
				builder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
				builder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
				builder.c(SportsFragment.class, this.sportsFragmentInjector);
				builder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
				builder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
				builder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
				builder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
				builder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
				builder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
				builder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
				builder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
				builder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
				builder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
				builder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
				builder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
				builder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
				builder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
				builder.c(ChannelsFragment.class, this.channelsFragmentInjector);
				builder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
				builder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
				builder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
				builder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
				builder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
				builder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

				// Returned directly. The caller wraps it in a new DispatchingAndroidInjector.
				return builder.a();

			// The main-activity path uses this branch. Its entries are identical to case 0.
			case 1:
				// Building a map with all activity and fragment injectors again
				com.google.common.collect.v_2 anotherBuilder = com.google.common.collect.x_2.a(76);

				anotherBuilder.c(SplashActivity.class, this.parentComponent.sessionProvider);
				anotherBuilder.c(MainActivity.class, this.parentComponent.eventBusProvider);
				anotherBuilder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

				anotherBuilder.c(RegistrationFragment.class, this.registrationFragmentInjector);
				anotherBuilder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
				anotherBuilder.c(SplashFragment.class, this.splashFragmentInjector);
				anotherBuilder.c(HomeFragment.class, this.homeFragmentInjector);
				anotherBuilder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
				anotherBuilder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
				anotherBuilder.c(MoviesFragment.class, this.moviesFragmentInjector);
				anotherBuilder.c(SeriesFragment.class, this.seriesFragmentInjector);
				anotherBuilder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
				anotherBuilder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
				anotherBuilder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
				anotherBuilder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
				anotherBuilder.c(PinFragment.class, this.pinFragmentInjector);
				anotherBuilder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
				anotherBuilder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
				anotherBuilder.c(SwitchFragment.class, this.switchFragmentInjector);
				anotherBuilder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
				anotherBuilder.c(TermsFragment.class, this.termsFragmentInjector);
				anotherBuilder.c(SystemFragment.class, this.systemFragmentInjector);
				anotherBuilder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
				anotherBuilder.c(WatchListFragment.class, this.watchListFragmentInjector);
				anotherBuilder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
				anotherBuilder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
				anotherBuilder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
				anotherBuilder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
				anotherBuilder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
				anotherBuilder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
				anotherBuilder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
				anotherBuilder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
				anotherBuilder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
				anotherBuilder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
				anotherBuilder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
				anotherBuilder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
				anotherBuilder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
				anotherBuilder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
				anotherBuilder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
				anotherBuilder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
				anotherBuilder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
				anotherBuilder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
				anotherBuilder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
				anotherBuilder.c(SearchFragment.class, this.searchFragmentInjector);
				anotherBuilder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
				anotherBuilder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
				anotherBuilder.c(CreatePinFragment.class, this.createPinFragmentInjector);
				anotherBuilder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
				anotherBuilder.c(HelpFragment.class, this.helpFragmentInjector);
				anotherBuilder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
				anotherBuilder.c(KidsFragment.class, this.kidsFragmentInjector);
				anotherBuilder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
				anotherBuilder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
				anotherBuilder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
				anotherBuilder.c(SportsFragment.class, this.sportsFragmentInjector);
				anotherBuilder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
				anotherBuilder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
				anotherBuilder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
				anotherBuilder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
				anotherBuilder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
				anotherBuilder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
				anotherBuilder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
				anotherBuilder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
				anotherBuilder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
				anotherBuilder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
				anotherBuilder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
				anotherBuilder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
				anotherBuilder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
				anotherBuilder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
				anotherBuilder.c(ChannelsFragment.class, this.channelsFragmentInjector);
				anotherBuilder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
				anotherBuilder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
				anotherBuilder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
				anotherBuilder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
				anotherBuilder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
				anotherBuilder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

				return anotherBuilder.a();

			// Reached for the splash value 2 and any other value besides 0 and 1. Its entries are
			// identical to the other two branches.
			default:
				// Building the same injector map for the remaining case
				com.google.common.collect.v_2 finalBuilder = com.google.common.collect.x_2.a(76);

				finalBuilder.c(SplashActivity.class, this.parentComponent.sessionProvider);
				finalBuilder.c(MainActivity.class, this.parentComponent.eventBusProvider);
				finalBuilder.c(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

				finalBuilder.c(RegistrationFragment.class, this.registrationFragmentInjector);
				finalBuilder.c(player.ui.PlayerFragment.class, this.secondaryFragmentInjector);
				finalBuilder.c(SplashFragment.class, this.splashFragmentInjector);
				finalBuilder.c(HomeFragment.class, this.homeFragmentInjector);
				finalBuilder.c(NewLanguageFragment.class, this.newLanguageFragmentInjector);
				finalBuilder.c(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
				finalBuilder.c(MoviesFragment.class, this.moviesFragmentInjector);
				finalBuilder.c(SeriesFragment.class, this.seriesFragmentInjector);
				finalBuilder.c(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
				finalBuilder.c(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
				finalBuilder.c(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
				finalBuilder.c(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
				finalBuilder.c(PinFragment.class, this.pinFragmentInjector);
				finalBuilder.c(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
				finalBuilder.c(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
				finalBuilder.c(SwitchFragment.class, this.switchFragmentInjector);
				finalBuilder.c(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
				finalBuilder.c(TermsFragment.class, this.termsFragmentInjector);
				finalBuilder.c(SystemFragment.class, this.systemFragmentInjector);
				finalBuilder.c(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
				finalBuilder.c(WatchListFragment.class, this.watchListFragmentInjector);
				finalBuilder.c(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
				finalBuilder.c(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
				finalBuilder.c(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
				finalBuilder.c(vodplayer.VodPlayerFragment.class, this.vodPlayerFragmentInjector);
				finalBuilder.c(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
				finalBuilder.c(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
				finalBuilder.c(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
				finalBuilder.c(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
				finalBuilder.c(account.ui.HelpItemDialogFragment2.class, this.secondTierFragmentInjector);
				finalBuilder.c(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
				finalBuilder.c(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
				finalBuilder.c(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
				finalBuilder.c(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
				finalBuilder.c(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
				finalBuilder.c(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
				finalBuilder.c(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
				finalBuilder.c(itemdetails.VodDetailsDialog.class, this.profileListFragmentInjector);
				finalBuilder.c(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
				finalBuilder.c(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
				finalBuilder.c(SearchFragment.class, this.searchFragmentInjector);
				finalBuilder.c(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
				finalBuilder.c(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
				finalBuilder.c(CreatePinFragment.class, this.createPinFragmentInjector);
				finalBuilder.c(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
				finalBuilder.c(HelpFragment.class, this.helpFragmentInjector);
				finalBuilder.c(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
				finalBuilder.c(KidsFragment.class, this.kidsFragmentInjector);
				finalBuilder.c(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
				finalBuilder.c(WaterfallFragment.class, this.waterfallFragmentInjector);
				finalBuilder.c(DocumentariesFragment.class, this.documentariesFragmentInjector);
				finalBuilder.c(SportsFragment.class, this.sportsFragmentInjector);
				finalBuilder.c(MoviesClubFragment.class, this.moviesClubFragmentInjector);
				finalBuilder.c(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
				finalBuilder.c(HelpTopicFragment.class, this.helpTopicFragmentInjector);
				finalBuilder.c(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
				finalBuilder.c(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
				finalBuilder.c(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
				finalBuilder.c(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
				finalBuilder.c(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
				finalBuilder.c(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
				finalBuilder.c(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
				finalBuilder.c(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
				finalBuilder.c(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
				finalBuilder.c(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
				finalBuilder.c(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
				finalBuilder.c(ChannelsFragment.class, this.channelsFragmentInjector);
				finalBuilder.c(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
				finalBuilder.c(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
				finalBuilder.c(TrackersListFragment.class, this.trackersListFragmentInjector);
				finalBuilder.c(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
				finalBuilder.c(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
				finalBuilder.c(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

				// Every branch returns, so control never reaches the end of the method without a
				// map.
				return finalBuilder.a();
		}
	}

}
