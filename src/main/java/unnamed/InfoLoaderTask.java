/*
 * Gets the info items from the info provider on a worker thread and passes the list to the
 * listener on the main thread.
 */
package unnamed;

import java.util.List;

public class InfoLoaderTask extends BackgroundTask implements InfoLoader {
    private InfoListener listener;
    private InfoProvider service;

    public InfoLoaderTask(TaskExecutor taskExecutor, MainThread mainThread, InfoProvider service) {
        super(taskExecutor, mainThread);
        this.service = service;
    }

    @Override
    public void doWork() {
        final List<InfoItem> items = service.getInfos();

        //callback on UI thread
        postToMain(new Runnable() {
            @Override
            public void run() {
                // If no listener is set when the runnable runs, the loaded items are dropped
                // without notice.
                if (listener != null) {
                    listener.onInfoLoaded(items);
                }
            }
        });
    }

    @Override
    public void setListener(InfoListener listener) {
        this.listener = listener;
    }
}
