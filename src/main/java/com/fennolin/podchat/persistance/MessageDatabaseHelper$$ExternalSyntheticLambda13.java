/*
 * Inserts the captured GapMessageVO through messageDao when run.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.GapMessageVO;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda13 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ GapMessageVO f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda13(MessageDatabaseHelper messageDatabaseHelper, GapMessageVO gapMessageVO) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = gapMessageVO;
    }

    @Override
    public final void run() {
        // No result or callback follows the insert, and an exception from it propagates to whoever
        // runs this Runnable.
        this.f$0.messageDao.insertGap(this.f$1);
    }
}
