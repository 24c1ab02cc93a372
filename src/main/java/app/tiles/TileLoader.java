/*
 * Loads tiles on a fixed pool of three workers, each trying the disk cache first and the network
 * second. requestTiles drops queued tasks whose requests left the new set, then submits the rest
 * unless an equal task still waits. Each finished task reports to the listener.
 */
package app.tiles;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class TileLoader {
    private LinkedBlockingQueue<Runnable> queue = null;
    private ThreadPoolExecutor executor = null;
    private boolean allowCache = true;
    private TileListener listener;
    private OkHttpClient client;
    private static TileLoader instance;

    private TileLoader() {
        this.queue = new LinkedBlockingQueue<Runnable>();
        // Core and maximum are both 3 with an unbounded queue, so at most three tiles load at once
        // and the rest wait.
        this.executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, queue);

        // A derived client with a 10 second read timeout, so the shared client keeps its own
        // settings.
        this.client = TileUtils.withTimeout(AppHolder.getInstance().getHttpClient(), 10000L);
    }

    public static synchronized TileLoader getInstance() {
        if (instance == null) {
            instance = new TileLoader();
        }

        return instance;
    }

    private void removeStale(ArrayList<TileRequest> requests) {
        // Only TileTasks reach this executor, so the cast holds. Removing during the loop is
        // allowed because LinkedBlockingQueue's iterator is weakly consistent.
        LinkedBlockingQueue<TileTask> tasks = (LinkedBlockingQueue<TileTask>) (LinkedBlockingQueue) this.queue;

        for (TileTask task : tasks) {
            TileRequest t = task.getRequest();

            if (!requests.contains(t)) {
                this.queue.remove(task);
            }
        }
    }

    public void setListener(TileListener listener) {
        this.listener = listener;
    }

    public void requestTiles(ArrayList<TileRequest> tileSet, String layer, String times) {
        if (tileSet == null || tileSet.size() == 0) {
            return;
        }

        // Drop queued requests that are no longer in the set
        removeStale(tileSet);

        for (TileRequest req : tileSet) {

            // Don't queue the same request multiple times
            TileTask task = new TileTask(req);
            // Matches only tasks still waiting, by TileTask.equals; a task already taken by a
            // worker has left the queue, so an equal one can be submitted again.
            if (!queue.contains(task)) {
                this.executor.execute(task);
            }
        }
    }

    class TileTask implements Runnable {
        TileRequest request;

        public TileTask(TileRequest request) {
            this.request = request;
        }

        TileRequest getRequest() {
            return request;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) return true;
            if(!(obj instanceof TileTask)) return false;

            TileTask that = (TileTask)obj;

            return this.request.equals(that.request);
        }

        @Override
        public void run() {
            byte[] buffer = TileDiskCache.load(this.request);

            if (buffer == null) {
                Request.Builder builder = new Request.Builder().url(this.request.getUrl());

                if (!allowCache) {
                    builder = TileUtils.applyNoCache(builder);
                }

                // Returns null on an I/O failure, and only non-null bytes are written to the
                // cache.
                buffer = TileUtils.fetchBytes(client, builder.build());

                if (buffer != null) {
                    TileDiskCache.save(this.request, buffer);
                }
            }

            if (listener != null) {
                // Runs on the worker thread, with null when both cache and network gave nothing.
                listener.onTileLoaded(this.request, buffer);
            }
        }
    }
}
