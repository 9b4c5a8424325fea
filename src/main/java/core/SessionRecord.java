package core;

/**
 * For its only caller, core.AppSessionManager: one record of AppSessionManager's session records (getSessionRecords/setSessionRecords).
 * No caller reads a member of it.
 */
public class SessionRecord {
}
