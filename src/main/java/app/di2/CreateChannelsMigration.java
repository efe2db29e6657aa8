/*
 * Creates the dvbChannels table, keyed by text id, when Room migrates between the given versions;
 * IF NOT EXISTS skips creation when the table is already present.
 */
package app.di2;

public final class CreateChannelsMigration extends androidx.room.migration.Migration {

    public CreateChannelsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `dvbChannels` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
