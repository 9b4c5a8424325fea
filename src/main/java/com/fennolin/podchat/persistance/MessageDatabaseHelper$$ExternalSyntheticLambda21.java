/*
 * Stores one participant as a cached member of the captured thread, with an expiry time
 * expireSeconds from now. It inserts the participant row, then a thread–participant link holding
 * the expiry string. Roles and the chat profile follow when present. The steps match the per-item
 * body of the list-saving Runnable, so one participant is stored the same way as each member of a
 * list.
 */
package com.fennolin.podchat.persistance;

import android.util.Log;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.util.Util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda21 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ CacheParticipant f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda21(MessageDatabaseHelper messageDatabaseHelper, CacheParticipant cacheParticipant, long threadId, int expireSeconds) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = cacheParticipant;
        this.f$2 = threadId;
        this.f$3 = expireSeconds;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        CacheParticipant participant = this.f$1;
        long threadId = this.f$2;
        // The thread id is set on the participant object itself before the insert, so the
        // participant row and the link both carry it.
        participant.setThreadId(threadId);
        // the cache entry expires the given number of seconds from now
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, this.f$3);
        // expireSeconds 60 at 09:30:00 gives a time part of 09:31:00 in the dd/MM/yyyy HH:mm:ss
        // form.
        String expireDate = format.format(calendar.getTime());
        // The participant row is written before the link, which takes its participant id from the
        // same object.
        helper.messageDao.insertParticipant(participant);
        CacheThreadParticipant threadParticipant = new CacheThreadParticipant();
        threadParticipant.setExpireDate(expireDate);
        threadParticipant.setParticipantId(participant.getId());
        threadParticipant.setThreadId(threadId);
        helper.messageDao.insertThreadParticipant(threadParticipant);
        // Roles are saved only when the list is neither null nor empty, keyed by participant id
        // and thread id, and the debug log prints the roles object.
        if (!Util.isNullOrEmpty(participant.getRoles())) {
            CacheParticipantRoles roles = new CacheParticipantRoles();
            roles.setId(participant.getId());
            roles.setThreadId(threadId);
            roles.setRoles(participant.getRoles());
            Log.d("MTAG", "SAVE CPR: ".concat(String.valueOf(roles)));
            helper.messageDao.insertRoles(roles);
        }
        if (participant.getChatProfileVO() != null) {
            ChatProfileVO chatProfileVO = participant.getChatProfileVO();
            // The chat profile is given the participant's id, so a later getChatProfileVOById on
            // that id finds it.
            chatProfileVO.setId(participant.getId());
            helper.messageDao.insertChatProfile(chatProfileVO);
        }
    }
}
