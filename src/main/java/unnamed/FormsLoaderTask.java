/*
 * Fetches the full FormStore from the repository on a worker thread and passes it to the listener
 * on the main thread.
 */
package unnamed;

public class FormsLoaderTask extends BackgroundTask implements FormsLoader {
    private FormsListener listener;
    private FormRepository service;

    public FormsLoaderTask(TaskExecutor taskExecutor, MainThread mainThread, FormRepository service) {
        super(taskExecutor, mainThread);
        this.service = service;
    }

    @Override
    public void doWork() {
        // The final local lets the posted runnable hand over this exact store after doWork
        // returns.
        final FormStore formStore = service.getForms();

        //callback on UI thread
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFormsLoaded(formStore);
                }
            }
        });
    }

    @Override
    public void setListener(FormsListener listener) {
        this.listener = listener;
    }
}
