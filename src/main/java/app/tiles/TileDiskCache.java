package app.tiles;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class TileDiskCache {
    /**
     * 5 × 60000 = 300000 ms between cleanup runs.
     */
    static final int cleanupIntervalMillis = TileUtils.timeoutMillis * 5;
    private static CleanupTimer timer;
    /**
     * Records the file names written by this process. load reads only these, so files left from
     * earlier runs are ignored.
     */
    static Map<String, String> savedKeys = new HashMap<>();

    private static Runnable cleanupTask = new Runnable() {
        @Override
        public void run() {
            // 3 × 60000 = 180000 ms.
            long maxAge = TileUtils.timeoutMillis * 3;

            Context ctx = AppHolder.getInstance().getContext();
            File dir = ctx.getCacheDir();

            File[] files = dir.listFiles();
            long time = System.currentTimeMillis();

            for (int j = 0; j < files.length; j++) {
                long lastModified = files[j].lastModified();
                // Only files with the iMap prefix are touched. Other files in the cache dir are
                // left alone.
                if (files[j].getName().startsWith("iMap") && (time - lastModified) > maxAge) {
                    files[j].delete();
                    synchronized (savedKeys) {
                        // The file name is the key, so removing it stops load from opening a
                        // deleted file.
                        savedKeys.remove(files[j].getName());
                    }
                }
            }
        }
    };


    /**
     * Save a buffer to disk
     */
    public static boolean save(TileRequest tr, byte[] bufferIn) {
        // The key covers zoom, x, y, layers, style and time.
        String key = String.format(Locale.US, "iMap%d-%d-%d-%s-%s-%s.png", tr.getZoom(), tr.getTileX(), tr.getTileY(), tr.getLayers(), tr.getStyle(), tr.getTime());

        Context ctx = AppHolder.getInstance().getContext();
        File dir = ctx.getCacheDir();
        File imgFile = new File(dir, key);
        // Written under another name and renamed when complete, so load never reads a part file.
        File partFile = new File(dir, key + ".part");

        try (FileOutputStream fos = new FileOutputStream(partFile)) {
            fos.write(bufferIn);
        } catch (IOException e) {
            return false;
        }

        if (!partFile.renameTo(imgFile)) {
            return false;
        }

        // The key is recorded only once the whole file is in place.
        synchronized (savedKeys) {
            savedKeys.put(key, "true");
        }

        return true;
    }


    /**
     * Read a file from disk
     * Returned byte buffer is null if the tile was not saved or the file cannot be opened
     */
    public static byte[] load(TileRequest tr) {
        RandomAccessFile f = null;
        byte[] buffer = null;

        // The cleanup timer starts with the first load, not at class load.
        synchronized (TileDiskCache.class) {
            if(timer == null) {
                timer = new CleanupTimer(cleanupTask, cleanupIntervalMillis, cleanupIntervalMillis);
            }
        }

        String key = String.format(Locale.US, "iMap%d-%d-%d-%s-%s-%s.png", tr.getZoom(), tr.getTileX(), tr.getTileY(), tr.getLayers(), tr.getStyle(), tr.getTime());
        String saved = null;
        synchronized (savedKeys) {
            saved = savedKeys.get(key);
        }

        // A miss here skips disk access entirely.
        if (saved == null) {
            return null;
        }

        Context ctx = AppHolder.getInstance().getContext();
        File dir = ctx.getCacheDir();
        File imgFile = new File(dir, key);

        try {
            f = new RandomAccessFile(imgFile, "r");

            buffer = new byte[(int) f.length()];
            f.readFully(buffer);
        } catch(IOException e) {
            // A buffer allocated before the failure holds no whole tile
            buffer = null;
        } finally {
            if(f != null) {
                try {
                    f.close();
                } catch (IOException ignore) {
                }
            }
        }

        return buffer;
    }
}
