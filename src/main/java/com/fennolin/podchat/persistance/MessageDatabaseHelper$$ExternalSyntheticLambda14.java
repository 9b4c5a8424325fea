/*
 * Removes the captured blocked contact from the cache through messageDao.deleteBlockedContact.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.CacheBlockedContact;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda14 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ CacheBlockedContact f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda14(MessageDatabaseHelper messageDatabaseHelper, CacheBlockedContact cacheBlockedContact) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = cacheBlockedContact;
    }

    @Override
    public final void run() {
        // The whole CacheBlockedContact object is passed, so matching the row is left to the DAO
        // rather than done by id here.
        this.f$0.messageDao.deleteBlockedContact(this.f$1);
    }
}
