package com.android.javax.wireless.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import h.SmsListener;

/**
 * The app's SMS message connection (in the style of the J2ME wireless messaging API): SMS
 * receivers queue the data messages that arrive on the app's port here and wake the reader waiting
 * on {@link #lock}; the registered {@link #listener} processes them.
 */
public class MessageConnectionImpl {
    private static final Object SHARED_LOCK = new Object();

    /** The reader of this connection; null until the app registers one. */
    public static volatile SmsListener listener;

    /** Messages received and not read yet, oldest first. */
    public static final List<h.SmsEntry> receivedMessages = Collections.synchronizedList(new ArrayList<>());

    /** One lock for every connection object, so a receiver's notify reaches the waiting reader. */
    public final Object lock = SHARED_LOCK;
}
