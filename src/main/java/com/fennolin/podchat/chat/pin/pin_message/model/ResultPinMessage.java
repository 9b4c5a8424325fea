package com.fennolin.podchat.chat.pin.pin_message.model;

import com.fennolin.podchat.mainmodel.Participant;

/**
 * A model that Gson fills field by field (its generated adapter ResultPinMessageTypeAdapter).
 */
public class ResultPinMessage {
    public int messageId;
    public Boolean notifyAll;
    public Participant participant;
    public String text;
    public long time;
}
