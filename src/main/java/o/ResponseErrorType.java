package o;

/**
 * The kind of failure a response carries, as o.BaseVmFragment.handleError reads it: only
 * UnavailableService shows a dialog there.
 */
public enum ResponseErrorType {
    UnavailableService
}
