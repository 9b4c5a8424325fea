/*
 * Four states of an update: needed, in progress, done, failed.
 */
package o;

public enum UpdateState {
    NEED_TO_UPDATE,
    UPDATING,
    UPDATED,
    FAILED_UPDATE

}
