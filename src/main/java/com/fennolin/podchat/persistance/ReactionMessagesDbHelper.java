/*
 * Caches chat message reactions in a local database through two injected DAOs and rebuilds them as
 * model objects. The write methods wrap their input in event streams and make the DAO calls inside
 * subscribe handlers; addReactions and addReactionCounts first move their stream onto a background
 * scheduler. The read methods call the DAOs directly on the caller's thread. Reaction counts are
 * stored per message and thread as a JSON string from the app's shared converter and parsed back
 * on load, while the current user's own reaction is kept in a separate row looked up by message
 * id. clearAllData vacuums through both DAOs on a new thread and reports the outcome through a
 * callback.
 */
package com.fennolin.podchat.persistance;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.CacheReactionCountVO;
import com.fennolin.podchat.cachemodel.CacheReactionVO;
import com.fennolin.podchat.cachemodel.CacheUserReactionVO;
import com.fennolin.podchat.chat.App;
import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.model.ReactionCountVO;
import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.chat.reaction.model.UserReaction;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import o.CallbackObserver;
import o.CreateSource;
import o.DoOnEachSource;
import o.EmptyActions;
import o.EventStream;
import o.FilterSource;
import o.Injectable;
import o.JsonConverter;
import o.JsonNullValue;
import o.MapSource;
import o.NoArgAction;
import o.SchedulerPool;
import o.SingleValueStream;
import o.SingleValueStream$5;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.Transform;

public class ReactionMessagesDbHelper {

    /**
     * Used for every reaction, user-reaction and reaction-count row; threadDao below is used only
     * for participant lookups and the vacuum in clearAllData.
     */
    ReactionDao reactionDao;
    ThreadDao threadDao;

    @Injectable
    public ReactionMessagesDbHelper(ReactionDao reactionDao, ThreadDao threadDao) {
        this.reactionDao = reactionDao;
        this.threadDao = threadDao;
    }

    /**
     * Stores each reaction of one message as its own cache row, tagged with the given messageId
     * and threadId and with the reacting participant's id. The list is emitted as a single value,
     * moved to a background scheduler and then split into items, so the method returns before any
     * insert has run. Each ReactionVo must carry a non-null participant, because the mapping step
     * reads its id.
     */
    public void addReactions(long messageId, long threadId, List<ReactionVo> reactionVoList) {

        EventStream source = EventStream.ofValue(reactionVoList);
        NoArgAction onCompleted = () -> {
        };
        EmptyActions.EmptyAction onNext = EmptyActions.empty();
        EmptyActions.EmptyAction onError = EmptyActions.empty();
        // All three callbacks are empty, so the DoOnEachSource wrapper passes values through
        // unchanged.
        CallbackObserver observer = new CallbackObserver<>(onNext, onError, onCompleted);
        EventStream withCallbacks = EventStream.create(new DoOnEachSource(source, observer));

        // run the work on a background scheduler
        TaskScheduler scheduler = SchedulerPool.background();
        // This flag is read only by the SubscribeOnSource branch; it is false when the upstream
        // source is a CreateSource.
        boolean requestOn = !(withCallbacks.onSubscribe instanceof CreateSource);
        EventStream backgroundStream;
        // A SingleValueStream is scheduled through its own scheduleOn, so the generic
        // SubscribeOnSource wrapper is built only for other stream types.
        if (withCallbacks instanceof SingleValueStream) {
            backgroundStream = ((SingleValueStream) withCallbacks).scheduleOn(scheduler);
        } else {
            backgroundStream = EventStream.create(new SubscribeOnSource(withCallbacks, scheduler, requestOn));
        }

        // emit every item of the list on its own
        Transform toItems = (Transform<List, EventStream>) iterable -> EventStream.ofItems(iterable);
        EventStream reactionStream;
        // This is an exact class check, not instanceof, so subclasses take the merge path. In
        // either branch the list becomes one stream of items; for example, a list of three
        // reactions sends three items downstream.
        if (backgroundStream.getClass() == SingleValueStream.class) {
            SingleValueStream single = (SingleValueStream) backgroundStream;
            reactionStream = SingleValueStream.create(new SingleValueStream$5(single, toItems));
        } else {
            reactionStream = EventStream.merge(EventStream.create(new MapSource(backgroundStream, toItems)));
        }

        // The reaction's id, reaction value and time are copied. The message and thread ids come
        // from the method arguments that the lambda captures, not from the reaction itself.
        Transform toCache = (Transform<ReactionVo, CacheReactionVO>) reactionCountVOS -> new CacheReactionVO(reactionCountVOS.getId(), messageId, threadId, reactionCountVOS.getReaction(), reactionCountVOS.getTime(), reactionCountVOS.getParticipantVO().getId());
        // Only an item handler is given, and it inserts one row per reaction.
        EventStream.create(new MapSource(reactionStream, toCache))
                .subscribe(item -> reactionDao.insertReaction((CacheReactionVO) item));

    }

    /**
     * Removes both the reaction rows and the user-reaction row of one message. Unlike the other
     * write methods, this one adds no scheduler step.
     */
    public void deleteReaction(long messageId) {

        EventStream source = EventStream.ofValue(messageId);
        NoArgAction onCompleted = () -> {
        };
        EmptyActions.EmptyAction onNext = EmptyActions.empty();
        EmptyActions.EmptyAction onError = EmptyActions.empty();
        CallbackObserver observer = new CallbackObserver<>(onNext, onError, onCompleted);
        EventStream.create(new DoOnEachSource(source, observer))
                .subscribe(messageId1 -> {
                    reactionDao.deleteReaction(messageId);
                    reactionDao.deleteUserReaction(messageId);
                });
    }

    /**
     * Runs two pipelines, each on its own background scheduler, and nothing here orders them
     * against each other. The first takes every message id that has no entry in reactionCountList.
     * If cached counts exist for that id, it deletes its count rows and its user reaction. The
     * second writes the user reaction and the counts for each entry of reactionCountList. Example:
     * with ids [10, 11, 12] and counts for 10 and 12, only 11 is checked for stale rows, while 10
     * and 12 are rewritten.
     */
    public void addReactionCounts(long threadId, List<ReactionCount> reactionCountList, List<Long> messageIds) {

        EventStream idSource = EventStream.ofValue(messageIds);
        NoArgAction idsCompleted = () -> {
        };
        EmptyActions.EmptyAction idsOnNext = EmptyActions.empty();
        EmptyActions.EmptyAction idsOnError = EmptyActions.empty();
        CallbackObserver idsObserver = new CallbackObserver<>(idsOnNext, idsOnError, idsCompleted);
        EventStream idsWithCallbacks = EventStream.create(new DoOnEachSource(idSource, idsObserver));

        TaskScheduler idsScheduler = SchedulerPool.background();
        boolean idsRequestOn = !(idsWithCallbacks.onSubscribe instanceof CreateSource);
        EventStream idsBackground;
        if (idsWithCallbacks instanceof SingleValueStream) {
            idsBackground = ((SingleValueStream) idsWithCallbacks).scheduleOn(idsScheduler);
        } else {
            idsBackground = EventStream.create(new SubscribeOnSource(idsWithCallbacks, idsScheduler, idsRequestOn));
        }

        Transform idsToItems = (Transform<List, EventStream>) iterable -> EventStream.ofItems(iterable);
        EventStream idStream;
        if (idsBackground.getClass() == SingleValueStream.class) {
            SingleValueStream single = (SingleValueStream) idsBackground;
            idStream = SingleValueStream.create(new SingleValueStream$5(single, idsToItems));
        } else {
            idStream = EventStream.merge(EventStream.create(new MapSource(idsBackground, idsToItems)));
        }

        // keep only messages that have no reaction count in the given list
        Transform withoutCount = (Transform<Long, Boolean>) id -> {
            // This is a linear scan for each id, so the work grows with the number of ids times
            // the number of counts.
            for (ReactionCount reactionCount : reactionCountList) {
                if (reactionCount.getMessageId() == id) {
                    return false;
                }
            }
            return true;
        };
        EventStream missingIds = EventStream.create(new FilterSource(idStream, withoutCount));
        // The lookup is filtered by thread, but the deletes below are keyed by message id alone.
        Transform loadCounts = (Transform<Long, List<CacheReactionCountVO>>) id -> reactionDao.getReactionCountsById(id, threadId);
        EventStream cachedCounts = EventStream.create(new MapSource(missingIds, loadCounts));
        // Ids with nothing cached drop out here, so no delete is issued for them.
        Transform notEmpty = (Transform<List, Boolean>) list -> list.size() > 0;
        EventStream nonEmptyCounts = EventStream.create(new FilterSource(cachedCounts, notEmpty));
        // One row is enough to supply the message id that both deletes need.
        Transform firstCount = (Transform<List, CacheReactionCountVO>) list -> (CacheReactionCountVO) list.get(0);
        EventStream.create(new MapSource(nonEmptyCounts, firstCount))
                .subscribe(item -> {
                    CacheReactionCountVO cacheReactionCountVO = (CacheReactionCountVO) item;
                    reactionDao.deleteReactionCounts(cacheReactionCountVO.getMessageId());
                    reactionDao.deleteCacheUserReactionVO(cacheReactionCountVO.getMessageId());
                });


        EventStream countSource = EventStream.ofValue(reactionCountList);
        NoArgAction countsCompleted = () -> {
        };
        EmptyActions.EmptyAction countsOnNext = EmptyActions.empty();
        EmptyActions.EmptyAction countsOnError = EmptyActions.empty();
        CallbackObserver countsObserver = new CallbackObserver<>(countsOnNext, countsOnError, countsCompleted);
        EventStream countsWithCallbacks = EventStream.create(new DoOnEachSource(countSource, countsObserver));

        TaskScheduler countsScheduler = SchedulerPool.background();
        boolean countsRequestOn = !(countsWithCallbacks.onSubscribe instanceof CreateSource);
        EventStream countsBackground;
        if (countsWithCallbacks instanceof SingleValueStream) {
            countsBackground = ((SingleValueStream) countsWithCallbacks).scheduleOn(countsScheduler);
        } else {
            countsBackground = EventStream.create(new SubscribeOnSource(countsWithCallbacks, countsScheduler, countsRequestOn));
        }

        Transform countsToItems = (Transform<List, EventStream>) iterable -> EventStream.ofItems(iterable);
        EventStream countStream;
        if (countsBackground.getClass() == SingleValueStream.class) {
            SingleValueStream single = (SingleValueStream) countsBackground;
            countStream = SingleValueStream.create(new SingleValueStream$5(single, countsToItems));
        } else {
            countStream = EventStream.merge(EventStream.create(new MapSource(countsBackground, countsToItems)));
        }

        // For each entry the user reaction is written before the counts.
        countStream.subscribe(item -> {

            ReactionCount reactionCountVOS = (ReactionCount) item;

            saveUserReactionToCache(reactionCountVOS, threadId);

            saveReactionCountsToCache(reactionCountVOS, threadId);

        });
    }

    /**
     * Writes the current user's reaction for one message. When there is none, any cached user
     * reaction for the message is removed.
     */
    void saveUserReactionToCache(ReactionCount reactionCount, long threadId) {


        UserReaction actionCountVOS = reactionCount.getUserReaction();
        long messageId = reactionCount.getMessageId();

        // A null user reaction deletes any cached one, so a reaction that is now absent does not
        // linger in the cache.
        if (actionCountVOS != null) {


            final CacheUserReactionVO cacheUserReactionVO = new CacheUserReactionVO(actionCountVOS.getId(),
                    messageId, threadId,
                    actionCountVOS.getReaction(), actionCountVOS.getTime());
            reactionDao.insertUserReaction(cacheUserReactionVO);

        } else {
            reactionDao.deleteCacheUserReactionVO(messageId);
        }
    }

    /**
     * Serializes one message's list of reaction counts to JSON and stores it with the message and
     * thread ids as a single cache row.
     */
    void saveReactionCountsToCache(ReactionCount reactionCounts, long threadId) {


        long messageId = reactionCounts.getMessageId();


        List<ReactionCountVO> reactionCountsVOS = reactionCounts.getReactionCountVO();

        String countVOS = null;

        final JsonConverter gson = App.getGson();

        // A null list is stored as the JSON null literal, not as a missing column. On load, a
        // parse that yields null adds nothing to the result.
        if (reactionCountsVOS == null) {
            countVOS = gson.writeElement(JsonNullValue.INSTANCE);
        } else {
            // The list's runtime class is passed as the type, so the element type is not named
            // explicitly at write time.
            countVOS = gson.writeValue(reactionCountsVOS, reactionCountsVOS.getClass());
        }

        final CacheReactionCountVO cacheReactionCountVO = new CacheReactionCountVO();
        cacheReactionCountVO.setMessageId(messageId);
        cacheReactionCountVO.setReactionCountVO(countVOS);
        cacheReactionCountVO.setThreadId(threadId);
        reactionDao.insertReactionCount(cacheReactionCountVO);
    }

    /**
     * Runs on the caller's thread and makes one participant lookup per cached reaction. The
     * participant is left null when it is not cached. With no rows for the message and thread, the
     * result is an empty list.
     */
    public List<ReactionVo> loadReactionsFromCache(long messageId, long threadId) {

        List<CacheReactionVO> reactionVOList = reactionDao.getReactionsById(messageId, threadId);

        List<ReactionVo> reactionVoList = new ArrayList<>();
        for (CacheReactionVO cacheReactionVO : reactionVOList) {

            Participant participant = null;
            CacheParticipant cacheParticipant = threadDao.getParticipant(cacheReactionVO.getParticipantId());
            if (cacheParticipant != null) {
                // Passing false makes the mapper drop the admins argument, so the participant's
                // admin list is null.
                participant = cacheToParticipantMapper(cacheParticipant, false, null);
            }
            reactionVoList.add(new ReactionVo(cacheReactionVO.getId(),
                    cacheReactionVO.getReaction()
                    , cacheReactionVO.getTime(), participant));
        }
        return reactionVoList;
    }

    /**
     * Returns one ReactionCount per requested id, in the same order, even when nothing is cached;
     * such an entry has an empty count list and no user reaction. If several count rows exist for
     * one message, their parsed lists are joined in row order.
     */
    public List<ReactionCount> loadReactionCountsFromCache(List<Long> messageIds, long threadId) {

        List<ReactionCount> reactionCountList = new ArrayList<>();
        for (long id : messageIds) {
            List<CacheReactionCountVO> cacheReactionCountVOList = reactionDao.getReactionCountsById(id, threadId);//messageId

            ReactionCount reactionCount = new ReactionCount();
            reactionCount.setMessageId(id);
            List<ReactionCountVO> reactionCountVOList = new ArrayList<>();

            for (CacheReactionCountVO cacheReactionCountVO : cacheReactionCountVOList) {
                final JsonConverter gson = App.getGson();

                String reactionCountsString = cacheReactionCountVO.getReactionCountVO();

                List<ReactionCountVO> reactionCountVOS = null;
                if (reactionCountsString != null) {
                    // The anonymous TypeToken subclass keeps the generic
                    // ArrayList<ReactionCountVO> type, so elements are parsed as ReactionCountVO.
                    final Type type = new TypeToken<ArrayList<ReactionCountVO>>() {
                    }.getType();
                    reactionCountVOS = (List<ReactionCountVO>) gson.readValue(new StringReader(reactionCountsString), TypeToken.get(type));
                }
                if (reactionCountVOS != null) {
                    reactionCountVOList.addAll(reactionCountVOS);
                }

            }

            reactionCount.setReactionCountVO(reactionCountVOList);

            // The user reaction is looked up by message id only; the thread id is not used.
            CacheUserReactionVO cacheUserReactionVO = reactionDao.getUserReactions(id);

            if (cacheUserReactionVO != null) {
                UserReaction userReaction = new UserReaction();
                // These int casts truncate any cached value outside the int range.
                userReaction.setReaction((int) cacheUserReactionVO.getReaction());
                userReaction.setId((int) cacheUserReactionVO.getId());
                userReaction.setTime(cacheUserReactionVO.getTime());
                reactionCount.setUserReaction(userReaction);
            }

            reactionCountList.add(reactionCount);
        }

        return reactionCountList;

    }

    /**
     * The admins list is used only when refresh is true; for false or null the participant gets a
     * null admin list. Every other field is copied one by one from the cached participant.
     */
    private Participant cacheToParticipantMapper(CacheParticipant cachedParticipant, Boolean refresh, List<String> admins) {
        List<String> adminss = null;

        if (refresh != null) {
            if (refresh) {
                adminss = admins;
            }
        }

        return new Participant(cachedParticipant.getId(), cachedParticipant.getName(),
                cachedParticipant.getFirstName(), cachedParticipant.getLastName(),
                cachedParticipant.getImage(), cachedParticipant.getNotSeenDuration(),
                cachedParticipant.getContactId(), cachedParticipant.getCoreUserId(),
                cachedParticipant.getContactName(), cachedParticipant.getContactFirstName(),
                cachedParticipant.getContactLastName(), cachedParticipant.getSendEnable(),
                cachedParticipant.getReceiveEnable(), cachedParticipant.getCellphoneNumber(),
                cachedParticipant.getEmail(), cachedParticipant.getMyFriend(),
                cachedParticipant.getOnline(), cachedParticipant.getBlocked(),
                cachedParticipant.getAdmin(), cachedParticipant.isAuditor(), adminss,
                cachedParticipant.getKeyId(), cachedParticipant.getUsername(), cachedParticipant.getChatProfileVO());
    }

    /**
     * Runs on a new plain thread, so both callbacks arrive on that thread rather than the
     * caller's. The reaction vacuum runs before the thread vacuum. If the first throws, the second
     * is skipped and only onExceptionOccurred is called. The success callback fires only after
     * both have completed.
     */
    public void clearAllData(ChatCore.IClearMessageCache iClearMessageCache) {

        new Thread(() -> {

            try {
                reactionDao.vacuumDb(new SimpleSQLiteQuery("VACUUM"));
                threadDao.vacuumDb(new SimpleSQLiteQuery("VACUUM"));
                iClearMessageCache.onCacheDatabaseCleared();
            } catch (Exception e) {
                iClearMessageCache.onExceptionOccurred(e.getMessage());
            }
        }).start();


    }
}
