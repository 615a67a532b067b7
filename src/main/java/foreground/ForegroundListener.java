/*
 * Foreground calls these when its count of started activities rises from zero and when it falls
 * back to zero.
 */
package foreground;

public interface ForegroundListener {

    void onBecameForeground();

    void onBecameBackground();
}
