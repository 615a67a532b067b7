/*
 * A marker interface with no methods, usable only as a type.
 */
package providers;

public interface Provider {
}
