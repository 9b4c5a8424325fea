package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Thread;

import java.util.List;

/**
 * For its callers (ChatPodViewModel, PodInboxListActivity; ChatCore.getThreads
 * makes it): the answer to a thread-list request, the threads of the chat.
 */
public class ResultThreads {
    private List<Thread> threads;

    public List<Thread> getThreads() {
        return threads;
    }

    public void setThreads(List<Thread> threads) {
        this.threads = threads;
    }
}
