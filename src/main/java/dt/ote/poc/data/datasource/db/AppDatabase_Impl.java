package dt.ote.poc.data.datasource.db;

import android.content.Context;

import c2.o_2;
import c2.t0_2;
import c2.v0_2;
import c2.x_2;

import dao.ChannelListLoader;
import dao.DownloadTaskDao_Impl;
import dao.DvbChannelDao_Impl;
import app.data.dao.ItemListSaver;
import app.data.dao.OfflineSeriesDao;
import dao.OfflineUserProfileDao_Impl;
import dao.SeriesListSaver;
import app.data.dao.TaskListSaver;

import e2.f_2;
import e2.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the seven tables created in d(). The DAO fields are volatile so that the
 * lazy getters below can publish instances across threads.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile TaskListSaver downloadDao;

  public volatile ItemListSaver profileDao;

  public volatile ChannelListLoader dvbChannelDao;

  public volatile OfflineSeriesDao channelDao;

  public volatile SeriesListSaver seriesDao;

  @Override
  public x_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new x_2(this, _shadowTablesMap, _viewTables, "downloads", "profiles","userDownloads","channels","series","subtitles","dvbChannels");
  }

  @Override
  public g2.c_2 d(o_2 configuration) {
    // The first string after the callback is the same value that a() writes into
    // room_master_table, so a schema change must update both together.
    final t0_2 _openCallback = new t0_2(configuration, new t0_2.a_2(3) {
      @Override
      public void a(g2.a_2 _db) {
        // This table names channels and series as foreign-key parents before they are created.
        // SQLite accepts that, because references are resolved when rows change, not at CREATE
        // time. dolby is the only column with a default (0), so inserts may leave it out.
        _db.o("CREATE TABLE IF NOT EXISTS `downloads` (`videoGuid` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `rating` TEXT, `season` INTEGER, `episode` INTEGER, `thumbnail` TEXT, `poster` TEXT, `wallpaper` TEXT, `filmstrip` TEXT, `genre` TEXT, `year` INTEGER, `actors` TEXT, `directors` TEXT, `countries` TEXT, `languages` TEXT, `quality` TEXT, `dolby` INTEGER NOT NULL DEFAULT 0, `isTVOD` INTEGER NOT NULL, `state` INTEGER NOT NULL, `associationsUrl` TEXT NOT NULL, `playUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `duration` INTEGER NOT NULL, `downloadProgress` REAL, `downloadedBytes` INTEGER NOT NULL, `downloadPath` TEXT, `seriesId` TEXT, `channelGuid` TEXT, `assetExpireTime` INTEGER NOT NULL, `downloadExpireTime` INTEGER NOT NULL, `keyId` BLOB, PRIMARY KEY(`videoGuid`), FOREIGN KEY(`channelGuid`) REFERENCES `channels`(`channelGuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`seriesId`) REFERENCES `series`(`seriesId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The indexes on both foreign-key columns let lookups by series or channel avoid a full
        // scan of downloads, as can the checks made when a parent row changes.
        _db.o("CREATE INDEX IF NOT EXISTS `index_downloads_seriesId` ON `downloads` (`seriesId`)");
        _db.o("CREATE INDEX IF NOT EXISTS `index_downloads_channelGuid` ON `downloads` (`channelGuid`)");
        _db.o("CREATE TABLE IF NOT EXISTS `profiles` (`profileId` TEXT NOT NULL, `subscriberId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `avatar` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // Composite key: a second row for the same profile and video breaks the key. Where foreign
        // keys are enforced, ON DELETE RESTRICT blocks removing a downloads row that any profile
        // still references.
        _db.o("CREATE TABLE IF NOT EXISTS `userDownloads` (`profileId` TEXT NOT NULL, `videoGuid` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `bookmarkPos` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `videoGuid`), FOREIGN KEY(`videoGuid`) REFERENCES `downloads`(`videoGuid`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        _db.o("CREATE INDEX IF NOT EXISTS `index_userDownloads_profileId` ON `userDownloads` (`profileId`)");
        _db.o("CREATE INDEX IF NOT EXISTS `index_userDownloads_videoGuid` ON `userDownloads` (`videoGuid`)");
        _db.o("CREATE TABLE IF NOT EXISTS `channels` (`channelGuid` TEXT NOT NULL, `callSign` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`channelGuid`))");
        _db.o("CREATE TABLE IF NOT EXISTS `series` (`seriesId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `thumbnail` TEXT, `poster` TEXT, `wallpaper` TEXT, `genre` TEXT, `year` INTEGER, `singleSeasonSeries` INTEGER NOT NULL, PRIMARY KEY(`seriesId`))");
        // All four columns form the key, so one video may hold several rows that differ in source,
        // type or language. Like userDownloads, this table blocks deleting its parent download.
        _db.o("CREATE TABLE IF NOT EXISTS `subtitles` (`videoGuid` TEXT NOT NULL, `src` TEXT NOT NULL, `type` TEXT NOT NULL, `lang` TEXT NOT NULL, PRIMARY KEY(`videoGuid`, `src`, `type`, `lang`), FOREIGN KEY(`videoGuid`) REFERENCES `downloads`(`videoGuid`) ON UPDATE NO ACTION ON DELETE RESTRICT )");
        _db.o("CREATE INDEX IF NOT EXISTS `index_subtitles_videoGuid` ON `subtitles` (`videoGuid`)");
        // order is quoted with backticks because it is an SQL keyword.
        _db.o("CREATE TABLE IF NOT EXISTS `dvbChannels` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table holds a single row, id 42. INSERT OR REPLACE overwrites that row on a rerun
        // instead of adding a second one.
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23306aac20f322e5c38a53fdf0986d3a')");
      }

      @Override
      public v0_2 b(g2.a_2 _db) {
        // Capacity 32 equals the number of downloads columns. Each b_2 mirrors the CREATE
        // statement: the third argument follows NOT NULL, the fourth is the column's place in the
        // primary key (0 outside it), and the fifth is the DEFAULT text.
        final HashMap<String, e2.b_2> _columnsDownloads = new HashMap<String, e2.b_2>(32);
        _columnsDownloads.put("videoGuid", new e2.b_2("videoGuid", "TEXT", true, 1, null, 1));
        _columnsDownloads.put("title", new e2.b_2("title", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("description", new e2.b_2("description", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("rating", new e2.b_2("rating", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("season", new e2.b_2("season", "INTEGER", false, 0, null, 1));
        _columnsDownloads.put("episode", new e2.b_2("episode", "INTEGER", false, 0, null, 1));
        _columnsDownloads.put("thumbnail", new e2.b_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("poster", new e2.b_2("poster", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("wallpaper", new e2.b_2("wallpaper", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("filmstrip", new e2.b_2("filmstrip", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("genre", new e2.b_2("genre", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("year", new e2.b_2("year", "INTEGER", false, 0, null, 1));
        _columnsDownloads.put("actors", new e2.b_2("actors", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("directors", new e2.b_2("directors", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("countries", new e2.b_2("countries", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("languages", new e2.b_2("languages", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("quality", new e2.b_2("quality", "TEXT", false, 0, null, 1));
        // "0" must match DEFAULT 0 in the CREATE statement above.
        _columnsDownloads.put("dolby", new e2.b_2("dolby", "INTEGER", true, 0, "0", 1));
        _columnsDownloads.put("isTVOD", new e2.b_2("isTVOD", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("state", new e2.b_2("state", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("associationsUrl", new e2.b_2("associationsUrl", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("playUrl", new e2.b_2("playUrl", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("url", new e2.b_2("url", "TEXT", true, 0, null, 1));
        _columnsDownloads.put("duration", new e2.b_2("duration", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadProgress", new e2.b_2("downloadProgress", "REAL", false, 0, null, 1));
        _columnsDownloads.put("downloadedBytes", new e2.b_2("downloadedBytes", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadPath", new e2.b_2("downloadPath", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("seriesId", new e2.b_2("seriesId", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("channelGuid", new e2.b_2("channelGuid", "TEXT", false, 0, null, 1));
        _columnsDownloads.put("assetExpireTime", new e2.b_2("assetExpireTime", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("downloadExpireTime", new e2.b_2("downloadExpireTime", "INTEGER", true, 0, null, 1));
        _columnsDownloads.put("keyId", new e2.b_2("keyId", "BLOB", false, 0, null, 1));
        final HashSet<e2.d_2> _foreignKeysDownloads = new HashSet<e2.d_2>(2);
        // A d_2 takes the parent table, then the delete action, then the update action, then the
        // child and parent columns. Here both actions are NO ACTION.
        _foreignKeysDownloads.add(new e2.d_2("channels", "NO ACTION", "NO ACTION", Arrays.asList("channelGuid"), Arrays.asList("channelGuid")));
        _foreignKeysDownloads.add(new e2.d_2("series", "NO ACTION", "NO ACTION", Arrays.asList("seriesId"), Arrays.asList("seriesId")));
        final HashSet<f_2> _indicesDownloads = new HashSet<f_2>(2);
        _indicesDownloads.add(new f_2("index_downloads_seriesId", false, Arrays.asList("seriesId")));
        _indicesDownloads.add(new f_2("index_downloads_channelGuid", false, Arrays.asList("channelGuid")));
        final g_2 _infoDownloads = new g_2("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
        // Reads the description of downloads as it actually exists in the file, for comparison
        // with the expected one built above.
        final g_2 _existingDownloads = g_2.a(_db, "downloads");
        // A mismatch returns at once, so the tables after downloads are not examined.
        if (! _infoDownloads.equals(_existingDownloads)) {
          return new v0_2(false, "downloads(dt.ote.poc.data.entity.downloads.DownloadTask).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads);
        }
        final HashMap<String, e2.b_2> _columnsProfiles = new HashMap<String, e2.b_2>(5);
        _columnsProfiles.put("profileId", new e2.b_2("profileId", "TEXT", true, 1, null, 1));
        _columnsProfiles.put("subscriberId", new e2.b_2("subscriberId", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("profileName", new e2.b_2("profileName", "TEXT", true, 0, null, 1));
        _columnsProfiles.put("avatar", new e2.b_2("avatar", "TEXT", false, 0, null, 1));
        _columnsProfiles.put("position", new e2.b_2("position", "INTEGER", true, 0, null, 1));
        final HashSet<e2.d_2> _foreignKeysProfiles = new HashSet<e2.d_2>(0);
        final HashSet<f_2> _indicesProfiles = new HashSet<f_2>(0);
        final g_2 _infoProfiles = new g_2("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final g_2 _existingProfiles = g_2.a(_db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new v0_2(false, "profiles(dt.ote.poc.data.entity.downloads.OfflineUserProfile).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        final HashMap<String, e2.b_2> _columnsUserDownloads = new HashMap<String, e2.b_2>(4);
        _columnsUserDownloads.put("profileId", new e2.b_2("profileId", "TEXT", true, 1, null, 1));
        // Key position 2 follows profileId at 1, matching PRIMARY KEY(profileId, videoGuid);
        // swapping the numbers changes the expected key order.
        _columnsUserDownloads.put("videoGuid", new e2.b_2("videoGuid", "TEXT", true, 2, null, 1));
        _columnsUserDownloads.put("insertTime", new e2.b_2("insertTime", "INTEGER", true, 0, null, 1));
        _columnsUserDownloads.put("bookmarkPos", new e2.b_2("bookmarkPos", "INTEGER", true, 0, null, 1));
        final HashSet<e2.d_2> _foreignKeysUserDownloads = new HashSet<e2.d_2>(1);
        // RESTRICT comes first because the delete action is the second argument: this reads ON
        // DELETE RESTRICT, ON UPDATE NO ACTION, as in the CREATE statement.
        _foreignKeysUserDownloads.add(new e2.d_2("downloads", "RESTRICT", "NO ACTION", Arrays.asList("videoGuid"), Arrays.asList("videoGuid")));
        final HashSet<f_2> _indicesUserDownloads = new HashSet<f_2>(2);
        _indicesUserDownloads.add(new f_2("index_userDownloads_profileId", false, Arrays.asList("profileId")));
        _indicesUserDownloads.add(new f_2("index_userDownloads_videoGuid", false, Arrays.asList("videoGuid")));
        final g_2 _infoUserDownloads = new g_2("userDownloads", _columnsUserDownloads, _foreignKeysUserDownloads, _indicesUserDownloads);
        final g_2 _existingUserDownloads = g_2.a(_db, "userDownloads");
        if (! _infoUserDownloads.equals(_existingUserDownloads)) {
          return new v0_2(false, "userDownloads(dt.ote.poc.data.entity.downloads.UserDownload).\n"
                  + " Expected:\n" + _infoUserDownloads + "\n"
                  + " Found:\n" + _existingUserDownloads);
        }
        final HashMap<String, e2.b_2> _columnsChannels = new HashMap<String, e2.b_2>(4);
        _columnsChannels.put("channelGuid", new e2.b_2("channelGuid", "TEXT", true, 1, null, 1));
        _columnsChannels.put("callSign", new e2.b_2("callSign", "TEXT", true, 0, null, 1));
        _columnsChannels.put("title", new e2.b_2("title", "TEXT", true, 0, null, 1));
        _columnsChannels.put("logo", new e2.b_2("logo", "TEXT", true, 0, null, 1));
        final HashSet<e2.d_2> _foreignKeysChannels = new HashSet<e2.d_2>(0);
        final HashSet<f_2> _indicesChannels = new HashSet<f_2>(0);
        final g_2 _infoChannels = new g_2("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final g_2 _existingChannels = g_2.a(_db, "channels");
        if (! _infoChannels.equals(_existingChannels)) {
          return new v0_2(false, "channels(dt.ote.poc.data.entity.downloads.OfflineChannel).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        final HashMap<String, e2.b_2> _columnsSeries = new HashMap<String, e2.b_2>(9);
        _columnsSeries.put("seriesId", new e2.b_2("seriesId", "TEXT", true, 1, null, 1));
        _columnsSeries.put("title", new e2.b_2("title", "TEXT", true, 0, null, 1));
        _columnsSeries.put("description", new e2.b_2("description", "TEXT", true, 0, null, 1));
        _columnsSeries.put("thumbnail", new e2.b_2("thumbnail", "TEXT", false, 0, null, 1));
        _columnsSeries.put("poster", new e2.b_2("poster", "TEXT", false, 0, null, 1));
        _columnsSeries.put("wallpaper", new e2.b_2("wallpaper", "TEXT", false, 0, null, 1));
        _columnsSeries.put("genre", new e2.b_2("genre", "TEXT", false, 0, null, 1));
        _columnsSeries.put("year", new e2.b_2("year", "INTEGER", false, 0, null, 1));
        _columnsSeries.put("singleSeasonSeries", new e2.b_2("singleSeasonSeries", "INTEGER", true, 0, null, 1));
        final HashSet<e2.d_2> _foreignKeysSeries = new HashSet<e2.d_2>(0);
        final HashSet<f_2> _indicesSeries = new HashSet<f_2>(0);
        final g_2 _infoSeries = new g_2("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final g_2 _existingSeries = g_2.a(_db, "series");
        if (! _infoSeries.equals(_existingSeries)) {
          return new v0_2(false, "series(dt.ote.poc.data.entity.downloads.OfflineSeries).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        final HashMap<String, e2.b_2> _columnsSubtitles = new HashMap<String, e2.b_2>(4);
        // Positions 1 to 4 follow the order of PRIMARY KEY(videoGuid, src, type, lang).
        _columnsSubtitles.put("videoGuid", new e2.b_2("videoGuid", "TEXT", true, 1, null, 1));
        _columnsSubtitles.put("src", new e2.b_2("src", "TEXT", true, 2, null, 1));
        _columnsSubtitles.put("type", new e2.b_2("type", "TEXT", true, 3, null, 1));
        _columnsSubtitles.put("lang", new e2.b_2("lang", "TEXT", true, 4, null, 1));
        final HashSet<e2.d_2> _foreignKeysSubtitles = new HashSet<e2.d_2>(1);
        // Same argument order as for userDownloads: deletes are restricted and updates take no
        // action.
        _foreignKeysSubtitles.add(new e2.d_2("downloads", "RESTRICT", "NO ACTION", Arrays.asList("videoGuid"), Arrays.asList("videoGuid")));
        final HashSet<f_2> _indicesSubtitles = new HashSet<f_2>(1);
        _indicesSubtitles.add(new f_2("index_subtitles_videoGuid", false, Arrays.asList("videoGuid")));
        final g_2 _infoSubtitles = new g_2("subtitles", _columnsSubtitles, _foreignKeysSubtitles, _indicesSubtitles);
        final g_2 _existingSubtitles = g_2.a(_db, "subtitles");
        if (! _infoSubtitles.equals(_existingSubtitles)) {
          return new v0_2(false, "subtitles(dt.ote.poc.data.entity.downloads.OfflineSubtitles).\n"
                  + " Expected:\n" + _infoSubtitles + "\n"
                  + " Found:\n" + _existingSubtitles);
        }
        final HashMap<String, e2.b_2> _columnsDvbChannels = new HashMap<String, e2.b_2>(4);
        _columnsDvbChannels.put("id", new e2.b_2("id", "TEXT", true, 1, null, 1));
        _columnsDvbChannels.put("name", new e2.b_2("name", "TEXT", true, 0, null, 1));
        _columnsDvbChannels.put("serviceType", new e2.b_2("serviceType", "TEXT", true, 0, null, 1));
        _columnsDvbChannels.put("order", new e2.b_2("order", "INTEGER", true, 0, null, 1));
        final HashSet<e2.d_2> _foreignKeysDvbChannels = new HashSet<e2.d_2>(0);
        final HashSet<f_2> _indicesDvbChannels = new HashSet<f_2>(0);
        final g_2 _infoDvbChannels = new g_2("dvbChannels", _columnsDvbChannels, _foreignKeysDvbChannels, _indicesDvbChannels);
        final g_2 _existingDvbChannels = g_2.a(_db, "dvbChannels");
        if (! _infoDvbChannels.equals(_existingDvbChannels)) {
          return new v0_2(false, "dvbChannels(dt.ote.poc.data.entity.dvb.DvbChannel).\n"
                  + " Expected:\n" + _infoDvbChannels + "\n"
                  + " Found:\n" + _existingDvbChannels);
        }
        // Reached only when every table matched.
        return new v0_2(true, null);
      }
    }, "23306aac20f322e5c38a53fdf0986d3a", "311bb2d08e127ec750d1ce5aab992a15");
    // The context and name come from the passed configuration.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails fast with IllegalArgumentException, before any helper configuration is
    // built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g2.c_2.b_2 _sqliteConfig = new g2.c_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.g(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskListSaver.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChannelListLoader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OfflineSeriesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SeriesListSaver.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ItemListSaver.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TaskListSaver downloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new DownloadTaskDao_Impl(this);
        }
        return downloadDao;
      }
    }
  }

  @Override
  public ItemListSaver profileDao() {
    if (profileDao != null) {
      return profileDao;
    } else {
      synchronized(this) {
        if(profileDao == null) {
          profileDao = new DvbChannelDao_Impl(this);
        }
        return profileDao;
      }
    }
  }

  @Override
  public ChannelListLoader dvbChannelDao() {
    if (dvbChannelDao != null) {
      return dvbChannelDao;
    } else {
      synchronized(this) {
        if(dvbChannelDao == null) {
          dvbChannelDao = new OfflineUserProfileDao_Impl(this);
        }
        return dvbChannelDao;
      }
    }
  }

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

  @Override
  public SeriesListSaver seriesDao() {
    if (seriesDao != null) {
      return seriesDao;
    } else {
      synchronized(this) {
        if(seriesDao == null) {
          seriesDao = new SeriesListSaver(this);
        }
        return seriesDao;
      }
    }
  }
}
