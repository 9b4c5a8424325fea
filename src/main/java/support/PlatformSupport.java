package support;

/**
 * Platform operations that SuppressionStrategy refines; addSuppressed comes from ThrowableHelper.
 */
public class PlatformSupport extends ThrowableHelper {
}
