package o

/**
 * For its callers (o.StateViewModel's state bound, the screens' sealed state
 * classes that implement it, the observers that receive one): the state of a screen that a view model
 * publishes. It has no members; each screen's state classes carry their own data.
 */
interface UiState
