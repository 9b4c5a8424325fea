package support;

/**
 * Base class of IconMenuBase; its subclass uses only the no-argument constructor.
 */
public class AnchoredMenuBase {
    public AnchoredMenuBase() {
    }
}
