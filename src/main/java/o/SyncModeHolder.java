package o;

/**
 * For its callers (o.CardSyncHelper, o.SourceCardsCallback,
 * CardListNewActivity): how often the customer's cards are synced with the server's card list
 * (Never, Once, EveryTime). In EveryTime the card list screen also keeps each saved card among the
 * numbers already on the device (ConstantsUtil.persistCard).
 */
public final class SyncModeHolder {
    public static ShowPolicy mode = ShowPolicy.Once;

    private SyncModeHolder() {
    }
}
