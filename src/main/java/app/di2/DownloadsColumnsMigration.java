/*
 * Adds a non-null dolby column defaulting to 0 and a nullable languages text column to downloads,
 * one ALTER per column as SQLite requires.
 */
package app.di2;

public final class DownloadsColumnsMigration extends androidx.room.migration.Migration {

    public DownloadsColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE downloads ADD COLUMN `dolby` INTEGER NOT NULL DEFAULT 0;");
        database.execSQL("ALTER TABLE downloads ADD COLUMN `languages` TEXT;");
    }
}
