package com.fennolin.podchat.model;

/**
 * Chat client output: one thread returned by a thread request (for example a rename), passed to ChatListener.
 */
public class OutPutThread {
}
