package app.di2;

/**
 * Schema step from startVersion to endVersion that adds two columns to downloads.
 */
public final class DownloadsColumnsMigration extends d2.a_2 {

    public DownloadsColumnsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override // d2.a_2
    public void a(g2.a_2 database) {
        // SQLite needs a default to add a NOT NULL column, so existing rows get 0.
        database.o("ALTER TABLE downloads ADD COLUMN `dolby` INTEGER NOT NULL DEFAULT 0;");
        // Left nullable, so existing rows hold NULL; SQLite adds one column per ALTER statement.
        database.o("ALTER TABLE downloads ADD COLUMN `languages` TEXT;");
    }
}
