package unnamed;

/**
 * Runs background tasks off the main thread
 */
public interface TaskExecutor {
    /**
     * Runs the task on another thread; callers should not expect it to finish synchronously.
     */
    void execute(BackgroundTask task);
}
