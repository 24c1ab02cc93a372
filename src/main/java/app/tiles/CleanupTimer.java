package app.tiles;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task after delayMillis and then every periodMillis, on a daemon thread.
 */
class CleanupTimer {
    private final Timer timer = new Timer("tile-cache-cleanup", true);

    CleanupTimer(final Runnable task, long delayMillis, long periodMillis) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, delayMillis, periodMillis);
    }
}
