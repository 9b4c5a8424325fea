package support;

/**
 * Per-class logger of the support classes; like o.NoOpLogger, its calls do nothing.
 */
public final class ClassLogger {
    private final Class<?> owner;

    private ClassLogger(Class<?> owner) {
        this.owner = owner;
    }

    public static ClassLogger forClass(Class<?> owner) {
        return new ClassLogger(owner);
    }

    public void error() {
    }
}
