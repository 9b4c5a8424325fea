package com.fennolin.podchat.persistance.dao;

import androidx.room.Dao;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheParticipantRoles;
import com.fennolin.podchat.cachemodel.CacheThreadParticipant;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import com.fennolin.podchat.mainmodel.Inviter;

import java.util.List;

/**
 * Room DAO of the chat cache for cached threads.
 */
@Dao
public interface ThreadDao {
    // The queries of the DAO, as its generated implementation ThreadDao_Impl answers them.
    void insertThreads(List<ThreadVo> threadVos);

    void insertThread(ThreadVo threadVo);

    void insertInviter(Inviter inviter);

    void insertParticipant(CacheParticipant cacheParticipant);

    void insertRoles(CacheParticipantRoles cacheParticipantRoles);

    void insertThreadParticipant(CacheThreadParticipant cacheThreadParticipant);

    void insertChatProfile(ChatProfileVO chatProfile);

    void deleteChatProfile(ChatProfileVO chatProfileVO);

    void deleteThread(long threadId);

    void updateThreadPinState(long threadId, boolean state);

    void updateThreadLastMessageVOId(long threadId, long messageId, String lastMessage);

    void removeThreadLastMessageVO(long threadId);

    void updateThreadUnreadCount(long threadId, int unreadCount);

    void deleteParticipant(long threadId, long participantId);

    void deleteCacheThreadParticipant(long participantId);

    void deleteAllThreadParticipant(long threadId);

    void deleteChatProfileBtId(long ownerId);

    long getLastMessageId(long threadId);

    int getThreadCount();

    List<ThreadVo> getThreads(long offset, long count);

    ThreadVo getThreadById(long id);

    List<ThreadVo> getThreadByName(long offset, long count, String name);

    Inviter getInviter(long inviterId);

    CacheParticipantRoles getParticipantRoles(long threadId, long participantId);

    CacheParticipant getParticipant(long participantId);

    int getParticipantCount(long threadId);

    List<CacheParticipant> geParticipants(long offset, long count, long threadId);

    List<CacheParticipant> geParticipantsWithThreadId(long threadId);

    List<CacheThreadParticipant> getAllThreadParticipants(long offset, long count, long threadId);

    CacheThreadParticipant getCacheThreadParticipant(long participantId);

    ChatProfileVO getChatProfileVOById(long ownerId);

    List<ThreadVo> getThreadRaw(SupportSQLiteQuery query);

    long getThreadContentCount(SupportSQLiteQuery query);

    List<Long> getThreadIds(SupportSQLiteQuery query);

    List<CacheParticipant> getParticipantsRaw(SupportSQLiteQuery query);

    int vacuumDb(SimpleSQLiteQuery query);
}
