package shared;

/**
 * The state of a screen, as a view model hands it to its screen (for its caller,
 * shared.CardTransferReportState, whose loading, success and error cases implement it).
 */
public interface UiState {
}
