/*
 * Reads the saved forms from the repository on a worker thread and hands the list to the listener
 * on the main thread.
 */
package unnamed;

import java.util.List;

public class FormListLoaderTask extends BackgroundTask implements FormListLoader {
    private FormListListener listener;
    private FormRepository service;

    public FormListLoaderTask(TaskExecutor taskExecutor, MainThread mainThread, FormRepository service) {
        super(taskExecutor, mainThread);
        this.service = service;
    }

    @Override
    public void doWork() {
        final List<FormItem> formList = service.getSavedForms();

        //callback on UI thread
        postToMain(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the posted runnable runs, so a listener set or cleared
                // after start still decides whether a callback happens.
                if (listener != null) {
                    listener.onFormListLoaded(formList);
                }
            }
        });
    }

    @Override
    public void setListener(FormListListener listener) {
        this.listener = listener;
    }
}
