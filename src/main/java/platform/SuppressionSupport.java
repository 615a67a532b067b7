package platform;

public final class SuppressionSupport {
    public static final SuppressionSupport INSTANCE = new SuppressionSupport();

    private SuppressionSupport() {
    }

    public void addSuppressed(Throwable throwable, Throwable exception) {
        throwable.addSuppressed(exception);
    }
}
