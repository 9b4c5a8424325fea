package support;

/**
 * State of a list or form screen while its data loads: loading, loaded with data, loaded empty, or
 * failed (LoadingTryAgainView and the inbox lists switch their panels on it).
 */
public enum ViewState {
    Loading,
    Success,
    Empty,
    Error,
    /** A load that failed on I/O (ShaparakCardListActivity hides its list for it as for Error). */
    IO_Error
}
