package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folder once a new catalogue is saved; saved forms, forms.db and the
 * catalogue live elsewhere.
 */
public class FormCache {

    /**
     * Depth-first, because File.delete fails on a non-empty folder; any delete that fails is
     * ignored.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void clear(Context context) {
        // listFiles returns null when the folder is missing or unreadable.
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }
}
