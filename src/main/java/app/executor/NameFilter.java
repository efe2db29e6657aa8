/*
 * Accepts file names either by whole-name regular-expression match, when mode is 0 and filterValue
 * is a Pattern, or by prefix, when mode is anything else and filterValue is a String. The only
 * constructor sets mode 1 with a String, so instances built here filter by prefix.
 */
package app.executor;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class NameFilter implements FilenameFilter {
    public final int mode;
    public final Object filterValue;

    public NameFilter(String str) {
        this.mode = 1;
        this.filterValue = str;
    }

    @Override
    public boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                // matches() requires the entire name to fit the pattern, not just part of it.
                return ((Pattern) this.filterValue).matcher(str).matches();
            default:
                String str2 = (String) this.filterValue;
                Charset charset = kotlin.text.Charsets.UTF_8;
                // Case-sensitive prefix test: prefix "log" accepts "log_1.txt" and rejects
                // "Log_1.txt".
                return str.startsWith(str2);
        }
    }
}
