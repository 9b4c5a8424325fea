package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.MessageVO;

import java.util.List;

/**
 * For its caller (ChatPodViewModel, which posts the history that a listener's
 * onGetHistory receives): the answer to a history request, the messages of a thread.
 */
public class ResultHistory {
    private List<MessageVO> history;

    public List<MessageVO> getHistory() {
        return history;
    }

    public void setHistory(List<MessageVO> history) {
        this.history = history;
    }
}
