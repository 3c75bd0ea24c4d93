/*
 * Stores downloaded Lottie data as files in a lottie_network_cache folder under the app's cache
 * directory. writeToCache names each file with buildCacheFileName and gets the folder from
 * getNetworkCacheDir, which recreates the folder as needed.
 */
package unnamed;

import com.airbnb.lottie.network.FileExtension;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class NetworkCache {

  public final y81 contextHolder;

  public NetworkCache(y81 contextHolder) {
    this.contextHolder = contextHolder;
  }

  public static String buildCacheFileName(String cacheKey, FileExtension theme, boolean isTemp) {
    String extension = theme.extension;
    if (isTemp) {
      extension = ".temp" + extension;
    }
    StringBuilder cleanCacheKey = new StringBuilder(cacheKey.replaceAll("\\W+", ""));
    final int maxFileNameLength = 242;
    // Keys longer than 242 minus the extension length become their 32-character MD5 hex; if MD5 is
    // unavailable, they are cut to exactly that limit.
    if (cleanCacheKey.length() > maxFileNameLength - extension.length()) {
      try {

        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] messageDigest = md.digest(cleanCacheKey.toString().getBytes());

        StringBuilder hexString = new StringBuilder();
        for (byte aMessageDigest : messageDigest) {
          hexString.append(String.format("%02x", aMessageDigest));
        }
        cleanCacheKey = new StringBuilder(hexString.toString());
      } catch (NoSuchAlgorithmException e) {
        cleanCacheKey = new StringBuilder(cleanCacheKey.substring(0, maxFileNameLength - extension.length()));
      }
    }
    return "lottie_cache_" + cleanCacheKey + extension;
  }

  public final File getNetworkCacheDir() {
    File cache = new File(((Context) contextHolder.b).getCacheDir(), "lottie_network_cache");
    // A plain file with the folder's name is removed so mkdirs can succeed.
    if (cache.isFile()) {
      //noinspection ResultOfMethodCallIgnored
      cache.delete();
    }
    if (!cache.exists()) {
      //noinspection ResultOfMethodCallIgnored
      cache.mkdirs();
    }
    return cache;
  }

  public final File writeToCache(String cacheKey, InputStream is, FileExtension temp)
      throws IOException {
    // Always writes under the .temp name; the third argument supplies only the extension.
    String filename = buildCacheFileName(cacheKey, temp, true);
    File file = new File(getNetworkCacheDir(), filename);
    try (OutputStream output = new FileOutputStream(file)) {
      byte[] buffer = new byte[1024];
      int read;
      while ((read = is.read(buffer)) != -1) {
        output.write(buffer, 0, read);
      }
      output.flush();
    } finally {
      // The input stream is closed here even when writing fails; the output is closed by
      // try-with-resources.
      is.close();
    }
    return file;
  }
}
