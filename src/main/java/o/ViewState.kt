/*
 * Three fixed view states, each carrying a display label text.
 */
package o

sealed class ViewState(val text: String) {
    data object OpenViewState : ViewState("بستن")
    data object CloseViewState : ViewState("بیشتر")
    data object HideViewState : ViewState("")
}
