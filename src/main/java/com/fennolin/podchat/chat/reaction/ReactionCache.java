/*
 * Keeps two in-memory maps keyed by message id: one holds each message's individual reactions, the
 * other its aggregated per-reaction counts together with the current user's own reaction. Adding
 * or removing a single reaction adjusts the counts step by step through increaseReactionCount and
 * decreaseReactionCount, while addReactions and updateReaction rebuild them from the whole
 * reaction list with calculateReactionCount. Counts can also be loaded directly with
 * addReactionCounts, with no reaction list behind them, and the user-reaction methods only touch
 * counts already present. resetCache empties both maps together.
 */
package com.fennolin.podchat.chat.reaction;

import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.model.ReactionCountVO;
import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.fennolin.podchat.chat.reaction.model.UserReaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReactionCache {

    /**
     * Individual reactions per message id; getReactions and getReaction read it, and
     * calculateReactionCount derives counts from it.
     */
    private final Map<Long, List<ReactionVo>> reactionVoCache = new HashMap<>();
    /**
     * Counts per message id, each a list of ReactionCount whose messageId equals the key; several
     * writers store an immutable singleton list here.
     */
    private final Map<Long, List<ReactionCount>> reactionCountVoCache = new HashMap<>();

    /**
     * Attaches the user's reaction to the first cached ReactionCount for the message, iterating
     * over a copy of the stored list; nothing happens when the message has no counts yet, so
     * counts must be cached first.
     */
    public void addUserReactionForMessage(long messageId, UserReaction createdReaction) {
        if (reactionCountVoCache.containsKey(messageId)) {
            for (ReactionCount reactionCount : new ArrayList<>(Objects.requireNonNull(reactionCountVoCache.get(messageId)))) {
                if (reactionCount.getMessageId() == messageId) {
                    reactionCount.setUserReaction(createdReaction);
                    break;
                }
            }
        }
    }

    /**
     * Same path as addUserReactionForMessage: replaces the user reaction on the matching
     * ReactionCount, and does nothing for a message without cached counts.
     */
    public void updateUserReactionForMessage(long messageId, UserReaction createdReaction) {
        if (reactionCountVoCache.containsKey(messageId)) {
            for (ReactionCount reactionCount : new ArrayList<>(Objects.requireNonNull(reactionCountVoCache.get(messageId)))) {
                if (reactionCount.getMessageId() == messageId) {
                    reactionCount.setUserReaction(createdReaction);
                    break;
                }
            }
        }
    }

    /**
     * Sets the user reaction to null on the matching ReactionCount; the per-reaction counts are
     * left to removeReaction or decreaseReactionCount.
     */
    public void deleteUserReactionForMessage(long messageId) {
        if (reactionCountVoCache.containsKey(messageId)) {
            for (ReactionCount reactionCount : new ArrayList<>(Objects.requireNonNull(reactionCountVoCache.get(messageId)))) {
                if (reactionCount.getMessageId() == messageId) {
                    reactionCount.setUserReaction(null);
                    break;
                }
            }
        }
    }

    /**
     * Appends one reaction to the message's list, creating the list when the message is unknown,
     * then raises the count for its reaction type by one.
     */
    public void addReaction(long messageId, ReactionVo reaction) {
        List<ReactionVo> reactionList = new ArrayList<>();

        if (reactionVoCache.containsKey(messageId)) {
            List<ReactionVo> temp = reactionVoCache.get(messageId);

            if (temp == null)
                temp = new ArrayList<>();

            temp.add(reaction);
        } else {
            reactionList.add(reaction);
            reactionVoCache.put(messageId, reactionList);
        }

        increaseReactionCount(messageId, reaction.getReaction());
    }

    /**
     * Removes the first reaction with the given id, then decrements the count for deletedReaction;
     * the decrement runs even when no id matched, so the caller's deletedReaction alone decides
     * which count drops.
     */
    public void removeReaction(long messageId, long reactionId, int deletedReaction) {
        if (reactionVoCache.containsKey(messageId)) {
            List<ReactionVo> temp = reactionVoCache.get(messageId);
            if (temp != null) {
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).getId() == reactionId) {
                        temp.remove(i);
                        break;
                    }
                }
            }
        }

        decreaseReactionCount(messageId, deletedReaction);
    }

    /**
     * Adds one to the count for a reaction type. Example: counts {3:2} plus reaction 5 gives {3:2,
     * 5:1}; plus reaction 3 gives {3:3}. An unknown message gets a fresh single-entry count.
     */
    public void increaseReactionCount(long messageId, long reaction) {
        if (reactionCountVoCache.containsKey(messageId)) {
            boolean isNewReactionForUser = true;

            List<ReactionCount> reactionCountList = new ArrayList<>();
            reactionCountList.addAll(Objects.requireNonNull(reactionCountVoCache.get(messageId)));


            // Every ReactionCount in the list is scanned, and within each the first entry of the
            // matching type is incremented.
            for (ReactionCount reactionCount : reactionCountList) {
                for (ReactionCountVO countVO : reactionCount.getReactionCountVO()) {
                    if (countVO.getReaction() == reaction) {
                        isNewReactionForUser = false;
                        countVO.setCount(countVO.getCount() + 1);
                        break;
                    }
                }
            }

            if (isNewReactionForUser) {
                ReactionCountVO reactionCountVO = new ReactionCountVO();
                // Reaction types are held as int, so the long argument is narrowed here.
                reactionCountVO.setReaction((int) reaction);
                reactionCountVO.setCount(1);
                for (ReactionCount reactionCount : reactionCountList) {

                    if (reactionCount.getMessageId() == messageId) {
                        // A new list is built because the stored one may be the immutable
                        // singleton list created below or by calculateReactionCount.
                        List<ReactionCountVO> countVOList = new ArrayList<>();
                        countVOList.addAll(reactionCount.getReactionCountVO());
                        countVOList.add(reactionCountVO);
                        reactionCount.setReactionCountVO(countVOList);
                        break;
                    }
                }
            }
        } else {
            ReactionCountVO reactionCountVO = new ReactionCountVO();
            reactionCountVO.setReaction((int) reaction);
            reactionCountVO.setCount(1);

            ReactionCount reactionCount = new ReactionCount();
            reactionCount.setMessageId(messageId);
            reactionCount.setReactionCountVO(Collections.singletonList(reactionCountVO));

            List<ReactionCount> reactionCountList = new ArrayList<>();
            reactionCountList.add(reactionCount);

            reactionCountVoCache.put(messageId, reactionCountList);
        }
    }

    /**
     * Subtracts one from the given type's count and drops entries that reach zero. Example: {3:1,
     * 5:2} minus 3 gives {5:2}. An entry already at zero is also dropped; an unknown message is
     * ignored.
     */
    public void decreaseReactionCount(long messageId, long reaction) {
        if (reactionCountVoCache.containsKey(messageId)) {
            List<ReactionCount> reactionCountList = reactionCountVoCache.get(messageId);
            if (reactionCountList != null) {
                for (ReactionCount reactionCount : reactionCountList) {
                    // rebuilt list, since the stored one may be immutable
                    List<ReactionCountVO> remainingCounts = new ArrayList<>();
                    for (ReactionCountVO countVO : reactionCount.getReactionCountVO()) {
                        if (countVO.getReaction() == reaction) {
                            int countValue = countVO.getCount();
                            if (countValue > 0) {
                                countValue--;
                                countVO.setCount(countValue);
                            }

                            if (countVO.getCount() == 0) {
                                continue;
                            }
                        }
                        remainingCounts.add(countVO);
                    }
                    reactionCount.setReactionCountVO(remainingCounts);
                }
            }
        }
    }

    /**
     * Replaces the message's whole reaction list with the caller's list, kept by reference, and
     * recomputes its counts, overwriting any counts loaded earlier.
     */
    public void addReactions(long messageId, List<ReactionVo> reactionList) {
        reactionVoCache.put(messageId, reactionList);
        calculateReactionCount(messageId);
    }

    /**
     * Changes the type of one reaction in place, then recomputes the counts; the recomputed
     * ReactionCount is a new object, so a user reaction attached earlier is not carried over.
     */
    public void updateReaction(long messageId, long reactionId, int updatedReaction) {
        if (reactionVoCache.containsKey(messageId)) {
            List<ReactionVo> temp = reactionVoCache.get(messageId);
            if (temp != null) {
                for (int i = 0; i < temp.size(); i++) {
                    ReactionVo reaction = temp.get(i);
                    if (reaction.getId() == reactionId) {
                        reaction.setReaction(updatedReaction);
                        break;
                    }
                }
            }
        }

        calculateReactionCount(messageId);
    }

    /**
     * Returns the stored list itself, or null when the message has no cached counts.
     */
    public List<ReactionCount> getReactionCounts(long messageId) {
        return reactionCountVoCache.get(messageId);
    }


    /**
     * Concatenates the counts of every given id, skipping ids with nothing cached; the result is
     * never null.
     */
    public List<ReactionCount> getReactionCounts(Long... messageIds) {
        List<ReactionCount> counts;
        counts = new ArrayList<>();

        for (Long messageId : messageIds) {
            if (reactionCountVoCache.containsKey(messageId)) {
                List<ReactionCount> temp = reactionCountVoCache.get(messageId);
                if (temp != null) {
                    counts.addAll(temp);
                }
            }
        }

        return counts;
    }

    /**
     * Same as the varargs overload, for a list of ids.
     */
    public List<ReactionCount> getReactionCounts(List<Long> messageIds) {
        List<ReactionCount> counts;
        counts = new ArrayList<>();

        for (Long messageId : messageIds) {
            if (reactionCountVoCache.containsKey(messageId)) {
                List<ReactionCount> temp = reactionCountVoCache.get(messageId);
                if (temp != null) {
                    counts.addAll(temp);
                }
            }
        }

        return counts;
    }

    /**
     * Returns the stored list when present; for an unknown id the empty list returned is not
     * stored, so adding to it leaves the cache unchanged.
     */
    public List<ReactionVo> getReactions(Long threadId) {
        List<ReactionVo> reactionVos = reactionVoCache.get(threadId);

        if (reactionVos == null)
            reactionVos = new ArrayList<>();

        return reactionVos;
    }

    /**
     * Rebuilds counts from the reaction list by counting each reaction type. Example: reactions of
     * types 3, 3, 5 give {3:2, 5:1}; their order follows HashMap iteration and is not fixed. Does
     * nothing if the message has no reaction list.
     */
    public void calculateReactionCount(long messageId) {
        if (!reactionVoCache.containsKey(messageId)) return;

        Map<Long, Integer> occurrences = new HashMap<>();

        for (ReactionVo reactionVo : Objects.requireNonNull(reactionVoCache.get(messageId))) {
            long reaction = reactionVo.getReaction();
            Integer counter = occurrences.get(reaction);
            if (counter == null) {
                counter = 0;
            }
            occurrences.put(reaction, counter + 1);
        }

        List<ReactionCountVO> reactionCountVOList = new ArrayList<>();
        ReactionCountVO reactionCountVO;
        for (Map.Entry<Long, Integer> entry : occurrences.entrySet()) {
            reactionCountVO = new ReactionCountVO();
            reactionCountVO.setReaction(entry.getKey().intValue());
            reactionCountVO.setCount(entry.getValue());
            reactionCountVOList.add(reactionCountVO);
        }

        ReactionCount reactionCount = new ReactionCount();
        reactionCount.setMessageId(messageId);
        reactionCount.setReactionCountVO(reactionCountVOList);

        // Stored as an immutable singleton list, which is why the incremental methods copy before
        // growing it.
        reactionCountVoCache.put(messageId, Collections.singletonList(reactionCount));
    }

    /**
     * Linear search by reaction id, returning null when the message or reaction is unknown;
     * reactionId is unboxed for the comparison, so a null id throws NullPointerException once a
     * reaction is compared.
     */
    public ReactionVo getReaction(Long threadId, Long reactionId) {
        if (reactionVoCache.containsKey(threadId)) {
            List<ReactionVo> temp = reactionVoCache.get(threadId);
            if (temp != null) {
                for (int i = 0; i < temp.size(); i++) {
                    ReactionVo reaction = temp.get(i);
                    if (reaction.getId() == reactionId) {
                        return reaction;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stores each entry under its own message id, replacing existing counts; the reaction lists
     * are not touched, so the two maps can disagree until calculateReactionCount runs.
     */
    public void addReactionCounts(List<ReactionCount> responseCounts) {
        for (ReactionCount reactionCount : responseCounts) {
            reactionCountVoCache.put(reactionCount.getMessageId(), Collections.singletonList(reactionCount));
        }
    }

    public void resetCache() {
        reactionVoCache.clear();
        reactionCountVoCache.clear();
    }
}
