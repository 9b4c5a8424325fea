package com.fennolin.podchat.model;

/**
 * An error that the chat client reports to ChatListener.onError.
 */
public class ErrorOutPut {
    public boolean hasError;
    public String uniqueId;
    public String errorMessage;
    public long errorCode;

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
