/*
 * An empty final class that can be named as a type but holds nothing.
 */
package components;

public final class ComponentConfig {
}
