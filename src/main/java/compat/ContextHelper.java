/*
 * Returns the context's no-backup files directory, which Android excludes from backups.
 */
package compat;

import android.content.Context;

import java.io.File;

public final class ContextHelper {

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
