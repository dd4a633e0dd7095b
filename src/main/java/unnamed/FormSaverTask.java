/*
 * Looks up a form through the repository on a worker thread and sends the resulting form to the
 * listener on the main thread.
 */
package unnamed;

public class FormSaverTask extends BackgroundTask implements FormSaver {
    private FormSavedListener listener;
    private FormRepository service;
    private FormItem form;
    private FormStore formStore;

    public FormSaverTask(TaskExecutor taskExecutor, MainThread mainThread, FormRepository service) {
        super(taskExecutor, mainThread);
        this.service = service;
    }

    @Override
    public void doWork() {
        // Uses the form and store given through setForm and setFormStore, so both must be set
        // before start() hands the task to the executor.
        final FormItem savedForm = service.findForm(form, formStore);

        //callback on UI thread
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFormSaved(savedForm);
                }
            }
        });
    }

    @Override
    public void setForm(FormItem form) {
        this.form = form;
    }

    @Override
    public void setFormStore(FormStore formStore) {
        this.formStore = formStore;
    }

    @Override
    public void setListener(FormSavedListener listener) {
        this.listener = listener;
    }
}
