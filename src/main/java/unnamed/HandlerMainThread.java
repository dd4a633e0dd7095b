/*
 * Posts runnables to a Handler bound to the main Looper, so they run on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class HandlerMainThread implements MainThread {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable r) {
        handler.post(r);
    }
}
