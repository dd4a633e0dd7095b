package unnamed;

/**
 * Posts work to the main thread
 */
public interface MainThread {
    /**
     * Runs the runnable later on the main thread, not inline.
     */
    void post(Runnable r);
}
