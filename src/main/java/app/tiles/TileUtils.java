package app.tiles;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for tile math, time lists, bitmaps and HTTP bodies. Tile size is fixed at 256
 * pixels.
 */
final class TileUtils {
    /**
     * The cache derives from this value: cleanup runs every 5 × 60000 = 300000 ms, and files older
     * than 3 × 60000 = 180000 ms are deleted.
     */
    public static int timeoutMillis = 60 * 1000;
    private static Handler mainHandler;

    /**
     * Converts web mercator coordinates (meters) to degrees lat lng
     * @return [lat, lng] or [y, x]
     */
    private static double[] mercatorToLatLng(double x, double y) {
        // Half the equator length (π × 6378137 ≈ 20037508 m) is the mercator extent from the
        // origin to an edge. x = ±20037508 maps to ±180 degrees.
        double originShift = (Math.PI * 6378137.0);

        x = (x / originShift) * 180.0;
        // Multiplying by 180 and then by π/180 is the same as multiplying by π. This turns y into
        // radians before the inverse projection; y = 0 gives latitude 0.
        y = (y / originShift) * 180.0 * Math.PI / 180.0;
        y = (2 * Math.atan(Math.exp(y)) - (Math.PI / 2));
        y = y * (180 / Math.PI);

        return new double[]{y, x};
    }

    /**
     * Converts pixel coordinates at zoom level z to web mercator coordinates (meters)
     * @return [x, y]
     */
    private static double[] tileToMercator(double x, double y, int z) {
        // 2π × 6378137 / 256 ≈ 156543 m per pixel at zoom 0. Each zoom level halves it.
        double initialResolution = 2 * Math.PI * 6378137.0 / 256.0;
        double resolution = initialResolution / Math.pow(2, z);

        // Subtracting half the circumference puts pixel 0 at −20037508 m. Pixel y 0 therefore maps
        // to the minimum mercator y.
        x = x * resolution - 2 * Math.PI * 6378137.0 / 2.0;
        y = y * resolution - 2 * Math.PI * 6378137.0 / 2.0;

        return new double[]{x, y};
    }

    /**
     * Return web mercator coordinates of tile bounds
     * @return [minx, miny, maxx, maxy]
     */
    private static double[] tileMercatorBounds(int x, int y, int z) {
        double[] min = tileToMercator(x * 256, y * 256, z);
        // The max corner is the next tile's origin, so neighbouring tiles share edges exactly.
        double[] max = tileToMercator((x + 1) * 256, (y + 1) * 256, z);

        return new double[]{min[0], min[1], max[0], max[1]};
    }

    /**
     * Return degrees lat lng bounds of tile
     * @return [minLat, minLng, maxLat, maxLng]
     */
    public static double[] tileLatLngBounds(int x, int y, int z) {
        double[] bounds = tileMercatorBounds(x, y, z);
        // mercatorToLatLng returns [lat, lng], which gives the [minLat, minLng, maxLat, maxLng]
        // order.
        double[] min = mercatorToLatLng(bounds[0], bounds[1]);
        double[] max = mercatorToLatLng(bounds[2], bounds[3]);

        return new double[]{min[0], min[1], max[0], max[1]};
    }

    /**
     * Joins times together for multi-layer comptile api
     */
    private static String join(ArrayList<String> times) {
        // There is no trailing comma. An empty list gives an empty string.
        StringBuilder str = new StringBuilder();
        Iterator<String> iter = times.iterator();

        while (iter.hasNext()) {
            str.append(iter.next());

            if (iter.hasNext()) {
                str.append(",");
            }
        }

        return str.toString();
    }

    /**
     * Parses the last offset times of a layer, keeping their order
     */
    public static List<Calendar> parseRecentTimes(TimeSeriesStore model, String baseLayer, int offset) {
        // The copy keeps the reversal local to this list. Index 0 is then the last time of the
        // layer.
        ArrayList<String> layerTimes = new ArrayList<>(model.getTimes(baseLayer));
        Collections.reverse(layerTimes);

        List<Calendar> timeArray = new ArrayList<>();

        // get(i) throws when offset exceeds the number of times. Null or unparsable entries are
        // skipped, so the result can be shorter than offset.
        for (int i = 0; i < offset; i++) {

            String time = layerTimes.get(i);

            if (time == null) {
                continue;
            }

            Calendar c = TileUtils.parseDate(time, "yyyy-MM-dd'T'HH:mm:ss");

            if (c == null) {
                continue;
            }

            timeArray.add(c);
        }

        // Restores the original order. For example, times [t1, t2, t3, t4] with offset 2 give [t3,
        // t4].
        Collections.reverse(timeArray);

        return timeArray;
    }

    /**
     * Joins the times of the layers into comma separated sets appropriate
     * for request url
     */
    public static ArrayList<String> buildTimeParams(TimeSeriesStore times, String baseLayer, String layers, int count) {
        ArrayList<String> timeSets = new ArrayList<>();

        // Produces one comma-joined string per index up to count. Each string takes element i of
        // each layer's list after that list is reversed.
        for (int i = 0; i < count; i++) {

            // Split into individual layer
            String[] arr = layers.split(",");

            ArrayList<String> timeSet = new ArrayList<>();

            for (String layer : arr) {
                List<String> layerTimes = times.getTimes(layer);

                Collections.reverse(layerTimes);

                // Throws when a layer has fewer than count times.
                String time = layerTimes.get(i);

                // A null time is dropped, so a set can hold fewer times than there are layers.
                if (time == null) {
                    continue;
                }

                timeSet.add(time);
            }

            timeSets.add(join(timeSet));
        }

        Collections.reverse(timeSets);

        return timeSets;
    }

    /**
     * Closes the response body; on a new thread when called from the main thread
     */
    static void closeResponse(final Response res) {

        if (res == null || res.body() == null) {
            return;
        }

        // Closing the body can touch the network, so on the main thread the close runs on a
        // separate thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    res.body().close();
                }
            });

            t.start();
        } else {
            res.body().close();
        }
    }

    /**
     * Attempts to create a bitmap; If unable to create it due to memory
     * run a garbage collection in attempt to free up some system memory
     * Returns null when unable to create bitmap due to OOM
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = null;

        // A non-positive width or height raises IllegalArgumentException, which is treated like
        // OOM and returns null.
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (IllegalArgumentException e) {
            bitmap = null;
        } catch (OutOfMemoryError e) {
            bitmap = null;
        }

        // The collection is requested after any failure. It frees memory for a later attempt, not
        // for this one.
        if (bitmap == null) {
            Runtime.getRuntime().gc();
        }

        return bitmap;
    }

    /**
     * Attempts to decode a bitmap from a byte array; If unable to
     * decode it, run a garbage collection in attempt to free up some
     * system memory
     * Returns null when unable to create bitmap
     */
    public static Bitmap decodeBitmap(byte[] buffer, int position, int size) {
        Bitmap bitmap = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            // A 16 KB scratch buffer is allocated on every call.
            options.inTempStorage = new byte[16 * 1024];

            bitmap = BitmapFactory.decodeByteArray(buffer, position, size, options);
        } catch (IllegalArgumentException e) {
            bitmap = null;
        } catch (OutOfMemoryError e) {
            bitmap = null;
        }

        if (bitmap == null) {
            Runtime.getRuntime().gc();
        }

        return bitmap;
    }

    /**
     * Applies a cache control directive to the request builder
     */
    static Request.Builder applyNoCache(Request.Builder builder) {
        return builder.cacheControl((new CacheControl.Builder()).noCache().build());
    }

    /**
     * Parses as UTC using the default locale. Returns null on ParseException. The pattern only has
     * to match from the start of the string.
     */
    public static Calendar parseDate(String date, String format) {
        try {
            // A new formatter per call means each returned Calendar is its own object.
            SimpleDateFormat d = new SimpleDateFormat(format);
            d.setTimeZone(TimeZone.getTimeZone("UTC"));

            d.parse(date);

            return d.getCalendar();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns the x y of the tile containing the coordinate at the given zoom level
     */
    public static Point latLngToTile(LatLng coord, float zoom) {
        // tsize is the number of tiles per side. Fractional zooms are accepted. For lat 0, lng 0
        // at zoom 1, x = y = 1.
        double tsize = Math.pow(2.0, zoom);

        double lon = coord.longitude * Math.PI / 180.0;
        double lat = coord.latitude * Math.PI / 180.0;
        double T = Math.log(Math.tan(lat) + 1.0 / Math.cos(lat));

        int x = (int) Math.floor((1.0 + lon / Math.PI) / 2.0 * tsize);
        // Latitudes beyond about ±85.05 degrees, and longitude 180, give indices outside 0 to
        // tsize−1.
        int y = (int) Math.floor((1.0 - T / Math.PI) / 2.0 * tsize);

        return new Point(x, y);
    }

    /**
     * Formats in UTC, matching parseDate.
     */
    public static String formatDate(Calendar date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        return formatter.format(date.getTime());
    }

    public static Handler getMainHandler() {
        // Created lazily. Runnables posted to it run on the main thread.
        if(mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        return mainHandler;
    }

    public static Calendar parseDateAt(String input, int position, String format, TimeZone timezone) {
        // The US locale fixes digits and month names whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);

        sdf.setTimeZone(timezone);

        // Null when the input does not match the format at position.
        if (sdf.parse(input, new ParsePosition(position)) == null) {
            return null;
        }
        return sdf.getCalendar();
    }

    /**
     * Runs the call synchronously. Returns null on IOException. The body is always closed in
     * finally.
     */
    static byte[] fetchBytes(OkHttpClient client, Request request) {
        byte[] buffer = null;
        Response response = null;

        try {
            response = client.newCall(request).execute();

            buffer = response.body().bytes();
        } catch (IOException e) {
            buffer = null;
        } finally {
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }

        return buffer;
    }

    static OkHttpClient withTimeout(OkHttpClient client, long timeoutMillis) {
        return client.newBuilder().readTimeout(timeoutMillis, TimeUnit.MILLISECONDS).build();
    }

    /**
     * Produces new time series store in which every other layer gets, for each
     * time of baseLayer, its latest time that is not after that time
     */
    public static TimeSeriesStore mergeLatestTimes(TimeSeriesStore times, String baseLayer) {
        TimeSeriesStore ret = new TimeSeriesStore();

        List<String> otherLayers = times.getLayers();

        // Remove requested layer flag so we don't match against itself
        if (otherLayers.contains(baseLayer)) {
            otherLayers.remove(baseLayer);
        }

        // The baseLayer times are stored unchanged as strings. The mapped lists hold one entry per
        // parsable baseLayer time, so their lengths can differ.
        List<String> baseTimes = times.getTimes(baseLayer);
        List<Calendar> baseCalendars = new ArrayList<>();
        for (String time : baseTimes) {
            Calendar c = TileUtils.parseDate(time, "yyyy-MM-dd'T'HH:mm:ss");
            if(c == null) {
                continue;
            }
            
            baseCalendars.add(c);
        }

        ret.setTimes(baseLayer, baseTimes);

        for (String layer : otherLayers) {

            List<String> layerTimes = times.getTimes(layer);

            List<Calendar> layerCalendars = new ArrayList<>();
            for (String time : layerTimes) {
                Calendar c = TileUtils.parseDate(time, "yyyy-MM-dd'T'HH:mm:ss");
                if(c == null) {
                    continue;
                }

                layerCalendars.add(c);
            }

            List<String> matchedTimes = null;
            // A layer with no parsable times is left out of the result.
            if (layerCalendars.size() > 0) {

                // c carries over between baseLayer times. When no layer time is at or before
                // baseTime, the previous pick is repeated, starting with the first entry. The last
                // match in list order wins. For baseLayer [10:00, 12:00] and layer [09:00, 11:00],
                // the result is [09:00, 11:00].
                Calendar c = layerCalendars.get(0);
                matchedTimes = new ArrayList<>();

                for (Calendar baseTime : baseCalendars) {

                    for (Calendar layerTime : layerCalendars) {

                        if (baseTime.compareTo(layerTime) >= 0) {
                            c = layerTime;
                        }
                    }

                    if (c != null) {
                        String ds = TileUtils.formatDate(c, "yyyy-MM-dd'T'HH:mm:ss");
                        matchedTimes.add(ds);
                    }
                }
            }

            if (matchedTimes != null) {
                ret.setTimes(layer, matchedTimes);
            }
        }

        return ret;
    }

}
