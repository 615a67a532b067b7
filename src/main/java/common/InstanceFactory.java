/*
 * A single method, createMap, whose result reaches callers typed only as Object.
 */
package common;

public interface InstanceFactory {

    Object createMap();
}
