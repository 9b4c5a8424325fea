package com.fennolin.podchat.model;

/**
 * An error that the chat client reports to ChatListener.onError.
 */
public class ErrorOutPut {
    public boolean hasError;
    public String uniqueId;
    public String errorMessage;
    public long errorCode;

    public ErrorOutPut() {
    }

    /** An error built by the app itself (ChatPodViewModel, when no chat token comes). */
    public ErrorOutPut(boolean hasError, String errorMessage, int errorCode, String uniqueId) {
        this.hasError = hasError;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.uniqueId = uniqueId;
    }

    public boolean isHasError() {
        return hasError;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
