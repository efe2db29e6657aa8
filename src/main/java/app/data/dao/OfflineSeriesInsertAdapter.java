/*
 * Writes OfflineSeries entities into the series table with INSERT OR REPLACE, so saving a series
 * whose seriesId already exists overwrites that row. bind maps each getter to the placeholder at
 * the same position as its column in createQuery, and binds NULL for any null string.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dt.ote.poc.data.entity.downloads.OfflineSeries;

public class OfflineSeriesInsertAdapter extends EntityInsertionAdapter<OfflineSeries> {
    public OfflineSeriesInsertAdapter(OfflineSeriesDao __db, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OfflineSeries offlineSeries) {
        if (offlineSeries.getSeriesId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, offlineSeries.getSeriesId());
        }
        if (offlineSeries.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, offlineSeries.getTitle());
        }
        if (offlineSeries.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, offlineSeries.getDescription());
        }
        if (offlineSeries.getThumbnail() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, offlineSeries.getThumbnail());
        }
        if (offlineSeries.getPoster() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, offlineSeries.getPoster());
        }
        if (offlineSeries.getWallpaper() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, offlineSeries.getWallpaper());
        }
        // Genre goes into a single text column through TypeConverters.joinCsv. A null result from
        // the converter is stored as NULL.
        String joinCsv = TypeConverters.joinCsv(offlineSeries.getGenre());
        if (joinCsv == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, joinCsv);
        }
        // Year is a boxed Integer: null stays NULL, and any other value is widened to a long, for
        // example 2019 is stored as 2019.
        if (offlineSeries.getYear() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, (long) offlineSeries.getYear().intValue());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        statement.bindLong(9, offlineSeries.getSingleSeasonSeries() ? 1 : 0);
    }

    @Override
    public String createQuery() {
        // The column order here must match bind indexes 1 to 9 above. Changing one side without
        // the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `series` (`seriesId`,`title`,`description`,`thumbnail`,`poster`,`wallpaper`,`genre`,`year`,`singleSeasonSeries`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
