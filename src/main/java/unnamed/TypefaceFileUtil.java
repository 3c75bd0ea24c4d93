/*
 * Helpers for getting font data onto disk or into memory. They copy a raw resource or a stream
 * into a file, reserve a unique temp file in the cache directory, and memory-map a content Uri
 * read-only. Caught IO errors come back as false or null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceFileUtil {

    /**
     * Null is skipped and an IOException from close is dropped, so the method can sit in finally
     * blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyRawResourceToFile(File file,
                                            Resources resources, int resourceId) {
        InputStream in = null;
        boolean result;
        try {
            in = resources.openRawResource(resourceId);
            result = writeStreamToFile(file, in);
        } finally {
            // The stream is closed even if writing fails; writeStreamToFile does not close its
            // input, so this caller owns it.
            closeQuietly(in);
        }
        return result;
    }

    public static boolean writeStreamToFile(File file,
                                             InputStream inputStream) {
        // Disk writes are permitted for this thread only during the copy; the previous policy is
        // restored in finally, even when an exception escapes.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // false means an existing file is overwritten from the start.
            out = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int readLen;
            while ((readLen = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: "
                    + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Names look like .font1234-5678-0 for pid 1234 and thread 5678. Up to 100 suffixes are
        // tried, since createNewFile returns false when the name exists, and null follows if none
        // is free.
        final String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFontFile(Context context,
                                             Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor fd = resolver.openFileDescriptor(uri, "r", null)) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel dirChannel = fis.getChannel();
                long size = dirChannel.size();
                // The whole file is mapped, and the mapping stays usable after the stream and
                // descriptor close at the end of the try blocks.
                return dirChannel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException ignored) {
            return null;
        }
    }
}
