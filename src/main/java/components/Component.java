/*
 * Declares one method, getPriority, which returns an int that implementers choose.
 */
package components;

public interface Component {

    int getPriority();
}
