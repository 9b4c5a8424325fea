package common

/**
 * For its callers (the view models that map their state to it, such as
 * OtherLoanListViewModel and FetchJobCategoryViewModel, and ShaparakState, whose card-flow states
 * are screen states too): what a screen's content shows, loading, empty, failed or loaded.
 */
interface ScreenState {
    object Loading : ScreenState

    object Empty : ScreenState

    object Error : ScreenState

    object Success : ScreenState
}
