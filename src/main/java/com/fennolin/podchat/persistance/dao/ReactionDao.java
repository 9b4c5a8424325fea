/*
 * Declares the reaction cache operations: reading reaction counts, reactions and per-user
 * reactions, deleting each kind by id, and inserting each record type. The count and list lookups
 * also take a thread id. The last method runs a caller-supplied SimpleSQLiteQuery and returns an
 * int.
 */
package com.fennolin.podchat.persistance.dao;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.fennolin.podchat.cachemodel.CacheReactionCountVO;
import com.fennolin.podchat.cachemodel.CacheReactionVO;
import com.fennolin.podchat.cachemodel.CacheUserReactionVO;

import java.util.List;

public interface ReactionDao {
    List<CacheReactionCountVO> getAll();

    List<CacheReactionCountVO> getReactionCountsById(long id, long threadId);

    List<CacheReactionVO> getReactionsById(long id, long threadId);

    int getReactionCount(long id, long threadId);

    void deleteReaction(long id);

    void deleteReactionCounts(long id);

    CacheUserReactionVO getUserReactions(long id);

    void deleteCacheUserReactionVO(long id);

    void deleteUserReaction(long id);

    void insertReaction(CacheReactionVO reactionVO);

    void insertReactionCount(CacheReactionCountVO reactionCount);

    void insertUserReaction(CacheUserReactionVO userReaction);

    int vacuumDb(SimpleSQLiteQuery supportSQLiteQuery);
}
