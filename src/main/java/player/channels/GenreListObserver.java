/*
 * Rebuilds the genre bar whenever a list of genre names arrives. An all-channels entry always
 * comes first, a favourites entry follows when at least one filtered channel is favourite, and
 * each received name is appended as a filter genre. The first entry is then selected in the view
 * model, the combined list is submitted to the fragment's genre adapter, and row 0 is highlighted.
 */
package player.channels;

import androidx.lifecycle.Observer;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.entity.middleware.navbar.GenreType;
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre;

import collections.ChannelUtils;
import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import gr.dorvovik.cosmotetv.android.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ui.insets.PreconditionsKt;

public final class GenreListObserver<T> implements Observer {
    public final PlayerChannelsFragment owner;

    public GenreListObserver(PlayerChannelsFragment playerChannelsFragment) {
        this.owner = playerChannelsFragment;
    }

    @Override
    public void onChanged(Object o) {
        List listOf;
        Iterable genres = (List) o;
        List<Playable> favChannels = this.owner.getChannelsViewModel().filteredPlayables();
        // The favourites genre is offered only when some channel is marked favourite.
        boolean anyFavorite = false;
        // A List is always a Collection, so this only skips the scan for an empty list, which
        // leaves anyFavorite false.
        if (!(favChannels instanceof Collection) || !favChannels.isEmpty()) {
            Iterator<Playable> iterator = favChannels.iterator();
            while (iterator.hasNext()) {
                // isFavorite must be exactly TRUE; null counts as not favourite.
                if (PreconditionsKt.areEqual(iterator.next().isFavorite(), Boolean.TRUE)) {
                    anyFavorite = true;
                    break;
                }
            }
        }
        if (!anyFavorite) {
            String string = this.owner.getString(R.string.gen_all);
            PreconditionsKt.checkNotNullMessage(string, "getString(R.string.gen_all)");
            listOf = CollectionUtils.single(new NavChannelGenre(string, GenreType.TYPE_ALL_CHANNELS));
        } else {
            NavChannelGenre[] navChannelGenres = new NavChannelGenre[2];
            String string = this.owner.getString(R.string.gen_all);
            PreconditionsKt.checkNotNullMessage(string, "getString(R.string.gen_all)");
            navChannelGenres[0] = new NavChannelGenre(string, GenreType.TYPE_ALL_CHANNELS);
            String string1 = this.owner.getString(R.string.tv_genres_favorite);
            PreconditionsKt.checkNotNullMessage(string1, "getString(R.string.tv_genres_favorite)");
            navChannelGenres[1] = new NavChannelGenre(string1, GenreType.TYPE_FAVORITE_CHANNELS);
            listOf = CollectionUtils.listOf(navChannelGenres);
        }
        // A null genre list fails here, after the fixed entries are already built.
        PreconditionsKt.checkNotNullMessage(genres, "genres");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(genres, 10));
        for (String str : (Iterable<String>) genres) {
            arrayList.add(new NavChannelGenre(str, GenreType.TYPE_FILTER));
        }
        // For example, names [News, Sports] with one favourite channel give [all, favourites,
        // News, Sports]; with no favourite they give [all, News, Sports].
        List plus = ChannelUtils.plus(listOf, arrayList);
        // The first entry is always the all-channels genre, so each new list resets the selection
        // to it.
        this.owner.getChannelsViewModel().selectGenre((NavChannelGenre) ChannelUtils.first(plus));
        this.owner.genresAdapter.submitList(plus);
        this.owner.genresAdapter.selectItem(0);
    }
}
