/*
 * Declares one method, reset, which takes no arguments and returns nothing.
 */
package tasks;

public interface Task {

    void reset();
}
