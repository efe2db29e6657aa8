/*
 * Supplies dependencies to three Android activities and the fragments they host, using Dagger's
 * class-keyed android injection. Each instance serves one activity. The constructor picked by the
 * activity type fixes switchId, then fills 73 public provider fields from one of three sets of
 * nine provider classes chosen by that value; a 74th provider comes from a field initializer. When
 * inject() receives the activity, it casts by switchId, builds a fresh ImmutableMap from classes
 * to providers (three activity entries from the parent AppComponent, one entry per provider
 * field), wraps it with an empty string-keyed map in a new DispatchingAndroidInjector and stores
 * that injector on the activity. The main and splash paths also copy AppComponent values onto the
 * activity, and the main path builds a NavigationPagesRequest. Only the map built for switchId 1
 * has a NotificationsInboxFragment entry.
 */
package app.injection2;

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;
import dagger.android.AndroidInjector;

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
 * Implements AndroidInjector without a type argument, so inject() accepts any Object and relies on
 * switchId to know the real type. Provider objects are created once per constructor call, or again
 * on each later initialize() call. The map and the DispatchingAndroidInjector are rebuilt on every
 * inject(), so injecting an activity twice gives it a second injector that wraps the same provider
 * objects.
 */
public final class ActivityInjectorImpl implements AndroidInjector {

	/**
	 * Assigned exactly once on every constructor path, before initialize() or the inline switch
	 * runs, so each provider built there is handed an instance whose parentComponent is already
	 * set. It also supplies the three activity-keyed providers in every map and every value the
	 * inject methods copy onto the activities.
	 */
	public final AppComponent parentComponent;

	/**
	 * Keyed to ChannelsFragment. It takes number 6 in every branch: FeatureSwitchingProvider for
	 * switchId 0, SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise. Like every
	 * non-final provider field here it is public and mutable. Maps read it when they are built, so
	 * reassigning it later reaches only maps built afterwards.
	 */
	public javax.inject.Provider<?> channelsFragmentInjector;
	/**
	 * Keyed to CheckYourNetworkFragment. Number 6: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> checkYourNetworkFragmentInjector;
	/**
	 * Keyed to ContinueWatchingFragment. Number 1: FeatureSwitchingProvider for switchId 0,
	 * SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> continueWatchingFragmentInjector;
	/**
	 * Keyed to the credentials confirmation fragment from the resetpin package. Number 6:
	 * ServiceProviderA2 for switchId 0, ServiceProviderD2 for 1, ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> dorvovikIdConfirmationFragmentInjector;
	/**
	 * Keyed to CreatePinFragment. Number 4: ServiceProviderA for switchId 0, ServiceProviderC for
	 * 1, ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> createPinFragmentInjector;
	/**
	 * Keyed to CreateProfileNameTypeFragment. Number 3: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> createProfileNameTypeFragmentInjector;
	/**
	 * Keyed to DownloadLocationFragment. Number 2: ServiceProvider for switchId 0 and 1,
	 * ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> downloadLocationFragmentInjector;
	/**
	 * Keyed to DownloadStorageFragment. Number 0: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> downloadStorageFragmentInjector;
	/**
	 * Keyed to ExperienceSettingsFragment. Number 1: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> experienceSettingsFragmentInjector;
	/**
	 * Keyed to account.ui.HelpItemDialogFragment, not to any tiered screen. Number 2:
	 * ServiceProviderD for switchId 0, ServiceProviderB2 for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> firstTierFragmentInjector;
	/**
	 * Keyed to FirstTimeLoginFragment. Number 3: FeatureSwitchingProvider for switchId 0,
	 * SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> firstTimeLoginFragmentInjector;
	/**
	 * Keyed to GlobalSettingsFragment. Number 0: ServiceProviderD for switchId 0,
	 * ServiceProviderB2 for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> globalSettingsFragmentInjector;
	/**
	 * Keyed to HelpFragment. Number 4: ServiceProviderA2 for switchId 0, ServiceProviderD2 for 1,
	 * ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> helpFragmentInjector;
	/**
	 * Keyed to HomeFragment. Number 4: CoreSwitchingProvider for switchId 0, ViewSwitchingProvider
	 * for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> homeFragmentInjector;
	/**
	 * Keyed to LiveDetailsFragmentNew. Number 7: ServiceProviderD for switchId 0,
	 * ServiceProviderB2 for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> liveDetailsFragmentInjector;
	/**
	 * Keyed to ManageProfilesFragment. Number 0: ComponentProvider for switchId 0, ScreenProvider
	 * for 1, SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> manageProfilesFragmentInjector;
	/**
	 * Keyed to MyDownloadsFragment. Number 6: ComponentProvider for switchId 0, ScreenProvider for
	 * 1, SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> myDownloadsFragmentInjector;
	/**
	 * Keyed to MyWatchlistFragment, which is a different key from WatchListFragment. Number 1:
	 * ComponentProvider for switchId 0, ScreenProvider for 1, SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> myWatchlistFragmentInjector;
	/**
	 * Keyed to MyTvSettingsFragment. Number 0: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> myTvSettingsFragmentInjector;
	/**
	 * Keyed to MoviesFragment. Number 7: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> moviesFragmentInjector;
	/**
	 * Keyed to NewLanguageFragment. Number 6: ServiceProvider for switchId 0 and 1,
	 * ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> newLanguageFragmentInjector;
	/**
	 * Keyed to NoSubscriberFragment. Number 6: ServiceProviderD for switchId 0, ServiceProviderB2
	 * for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> noSubscriberFragmentInjector;
	/**
	 * Number 4 in every branch: ServiceProviderD for switchId 0, ServiceProviderB2 for 1,
	 * ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> playerFragmentInjector;
	/**
	 * Keyed to PinFragment. Number 0: ServiceProviderA2 for switchId 0, ServiceProviderD2 for 1,
	 * ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> pinFragmentInjector;
	/**
	 * Keyed to itemdetails.TvGuideItemDialog rather than to a profile screen. Number 3:
	 * ServiceProviderD for switchId 0, ServiceProviderB2 for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> profileFragmentInjector;
	/**
	 * Keyed to itemdetails.EpisodeItemDetailsDialog. Number 3: ServiceProviderA2 for switchId 0,
	 * ServiceProviderD2 for 1, ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> profileListFragmentInjector;
	/**
	 * Keyed to app.playback.bind.ReplayTvFragment. Number 0: ServiceProvider for switchId 0 and 1,
	 * ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> quaternaryFragmentInjector;
	/**
	 * Number 0 in every branch: ServiceProviderA for switchId 0, ServiceProviderC for 1,
	 * ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> quinaryFragmentInjector;
	/**
	 * Keyed to RegistrationFragment. Number 1: ServiceProviderA for switchId 0, ServiceProviderC
	 * for 1, ServiceProviderB otherwise. It is the first field each branch assigns.
	 */
	public javax.inject.Provider<?> registrationFragmentInjector;
	/**
	 * Keyed to ReplaceDeviceFragment. Number 1: ServiceProviderD for switchId 0, ServiceProviderB2
	 * for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> replaceDeviceFragmentInjector;
	/**
	 * Keyed to ResetProfilePinFragment. Number 3: ServiceProviderA for switchId 0,
	 * ServiceProviderC for 1, ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> resetProfilePinFragmentInjector;
	/**
	 * Keyed to account.ui.HelpItemWebDialogFragment. Number 2: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> secondTierFragmentInjector;
	/**
	 * Number 2 in every branch: ServiceProviderA2 for switchId 0, ServiceProviderD2 for 1,
	 * ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> secondaryFragmentInjector;
	/**
	 * Keyed to SelectChannelsFragment. Number 3: ServiceProvider2 for switchId 0,
	 * AppSwitchingProvider for 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> selectChannelsFragmentInjector;
	/**
	 * Keyed to SelectSubscriberFragment. Number 4: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> selectSubscriberFragmentInjector;
	/**
	 * Keyed to WaterfallFragment. Number 4: FeatureSwitchingProvider for switchId 0,
	 * SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> waterfallFragmentInjector;
	/**
	 * Keyed to WatchListFragment. Number 1: ServiceProviderA2 for switchId 0, ServiceProviderD2
	 * for 1, ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> watchListFragmentInjector;
	/**
	 * Keyed to SeriesFragment. Number 7: FeatureSwitchingProvider for switchId 0,
	 * SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> seriesFragmentInjector;
	/**
	 * Keyed to SportsFragment. Number 5: ServiceProviderA for switchId 0, ServiceProviderC for 1,
	 * ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> sportsFragmentInjector;
	/**
	 * Keyed to MoviesClubFragment. Number 5: ServiceProviderD for switchId 0, ServiceProviderB2
	 * for 1, ServiceProviderE otherwise.
	 */
	public javax.inject.Provider<?> moviesClubFragmentInjector;
	/**
	 * Keyed to app.player.recommendations.RecommendationsFragment, not to a settings screen.
	 * Number 5: ComponentProvider for switchId 0, ScreenProvider for 1, SecondaryProvider
	 * otherwise.
	 */
	public javax.inject.Provider<?> settingsFragmentInjector;
	// The player's episodes sheet; the same provider on every path.
	public final javax.inject.Provider<?> playerEpisodesFragmentInjector = new SecondaryProvider(this, 8);
	/**
	 * Keyed to ManageSingleProfileFragment. Number 5: ServiceProvider2 for switchId 0,
	 * AppSwitchingProvider for 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> manageSingleProfileFragmentInjector;
	/**
	 * Keyed to RentalLimitFragment. Number 5: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> rentalLimitFragmentInjector;
	/**
	 * Keyed to app.episodes.EpisodesFragment. Number 5: FeatureSwitchingProvider for switchId 0,
	 * SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> rentalFragmentInjector;
	/**
	 * Keyed to RentalHistoryFragment. Number 6: ServiceProviderA for switchId 0, ServiceProviderC
	 * for 1, ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> rentalHistoryFragmentInjector;
	/**
	 * Keyed to ParentalRatingFragment. Number 2: ServiceProviderA for switchId 0, ServiceProviderC
	 * for 1, ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> parentalRatingFragmentInjector;
	/**
	 * Keyed to SearchFragment. Number 3: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> searchFragmentInjector;
	/**
	 * Keyed to SplashFragment, a separate key from the SplashActivity entry taken from the parent
	 * component. Number 3: ComponentProvider for switchId 0, ScreenProvider for 1,
	 * SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> splashFragmentInjector;
	/**
	 * Keyed to SystemFragment. Number 1: ServiceProvider for switchId 0 and 1, ServiceProviderG2
	 * otherwise.
	 */
	public javax.inject.Provider<?> systemFragmentInjector;
	/**
	 * Keyed to TermsFragment, which is a different key from app.settings.TermsDialogFragment.
	 * Number 0: FeatureSwitchingProvider for switchId 0, SwitchingProvider for 1,
	 * ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> termsFragmentInjector;
	/**
	 * Keyed to player.channels.PlayerChannelsFragment. It is the only non-final field numbered 8
	 * in every branch: ServiceProvider for switchId 0 and 1, ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> tertiaryFragmentInjector;
	/**
	 * Keyed to TvGuideParentFragment. Number 2: ComponentProvider for switchId 0, ScreenProvider
	 * for 1, SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> tvGuideParentFragmentInjector;
	/**
	 * Keyed to app.tvguide.TvGuideListFragment. Number 2: ServiceProvider2 for switchId 0,
	 * AppSwitchingProvider for 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> guideFragmentInjector;
	/**
	 * Keyed to app.tvguide.TvGuideRibbonsFragment. Number 2: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> scheduleFragmentInjector;
	/**
	 * Keyed to app.tvguide.ChannelLogosFragment. Number 2: FeatureSwitchingProvider for switchId
	 * 0, SwitchingProvider for 1, ScopedFeatureSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> detailsFragmentInjector;
	/**
	 * Keyed to app.firsttimelogin.WelcomeFragment, not to a channel screen. Number 3:
	 * ServiceProvider for switchId 0 and 1, ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> tvChannelFragmentInjector;
	/**
	 * Keyed to VodDetailsFragment. Number 1: ServiceProvider2 for switchId 0, AppSwitchingProvider
	 * for 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> vodDetailsFragmentInjector;
	/**
	 * Keyed to vod.VodFragment. Number 1: CoreSwitchingProvider for switchId 0,
	 * ViewSwitchingProvider for 1, ScopedSwitchingProvider otherwise.
	 */
	public javax.inject.Provider<?> vodPlayerFragmentInjector;
	/**
	 * Keyed to SwitchFragment. Number 0: ServiceProvider2 for switchId 0, AppSwitchingProvider for
	 * 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> switchFragmentInjector;
	/**
	 * Keyed to UnsupportedDeviceFragment. Number 6: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> unsupportedDeviceFragmentInjector;
	/**
	 * Keyed to app.firsttimelogin.MyInterestsFragment. Number 4: ServiceProvider for switchId 0
	 * and 1, ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> myInterestsFragmentInjector;
	/**
	 * Keyed to KidsFragment. Number 4: ComponentProvider for switchId 0, ScreenProvider for 1,
	 * SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> kidsFragmentInjector;
	/**
	 * Keyed to ChangeOrderFragment. Number 4: ServiceProvider2 for switchId 0,
	 * AppSwitchingProvider for 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> changeOrderFragmentInjector;
	/**
	 * Keyed to DocumentariesFragment. Number 5: ServiceProvider for switchId 0 and 1,
	 * ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> documentariesFragmentInjector;
	/**
	 * Keyed to ChooseAvatarFragment. Number 5: ServiceProviderA2 for switchId 0, ServiceProviderD2
	 * for 1, ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> chooseAvatarFragmentInjector;
	/**
	 * Keyed to HelpTopicFragment. Number 5: ServiceProviderF for switchId 0, SubcomponentProvider
	 * for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> helpTopicFragmentInjector;
	/**
	 * Keyed to DownloadedEpisodesFragment. Number 6: ServiceProvider2 for switchId 0,
	 * AppSwitchingProvider for 1, RepositoryProvider otherwise.
	 */
	public javax.inject.Provider<?> downloadedEpisodesFragmentInjector;

	/**
	 * Keyed to PhonePersonalDataFragment. Number 7: ServiceProvider for switchId 0 and 1,
	 * ServiceProviderG2 otherwise.
	 */
	public javax.inject.Provider<?> phonePersonalDataFragmentInjector;
	/**
	 * Keyed to ManageTrackersFragment. Number 7: ServiceProviderA for switchId 0, ServiceProviderC
	 * for 1, ServiceProviderB otherwise.
	 */
	public javax.inject.Provider<?> manageTrackersFragmentInjector;
	/**
	 * Keyed to TrackersListFragment. Number 7: ServiceProviderA2 for switchId 0, ServiceProviderD2
	 * for 1, ServiceProviderC2 otherwise.
	 */
	public javax.inject.Provider<?> trackersListFragmentInjector;
	/**
	 * Keyed to TrackerDetailsFragment. Number 7: ServiceProviderF for switchId 0,
	 * SubcomponentProvider for 1, ServiceProviderE2 otherwise.
	 */
	public javax.inject.Provider<?> trackerDetailsFragmentInjector;
	/**
	 * Keyed to AdvancedSettingsPreferenceFragment. Number 7: ComponentProvider for switchId 0,
	 * ScreenProvider for 1, SecondaryProvider otherwise.
	 */
	public javax.inject.Provider<?> advancedSettingsPreferenceFragmentInjector;
	/**
	 * Keyed to TroubleshootingFragment. Number 7: ServiceProvider2 for switchId 0,
	 * AppSwitchingProvider for 1, RepositoryProvider otherwise. It is the last field every branch
	 * assigns.
	 */
	public javax.inject.Provider<?> troubleshootingFragmentInjector;

	// Which activity this injector serves: 0 advanced settings, 1 main, 2 splash.
	public int switchId;

	/**
	 * Chosen when the second argument is a SplashActivity. It sets switchId to 2, and no switch in
	 * the class has a case for 2, so initialize(), inject() and createInjectorMap() all take their
	 * default branches. For example, registrationFragmentInjector becomes a ServiceProviderB with
	 * 1, and the injector map gets 77 entries with no NotificationsInboxFragment.
	 */
	public ActivityInjectorImpl(
			AppComponent parentComponent,
			SplashActivity splashActivity,
			ComponentProvider componentProvider) {
		// This must come before initialize(), which branches on switchId. Until this line the
		// field holds Java's default 0, so initialize() would build the advanced-settings provider
		// set instead.
		this.switchId = 2;
		this.parentComponent = parentComponent;
		// Fills all 73 non-final provider fields. playerEpisodesFragmentInjector already exists,
		// because field initializers run before the rest of a constructor body.
		initialize();
	}


	/**
	 * Chosen for a MainActivity. switchId 1 selects the case 1 branches. Providers come from
	 * ServiceProviderC, ScreenProvider, ViewSwitchingProvider and six other classes. inject()
	 * takes the main-activity path, whose map comes from createInjectorMap() case 1 and so
	 * includes NotificationsInboxFragment.
	 */
	public ActivityInjectorImpl(
			AppComponent parentComponent,
			MainActivity mainActivity,
			ComponentProvider componentProvider) {
		// The same ordering rule as in the splash constructor applies: the value must be in place
		// before initialize() reads it.
		this.switchId = 1;
		this.parentComponent = parentComponent;
		initialize();
	}

	/**
	 * Gives the advanced settings activity the same three-argument shape as the splash and main
	 * constructors, then delegates to the two-argument form. Because of the this(...) call, the
	 * initializer for playerEpisodesFragmentInjector runs once, inside the delegated-to
	 * constructor.
	 */
	public ActivityInjectorImpl(
			AppComponent parentComponent,
			AdvancedSettingsActivity advancedSettingsActivity,
			ComponentProvider componentProvider) {
		this(parentComponent, advancedSettingsActivity);
	}

	/**
	 * Sets switchId to 0 and assigns the provider fields inline instead of calling initialize().
	 * Its case 0 list equals initialize()'s case 0 entry for entry, so an instance built here
	 * matches what initialize() would produce for 0. An edit to one list leaves the two different
	 * unless it is copied to the other.
	 */
	public ActivityInjectorImpl(AppComponent component, AdvancedSettingsActivity activity) {
		// Written before the switch below reads it, just as the other constructors write it before
		// initialize().
		this.switchId = 0;
		this.parentComponent = component;

		// Branches on switchId exactly as initialize() does, and each branch assigns all 73
		// non-final fields.
		switch (switchId) {
			// This branch uses nine classes: ServiceProvider, ServiceProviderA, ServiceProviderA2,
			// ServiceProviderD, ServiceProviderF, ComponentProvider, ServiceProvider2,
			// CoreSwitchingProvider and FeatureSwitchingProvider.
			case 0:
				// The first eight assignments take the numbers 1, 2, 3, 4, 6, 7, 7 and 7 from
				// eight different classes. Live details, movies and series all take 7, from
				// ServiceProviderD, CoreSwitchingProvider and FeatureSwitchingProvider, so a
				// number identifies a provider only together with its class.
				this.registrationFragmentInjector = new ServiceProviderA(this, 1);
				this.secondaryFragmentInjector = new ServiceProviderA2(this, 2);
				this.splashFragmentInjector = new ComponentProvider(this, 3);
				this.homeFragmentInjector = new CoreSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector = new ServiceProvider(this, 6);
				this.liveDetailsFragmentInjector = new ServiceProviderD(this, 7);
				this.moviesFragmentInjector = new CoreSwitchingProvider(this, 7);
				this.seriesFragmentInjector = new FeatureSwitchingProvider(this, 7);
				// ServiceProvider is the only class that gets 8. Its nine uses take 0 through 8,
				// and each of the other eight classes in this branch takes 0 through 7 once. That
				// gives 9 + 8 × 8 = 73 assignments, one per field, with no class and number pair
				// repeated.
				this.tertiaryFragmentInjector = new ServiceProvider(this, 8);
				// From here the assignments run in rounds by number. Round 0 runs through
				// termsFragmentInjector and gives one field to each of the nine classes, because
				// none of them used 0 in the opening lines.
				this.quaternaryFragmentInjector = new ServiceProvider(this, 0);
				this.quinaryFragmentInjector = new ServiceProviderA(this, 0);
				this.globalSettingsFragmentInjector = new ServiceProviderD(this, 0);
				this.pinFragmentInjector = new ServiceProviderA2(this, 0);
				this.myTvSettingsFragmentInjector = new ServiceProviderF(this, 0);
				this.manageProfilesFragmentInjector = new ComponentProvider(this, 0);
				this.switchFragmentInjector = new ServiceProvider2(this, 0);
				this.downloadStorageFragmentInjector = new CoreSwitchingProvider(this, 0);
				this.termsFragmentInjector = new FeatureSwitchingProvider(this, 0);
				// Round 1 has eight fields, because registrationFragmentInjector already took
				// ServiceProviderA's 1 at the top of the branch.
				this.systemFragmentInjector = new ServiceProvider(this, 1);
				this.replaceDeviceFragmentInjector = new ServiceProviderD(this, 1);
				this.watchListFragmentInjector = new ServiceProviderA2(this, 1);
				this.experienceSettingsFragmentInjector = new ServiceProviderF(this, 1);
				this.myWatchlistFragmentInjector = new ComponentProvider(this, 1);
				this.vodDetailsFragmentInjector = new ServiceProvider2(this, 1);
				this.vodPlayerFragmentInjector = new CoreSwitchingProvider(this, 1);
				this.continueWatchingFragmentInjector = new FeatureSwitchingProvider(this, 1);
				// Round 2 has eight fields, because secondaryFragmentInjector already took
				// ServiceProviderA2's 2.
				this.downloadLocationFragmentInjector = new ServiceProvider(this, 2);
				this.parentalRatingFragmentInjector = new ServiceProviderA(this, 2);
				this.firstTierFragmentInjector = new ServiceProviderD(this, 2);
				this.secondTierFragmentInjector = new ServiceProviderF(this, 2);
				this.tvGuideParentFragmentInjector = new ComponentProvider(this, 2);
				this.guideFragmentInjector = new ServiceProvider2(this, 2);
				this.scheduleFragmentInjector = new CoreSwitchingProvider(this, 2);
				this.detailsFragmentInjector = new FeatureSwitchingProvider(this, 2);
				// Round 3 has eight fields, because splashFragmentInjector already took
				// ComponentProvider's 3.
				this.tvChannelFragmentInjector = new ServiceProvider(this, 3);
				this.resetProfilePinFragmentInjector = new ServiceProviderA(this, 3);
				this.profileFragmentInjector = new ServiceProviderD(this, 3);
				this.profileListFragmentInjector = new ServiceProviderA2(this, 3);
				this.createProfileNameTypeFragmentInjector = new ServiceProviderF(this, 3);
				this.selectChannelsFragmentInjector = new ServiceProvider2(this, 3);
				this.searchFragmentInjector = new CoreSwitchingProvider(this, 3);
				this.firstTimeLoginFragmentInjector = new FeatureSwitchingProvider(this, 3);
				// Round 4 has eight fields, because homeFragmentInjector already took
				// CoreSwitchingProvider's 4.
				this.myInterestsFragmentInjector = new ServiceProvider(this, 4);
				this.createPinFragmentInjector = new ServiceProviderA(this, 4);
				this.playerFragmentInjector = new ServiceProviderD(this, 4);
				this.helpFragmentInjector = new ServiceProviderA2(this, 4);
				this.selectSubscriberFragmentInjector = new ServiceProviderF(this, 4);
				this.kidsFragmentInjector = new ComponentProvider(this, 4);
				this.changeOrderFragmentInjector = new ServiceProvider2(this, 4);
				this.waterfallFragmentInjector = new FeatureSwitchingProvider(this, 4);
				// Round 5 has all nine classes, because no field in the opening lines used 5.
				this.documentariesFragmentInjector = new ServiceProvider(this, 5);
				this.sportsFragmentInjector = new ServiceProviderA(this, 5);
				this.moviesClubFragmentInjector = new ServiceProviderD(this, 5);
				this.chooseAvatarFragmentInjector = new ServiceProviderA2(this, 5);
				this.helpTopicFragmentInjector = new ServiceProviderF(this, 5);
				this.settingsFragmentInjector = new ComponentProvider(this, 5);
				this.manageSingleProfileFragmentInjector = new ServiceProvider2(this, 5);
				this.rentalLimitFragmentInjector = new CoreSwitchingProvider(this, 5);
				this.rentalFragmentInjector = new FeatureSwitchingProvider(this, 5);
				// Round 6 has eight fields, because newLanguageFragmentInjector took
				// ServiceProvider's 6 at the top.
				this.rentalHistoryFragmentInjector = new ServiceProviderA(this, 6);
				this.noSubscriberFragmentInjector = new ServiceProviderD(this, 6);
				this.dorvovikIdConfirmationFragmentInjector = new ServiceProviderA2(this, 6);
				this.unsupportedDeviceFragmentInjector = new ServiceProviderF(this, 6);
				this.myDownloadsFragmentInjector = new ComponentProvider(this, 6);
				this.downloadedEpisodesFragmentInjector = new ServiceProvider2(this, 6);
				this.checkYourNetworkFragmentInjector = new CoreSwitchingProvider(this, 6);
				this.channelsFragmentInjector = new FeatureSwitchingProvider(this, 6);
				// Round 7 has six fields, because live details, movies and series already used 7
				// for ServiceProviderD, CoreSwitchingProvider and FeatureSwitchingProvider. This
				// round closes the 73 assignments.
				this.phonePersonalDataFragmentInjector = new ServiceProvider(this, 7);
				this.manageTrackersFragmentInjector = new ServiceProviderA(this, 7);
				this.trackersListFragmentInjector = new ServiceProviderA2(this, 7);
				this.trackerDetailsFragmentInjector = new ServiceProviderF(this, 7);
				this.advancedSettingsPreferenceFragmentInjector = new ComponentProvider(this, 7);
				this.troubleshootingFragmentInjector = new ServiceProvider2(this, 7);
				break;
			// Same assignments as initialize()'s case 1. The nine classes pair one-to-one with
			// case 0's: ServiceProviderC for A, D2 for A2, ScreenProvider for ComponentProvider,
			// ViewSwitchingProvider for CoreSwitchingProvider, B2 for D, SwitchingProvider for
			// FeatureSwitchingProvider, SubcomponentProvider for F, AppSwitchingProvider for
			// ServiceProvider2, and ServiceProvider itself is kept. Every field keeps the number
			// it has in case 0.
			case 1:
				this.registrationFragmentInjector = new ServiceProviderC(this, 1);
				this.secondaryFragmentInjector = new ServiceProviderD2(this, 2);
				this.splashFragmentInjector = new ScreenProvider(this, 3);
				this.homeFragmentInjector = new ViewSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector = new ServiceProvider(this, 6);
				this.liveDetailsFragmentInjector = new ServiceProviderB2(this, 7);
				this.moviesFragmentInjector = new ViewSwitchingProvider(this, 7);
				this.seriesFragmentInjector = new SwitchingProvider(this, 7);
				// ServiceProvider takes 8 for tertiaryFragmentInjector here too, so in this branch
				// it is again the one class covering 0 through 8.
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
				break;
			// Same assignments as initialize()'s default. ServiceProviderB replaces A, C2 replaces
			// A2, SecondaryProvider replaces ComponentProvider, ScopedSwitchingProvider replaces
			// CoreSwitchingProvider, G2 replaces ServiceProvider, E replaces D,
			// ScopedFeatureSwitchingProvider replaces FeatureSwitchingProvider, E2 replaces F and
			// RepositoryProvider replaces ServiceProvider2. Each field keeps its number.
			default:
				this.registrationFragmentInjector = new ServiceProviderB(this, 1);
				this.secondaryFragmentInjector = new ServiceProviderC2(this, 2);
				// In this branch SecondaryProvider covers 0 through 7. The final
				// playerEpisodesFragmentInjector is a SecondaryProvider with 8, so on this path
				// that class also reaches 0 through 8.
				this.splashFragmentInjector = new SecondaryProvider(this, 3);
				this.homeFragmentInjector = new ScopedSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector = new ServiceProviderG2(this, 6);
				this.liveDetailsFragmentInjector = new ServiceProviderE(this, 7);
				this.moviesFragmentInjector = new ScopedSwitchingProvider(this, 7);
				this.seriesFragmentInjector = new ScopedFeatureSwitchingProvider(this, 7);
				// ServiceProviderG2 takes 8 here, so it is the nine-use class in this branch.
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
	 * Entry point through AndroidInjector. The argument must be the activity type that
	 * matches this instance's switchId, because each branch casts it unconditionally.
	 */
	@Override
	public void inject(Object activity) {
		// The branch follows switchId, not the runtime class of the argument. An activity of
		// another type fails with ClassCastException at the cast. A null argument passes the cast
		// and fails with NullPointerException at the first field write on it.
		switch (switchId) {
			case 0:
				AdvancedSettingsActivity advancedSettingsActivity = (AdvancedSettingsActivity) activity;
				// Declared without a value. Every branch of the inner switch assigns it, which
				// Java's definite-assignment rule requires before the field write below.
				DispatchingAndroidInjector<Object> advancedInjector;

				// switchId is 0 in this branch, and every inner branch calls createInjectorMap(),
				// which switches on switchId again. The map here is therefore the 77-entry one
				// built for 0, without a NotificationsInboxFragment entry.
				switch (switchId) {
					case 0:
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
						// Only class keys are used. The string-keyed map handed to Dagger is
						// empty, so every lookup goes through the class map.
						com.google.common.collect.ImmutableMap stringKeyMap = com.google.common.collect.ImmutableMap.of();
						// Creates a new DispatchingAndroidInjector on every inject() call. It
						// holds the map built just above, so reassigning provider fields later
						// does not change what this injector dispatches to.
						advancedInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, stringKeyMap);
						break;
					case 1:
						Map factoryMap = createInjectorMap();
						com.google.common.collect.ImmutableMap defaultStringKeyMap = com.google.common.collect.ImmutableMap.of();
						advancedInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(factoryMap, defaultStringKeyMap);
						break;
					default:
						Map fallbackMap = createInjectorMap();
						com.google.common.collect.ImmutableMap fallbackStringKeyMap = com.google.common.collect.ImmutableMap.of();
						advancedInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(fallbackMap, fallbackStringKeyMap);
						break;
				}

				// The advanced settings activity receives only this injector. None of the
				// AppComponent values that the other two paths copy are set on it.
				advancedSettingsActivity.androidInjector = advancedInjector;
				break;

			case 1:
				// A MainActivity reaching here gets its map from createInjectorMap() for switchId
				// 1, inside injectMainActivity(), NotificationsInboxFragment entry included.
				MainActivity mainActivity = (MainActivity) activity;
				injectMainActivity(mainActivity);
				break;

			default:
				// Any switchId other than 0 and 1 lands here. Of the constructors shown, that
				// means the splash constructor's 2.
				SplashActivity splashActivity = (SplashActivity) activity;
				injectSplashActivity(splashActivity);
				break;
		}
	}

	/**
	 * Assigns the 73 non-final provider fields from the nine-class set chosen by switchId and
	 * leaves the final playerEpisodesFragmentInjector alone. The splash and main constructors call
	 * it; the advanced-settings path assigns the same values inline. Calling it again replaces
	 * every provider object, while injectors already stored on activities keep the maps they were
	 * built with.
	 */
	public final void initialize() {
		switch (this.switchId) {
			// Identical to the two-argument constructor's case 0 list: one provider per field, and
			// no class-and-number pair repeated.
			case 0:
				this.registrationFragmentInjector =
						new ServiceProviderA(this, 1);
				this.secondaryFragmentInjector =
						new ServiceProviderA2(this, 2);
				this.splashFragmentInjector =
						new ComponentProvider(this, 3);
				this.homeFragmentInjector =
						new CoreSwitchingProvider(this, 4);
				this.newLanguageFragmentInjector =
						new ServiceProvider(this, 6);
				this.liveDetailsFragmentInjector =
						new ServiceProviderD(this, 7);
				this.moviesFragmentInjector =
						new CoreSwitchingProvider(this, 7);
				this.seriesFragmentInjector =
						new FeatureSwitchingProvider(this, 7);
				this.tertiaryFragmentInjector =
						new ServiceProvider(this, 8);
				this.quaternaryFragmentInjector =
						new ServiceProvider(this, 0);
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
						new ServiceProvider(this, 1);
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
						new ServiceProvider(this, 2);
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
						new ServiceProvider(this, 3);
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
						new ServiceProvider(this, 4);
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
						new ServiceProvider(this, 5);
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
						new ServiceProvider(this, 7);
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
				break;
			// The braces give this case its own scope. Several locals declared further down, such
			// as myDownloadsProvider6 and channelsProvider6, are declared again in the default
			// branch. Without braces the cases would share one block, and the repeated names would
			// not compile.
			case 1: {
				// The assignments follow the same rounds by number as case 0, with each case 0
				// class swapped for its case 1 counterpart.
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
				// Assigning through a local changes nothing at runtime. The field gets the same
				// new SwitchingProvider as a direct assignment would.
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

				// From here to the end of the branch each provider is held in a local only until
				// its field is set. These are the names that recur in the default branch and make
				// the braces necessary.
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
			// Braced for the same reason as case 1. For switchId 2 this is the branch that runs,
			// matching the two-argument constructor's default list.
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
				// Built through locals but equal in effect to direct assignment. For example,
				// liveDetailsFragmentInjector ends up as a ServiceProviderE with 7, exactly as in
				// the constructor's default branch.
				ServiceProviderE liveDetailsProvider = new ServiceProviderE(this, 7);
				this.liveDetailsFragmentInjector = liveDetailsProvider;

				ScopedSwitchingProvider moviesProvider = new ScopedSwitchingProvider(this, 7);
				this.moviesFragmentInjector = moviesProvider;

				ScopedFeatureSwitchingProvider seriesProvider = new ScopedFeatureSwitchingProvider(this, 7);
				this.seriesFragmentInjector = seriesProvider;

				// ServiceProviderG2 with 8. Together with the final SecondaryProvider with 8, the
				// number 8 appears twice on this path, but from different classes.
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

				// The round of sixes has eight fields, because ServiceProviderG2's 6 went to
				// newLanguageFragmentInjector at the top of the branch.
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

				// The round of sevens has six fields, because ServiceProviderE,
				// ScopedSwitchingProvider and ScopedFeatureSwitchingProvider used their 7 for live
				// details, movies and series.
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
	 * Fills a MainActivity's injected fields and returns the same object. inject() calls it for
	 * switchId 1, where the dispatching injector comes from createInjectorMap() case 1. On an
	 * instance with switchId 0 it builds an equal map inline; for any other value it uses
	 * createInjectorMap()'s default. Provider get() calls happen in the order written, starting
	 * with playerController before any map is built.
	 */
	public MainActivity injectMainActivity(MainActivity mainActivity) {
		mainActivity.playerController = this.parentComponent.mainPresenterProvider.get();

		// Every outer branch assigns this before the field write after the switch, as definite
		// assignment requires.
		DispatchingAndroidInjector<Object> injector;

		// Each branch yields a DispatchingAndroidInjector over an immutable class-keyed map. Only
		// the switchId 1 branch, through createInjectorMap(), gets the NotificationsInboxFragment
		// entry.
		switch (this.switchId) {
			case 0:
				// Starts null and is replaced by whichever inner branch runs. Each inner branch
				// builds and assigns it before the switch ends.
				com.google.common.collect.ImmutableMap bindings = null;

				// The inner switch repeats the outer test, so with switchId 0 its case 0 builder
				// runs. All three inner builders hold the same 77 entries, equal to
				// createInjectorMap() for 0.
				switch (this.switchId) {
					case 0:
						// 76 is only a capacity hint for Guava's builder. The map ends up with 77
						// entries, three activities and 74 fragments, and the builder grows past
						// the hint.
						com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

						// Mapping all activity and fragment injectors
						builder.put(SplashActivity.class, this.parentComponent.sessionProvider);
						// Activity keys take their providers from the parent component, not from
						// this class. Each AppComponent provider field is paired with its activity
						// exactly as written.
						builder.put(MainActivity.class, this.parentComponent.eventBusProvider);
						// All three activity classes are keyed in every map, whichever activity
						// this instance serves.
						builder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						// The key class, not the field name, decides which fragment a provider
						// serves. Here secondaryFragmentInjector serves PlayerFragmentMobile
						// and quinaryFragmentInjector serves player.ui.InfoFragment. Renaming a
						// field changes nothing at runtime, but changing a key moves the provider
						// to another fragment.
						builder.put(RegistrationFragment.class, this.registrationFragmentInjector);
						builder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
						builder.put(SplashFragment.class, this.splashFragmentInjector);
						builder.put(HomeFragment.class, this.homeFragmentInjector);
						builder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						builder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						builder.put(MoviesFragment.class, this.moviesFragmentInjector);
						builder.put(SeriesFragment.class, this.seriesFragmentInjector);
						builder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						builder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						builder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						builder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						builder.put(PinFragment.class, this.pinFragmentInjector);
						builder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						builder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						builder.put(SwitchFragment.class, this.switchFragmentInjector);
						builder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						builder.put(TermsFragment.class, this.termsFragmentInjector);
						builder.put(SystemFragment.class, this.systemFragmentInjector);
						builder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						builder.put(WatchListFragment.class, this.watchListFragmentInjector);
						builder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						builder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						builder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						// Keyed by vod.VodFragment, a separate class from VodDetailsFragment
						// above. Dagger's DispatchingAndroidInjector looks up the exact runtime
						// class of the instance, so each distinct class needs its own key, and a
						// subclass does not inherit its parent's entry.
						builder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
						builder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						builder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						builder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						builder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						builder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
						builder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						builder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						builder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						builder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						builder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						builder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						builder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						builder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
						builder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						builder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						builder.put(SearchFragment.class, this.searchFragmentInjector);
						builder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						builder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						builder.put(CreatePinFragment.class, this.createPinFragmentInjector);
						// playerFragmentInjector serves TermsDialogFragment. The provider for
						// PlayerFragmentMobile is secondaryFragmentInjector.
						builder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						builder.put(HelpFragment.class, this.helpFragmentInjector);
						builder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						builder.put(KidsFragment.class, this.kidsFragmentInjector);
						builder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						builder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
						builder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
						builder.put(SportsFragment.class, this.sportsFragmentInjector);
						builder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						builder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						builder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						builder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						// The one value not chosen by switchId. It is the final field created by
						// its initializer, and all branches and maps of an instance share it.
						builder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
						builder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						builder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						builder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						builder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						builder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						builder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						builder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						builder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						builder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						builder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						builder.put(ChannelsFragment.class, this.channelsFragmentInjector);
						builder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						builder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						builder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
						builder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						builder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						builder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						// Guava's put() rejects a null key or value with NullPointerException, and
						// build() rejects a repeated key with IllegalArgumentException. Every
						// field and parent provider read above must therefore be non-null, and
						// each class can appear once.
						bindings = builder.build();
						break;

					// The same entries in the same order as the builder above.
					case 1:
						com.google.common.collect.ImmutableMap.Builder anotherBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

						// Mapping the same injectors again
						anotherBuilder.put(SplashActivity.class, this.parentComponent.sessionProvider);
						anotherBuilder.put(MainActivity.class, this.parentComponent.eventBusProvider);
						anotherBuilder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						anotherBuilder.put(RegistrationFragment.class, this.registrationFragmentInjector);
						anotherBuilder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
						anotherBuilder.put(SplashFragment.class, this.splashFragmentInjector);
						anotherBuilder.put(HomeFragment.class, this.homeFragmentInjector);
						anotherBuilder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						anotherBuilder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						anotherBuilder.put(MoviesFragment.class, this.moviesFragmentInjector);
						anotherBuilder.put(SeriesFragment.class, this.seriesFragmentInjector);
						anotherBuilder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						anotherBuilder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						anotherBuilder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						anotherBuilder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						anotherBuilder.put(PinFragment.class, this.pinFragmentInjector);
						anotherBuilder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						anotherBuilder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						anotherBuilder.put(SwitchFragment.class, this.switchFragmentInjector);
						anotherBuilder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						anotherBuilder.put(TermsFragment.class, this.termsFragmentInjector);
						anotherBuilder.put(SystemFragment.class, this.systemFragmentInjector);
						anotherBuilder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						anotherBuilder.put(WatchListFragment.class, this.watchListFragmentInjector);
						anotherBuilder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						anotherBuilder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						anotherBuilder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						anotherBuilder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
						anotherBuilder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						anotherBuilder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						anotherBuilder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						anotherBuilder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						anotherBuilder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
						anotherBuilder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						anotherBuilder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						anotherBuilder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						anotherBuilder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						anotherBuilder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						anotherBuilder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						anotherBuilder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						anotherBuilder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
						anotherBuilder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						anotherBuilder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						anotherBuilder.put(SearchFragment.class, this.searchFragmentInjector);
						anotherBuilder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						anotherBuilder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						anotherBuilder.put(CreatePinFragment.class, this.createPinFragmentInjector);
						anotherBuilder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						anotherBuilder.put(HelpFragment.class, this.helpFragmentInjector);
						anotherBuilder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						anotherBuilder.put(KidsFragment.class, this.kidsFragmentInjector);
						anotherBuilder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						anotherBuilder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
						anotherBuilder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
						anotherBuilder.put(SportsFragment.class, this.sportsFragmentInjector);
						anotherBuilder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						anotherBuilder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						anotherBuilder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						anotherBuilder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						anotherBuilder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
						anotherBuilder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						anotherBuilder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						anotherBuilder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						anotherBuilder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						anotherBuilder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						anotherBuilder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						anotherBuilder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						anotherBuilder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						anotherBuilder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						anotherBuilder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						anotherBuilder.put(ChannelsFragment.class, this.channelsFragmentInjector);
						anotherBuilder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						anotherBuilder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						anotherBuilder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
						anotherBuilder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						anotherBuilder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						anotherBuilder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = anotherBuilder.build();
						break;

					// The same entries again. Whichever inner branch runs, bindings holds an equal
					// map.
					default:
						com.google.common.collect.ImmutableMap.Builder finalBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

						// Mapping the same injectors again
						finalBuilder.put(SplashActivity.class, this.parentComponent.sessionProvider);
						finalBuilder.put(MainActivity.class, this.parentComponent.eventBusProvider);
						finalBuilder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						finalBuilder.put(RegistrationFragment.class, this.registrationFragmentInjector);
						finalBuilder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
						finalBuilder.put(SplashFragment.class, this.splashFragmentInjector);
						finalBuilder.put(HomeFragment.class, this.homeFragmentInjector);
						finalBuilder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						finalBuilder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						finalBuilder.put(MoviesFragment.class, this.moviesFragmentInjector);
						finalBuilder.put(SeriesFragment.class, this.seriesFragmentInjector);
						finalBuilder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						finalBuilder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						finalBuilder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						finalBuilder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						finalBuilder.put(PinFragment.class, this.pinFragmentInjector);
						finalBuilder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						finalBuilder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						finalBuilder.put(SwitchFragment.class, this.switchFragmentInjector);
						finalBuilder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						finalBuilder.put(TermsFragment.class, this.termsFragmentInjector);
						finalBuilder.put(SystemFragment.class, this.systemFragmentInjector);
						finalBuilder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						finalBuilder.put(WatchListFragment.class, this.watchListFragmentInjector);
						finalBuilder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						finalBuilder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						finalBuilder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						finalBuilder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
						finalBuilder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						finalBuilder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						finalBuilder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						finalBuilder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						finalBuilder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
						finalBuilder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						finalBuilder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						finalBuilder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						finalBuilder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						finalBuilder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						finalBuilder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						finalBuilder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						finalBuilder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
						finalBuilder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						finalBuilder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						finalBuilder.put(SearchFragment.class, this.searchFragmentInjector);
						finalBuilder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						finalBuilder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						finalBuilder.put(CreatePinFragment.class, this.createPinFragmentInjector);
						finalBuilder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						finalBuilder.put(HelpFragment.class, this.helpFragmentInjector);
						finalBuilder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						finalBuilder.put(KidsFragment.class, this.kidsFragmentInjector);
						finalBuilder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						finalBuilder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
						finalBuilder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
						finalBuilder.put(SportsFragment.class, this.sportsFragmentInjector);
						finalBuilder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						finalBuilder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						finalBuilder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						finalBuilder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						finalBuilder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
						finalBuilder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						finalBuilder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						finalBuilder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						finalBuilder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						finalBuilder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						finalBuilder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						finalBuilder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						finalBuilder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						finalBuilder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						finalBuilder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						finalBuilder.put(ChannelsFragment.class, this.channelsFragmentInjector);
						finalBuilder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						finalBuilder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						finalBuilder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
						finalBuilder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						finalBuilder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						finalBuilder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = finalBuilder.build();
						break;
				}

				// Empty string-keyed map, so every lookup goes through the class-keyed bindings.
				com.google.common.collect.ImmutableMap stringKeyMap = com.google.common.collect.ImmutableMap.of();
				// A new injector per call. It wraps the map just built, not the fields themselves.
				injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(bindings, stringKeyMap);
				break;

			// For switchId 1, createInjectorMap() returns the 78-entry map with
			// NotificationsInboxFragment.
			case 1:
				Map injectorFactoryMap = createInjectorMap();
				com.google.common.collect.ImmutableMap defaultStringKeyMap = com.google.common.collect.ImmutableMap.of();
				injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap, defaultStringKeyMap);
				break;

			// For any other switchId, including the splash constructor's 2, createInjectorMap()'s
			// default gives the 77-entry map.
			default:
				Map fallbackFactoryMap = createInjectorMap();
				com.google.common.collect.ImmutableMap fallbackStringKeyMap = com.google.common.collect.ImmutableMap.of();
				injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(fallbackFactoryMap, fallbackStringKeyMap);
				break;
		}

		// The remaining assignments below fill the activity's other injected fields from the
		// parent component.
		mainActivity.dispatchingInjector = injector;
		// loginStateTask, startPageAltTask and later getSimpleProfileUseCase are static
		// AppComponent helpers that are passed the parent component rather than called on it.
		mainActivity.loginStateTask = AppComponent.loginStateTask(this.parentComponent);
		mainActivity.settingsManager = AppComponent.startPageAltTask(this.parentComponent);
		// Each get() here is a separate call. Whether it returns a shared instance depends on how
		// AppComponent scopes that provider.
		mainActivity.memoryDataSource = this.parentComponent.remoteDataSourceProvider.get();
		mainActivity.eventDispatcher = this.parentComponent.offlineDaoProvider.get();

		AppComponent appComponent = this.parentComponent;
		// Read so it can be null-checked below, alongside the three dependencies for the request.
		app.di2.AppModule appModule = appComponent.appModule;

		// Fetching the TaskExecutor, PostExecutionThread and SessionManager dependencies
		app.concurrent.TaskExecutor taskExecutor = appComponent.threadExecutorProvider.get();
		app.concurrent.PostExecutionThread postExecutionThread = appComponent.postExecutionThreadProvider.get();
		// userRepositoryProvider supplies the SessionManager here. The same provider is called
		// again further down for mainActivity.userRepository.
		app.content.SessionManager sessionManager = appComponent.userRepositoryProvider.get();

		// Throws NullPointerException if the parent component's appModule is null. This happens
		// after the three get() calls above have already run.
		Objects.requireNonNull(appModule);

		// Checking for non-null parameters
		ui.insets.PreconditionsKt.checkParameterNotNull(taskExecutor, "threadExecutor");
		ui.insets.PreconditionsKt.checkParameterNotNull(postExecutionThread, "postExecutionThread");
		ui.insets.PreconditionsKt.checkParameterNotNull(sessionManager, "userRepository");

		// Instantiating the navigationPagesRequest with injected dependencies
		app.request.NavigationPagesRequest navigationPagesRequest = new app.request.NavigationPagesRequest(taskExecutor, postExecutionThread, sessionManager);
		mainActivity.navigationPagesRequest = navigationPagesRequest;

		// These six assignments exist only on the main path; injectSplashActivity() stops before
		// them.
		mainActivity.deviceUseCase = AppComponent.getSimpleProfileUseCase(this.parentComponent);
		mainActivity.controller = this.parentComponent.controllerProvider.get();
		mainActivity.httpClient = this.parentComponent.httpClientProvider.get();
		// The second call to userRepositoryProvider in this method; the first call fed the
		// NavigationPagesRequest.
		mainActivity.userRepository = this.parentComponent.userRepositoryProvider.get();
		mainActivity.jsonMapper = this.parentComponent.jsonMapperProvider.get();
		mainActivity.castController = this.parentComponent.castControllerProvider.get();
		// Returns the argument itself, now populated.
		return mainActivity;
	}

	/**
	 * Does the first part of injectMainActivity() for a SplashActivity: the same playerController,
	 * the dispatching injector, and four AppComponent values, stopping after eventDispatcher.
	 * inject() calls it for switchId 2, so its map comes from createInjectorMap()'s default, with
	 * 77 entries and no NotificationsInboxFragment.
	 */
	public SplashActivity injectSplashActivity(SplashActivity splashActivity) {

		// Fetched before the injector map is built, as on the main path.
		splashActivity.playerController = this.parentComponent.mainPresenterProvider.get();

		// Assigned by each outer branch before it is stored on the activity, as definite
		// assignment requires.
		DispatchingAndroidInjector<Object> injector;

		// The same three-way choice as in injectMainActivity(); only the target activity type
		// differs.
		switch (this.switchId) {
			case 0:
				com.google.common.collect.ImmutableMap bindings = null;

				// With switchId 0 the inner case 0 runs. The three inner builders hold identical
				// entries, equal to createInjectorMap() for 0.
				switch (this.switchId) {
					case 0:
						// Same sizing hint of 76 for a map that ends up with 77 entries.
						com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

						// Mapping all activity and fragment injectors
						builder.put(SplashActivity.class, this.parentComponent.sessionProvider);
						builder.put(MainActivity.class, this.parentComponent.eventBusProvider);
						builder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						builder.put(RegistrationFragment.class, this.registrationFragmentInjector);
						builder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
						builder.put(SplashFragment.class, this.splashFragmentInjector);
						builder.put(HomeFragment.class, this.homeFragmentInjector);
						builder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						builder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						builder.put(MoviesFragment.class, this.moviesFragmentInjector);
						builder.put(SeriesFragment.class, this.seriesFragmentInjector);
						builder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						builder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						builder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						builder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						builder.put(PinFragment.class, this.pinFragmentInjector);
						builder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						builder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						builder.put(SwitchFragment.class, this.switchFragmentInjector);
						builder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						builder.put(TermsFragment.class, this.termsFragmentInjector);
						builder.put(SystemFragment.class, this.systemFragmentInjector);
						builder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						builder.put(WatchListFragment.class, this.watchListFragmentInjector);
						builder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						builder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						builder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						builder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
						builder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						builder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						builder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						builder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						builder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
						builder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						builder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						builder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						builder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						builder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						builder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						builder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						builder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
						builder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						builder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						builder.put(SearchFragment.class, this.searchFragmentInjector);
						builder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						builder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						builder.put(CreatePinFragment.class, this.createPinFragmentInjector);
						builder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						builder.put(HelpFragment.class, this.helpFragmentInjector);
						builder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						builder.put(KidsFragment.class, this.kidsFragmentInjector);
						builder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						builder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
						builder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
						builder.put(SportsFragment.class, this.sportsFragmentInjector);
						builder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						builder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						builder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						builder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						builder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
						builder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						builder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						builder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						builder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						builder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						builder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						builder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						builder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						builder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						builder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						builder.put(ChannelsFragment.class, this.channelsFragmentInjector);
						builder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						builder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						builder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
						builder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						builder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						builder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						// put() has already refused nulls; build() refuses a repeated class key.
						bindings = builder.build();
						break;

					case 1:
						com.google.common.collect.ImmutableMap.Builder anotherBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

						// Mapping the same injectors again
						anotherBuilder.put(SplashActivity.class, this.parentComponent.sessionProvider);
						anotherBuilder.put(MainActivity.class, this.parentComponent.eventBusProvider);
						anotherBuilder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						anotherBuilder.put(RegistrationFragment.class, this.registrationFragmentInjector);
						anotherBuilder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
						anotherBuilder.put(SplashFragment.class, this.splashFragmentInjector);
						anotherBuilder.put(HomeFragment.class, this.homeFragmentInjector);
						anotherBuilder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						anotherBuilder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						anotherBuilder.put(MoviesFragment.class, this.moviesFragmentInjector);
						anotherBuilder.put(SeriesFragment.class, this.seriesFragmentInjector);
						anotherBuilder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						anotherBuilder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						anotherBuilder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						anotherBuilder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						anotherBuilder.put(PinFragment.class, this.pinFragmentInjector);
						anotherBuilder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						anotherBuilder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						anotherBuilder.put(SwitchFragment.class, this.switchFragmentInjector);
						anotherBuilder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						anotherBuilder.put(TermsFragment.class, this.termsFragmentInjector);
						anotherBuilder.put(SystemFragment.class, this.systemFragmentInjector);
						anotherBuilder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						anotherBuilder.put(WatchListFragment.class, this.watchListFragmentInjector);
						anotherBuilder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						anotherBuilder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						anotherBuilder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						anotherBuilder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
						anotherBuilder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						anotherBuilder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						anotherBuilder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						anotherBuilder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						anotherBuilder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
						anotherBuilder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						anotherBuilder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						anotherBuilder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						anotherBuilder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						anotherBuilder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						anotherBuilder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						anotherBuilder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						anotherBuilder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
						anotherBuilder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						anotherBuilder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						anotherBuilder.put(SearchFragment.class, this.searchFragmentInjector);
						anotherBuilder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						anotherBuilder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						anotherBuilder.put(CreatePinFragment.class, this.createPinFragmentInjector);
						anotherBuilder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						anotherBuilder.put(HelpFragment.class, this.helpFragmentInjector);
						anotherBuilder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						anotherBuilder.put(KidsFragment.class, this.kidsFragmentInjector);
						anotherBuilder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						anotherBuilder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
						anotherBuilder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
						anotherBuilder.put(SportsFragment.class, this.sportsFragmentInjector);
						anotherBuilder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						anotherBuilder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						anotherBuilder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						anotherBuilder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						anotherBuilder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
						anotherBuilder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						anotherBuilder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						anotherBuilder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						anotherBuilder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						anotherBuilder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						anotherBuilder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						anotherBuilder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						anotherBuilder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						anotherBuilder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						anotherBuilder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						anotherBuilder.put(ChannelsFragment.class, this.channelsFragmentInjector);
						anotherBuilder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						anotherBuilder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						anotherBuilder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
						anotherBuilder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						anotherBuilder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						anotherBuilder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = anotherBuilder.build();
						break;

					default:
						com.google.common.collect.ImmutableMap.Builder finalBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

						finalBuilder.put(SplashActivity.class, this.parentComponent.sessionProvider);
						finalBuilder.put(MainActivity.class, this.parentComponent.eventBusProvider);
						finalBuilder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

						finalBuilder.put(RegistrationFragment.class, this.registrationFragmentInjector);
						finalBuilder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
						finalBuilder.put(SplashFragment.class, this.splashFragmentInjector);
						finalBuilder.put(HomeFragment.class, this.homeFragmentInjector);
						finalBuilder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
						finalBuilder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
						finalBuilder.put(MoviesFragment.class, this.moviesFragmentInjector);
						finalBuilder.put(SeriesFragment.class, this.seriesFragmentInjector);
						finalBuilder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
						finalBuilder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
						finalBuilder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
						finalBuilder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
						finalBuilder.put(PinFragment.class, this.pinFragmentInjector);
						finalBuilder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
						finalBuilder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
						finalBuilder.put(SwitchFragment.class, this.switchFragmentInjector);
						finalBuilder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
						finalBuilder.put(TermsFragment.class, this.termsFragmentInjector);
						finalBuilder.put(SystemFragment.class, this.systemFragmentInjector);
						finalBuilder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
						finalBuilder.put(WatchListFragment.class, this.watchListFragmentInjector);
						finalBuilder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
						finalBuilder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
						finalBuilder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
						finalBuilder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
						finalBuilder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
						finalBuilder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
						finalBuilder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
						finalBuilder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
						finalBuilder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
						finalBuilder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
						finalBuilder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
						finalBuilder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
						finalBuilder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
						finalBuilder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
						finalBuilder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
						finalBuilder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
						finalBuilder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
						finalBuilder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
						finalBuilder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
						finalBuilder.put(SearchFragment.class, this.searchFragmentInjector);
						finalBuilder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
						finalBuilder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
						finalBuilder.put(CreatePinFragment.class, this.createPinFragmentInjector);
						finalBuilder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
						finalBuilder.put(HelpFragment.class, this.helpFragmentInjector);
						finalBuilder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
						finalBuilder.put(KidsFragment.class, this.kidsFragmentInjector);
						finalBuilder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
						finalBuilder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
						finalBuilder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
						finalBuilder.put(SportsFragment.class, this.sportsFragmentInjector);
						finalBuilder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
						finalBuilder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
						finalBuilder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
						finalBuilder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
						finalBuilder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
						finalBuilder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
						finalBuilder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
						finalBuilder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
						finalBuilder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
						finalBuilder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
						finalBuilder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
						finalBuilder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
						finalBuilder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
						finalBuilder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
						finalBuilder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
						finalBuilder.put(ChannelsFragment.class, this.channelsFragmentInjector);
						finalBuilder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
						finalBuilder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
						finalBuilder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
						finalBuilder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
						finalBuilder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
						finalBuilder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

						bindings = finalBuilder.build();
						break;
				}

				// No string keys, as on the other paths.
				com.google.common.collect.ImmutableMap stringKeyMap = com.google.common.collect.ImmutableMap.of();
				injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(bindings, stringKeyMap);
				break;

			// With switchId 1 this takes createInjectorMap()'s case 1 map,
			// NotificationsInboxFragment entry included.
			case 1:
				Map injectorMap = createInjectorMap();
				com.google.common.collect.ImmutableMap defaultStringKeyMap = com.google.common.collect.ImmutableMap.of();
				injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap, defaultStringKeyMap);
				break;

			// The splash constructor's switchId 2 lands here: createInjectorMap()'s default, 77
			// entries.
			default:
				Map fallbackInjectorMap = createInjectorMap();
				com.google.common.collect.ImmutableMap fallbackStringKeyMap = com.google.common.collect.ImmutableMap.of();
				injector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(fallbackInjectorMap, fallbackStringKeyMap);
				break;
		}

		// Stored first, then the four values shared with the main path.
		splashActivity.dispatchingInjector = injector;
		splashActivity.loginStateTask = AppComponent.loginStateTask(this.parentComponent);
		splashActivity.settingsManager = AppComponent.startPageAltTask(this.parentComponent);
		// Same provider calls as on the main path; whether the values are shared instances depends
		// on AppComponent's scoping.
		splashActivity.memoryDataSource = this.parentComponent.remoteDataSourceProvider.get();
		splashActivity.eventDispatcher = this.parentComponent.offlineDaoProvider.get();
		// Returns the same SplashActivity it received.
		return splashActivity;
	}

	/**
	 * Builds a new immutable map from activity and fragment classes to providers on every call,
	 * reading the provider fields at that moment. switchId 0 and the default give 77 entries in
	 * the same order; switchId 1 gives 78, adding NotificationsInboxFragment between
	 * ChannelsFragment and PhonePersonalDataFragment. The inject paths pass the result straight to
	 * DispatchingAndroidInjector_Factory.newInstance.
	 */
	public final Map createInjectorMap() {
		switch (this.switchId) {
			// Used by inject() for the advanced settings activity, and by either inject method on
			// an instance with switchId 0 where they call it.
			case 0:
				// Building a map with all activity and fragment injectors
				com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

				// The three activity entries come first in every builder, and their providers live
				// on the parent component.
				builder.put(SplashActivity.class, this.parentComponent.sessionProvider);
				builder.put(MainActivity.class, this.parentComponent.eventBusProvider);
				builder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

				builder.put(RegistrationFragment.class, this.registrationFragmentInjector);
				builder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
				builder.put(SplashFragment.class, this.splashFragmentInjector);
				builder.put(HomeFragment.class, this.homeFragmentInjector);
				builder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
				builder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
				builder.put(MoviesFragment.class, this.moviesFragmentInjector);
				builder.put(SeriesFragment.class, this.seriesFragmentInjector);
				builder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
				builder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
				builder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
				builder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
				builder.put(PinFragment.class, this.pinFragmentInjector);
				builder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
				builder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
				builder.put(SwitchFragment.class, this.switchFragmentInjector);
				builder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
				builder.put(TermsFragment.class, this.termsFragmentInjector);
				builder.put(SystemFragment.class, this.systemFragmentInjector);
				builder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
				builder.put(WatchListFragment.class, this.watchListFragmentInjector);
				builder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
				builder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
				builder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
				builder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
				builder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
				builder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
				builder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
				builder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
				builder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
				builder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
				builder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
				builder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
				builder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
				builder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
				builder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
				builder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
				builder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
				builder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
				builder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
				builder.put(SearchFragment.class, this.searchFragmentInjector);
				builder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
				builder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
				builder.put(CreatePinFragment.class, this.createPinFragmentInjector);
				builder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
				builder.put(HelpFragment.class, this.helpFragmentInjector);
				builder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
				builder.put(KidsFragment.class, this.kidsFragmentInjector);
				builder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
				builder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
				builder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
				builder.put(SportsFragment.class, this.sportsFragmentInjector);
				builder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
				builder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
				builder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
				// settingsFragmentInjector serves RecommendationsFragment. Two entries later,
				// rentalFragmentInjector serves app.episodes.EpisodesFragment, a different class
				// from the PlayerEpisodesFragment keyed between them.
				builder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
				builder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
				builder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
				builder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
				builder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
				builder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
				builder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
				builder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
				builder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
				builder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
				builder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
				builder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
				builder.put(ChannelsFragment.class, this.channelsFragmentInjector);
				builder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
				builder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
				builder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
				builder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
				builder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
				builder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

				// ImmutableMap keeps insertion order, and build() fails on a repeated key, so each
				// class is bound once per map.
				return builder.build();

			// The main-activity map: the 77 entries of case 0 plus one for
			// NotificationsInboxFragment.
			case 1:
				// Building a map with all activity and fragment injectors again
				com.google.common.collect.ImmutableMap.Builder anotherBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

				anotherBuilder.put(SplashActivity.class, this.parentComponent.sessionProvider);
				anotherBuilder.put(MainActivity.class, this.parentComponent.eventBusProvider);
				anotherBuilder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

				anotherBuilder.put(RegistrationFragment.class, this.registrationFragmentInjector);
				anotherBuilder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
				anotherBuilder.put(SplashFragment.class, this.splashFragmentInjector);
				anotherBuilder.put(HomeFragment.class, this.homeFragmentInjector);
				anotherBuilder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
				anotherBuilder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
				anotherBuilder.put(MoviesFragment.class, this.moviesFragmentInjector);
				anotherBuilder.put(SeriesFragment.class, this.seriesFragmentInjector);
				anotherBuilder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
				anotherBuilder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
				anotherBuilder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
				anotherBuilder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
				anotherBuilder.put(PinFragment.class, this.pinFragmentInjector);
				anotherBuilder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
				anotherBuilder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
				anotherBuilder.put(SwitchFragment.class, this.switchFragmentInjector);
				anotherBuilder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
				anotherBuilder.put(TermsFragment.class, this.termsFragmentInjector);
				anotherBuilder.put(SystemFragment.class, this.systemFragmentInjector);
				anotherBuilder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
				anotherBuilder.put(WatchListFragment.class, this.watchListFragmentInjector);
				anotherBuilder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
				anotherBuilder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
				anotherBuilder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
				anotherBuilder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
				anotherBuilder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
				anotherBuilder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
				anotherBuilder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
				anotherBuilder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
				anotherBuilder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
				anotherBuilder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
				anotherBuilder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
				anotherBuilder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
				anotherBuilder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
				anotherBuilder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
				anotherBuilder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
				anotherBuilder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
				anotherBuilder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
				anotherBuilder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
				anotherBuilder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
				anotherBuilder.put(SearchFragment.class, this.searchFragmentInjector);
				anotherBuilder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
				anotherBuilder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
				anotherBuilder.put(CreatePinFragment.class, this.createPinFragmentInjector);
				anotherBuilder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
				anotherBuilder.put(HelpFragment.class, this.helpFragmentInjector);
				anotherBuilder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
				anotherBuilder.put(KidsFragment.class, this.kidsFragmentInjector);
				anotherBuilder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
				anotherBuilder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
				anotherBuilder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
				anotherBuilder.put(SportsFragment.class, this.sportsFragmentInjector);
				anotherBuilder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
				anotherBuilder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
				anotherBuilder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
				anotherBuilder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
				anotherBuilder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
				anotherBuilder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
				anotherBuilder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
				anotherBuilder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
				anotherBuilder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
				anotherBuilder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
				anotherBuilder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
				anotherBuilder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
				anotherBuilder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
				anotherBuilder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
				anotherBuilder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
				anotherBuilder.put(ChannelsFragment.class, this.channelsFragmentInjector);
				// The only entry whose provider is not a field. The cast gives the constructor
				// reference a target type, because the raw builder's put takes Object and a method
				// reference needs a functional interface. Each get() on this provider constructs a
				// new NotificationsInboxInjectorFactory through its no-argument constructor.
				anotherBuilder.put(dt.ote.poc.presentation.view.notifications.NotificationsInboxFragment.class, (javax.inject.Provider<Object>) NotificationsInboxInjectorFactory::new);
				anotherBuilder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
				anotherBuilder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
				anotherBuilder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
				anotherBuilder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
				anotherBuilder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
				anotherBuilder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

				// 78 entries, two above the sizing hint, which the builder absorbs.
				return anotherBuilder.build();

			// Reached for switchId 2 and any other value besides 0 and 1. Its contents match case
			// 0 entry for entry.
			default:
				// Building the same injector map for the remaining case
				com.google.common.collect.ImmutableMap.Builder finalBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(76);

				finalBuilder.put(SplashActivity.class, this.parentComponent.sessionProvider);
				finalBuilder.put(MainActivity.class, this.parentComponent.eventBusProvider);
				finalBuilder.put(AdvancedSettingsActivity.class, this.parentComponent.navigatorProvider);

				finalBuilder.put(RegistrationFragment.class, this.registrationFragmentInjector);
				finalBuilder.put(PlayerFragmentMobile.class, this.secondaryFragmentInjector);
				finalBuilder.put(SplashFragment.class, this.splashFragmentInjector);
				finalBuilder.put(HomeFragment.class, this.homeFragmentInjector);
				finalBuilder.put(NewLanguageFragment.class, this.newLanguageFragmentInjector);
				finalBuilder.put(LiveDetailsFragmentNew.class, this.liveDetailsFragmentInjector);
				finalBuilder.put(MoviesFragment.class, this.moviesFragmentInjector);
				finalBuilder.put(SeriesFragment.class, this.seriesFragmentInjector);
				finalBuilder.put(player.channels.PlayerChannelsFragment.class, this.tertiaryFragmentInjector);
				finalBuilder.put(app.playback.bind.ReplayTvFragment.class, this.quaternaryFragmentInjector);
				finalBuilder.put(player.ui.InfoFragment.class, this.quinaryFragmentInjector);
				finalBuilder.put(GlobalSettingsFragment.class, this.globalSettingsFragmentInjector);
				finalBuilder.put(PinFragment.class, this.pinFragmentInjector);
				finalBuilder.put(MyTvSettingsFragment.class, this.myTvSettingsFragmentInjector);
				finalBuilder.put(ManageProfilesFragment.class, this.manageProfilesFragmentInjector);
				finalBuilder.put(SwitchFragment.class, this.switchFragmentInjector);
				finalBuilder.put(DownloadStorageFragment.class, this.downloadStorageFragmentInjector);
				finalBuilder.put(TermsFragment.class, this.termsFragmentInjector);
				finalBuilder.put(SystemFragment.class, this.systemFragmentInjector);
				finalBuilder.put(ReplaceDeviceFragment.class, this.replaceDeviceFragmentInjector);
				finalBuilder.put(WatchListFragment.class, this.watchListFragmentInjector);
				finalBuilder.put(ExperienceSettingsFragment.class, this.experienceSettingsFragmentInjector);
				finalBuilder.put(MyWatchlistFragment.class, this.myWatchlistFragmentInjector);
				finalBuilder.put(VodDetailsFragment.class, this.vodDetailsFragmentInjector);
				finalBuilder.put(vod.VodFragment.class, this.vodPlayerFragmentInjector);
				finalBuilder.put(ContinueWatchingFragment.class, this.continueWatchingFragmentInjector);
				finalBuilder.put(DownloadLocationFragment.class, this.downloadLocationFragmentInjector);
				finalBuilder.put(ParentalRatingFragment.class, this.parentalRatingFragmentInjector);
				finalBuilder.put(account.ui.HelpItemDialogFragment.class, this.firstTierFragmentInjector);
				finalBuilder.put(account.ui.HelpItemWebDialogFragment.class, this.secondTierFragmentInjector);
				finalBuilder.put(TvGuideParentFragment.class, this.tvGuideParentFragmentInjector);
				finalBuilder.put(app.tvguide.TvGuideListFragment.class, this.guideFragmentInjector);
				finalBuilder.put(app.tvguide.TvGuideRibbonsFragment.class, this.scheduleFragmentInjector);
				finalBuilder.put(app.tvguide.ChannelLogosFragment.class, this.detailsFragmentInjector);
				finalBuilder.put(app.firsttimelogin.WelcomeFragment.class, this.tvChannelFragmentInjector);
				finalBuilder.put(ResetProfilePinFragment.class, this.resetProfilePinFragmentInjector);
				finalBuilder.put(itemdetails.TvGuideItemDialog.class, this.profileFragmentInjector);
				finalBuilder.put(itemdetails.EpisodeItemDetailsDialog.class, this.profileListFragmentInjector);
				finalBuilder.put(CreateProfileNameTypeFragment.class, this.createProfileNameTypeFragmentInjector);
				finalBuilder.put(SelectChannelsFragment.class, this.selectChannelsFragmentInjector);
				finalBuilder.put(SearchFragment.class, this.searchFragmentInjector);
				finalBuilder.put(FirstTimeLoginFragment.class, this.firstTimeLoginFragmentInjector);
				finalBuilder.put(app.firsttimelogin.MyInterestsFragment.class, this.myInterestsFragmentInjector);
				finalBuilder.put(CreatePinFragment.class, this.createPinFragmentInjector);
				finalBuilder.put(app.settings.TermsDialogFragment.class, this.playerFragmentInjector);
				finalBuilder.put(HelpFragment.class, this.helpFragmentInjector);
				finalBuilder.put(SelectSubscriberFragment.class, this.selectSubscriberFragmentInjector);
				finalBuilder.put(KidsFragment.class, this.kidsFragmentInjector);
				finalBuilder.put(ChangeOrderFragment.class, this.changeOrderFragmentInjector);
				finalBuilder.put(WaterfallFragment.class, this.waterfallFragmentInjector);
				finalBuilder.put(DocumentariesFragment.class, this.documentariesFragmentInjector);
				finalBuilder.put(SportsFragment.class, this.sportsFragmentInjector);
				finalBuilder.put(MoviesClubFragment.class, this.moviesClubFragmentInjector);
				finalBuilder.put(ChooseAvatarFragment.class, this.chooseAvatarFragmentInjector);
				finalBuilder.put(HelpTopicFragment.class, this.helpTopicFragmentInjector);
				finalBuilder.put(app.player.recommendations.RecommendationsFragment.class, this.settingsFragmentInjector);
				finalBuilder.put(dt.ote.poc.presentation.player.exoplayer.topfragments.episodes.PlayerEpisodesFragment.class, this.playerEpisodesFragmentInjector);
				finalBuilder.put(ManageSingleProfileFragment.class, this.manageSingleProfileFragmentInjector);
				finalBuilder.put(RentalLimitFragment.class, this.rentalLimitFragmentInjector);
				finalBuilder.put(app.episodes.EpisodesFragment.class, this.rentalFragmentInjector);
				finalBuilder.put(RentalHistoryFragment.class, this.rentalHistoryFragmentInjector);
				finalBuilder.put(NoSubscriberFragment.class, this.noSubscriberFragmentInjector);
				finalBuilder.put(DorvovikIdCredentialsConfirmationFragment.class, this.dorvovikIdConfirmationFragmentInjector);
				finalBuilder.put(UnsupportedDeviceFragment.class, this.unsupportedDeviceFragmentInjector);
				finalBuilder.put(MyDownloadsFragment.class, this.myDownloadsFragmentInjector);
				finalBuilder.put(DownloadedEpisodesFragment.class, this.downloadedEpisodesFragmentInjector);
				finalBuilder.put(CheckYourNetworkFragment.class, this.checkYourNetworkFragmentInjector);
				finalBuilder.put(ChannelsFragment.class, this.channelsFragmentInjector);
				finalBuilder.put(PhonePersonalDataFragment.class, this.phonePersonalDataFragmentInjector);
				finalBuilder.put(ManageTrackersFragment.class, this.manageTrackersFragmentInjector);
				finalBuilder.put(TrackersListFragment.class, this.trackersListFragmentInjector);
				finalBuilder.put(TrackerDetailsFragment.class, this.trackerDetailsFragmentInjector);
				finalBuilder.put(AdvancedSettingsPreferenceFragment.class, this.advancedSettingsPreferenceFragmentInjector);
				finalBuilder.put(TroubleshootingFragment.class, this.troubleshootingFragmentInjector);

				// The result for the splash path; like the other maps, it is built anew on each
				// call.
				return finalBuilder.build();
		}
	}

}
