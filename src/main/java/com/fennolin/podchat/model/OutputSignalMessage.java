package com.fennolin.podchat.model;

/**
 * Chat client output: a signal message (typing, recording ...) received in a thread, passed to ChatListener.
 */
public class OutputSignalMessage {
}
