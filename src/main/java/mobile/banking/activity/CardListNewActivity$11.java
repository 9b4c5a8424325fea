package mobile.banking.activity;

/**
 * For its caller (o.CardStatusChangeAction, a refused second-PIN kind change): the card list
 * is shown again from the stored cards.
 */
public final class CardListNewActivity$11 implements Runnable {
    private final CardListNewActivity activity;

    public CardListNewActivity$11(CardListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshCards();
    }
}
