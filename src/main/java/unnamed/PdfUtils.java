package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves downloaded forms and the catalogue, and hands a saved form to a PDF viewer.
 */
public class PdfUtils {

    private static final String JSON_FILE = "vaccine.json";

    /**
     * The caller owns input and must close it; output is closed here, even when the copy fails.
     */
    private static void copy(InputStream input, File file) throws IOException {
        OutputStream output = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            output.close();
        }
    }

    /**
     * Writes the stream to the public downloads folder, so a PDF viewer can read it, and returns
     * the file's path.
     */
    public static String saveFile(Context context, String name, InputStream input) throws IOException {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // An existing folder passes; a missing folder that cannot be made fails the save.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        // A file of the same name is overwritten.
        File file = new File(folder, name);
        copy(input, file);
        return file.getAbsolutePath();
    }

    /**
     * Keeps the last catalogue in the app's files folder.
     */
    public static void saveJson(Context context, String json) throws IOException {
        // UTF-8 is fixed so the saved bytes don't depend on the device's default charset; each
        // save replaces the last file.
        copy(new ByteArrayInputStream(json.getBytes("UTF-8")), new File(context.getFilesDir(), JSON_FILE));
    }

    /**
     * Returns false when the form has no saved file or no app can show it.
     */
    public static boolean openPdf(Context context, FormItem form) {
        // getDetail holds the saved file's path; null means there is nothing to open.
        if (form == null || form.getDetail() == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(form.getDetail())), "application/pdf");
        // Without this check, startActivity would throw ActivityNotFoundException when no viewer
        // exists.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
