/*
 * Returns AlternateMenuPanel only for 1; 0 and every other value get DefaultMenuPanel.
 */
package support;

public final class MenuPanelFactory {
    public static MenuPanel create(int i) {
        if (i == 0) {
            return new DefaultMenuPanel();
        }
        if (i != 1) {
            return new DefaultMenuPanel();
        }
        return new AlternateMenuPanel();
    }
}
