/*
 * Reads one page of a thread's cached participants and reports them together with the thread's
 * total participant count. Each thread–participant link's expiry string is parsed. Expired links
 * are deleted and skipped. Live ones are joined with the participant row, its chat profile and its
 * roles, then mapped through cacheToParticipantMapper. The listener receives the count and the
 * collected list on both the null-page path and the normal path.
 */
package com.fennolin.podchat.persistance;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.util.FunctionalListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final /* synthetic */ class MessageDatabaseHelper$$ExternalSyntheticLambda19 implements Runnable {
    public final /* synthetic */ MessageDatabaseHelper f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ FunctionalListener f$4;

    public /* synthetic */ MessageDatabaseHelper$$ExternalSyntheticLambda19(MessageDatabaseHelper messageDatabaseHelper, long offset, long count, long threadId, FunctionalListener functionalListener) {
        this.f$0 = messageDatabaseHelper;
        this.f$1 = offset;
        this.f$2 = count;
        this.f$3 = threadId;
        this.f$4 = functionalListener;
    }

    @Override
    public final void run() {
        MessageDatabaseHelper helper = this.f$0;
        long threadId = this.f$3;
        FunctionalListener listener = this.f$4;
        List participants = new ArrayList<>();
        // The first two captured longs go to the page query in offset, count order, while the
        // count query below covers the whole thread, not just this page.
        List<CacheThreadParticipant> threadParticipants = helper.messageDao.getAllThreadParticipants(this.f$1, this.f$2, threadId);
        long participantCount = helper.messageDao.getParticipantCount(threadId);
        if (threadParticipants == null) {
            listener.onWorkDone(participantCount, participants);
            return;
        } else {
            // now is fixed once before the loop, so every link in this page is compared against
            // the same instant.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            Date now = calendar.getTime();
            for (CacheThreadParticipant threadParticipant : threadParticipants) {
                try {
                    Date expireDate = format.parse(threadParticipant.getExpireDate());
                    long participantId = threadParticipant.getParticipantId();
                    if (expireDate != null) {
                        // expired entries are removed from the cache
                        if (expireDate.compareTo(now) < 0) {
                            helper.messageDao.deleteCacheThreadParticipant(participantId);
                            continue;
                        }
                        CacheParticipant cacheParticipant = helper.messageDao.getParticipant(participantId);
                        ChatProfileVO chatProfileVO = helper.messageDao.getChatProfileVOById(cacheParticipant.getId());
                        if (chatProfileVO != null) {
                            cacheParticipant.setChatProfileVO(chatProfileVO);
                        }
                        List<String> roles = new ArrayList<>();
                        CacheParticipantRoles participantRoles = helper.messageDao.getParticipantRoles(participantId,
                                threadId);
                        // A participant with no stored roles row or an empty roles list is left
                        // out of the result even though its link is still live.
                        if (participantRoles != null && participantRoles.getRoles().size() > 0) {
                            roles = participantRoles.getRoles();
                        }
                        if (roles.size() > 0) {
                            participants.add(helper.cacheToParticipantMapper(cacheParticipant, Boolean.TRUE, roles));
                        }
                    }
                } catch (Exception e) {
                    // A parse failure or any other error skips only that one link after printing
                    // the stack trace, and the loop goes on.
                    e.printStackTrace();
                }
            }
        }
        listener.onWorkDone(participantCount, participants);
    }
}
