package shared;

/**
 * For its callers (the view-state classes of the Diba and deposit-invoice
 * screens that implement it): a marker for a screen's view state, the state that o.StateViewModel publishes;
 * it has no members.
 */
public interface StateMarker extends o.UiState {
}
