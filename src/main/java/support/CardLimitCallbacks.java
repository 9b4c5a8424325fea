package support;

/**
 * Written for the build from its caller (CardLimitationViewModel.loadCardLimits): where the card limitation
 * list request finds the callback to tell its answer to (the last one set wins).
 */
public final class CardLimitCallbacks {
    public static ApiCallback listCallback;
    /** The same for the card limitation add and delete requests (CardLimitationAddActivity, CardLimitationReportActivity). */
    public static ApiCallback addCallback;
    public static ApiCallback deleteCallback;

    private CardLimitCallbacks() {
    }
}
