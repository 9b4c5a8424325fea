package o

/**
 * For its callers (o.StateViewModel's event bound, the use cases that carry the
 * event that asked for a step): an action of the user that a view model handles. It has no members;
 * each screen's event classes carry their own data.
 */
interface UiEvent
