package support;

/**
 * A menu panel made by MenuPanelFactory.
 */
public interface MenuPanel {
}
