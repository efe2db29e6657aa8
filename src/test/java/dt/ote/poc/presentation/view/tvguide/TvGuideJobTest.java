/*
 * openGuide signs in, opens the channels screen and taps its TV guide button. It returns once
 * Channel One's programmes are listed. Four tests start from there: they check the list view, the
 * grid, the missing replay on Channel One, and a replay of yesterday on Channel Two. The fifth
 * reaches a programme through a title's related row and checks its dialog. withText searches a
 * view tree for a shown text. replayButton finds the first shown replay button among the list's
 * bound rows, and waits poll it until one appears.
 */
package dt.ote.poc.presentation.view.tvguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.epg.ribbon.ProgramListAdapter;

import dt.ote.poc.OteApplication;
import dt.ote.poc.TvSession;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.presentation.view.landing.MainActivity;

import gr.dorvovik.cosmotetv.android.R;

import itemdetails.TvGuideItemDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import player.ui.PlayerJobTest;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

/** The TV guide, opened from the channels screen, lists the first channel's programmes, its grid every channel's; a programme opens its dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class, shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TvGuideJobTest {
    private TvSession tv;

    @Before
    public void setUp() throws Exception {
        tv = new TvSession();
    }

    @After
    public void tearDown() {
        tv.close();
    }

    @Test
    public void tvGuideListsTheProgrammesOfTheChannel() {
        // the middleware's EPG names each hour's programme after its channel
        MainActivity main = openGuide();
        // The list shows one channel at a time, so no programme of Channel Two may appear.
        assertTrue(TvSession.texts(main).stream().noneMatch(t -> t.startsWith("Channel Two programme")));
        // the EPG gives each programme's duration: an hour
        assertTrue(TvSession.texts(main).contains("1 h"));
    }

    @Test
    public void gridButtonShowsARowOfProgrammesForEveryChannel() {
        MainActivity main = openGuide();

        // btnChangeLayout switches the list to the grid, where every channel gets a row.
        main.findViewById(R.id.btnChangeLayout).performClick();

        // Each channel's row fills in on its own, so Channel Two and Channel Three are awaited
        // separately.
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Two programme")));
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel Three programme")));
    }

    @Test
    public void programmeInATitlesRelatedRowOpensItsDialog() {
        MainActivity main = tv.signIn().openMain();
        Playable hit = TvSession.searchHit(main, "second", "The Second Movie");
        main.showPlayableDetails(hit);
        TvSession.waitFor(() -> main.findViewById(R.id.vodDetailsRecycler) != null);
        // The details list binds its rows lazily, so it is scrolled until the recommendations row
        // exists.
        TvSession.scrollUntil(main.findViewById(R.id.vodDetailsRecycler), () -> main.findViewById(R.id.lstRecommendations) != null);
        RecyclerView row = main.findViewById(R.id.lstRecommendations);
        // the related row holds the programme Channel One airs now, after the catalogue's other titles
        List<Playable> related = ((ListAdapter<Playable, ?>) row.getAdapter()).getCurrentList();
        // The position comes from the title's index in the adapter's list, so the programme's row
        // gets bound.
        row.scrollToPosition(related.stream().map(Playable::getTitle).collect(Collectors.toList()).indexOf("Channel One programme 1"));
        TvSession.waitFor(() -> TvSession.texts(row).contains("Channel One programme 1"));

        View name = withText(row, "Channel One programme 1");
        // The text view itself is not clickable; the walk climbs to the first ancestor that has a
        // click listener.
        while (!name.hasOnClickListeners()) {
            name = (View) name.getParent();
        }
        name.performClick();

        // The dialog lives in the child fragment manager of the destination on screen, under the
        // tag EpgItemDetails.
        FragmentManager details = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        TvSession.waitFor(() -> details.findFragmentByTag("EpgItemDetails") instanceof TvGuideItemDialog);
        TvGuideItemDialog dialog = (TvGuideItemDialog) details.findFragmentByTag("EpgItemDetails");
        // The fragment can be added before its dialog is shown, so isShowing is awaited too.
        TvSession.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertTrue(TvSession.texts(dialog.requireView()).contains("Channel One programme 1"));
        // The dialog's line begins with the one-hour duration and a separator.
        assertTrue(TvSession.texts(dialog.requireView()).stream().anyMatch(t -> t.startsWith("1 h | ")));
    }

    @Test
    public void channelOnesEndedProgrammesOfferNoReplay() {
        MainActivity main = openGuide();

        // Channel One keeps no replay window: an ended programme shows no replay button
        RecyclerView list = main.findViewById(R.id.lstEpgItems);
        // Only rows that are bound are checked. Each row's programme is looked up through its
        // adapter position, since child indexes and adapter positions differ once the list
        // scrolls.
        List<Playable> programmes = ((ProgramListAdapter) list.getAdapter()).getCurrentList();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (programmes.get(list.getChildAdapterPosition(row)).isPrevious()) {
                assertFalse(row.findViewById(R.id.btnReplay).isShown());
            }
        }
    }

    @Test
    public void yesterdayFromTheDayButtonListsChannelTwosProgrammesThatPlay() {
        MainActivity main = openGuide();

        // the day button's popup window lists the days
        main.findViewById(R.id.btnDate).performClick();
        // The day button's popup is the latest popup window the application shadow saw.
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        // The popup's rows may not be laid out at once, so the Yesterday entry is awaited.
        TvSession.waitFor(() -> withText(popup.getContentView(), main.getString(R.string.gen_yesterday)) != null);
        withText(popup.getContentView(), main.getString(R.string.gen_yesterday)).performClick();
        RecyclerView channels = main.findViewById(R.id.lstChannels);
        // Child 1 of the channel list is Channel Two, the second channel.
        channels.getChildAt(1).performClick();

        // yesterday's last programmes have ended within Channel Two's replay window (24 hours): one plays
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        RecyclerView list = main.findViewById(R.id.lstEpgItems);
        ProgramListAdapter adapter = (ProgramListAdapter) list.getAdapter();
        // A first programme from Channel Two that starts before midnight proves yesterday's list
        // for that channel has loaded.
        TvSession.waitFor(() -> adapter.getItemCount() > 0 && adapter.getCurrentList().get(0).getTitle().startsWith("Channel Two")
                && adapter.getCurrentList().get(0).getStartTime().getMillis() < today * 1000);
        // Scrolling to the end binds the last programmes of yesterday, the ones that ended most
        // recently.
        list.scrollToPosition(adapter.getItemCount() - 1);
        TvSession.waitFor(() -> replayButton(list) != null);
        replayButton(list).performClick();
        TvSession.waitFor(() -> !tv.middleware.plays().isEmpty());
        // For a play recorded as CH2- followed by digits, substring(4) drops the four prefix
        // characters. The rest is read as epoch seconds, so the played programme must start before
        // today's midnight.
        assertTrue(tv.middleware.plays().toString(), tv.middleware.plays().get(0).startsWith("CH2-")
                && Long.parseLong(tv.middleware.plays().get(0).substring(4)) < today);
    }

    /** The replay button of the first programme shown in the list that offers one. */
    private static View replayButton(RecyclerView list) {
        // Only bound children are searched; a null result keeps the caller's wait polling.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.btnReplay).isShown()) {
                return list.getChildAt(i).findViewById(R.id.btnReplay);
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // contentEquals compares the String with any CharSequence the view holds, spans included.
        // Only shown views count.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search goes depth first and returns the first match in child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The drawer's Channels, then its TV guide button: Channel One's programmes. */
    private MainActivity openGuide() {
        // The Channels page is opened directly, and its list must show Channel One before the
        // guide button is used.
        MainActivity main = tv.signIn().openPage(R.id.channels_dest);
        TvSession.waitFor(() -> TvSession.texts(main).contains("Channel One"));
        main.findViewById(R.id.btnTvGuide).performClick();
        TvSession.waitFor(() -> TvSession.texts(main).stream().anyMatch(t -> t.startsWith("Channel One programme")));
        return main;
    }
}
