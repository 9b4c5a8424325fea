package core;

import java.util.HashMap;
import java.util.Timer;

/**
 * For its caller (mobile.banking.widget.CardAppWidget): the card picked for a new
 * widget (its number is emptied once shown) and each widget's pending refresh timer, by widget id.
 */
public final class WidgetHolder {
    public static CardState currentCard;
    public static final HashMap<Integer, Timer> pendingTimers = new HashMap<>();

    private WidgetHolder() {
    }
}
