package checks;

public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static int compareValues(int first, int second) {
        return Integer.compare(first, second);
    }
}
