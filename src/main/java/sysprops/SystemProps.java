package sysprops;

/**
 * System property reads; MARKER is touched before a read.
 */
public final class SystemProps {
    public static final int MARKER = 0;

    private SystemProps() {
    }
}
