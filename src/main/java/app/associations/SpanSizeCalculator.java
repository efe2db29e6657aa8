/*
 * Assigns each playable a span so that items group into rows whose spans add up to 6. Movies and
 * series count as one kind, and everything else as the other. Three movies or series in a row get
 * 2 each; a pair gets 3 and 3, 2 and 4, or 4 and 2, depending on which of the two is a movie or
 * series.
 */
package app.associations;

import collections.ChannelUtils;

import dt.ote.poc.data.entity.middleware.metadata.ItemType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import ui.insets.PreconditionsKt;

public abstract class SpanSizeCalculator {
    public static final int[] computeSpanSizes(List<Playable> list) {
        PreconditionsKt.checkParameterNotNull(list, "list");
        // Every slot starts as -1, meaning unassigned; a group fills slots ahead of the loop, and
        // those slots are skipped when reached.
        int[] spans = new int[list.size()];
        for (int index = 0; index < spans.length; index++) {
            spans[index] = -1;
        }
        int index2 = 0;
        for (Object obj : list) {
            if (spans[index2] == -1) {
                // A lone trailing item takes 3 if it is a movie or series and 6 otherwise, so only
                // that case leaves a row short of 6.
                if (index2 + 1 == list.size()) {
                    if (isSeriesOrMovie((list.get(index2)).getType())) {
                        spans[index2] = 3;
                    } else {
                        spans[index2] = 6;
                    }
                } else {
                    ItemType type = null;
                    if (isSeriesOrMovie(list.get(index2).getType())) {
                        Playable playable = ChannelUtils.getOrNull(list, index2 + 1);

                        // A neighbour past the end comes back null and counts as neither movie nor
                        // series.
                        if (isSeriesOrMovie(playable != null ? playable.getType() : null)) {
                            Playable playable2 = ChannelUtils.getOrNull(list, index2 + 2);

                            if (isSeriesOrMovie(playable2 != null ? playable2.getType() : null)) {
                                spans[index2] = 2;
                                spans[index2 + 1] = 2;
                                spans[index2 + 2] = 2;
                                // This path bumps the index itself because continue skips the
                                // increment at the end of the loop.
                                index2++;
                                continue;
                            }
                        }
                        // Example: movie, movie, other gives 3, 3 for the pair and then 6 for the
                        // trailing item; other, movie, movie, movie gives 4, 2, 3, 3.
                        Playable playable3 = ChannelUtils.getOrNull(list, index2 + 1);

                        if (isSeriesOrMovie(playable3 != null ? playable3.getType() : null)) {
                            spans[index2] = 3;
                            spans[index2 + 1] = 3;
                        } else {
                            spans[index2] = 2;
                            spans[index2 + 1] = 4;
                        }
                    } else {
                        Playable playable4 = ChannelUtils.getOrNull(list, index2 + 1);
                        if (playable4 != null) {
                            type = playable4.getType();
                        }
                        if (isSeriesOrMovie(type)) {
                            spans[index2] = 4;
                            spans[index2 + 1] = 2;
                        } else {
                            spans[index2] = 3;
                            spans[index2 + 1] = 3;
                        }
                    }
                }
            }
            index2++;
        }
        return spans;
    }

    public static final boolean isSeriesOrMovie(ItemType itemType) {
        return itemType == ItemType.MOVIE || itemType == ItemType.SERIES;
    }
}
