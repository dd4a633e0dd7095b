package unnamed;

/**
 * Semantic admin for a background task, including a callback to the main thread
 */
public abstract class BackgroundTask implements Startable {
    /**
     * Volatile because start() sets the flag on one thread and reset() clears it on a pool thread.
     */
    protected volatile boolean started;
    protected volatile boolean running;

    private final TaskExecutor taskExecutor;
    private final MainThread mainThread;

    public BackgroundTask(TaskExecutor taskExecutor, MainThread mainThread) {
        this.taskExecutor = taskExecutor;
        this.mainThread = mainThread;
    }

    /**
     * Executed on a background thread
     */
    public abstract void doWork();

    /**
     * Executed on the main thread
     *
     * @param runnable UI operation to run on the main thread
     */
    protected void postToMain(Runnable runnable) {
        mainThread.post(runnable);
    }

    /**
     * Called by the executor after doWork, so the same task can be started again.
     */
    public void reset() {
        running = false;
        started = false;
    }

    @Override
    public void start() {
        started = true;
        taskExecutor.execute(this);
    }

}
