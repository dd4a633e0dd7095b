/*
 * Runs each background task's doWork on a thread pool and resets the task afterwards.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolTaskExecutor implements TaskExecutor {
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    /**
     * Static, so every instance's pool takes work from this one unbounded queue. Because the queue
     * never fills, the pool keeps at most three threads and extra tasks wait in line.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * Three core threads and at most five; threads above the core count stop after 120 idle
     * seconds.
     */
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 120, keepAliveUnit,
            workQueue);

    @Override
    public void execute(final BackgroundTask task) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // reset() runs even if doWork throws; the exception is logged, not left in the
                // unread Future that submit() returns.
                try {
                    task.doWork();
                } catch (RuntimeException e) {
                    Log.e("ThreadPoolTaskExecutor", "execute: task failed", e);
                } finally {
                    task.reset();
                }
            }
        });
    }
}
