/*
 * Declares the Room database as an abstract class whose five abstract getters each hand out one
 * DAO type; AppDatabase_Impl supplies their bodies and the schema.
 */
package dt.ote.poc.data.datasource.db;

import androidx.room.RoomDatabase;
import app.data.dao.DownloadTaskLoader;
import app.data.dao.ItemListSaver;
import app.data.dao.OfflineSeriesDao;
import app.data.dao.DaoHolder;
import app.data.dao.TaskListSaver;

public abstract class AppDatabase extends RoomDatabase {
    public abstract DownloadTaskLoader downloadDao();
    public abstract ItemListSaver profileDao();
	public abstract TaskListSaver dvbChannelDao();
    public abstract OfflineSeriesDao channelDao();
    public abstract DaoHolder seriesDao();
}
