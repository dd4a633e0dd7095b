package unnamed;

/**
 * For tasks and threads that require an explicit {@code start} method
 */
public interface Startable {
    void start();
}
