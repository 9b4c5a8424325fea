package com.fennolin.podchat.mainmodel;

/**
 * One message of the chat server's protocol as the client receives it: its unique id, the subject
 * (thread) it is about and its JSON content.
 */
public class ChatMessage {
    private String uniqueId;
    private long subjectId;
    private String content;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
