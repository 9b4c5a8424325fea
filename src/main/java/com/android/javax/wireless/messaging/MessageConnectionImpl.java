package com.android.javax.wireless.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.ArrayList;
import java.util.Date;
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

    /**
     * Takes a data SMS that arrived on the app's port (the receivers' JSR path): with no reader
     * registered, starts the activity named {@code activityClassName}; queues each message of the
     * intent's PDUs, wakes the waiting reader and starts the registered reader's thread once.
     */
    public void a(Context context, Intent intent, String activityClassName) {
        if (listener == null) {
            try {
                Intent start = new Intent(context, Class.forName(activityClassName));
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(start);
            } catch (ClassNotFoundException ignored) {
            }
        }
        Bundle bundle = intent.getExtras();
        Object[] pdus = bundle != null ? (Object[]) bundle.get("pdus") : null;
        if (pdus == null) {
            return;
        }
        for (Object pdu : pdus) {
            SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
            h.SmsEntry entry = new h.SmsEntry(sms.getOriginatingAddress(), new Date(sms.getTimestampMillis()));
            entry.setBody(sms.getMessageBody());
            receivedMessages.add(entry);
            synchronized (lock) {
                lock.notify();
            }
            if (listener instanceof lc.SmsWorker) {
                lc.SmsWorker worker = (lc.SmsWorker) listener;
                if (worker.thread == null) {
                    worker.connection = this;
                    Thread thread = new Thread(worker);
                    worker.thread = thread;
                    thread.start();
                }
            }
        }
    }
}
