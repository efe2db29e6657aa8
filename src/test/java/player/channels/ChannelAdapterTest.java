/*
 * Builds a ChannelAdapter over two Playables parsed from JSON, attaches it to a RecyclerView and
 * lays the view out so its rows exist. Clicking the second row's item view must call the adapter's
 * listener once with that channel and its position.
 */
package player.channels;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's channel strip (ChannelAdapter): the channels it is made with are shown, and a tapped one is handed on. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAdapterTest {

    @Test
    public void theChannelsItIsMadeWithAreShownAndATappedOneIsHandedOn() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // Each Playable carries only a guid, which is all the listener's output below uses.
        List<Playable> channels = Arrays.asList(gson.fromJson("{\"guid\":\"ch1\"}", Playable.class),
                gson.fromJson("{\"guid\":\"ch2\"}", Playable.class));
        final List<String> tapped = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        ChannelAdapter adapter = new ChannelAdapter(channels, (playable, position) -> {
            tapped.add(playable.getGuid() + "@" + position);
            return Unit.INSTANCE;
        });
        RecyclerView strip = new RecyclerView(context);
        strip.setLayoutManager(new LinearLayoutManager(context));
        strip.setAdapter(adapter);
        // Measuring and laying out at a fixed 1000 by 1000 forces the RecyclerView to create row
        // views; without a layout pass it has no children to count or click.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 1000);

        assertEquals(2, strip.getChildCount());
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Only the tapped row is reported, with its guid and adapter position, as ch2@1.
        assertEquals("[ch2@1]", tapped.toString());
    }
}
