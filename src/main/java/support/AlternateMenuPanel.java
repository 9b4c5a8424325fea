package support;

/**
 * The menu panel of type 1.
 */
public class AlternateMenuPanel implements MenuPanel {
    public AlternateMenuPanel() {
    }
}
