package com.fennolin.podchat.util;

/**
 * Told the result of a cache operation that ran on the chat client's worker thread.
 */
public interface OnWorkDone {
    void onWorkDone(Object result);
}
