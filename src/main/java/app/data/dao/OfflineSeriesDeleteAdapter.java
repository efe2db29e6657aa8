/*
 * Deletes one series row per entity, matching on seriesId alone. bind fills the single
 * placeholder, so no other field of the object affects which row goes.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dt.ote.poc.data.entity.downloads.OfflineSeries;

public class OfflineSeriesDeleteAdapter extends EntityDeletionOrUpdateAdapter<OfflineSeries> {
    public OfflineSeriesDeleteAdapter(OfflineSeriesDao __db, RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, OfflineSeries offlineSeries) {
        // A null seriesId binds NULL, which matches no row, so deleting such an entity removes
        // nothing.
        if (offlineSeries.getSeriesId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, offlineSeries.getSeriesId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `series` WHERE `seriesId` = ?";
    }
}
