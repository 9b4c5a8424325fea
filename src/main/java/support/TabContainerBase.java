package support;

/**
 * Base class of TabContainerWrapper; its subclass uses only the no-argument constructor.
 */
public class TabContainerBase {
    public TabContainerBase() {
    }
}
