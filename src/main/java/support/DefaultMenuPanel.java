package support;

/**
 * The menu panel of type 0 (and of any type other than 1).
 */
public class DefaultMenuPanel implements MenuPanel {
    public DefaultMenuPanel() {
    }
}
