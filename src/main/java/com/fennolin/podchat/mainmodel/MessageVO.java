package com.fennolin.podchat.mainmodel;

/**
 * One message of a chat thread as the chat client hands it to the app: its text, its time and the
 * participant who sent it.
 */
public class MessageVO {
    private String message;
    private long time;
    private Participant participant;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    /** The message's type (text, file, ... as the chat numbers them; 0 when unknown; PodInboxListActivity shows it). */
    private int messageType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
