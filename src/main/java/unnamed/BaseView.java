/*
 * Contract for presenters that can drop their screen listener on detach.
 */
package unnamed;

public interface BaseView {
    void detach();
}
