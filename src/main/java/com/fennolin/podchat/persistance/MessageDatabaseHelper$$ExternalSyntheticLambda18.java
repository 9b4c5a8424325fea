/*
 * Caches the captured UserInfo and, when it has a chat profile, stores that profile under the
 * user's id.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.mainmodel.UserInfo;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda18 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ UserInfo f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda18(MessageDatabaseHelper messageDatabaseHelper, UserInfo userInfo) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = userInfo;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        UserInfo userInfo = this.f$1;
        // An exception from either insert skips the remaining steps, so the user row can exist
        // without its profile.
        try {
            helper.messageDao.insertUserInfo(userInfo);
            if (userInfo.getChatProfileVO() != null) {
                // The profile's id is overwritten with the user id before insert, so both rows
                // share one key.
                userInfo.getChatProfileVO().setId(userInfo.getId());
                helper.messageDao.insertChatProfile(userInfo.getChatProfileVO());
            }
        } catch (Exception e) {
            // failures while caching the user info are ignored
        }
    }
}
