package com.fennolin.podchat.cachemodel.queue;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Cache row of the queue of messages being sent (table SendingQueueCache); WaitQueueCache and
 * UploadingQueueCache have the same columns.
 */
@Entity
public class SendingQueueCache {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "QueueId")
    private long queueId;
    private String asyncContent;
    private long threadId;
    private String userGroupHash;
    private String uniqueId;
    private int messageType;
    private long id;
    private long previousId;
    private String message;
    private String metadata;
    private String systemMetadata;

    public long getQueueId() {
        return queueId;
    }

    public void setQueueId(long queueId) {
        this.queueId = queueId;
    }

    public String getAsyncContent() {
        return asyncContent;
    }

    public void setAsyncContent(String asyncContent) {
        this.asyncContent = asyncContent;
    }

    public long getThreadId() {
        return threadId;
    }

    public void setThreadId(long threadId) {
        this.threadId = threadId;
    }

    public String getUserGroupHash() {
        return userGroupHash;
    }

    public void setUserGroupHash(String userGroupHash) {
        this.userGroupHash = userGroupHash;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPreviousId() {
        return previousId;
    }

    public void setPreviousId(long previousId) {
        this.previousId = previousId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getSystemMetadata() {
        return systemMetadata;
    }

    public void setSystemMetadata(String systemMetadata) {
        this.systemMetadata = systemMetadata;
    }
}
