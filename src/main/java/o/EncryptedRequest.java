/*
 * Base request whose stored record holds a Base64-encoded, encrypted response: processReceived
 * loads the record, decrypts and parses it, evaluates it, then runs handleRecord. Failure text
 * comes from the result code, mapped to a message when numeric, and subclasses can opt into
 * clearing the saved session on code 108.
 */
package o;

public abstract class EncryptedRequest extends BaseRequest {
    public EncryptedRequest(int actionCode, byte[] iv, RequestSender.Listener callbackFunction) {
        super(actionCode, iv, callbackFunction);
    }

    @Override
    protected Class<? extends BaseRecord> getRecordClass() {
        return GeneralRecord.class;
    }

    @Override
    public String processReceived() throws Exception {
        beforeProcessing();
        RecordDao dBAdapter = getRecordDao();
        this.record = (TransactionRecord) dBAdapter.find(this.recordId, getRecordClass());
        // No stored record for this id means nothing to process, so an empty message is returned.
        if (this.record == null) {
            return "";
        }
        this.response = parseResponse(CryptoEngine.decrypt(this.encryptionKey, Base64Codec.decode(this.record.encryptedResponse), "4"));
        String message = evaluateResponse();
        // handleRecord runs after evaluation, so its redirects follow whatever evaluateResponse
        // already did.
        handleRecord(dBAdapter);
        return message;
    }

    @Override
    protected final String getFailureMessage() {
        // Only subclasses that override handlesExpiredSession to return true clear the session
        // key, the saved preferences and the session id on code 108.
        if (handlesExpiredSession() && this.response.getResultCode() != null && this.response.getResultCode().equals("108")) {
            UserPreferences.get(false).sessionKey = "";
            UserPreferences.save(false);
            SessionState.setSessionId((String) null);
        }
        return getErrorText();
    }

    // A numeric result code is replaced by its message text.
    protected String getErrorText() {
        String action = this.response.getResultCode();
        return UiUtils.isNumeric(action) ? getMessageForCode(action) : action;
    }

    protected String getMessageForCode(String errorCode) {
        return ErrorCodeMessages.getMessage(errorCode);
    }

    @Override
    protected void handleRecord(RecordDao dBAdapter) throws Exception {
        MessageResponse otpResponse = (MessageResponse) this.response;
        // Code 2 redirects to login; code 3 also clears and saves the login token first; otherwise
        // a non-empty message becomes the shared server message.
        if (otpResponse.getResultCode().equals("2")) {
            LoginRedirector.redirect("");
        } else if (otpResponse.getResultCode().equals("3")) {
            UserPreferences.get(false).loginToken = "";
            UserPreferences.save(false);
            LoginRedirector.redirect("");
        } else if (otpResponse.getMessage().length() > 0) {
            SessionState.serverMessage = otpResponse.getMessage();
        }
    }

    @Override
    protected RecordDao getRecordDao() {
        if (DaoProvider.instance == null) {
            DaoProvider.instance = new DaoProvider();
        }
        return DaoProvider.instance.transactionDao;
    }

    protected boolean handlesExpiredSession() {
        return false;
    }
}
