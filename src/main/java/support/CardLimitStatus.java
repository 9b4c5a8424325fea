package support;

/**
 * For its one use (CardLimitationViewModel.status, a live data of it): the state of a
 * card limitation change; no caller reads or posts one yet, so it has no members.
 */
public final class CardLimitStatus {
}
