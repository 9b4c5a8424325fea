package core;

/**
 * For its only caller, core.AppSessionManager: one item of AppSessionManager's session list (getSessionListItems/setSessionListItems).
 * No caller reads a member of it.
 */
public class SessionListItem {
}
