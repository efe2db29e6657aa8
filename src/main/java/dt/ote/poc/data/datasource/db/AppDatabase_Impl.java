/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its DAOs.
 * createOpenHelper() wires a RoomOpenHelper delegate that does four jobs: it creates seven tables
 * on a fresh file, drops them on a destructive reset, turns on foreign keys and starts change
 * tracking on every open, and compares the live schema against expected TableInfo values. The same
 * seven table names appear in createInvalidationTracker(), createAllTables(), dropAllTables(),
 * clearAllTables() and onValidateSchema(), so adding or renaming a table means editing all five.
 * Each DAO getter builds its DAO from this database on first call and caches it in a field under a
 * lock.
 */
package dt.ote.poc.data.datasource.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.data.dao.DownloadTaskLoader;
import app.data.dao.DownloadTaskDao;
import app.data.dao.DvbChannelDao;
import app.data.dao.ItemListSaver;
import app.data.dao.OfflineSeriesDao;
import app.data.dao.OfflineUserProfileDao;
import app.data.dao.DaoHolder;
import app.data.dao.TaskListSaver;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the seven tables created in createOpenHelper(). The DAO fields are volatile so that the
 * lazy getters below can publish instances across threads.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for downloadDao(); it stays null until that getter first runs and then holds a
   * DownloadTaskDao.
   */
  public volatile DownloadTaskLoader downloadDao;

  /**
   * Cache for profileDao(), filled on first call with a DvbChannelDao built on this database.
   */
  public volatile ItemListSaver profileDao;

  /**
   * Cache for dvbChannelDao(), filled on first call with an OfflineUserProfileDao.
   */
  public volatile TaskListSaver dvbChannelDao;

  /**
   * Cache for channelDao(), filled on first call with an OfflineSeriesDao.
   */
  public volatile OfflineSeriesDao channelDao;

  /**
   * Cache for seriesDao(), filled on first call with a DaoHolder; all five fields are public, so a
   * non-null value stored here from outside is returned by its getter as is.
   */
  public volatile DaoHolder seriesDao;

  /**
   * Tells Room which tables to watch: observers registered on any of these names are notified
   * after writes to them. There are no shadow tables or views, so both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never trigger its observers, so the list must keep
    // mirroring the seven tables created below.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloads", "profiles","userDownloads","channels","series","subtitles","dvbChannels");
  }

  /**
   * Room calls this to build the open helper; the delegate, created with schema version 3, decides
   * what happens when the file is new, reset, opened or checked.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the callback is the same value that createAllTables() writes into
    // room_master_table, so a schema change must update both together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on an empty database file. Each statement uses IF NOT EXISTS, so a repeated run
      // leaves existing tables and their rows untouched. SQLite accepts a foreign key naming a
      // table that does not exist yet, which is why downloads can be created before channels and
      // series.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // seriesId and channelGuid are nullable foreign keys: a row with seriesId null skips the
        // check, while a row with seriesId set needs a matching series row once foreign keys are
        // on. dolby is the only column with a default, so an insert that omits it stores 0; every
        // other NOT NULL column must be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`videoGuid` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `rating` TEXT, `season` INTEGER, `episode` INTEGER, `thumbnail` TEXT, `poster` TEXT, `wallpaper` TEXT, `filmstrip` TEXT, `genre` TEXT, `year` INTEGER, `actors` TEXT, `directors` TEXT, `countries` TEXT, `languages` TEXT, `quality` TEXT, `dolby` INTEGER NOT NULL DEFAULT 0, `isTVOD` INTEGER NOT NULL, `state` INTEGER NOT NULL, `associationsUrl` TEXT NOT NULL, `playUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `duration` INTEGER NOT NULL, `downloadProgress` REAL, `downloadedBytes` INTEGER NOT NULL, `downloadPath` TEXT, `seriesId` TEXT, `channelGuid` TEXT, `assetExpireTime` INTEGER NOT NULL, `downloadExpireTime` INTEGER NOT NULL, `keyId` BLOB, PRIMARY KEY(`videoGuid`), FOREIGN KEY(`channelGuid`) REFERENCES `channels`(`channelGuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`seriesId`) REFERENCES `series`(`seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // These two indexes cover the foreign-key columns, so finding downloads by series or
        // channel, and checking child rows when a parent row changes, avoid a full table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_seriesId` ON `downloads` (`seriesId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_downloads_channelGuid` ON `downloads` (`channelGuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`profileId` TEXT NOT NULL, `subscriberId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `avatar` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // The composite key allows one row per profile and video pair, and a second insert of the
        // same pair conflicts. ON DELETE RESTRICT makes deleting a downloads row fail while any
        // userDownloads row still names its videoGuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userDownloads` (`profileId` TEXT NOT NULL, `videoGuid` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `bookmarkPos` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `videoGuid`), FOREIGN KEY(`videoGuid`) REFERENCES `downloads`(`videoGuid`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        // profileId already leads the primary key, yet it gets its own index as well, and the
        // schema check below expects both indexes.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_userDownloads_profileId` ON `userDownloads` (`profileId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_userDownloads_videoGuid` ON `userDownloads` (`videoGuid`)");
        // channels and series act only as parents: neither declares a foreign key of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`channelGuid` TEXT NOT NULL, `callSign` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`channelGuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`seriesId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `thumbnail` TEXT, `poster` TEXT, `wallpaper` TEXT, `genre` TEXT, `year` INTEGER, `singleSeasonSeries` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))");
        // All four columns form the key, so one video can hold many subtitle rows that differ in
        // source, type or language, while an exact duplicate is rejected; the RESTRICT rule on
        // videoGuid ties these rows to downloads just as it does for userDownloads.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subtitles` (`videoGuid` TEXT NOT NULL, `src` TEXT NOT NULL, `type` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`videoGuid`, `src`, `type`, `lang`), FOREIGN KEY(`videoGuid`) REFERENCES `downloads`(`videoGuid`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_subtitles_videoGuid` ON `subtitles` (`videoGuid`)");
        // order is quoted with backticks because it is an SQL keyword; dvbChannels stands alone
        // with no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dvbChannels` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity that Room reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps at most one row, overwriting the
        // stored hash instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23306aac20f322e5c38a53fdf0986d3a')");
      }

      // Called on a destructive reset: drops all seven tables, then lets registered callbacks
      // react; IF EXISTS keeps a drop from failing when a table is already gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `downloads`");
        _db.execSQL("DROP TABLE IF EXISTS `profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `userDownloads`");
        _db.execSQL("DROP TABLE IF EXISTS `channels`");
        _db.execSQL("DROP TABLE IF EXISTS `series`");
        _db.execSQL("DROP TABLE IF EXISTS `subtitles`");
        _db.execSQL("DROP TABLE IF EXISTS `dvbChannels`");
        // mCallbacks is null when no callbacks were registered, hence the guard before each loop
        // here and below.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables() on a new file; it only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      // Called on each open; mDatabase is set first, so the database is reachable through this
      // object by the time the tracker and callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // The tables declare foreign keys, so they are enforced on every connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes FTS sync triggers through DBUtil; none of the seven
      // tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the opened file against the expected schema table by table in a fixed order and
      // returns at the first table that differs, so a later mismatch stays unreported until the
      // earlier one is resolved. Any edit to a CREATE statement above needs the matching edit
      // here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 32 equals the number of downloads columns. Each Column mirrors the CREATE
        // statement: the third argument follows NOT NULL, the fourth is the column's place in the
        // primary key (0 outside it), and the fifth is the DEFAULT text.
        final HashMap<String, TableInfo.Column> _columnsDownloads = new HashMap<String, TableInfo.Column>(32);
        // videoGuid is the sole key column, so its position is 1; every other downloads column
        // passes 0.
        _columnsDownloads.put("videoGuid", new TableInfo.Column("videoGuid", "TEXT", true, 1, null, 1));
        _columnsDownloads.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        // Nullable columns pass false to match the missing NOT NULL; rating, for example, is
        // declared plain TEXT, so false.
        _columnsDownloads.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        _columnsDownloads.put("episode", new TableInfo.Column("episode", "INTEGER", false, 0, null, 1));
        _columnsDownloads.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("wallpaper", new TableInfo.Column("wallpaper", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("filmstrip", new TableInfo.Column("filmstrip", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        _columnsDownloads.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("countries", new TableInfo.Column("countries", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, 1));
        // The default must match the DDL text exactly: DEFAULT 0 above gives "0" here, and
        // changing only one of them makes validation fail.
        _columnsDownloads.put("dolby", new TableInfo.Column("dolby", "INTEGER", true, 0, "0", 1));
        _columnsDownloads.put("isTVOD", new TableInfo.Column("isTVOD", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("associationsUrl", new TableInfo.Column("associationsUrl", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("playUrl", new TableInfo.Column("playUrl", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadProgress", new TableInfo.Column("downloadProgress", "REAL", false, 0, null, 1));
        _columnsDownloads.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadPath", new TableInfo.Column("downloadPath", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("seriesId", new TableInfo.Column("seriesId", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("channelGuid", new TableInfo.Column("channelGuid", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("assetExpireTime", new TableInfo.Column("assetExpireTime", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadExpireTime", new TableInfo.Column("downloadExpireTime", "INTEGER", true, 0, null, 1));
        // keyId is the only BLOB column in the schema.
        _columnsDownloads.put("keyId", new TableInfo.Column("keyId", "BLOB", false, 0, null, 1));
        // The capacity matches the two FOREIGN KEY clauses on downloads.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloads = new HashSet<TableInfo.ForeignKey>(2);
        // A ForeignKey takes the parent table, then the delete action, then the update action, then the
        // child and parent columns. Here both actions are NO ACTION.
        _foreignKeysDownloads.add(new TableInfo.ForeignKey("channels", "NO ACTION", "NO ACTION", Arrays.asList("channelGuid"), Arrays.asList("channelGuid")));
        _foreignKeysDownloads.add(new TableInfo.ForeignKey("series", "NO ACTION", "NO ACTION", Arrays.asList("seriesId"), Arrays.asList("seriesId")));
        // false marks both indexes as non-unique, matching a plain CREATE INDEX.
        final HashSet<TableInfo.Index> _indicesDownloads = new HashSet<TableInfo.Index>(2);
        _indicesDownloads.add(new TableInfo.Index("index_downloads_seriesId", false, Arrays.asList("seriesId")));
        _indicesDownloads.add(new TableInfo.Index("index_downloads_channelGuid", false, Arrays.asList("channelGuid")));
        // Bundles the expected columns, keys and indexes; equals() on TableInfo compares each of
        // these parts against those read from the file.
        final TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        // Reads the live definition of downloads from the opened database.
        final TableInfo _existingDownloads = TableInfo.read(_db, "downloads");
        // Any difference, such as a missing column, a changed type or a changed default, fails
        // validation.
        if (! _infoDownloads.equals(_existingDownloads)) {
          // The message names the table and the entity class, then prints the expected and the
          // found definitions so they can be compared.
          return new RoomOpenHelper.ValidationResult(false, "downloads(dt.ote.poc.data.entity.downloads.DownloadTask).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        // profiles has no foreign keys or indexes, so empty sets are compared, and an extra index
        // on the live table would still cause a mismatch.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(5);
        _columnsProfiles.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsProfiles.put("subscriberId", new TableInfo.Column("subscriberId", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(_db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(dt.ote.poc.data.entity.downloads.OfflineUserProfile).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        final HashMap<String, TableInfo.Column> _columnsUserDownloads = new HashMap<String, TableInfo.Column>(4);
        // Positions 1 and 2 follow PRIMARY KEY(profileId, videoGuid); swapping them here would
        // fail the check even with identical columns.
        _columnsUserDownloads.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsUserDownloads.put("videoGuid", new TableInfo.Column("videoGuid", "TEXT", true, 2, null, 1));
        _columnsUserDownloads.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
        _columnsUserDownloads.put("bookmarkPos", new TableInfo.Column("bookmarkPos", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDownloads = new HashSet<TableInfo.ForeignKey>(1);
        // Delete action RESTRICT, then update action NO ACTION, in the same argument order used
        // for downloads.
        _foreignKeysUserDownloads.add(new TableInfo.ForeignKey("downloads", "RESTRICT", "NO ACTION", Arrays.asList("videoGuid"), Arrays.asList("videoGuid")));
        final HashSet<TableInfo.Index> _indicesUserDownloads = new HashSet<TableInfo.Index>(2);
        _indicesUserDownloads.add(new TableInfo.Index("index_userDownloads_profileId", false, Arrays.asList("profileId")));
        _indicesUserDownloads.add(new TableInfo.Index("index_userDownloads_videoGuid", false, Arrays.asList("videoGuid")));
        final TableInfo _infoUserDownloads = new TableInfo("userDownloads", _columnsUserDownloads, _foreignKeysUserDownloads, _indicesUserDownloads);
        final TableInfo _existingUserDownloads = TableInfo.read(_db, "userDownloads");
        if (! _infoUserDownloads.equals(_existingUserDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "userDownloads(dt.ote.poc.data.entity.downloads.UserDownload).\n"
                  + " Expected:\n" + _infoUserDownloads + "\n"
                  + " Found:\n" + _existingUserDownloads);
        }
        // All four channels columns are NOT NULL, with channelGuid as the key.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(4);
        _columnsChannels.put("channelGuid", new TableInfo.Column("channelGuid", "TEXT", true, 1, null, 1));
        _columnsChannels.put("callSign", new TableInfo.Column("callSign", "TEXT", true, 0, null, 1));
        _columnsChannels.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsChannels.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final TableInfo _existingChannels = TableInfo.read(_db, "channels");
        if (! _infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(dt.ote.poc.data.entity.downloads.OfflineChannel).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // series repeats the artwork, genre and year columns of downloads and adds a required
        // singleSeasonSeries integer.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(9);
        _columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "TEXT", true, 1, null, 1));
        _columnsSeries.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSeries.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsSeries.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
        _columnsSeries.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, 1));
        _columnsSeries.put("wallpaper", new TableInfo.Column("wallpaper", "TEXT", false, 0, null, 1));
        _columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        _columnsSeries.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("singleSeasonSeries", new TableInfo.Column("singleSeasonSeries", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(_db, "series");
        if (! _infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(dt.ote.poc.data.entity.downloads.OfflineSeries).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        final HashMap<String, TableInfo.Column> _columnsSubtitles = new HashMap<String, TableInfo.Column>(4);
        // The key positions 1 to 4 follow the column order in PRIMARY KEY(videoGuid, src, type,
        // lang).
        _columnsSubtitles.put("videoGuid", new TableInfo.Column("videoGuid", "TEXT", true, 1, null, 1));
        _columnsSubtitles.put("src", new TableInfo.Column("src", "TEXT", true, 2, null, 1));
        _columnsSubtitles.put("type", new TableInfo.Column("type", "TEXT", true, 3, null, 1));
        _columnsSubtitles.put("lang", new TableInfo.Column("lang", "TEXT", true, 4, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubtitles = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSubtitles.add(new TableInfo.ForeignKey("downloads", "RESTRICT", "NO ACTION", Arrays.asList("videoGuid"), Arrays.asList("videoGuid")));
        final HashSet<TableInfo.Index> _indicesSubtitles = new HashSet<TableInfo.Index>(1);
        _indicesSubtitles.add(new TableInfo.Index("index_subtitles_videoGuid", false, Arrays.asList("videoGuid")));
        final TableInfo _infoSubtitles = new TableInfo("subtitles", _columnsSubtitles, _foreignKeysSubtitles, _indicesSubtitles);
        final TableInfo _existingSubtitles = TableInfo.read(_db, "subtitles");
        if (! _infoSubtitles.equals(_existingSubtitles)) {
          return new RoomOpenHelper.ValidationResult(false, "subtitles(dt.ote.poc.data.entity.downloads.OfflineSubtitles).\n"
                  + " Expected:\n" + _infoSubtitles + "\n"
                  + " Found:\n" + _existingSubtitles);
        }
        // dvbChannels has the single key column id, and every column is required.
        final HashMap<String, TableInfo.Column> _columnsDvbChannels = new HashMap<String, TableInfo.Column>(4);
        _columnsDvbChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDvbChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDvbChannels.put("serviceType", new TableInfo.Column("serviceType", "TEXT", true, 0, null, 1));
        // The column map uses the bare name order; backticks belong only in the SQL text.
        _columnsDvbChannels.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDvbChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDvbChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDvbChannels = new TableInfo("dvbChannels", _columnsDvbChannels, _foreignKeysDvbChannels, _indicesDvbChannels);
        final TableInfo _existingDvbChannels = TableInfo.read(_db, "dvbChannels");
        if (! _infoDvbChannels.equals(_existingDvbChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "dvbChannels(dt.ote.poc.data.entity.dvb.DvbChannel).\n"
                  + " Expected:\n" + _infoDvbChannels + "\n"
                  + " Found:\n" + _existingDvbChannels);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23306aac20f322e5c38a53fdf0986d3a", "311bb2d08e127ec750d1ce5aab992a15");
    // configuration carries the context, file name and helper factory set up when the database was
    // built.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops creation with an exception before any helper is made.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Wraps the context, the name and the Room callback into the configuration the helper factory
    // needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory taken from configuration builds the actual helper, so the SQLite implementation
    // can change without touching this class.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Empties all seven tables but keeps their definitions; calling it on the main thread fails at
   * the assert.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens or reuses the writable connection before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any delete throws, setTransactionSuccessful() is skipped and endTransaction() rolls
      // every delete back.
      super.beginTransaction();
      // Children and parents are emptied in one transaction, with the key checks at its end.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `userDownloads`");
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `subtitles`");
      _db.execSQL("DELETE FROM `dvbChannels`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction() runs on both paths, committing or rolling back.
      super.endTransaction();
      // In WAL mode this forces a full checkpoint so the changes reach the main file before
      // VACUUM; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so if the caller still holds an outer one it is
      // skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        // Rebuilds the file to reclaim the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the five DAO classes to an empty list, meaning none of them needs a type
   * converter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskListSaver.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DownloadTaskLoader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OfflineSeriesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DaoHolder.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemListSaver.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * The unlocked read returns the cached DAO on most calls; the second check under the lock stops
   * two racing threads from each building one.
   */
  @Override
  public DownloadTaskLoader downloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          // Builds a DownloadTaskDao bound to this database, once per instance through this
          // getter.
          downloadDao = new DownloadTaskDao(this);
        }
        return downloadDao;
      }
    }
  }

  /**
   * Same lazy pattern as downloadDao(); here the cached ItemListSaver is a DvbChannelDao.
   */
  @Override
  public ItemListSaver profileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new DvbChannelDao(this);
        }
        return profileDao;
      }
    }
  }

  /**
   * Same pattern; the TaskListSaver returned is an OfflineUserProfileDao.
   */
  @Override
  public TaskListSaver dvbChannelDao() {
    if (dvbChannelDao != null) {
      return dvbChannelDao;
    } else {
      synchronized(this) {
        if(dvbChannelDao == null) {
          dvbChannelDao = new OfflineUserProfileDao(this);
        }
        return dvbChannelDao;
      }
    }
  }

  /**
   * Same pattern, building an OfflineSeriesDao.
   */
  @Override
  public OfflineSeriesDao channelDao() {
    if (channelDao != null) {
      return channelDao;
    } else {
      synchronized(this) {
        if(channelDao == null) {
          channelDao = new OfflineSeriesDao(this);
        }
        return channelDao;
      }
    }
  }

  /**
   * Same pattern, building a DaoHolder.
   */
  @Override
  public DaoHolder seriesDao() {
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new DaoHolder(this);
        }
        return seriesDao;
      }
    }
  }
}
