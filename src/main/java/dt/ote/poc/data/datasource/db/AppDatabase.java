package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import dao.ChannelListLoader;
import app.data.dao.ItemListSaver;
import app.data.dao.OfflineSeriesDao;
import dao.SeriesListSaver;
import app.data.dao.TaskListSaver;

/**
 * Declares one accessor per DAO; AppDatabase_Impl supplies each as a lazily created, shared
 * instance.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract TaskListSaver downloadDao();
    public abstract ItemListSaver profileDao();
	public abstract ChannelListLoader dvbChannelDao();
    public abstract OfflineSeriesDao channelDao();
    public abstract SeriesListSaver seriesDao();
}
