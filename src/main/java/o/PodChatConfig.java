package o;

import java.util.ArrayList;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its caller (PodInboxListActivity, which lists only the chat threads that
 * one of these users started): the bank's chat users whose threads the inbox shows, as the post-login
 * config names them (notificationBankUserIds); none while the config has none.
 */
public final class PodChatConfig {
    private PodChatConfig() {
    }

    public static String[] getAllowedInviterIds() {
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        ArrayList<String> ids = config != null ? config.notificationBankUserIds : null;
        return ids != null ? ids.toArray(new String[0]) : new String[0];
    }
}
