package com.fennolin.podchat.persistance;

import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;

/**
 * The chat client's access to the cached unread message counts.
 */
public class UnreadMessagesDbHelper {
    private final UnreadMessagesDao unreadMessagesDao;

    public UnreadMessagesDbHelper(UnreadMessagesDao unreadMessagesDao) {
        this.unreadMessagesDao = unreadMessagesDao;
    }
}
