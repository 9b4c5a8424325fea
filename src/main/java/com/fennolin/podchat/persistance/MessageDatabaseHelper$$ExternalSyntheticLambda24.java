/*
 * Builds a CacheParticipantRoles from the captured participant id, thread id and role list and
 * inserts it with messageDao.insertRoles.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.CacheParticipantRoles;

import java.util.List;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda24 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ List f$3;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda24(MessageDatabaseHelper messageDatabaseHelper, long participantId, long threadId, List roles) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = participantId;
        this.f$2 = threadId;
        this.f$3 = roles;
    }

    @Override
    public final void run() {
        // Unlike the participant-saving paths, no check is made here, so the roles row is written
        // even for an empty or null list.
        CacheParticipantRoles roles = new CacheParticipantRoles();
        roles.setId(this.f$1);
        roles.setThreadId(this.f$2);
        roles.setRoles(this.f$3);
        this.f$0.messageDao.insertRoles(roles);
    }
}
