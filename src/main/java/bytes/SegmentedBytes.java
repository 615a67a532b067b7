package bytes;

/**
 * Bytes kept in segments; directory[i] is the end offset of segment i in the whole.
 */
public final class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        // The arrays are stored as given. For segments of 3 and 5 bytes, directory is {3, 8}.
        this.segments = segments;
        this.directory = directory;
    }
}
