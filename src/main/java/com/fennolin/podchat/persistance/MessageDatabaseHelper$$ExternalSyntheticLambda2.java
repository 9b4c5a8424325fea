/*
 * Loads every cached ThreadVo with a raw select over the ThreadVo table, attaches each thread's
 * pinned message, maps it to the thread model and delivers the whole list to the captured
 * OnWorkDone.
 */
package com.fennolin.podchat.persistance;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.util.OnWorkDone;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ OnWorkDone f$1;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda2(MessageDatabaseHelper messageDatabaseHelper, OnWorkDone onWorkDone) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = onWorkDone;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("select * from ThreadVo");
        List threads = new ArrayList<>();
        for (ThreadVo threadVo : helper.messageDao.getThreadRaw(query)) {
            // addPinnedMessageOfThread runs on each ThreadVo before it is mapped, and the mapper
            // receives null as its second argument.
            helper.addPinnedMessageOfThread(threadVo);
            threads.add(helper.threadVoToThreadMapper(threadVo, null));
        }
        this.f$1.onWorkDone(threads);
    }
}
