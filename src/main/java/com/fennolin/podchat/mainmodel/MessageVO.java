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
}
