/*
 * Storage helpers: total and free space of the volume holding a path, the app's available external
 * files directories, and a human-readable byte size.
 */
package app.associations;

import android.content.Context;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import gr.dorvovik.cosmotetv.android.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import ui.insets.PreconditionsKt;

public abstract class StorageUtils {
    public static final long getTotalBytes(final File file) {
        final StatFs statFs = new StatFs(file.getPath());
        // Block count times block size gives the volume's size in bytes; StatFs throws
        // IllegalArgumentException for a path it cannot stat.
        return statFs.getBlockCountLong() * statFs.getBlockSizeLong();
    }

    public static final long getAvailableBytes(final File file) {
        final StatFs statFs = new StatFs(file.getPath());
        // Counts only free blocks available to applications, which can be fewer than all free
        // blocks on the volume.
        return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
    }

    public static final ArrayList<File> getStorageDirectories(final Context context) {
        final File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
        PreconditionsKt.checkNotNullMessage(externalFilesDirs, "ContextCompat.getExternalFilesDirs(context, null)");
        final ArrayList<File> arrayList = new ArrayList<File>();
        int index = 0;
        for (final File element : externalFilesDirs) {
            // Volumes that are not currently available appear as null entries and are dropped, so
            // the list keeps the remaining directories in the order the platform gives.
            if (element != null) {
                arrayList.add(element);
            }
        }
        final String[] vec = new String[arrayList.size()];
        for (int size = arrayList.size(); index < size; ++index) {
            String string;
            // Labels follow list order: the first entry is named internal storage, the second
            // external storage, and any further ones by their path.
            switch (index) {
                case 0: {
                    string = context.getString(R.string.vd_download_internal_storage);
                    break;
                }
                case 1: {
                    string = context.getString(R.string.vd_download_external_storage);
                    break;
                }
                default: {
                    string = arrayList.get(index).toString();
                    break;
                }
            }
            vec[index] = string;
        }
        return arrayList;
    }

    public static final String formatFileSize(final long bytes) {
        if (bytes <= 0L) {
            return "0 B";
        }
        final String[] array = {"B", "KB", "MB", "GB", "TB"};
        // unitIndex is the whole-number base-1024 logarithm: 1536 gives about 1.06, so index 1 and
        // "1.5 KB"; 1023 gives index 0 and "1,023 B".
        final int unitIndex = (int)(Math.log10((double)bytes) / Math.log10(1024.0));
        final StringBuilder sb = new StringBuilder();
        // The pattern keeps at most one decimal and groups thousands using the default locale's
        // symbols, so 1,572,864 bytes prints as "1.5 MB".
        sb.append(new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024.0, unitIndex)));
        sb.append(" ");
        sb.append(array[unitIndex]);
        return sb.toString();
    }
}
