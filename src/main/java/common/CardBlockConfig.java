package common;

/**
 * For its one caller (CardServiceListActivity, the card block item): keeps whether the
 * session's card block goes through the bank's internet gateway (SessionData.cardBlockMode "1"), as the item
 * decided it just before it sends the card operation's request.
 */
public final class CardBlockConfig {
    public static boolean ipgMode;

    public static void update(boolean ipg) {
        ipgMode = ipg;
    }
}
