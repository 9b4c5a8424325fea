package com.fennolin.podchat.chat.thread.public_thread;

/**
 * A model that Gson fills field by field (its generated adapter ResultIsNameAvailableTypeAdapter).
 */
public class ResultIsNameAvailable {
    public String uniqueName;
}
