package support;

/**
 * Platform operations used by Closeables: IMPLEMENTATION adds a suppressed exception to its cause.
 */
public final class PlatformSupportHolder {
    public static final PlatformSupportHolder IMPLEMENTATION = new PlatformSupportHolder();

    private PlatformSupportHolder() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
