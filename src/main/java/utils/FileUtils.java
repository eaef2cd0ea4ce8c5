/*
 * getFile names a file in the app's files directory. createFile makes that file along with any
 * missing parent directories. copy creates the target, then streams the source into it.
 */
package utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Files of the app's private storage and plain file copies.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    public static void createFile(File file) throws IOException {
        File parent = file.getParentFile();
        // mkdirs returning false with the parent still missing counts as failure; an existing file
        // is left as it is, its contents untouched.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("Cannot create " + file);
        }
    }

    public static void copy(File from, File to) {
        try {
            // The target is created before the source is opened, so a missing source still leaves
            // an empty target behind; FileOutputStream truncates the target before writing.
            createFile(to);
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            // I/O failures come out unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
