package mobile.banking.activity;

import android.view.View;

import exception.ServiceException;
import date.DateUtil;
import encoding.ByteEncoder;
import mob.banking.android.pasargad.R;

import mobile.banking.service.WatchDepositDetailRequest;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AlertUtil.AlertType;
import mobile.banking.util.AppUtil;
import entity.ConfigManager;
import entity.TransactionRecord;
import random.RandomUtil;
import message.TransactionRequest;
import sender.PrimarySender;
import sender.SecondarySender;
import state.AppState;
import store.SessionStore;
import service.TransactionService;
import support.NetworkException;
import transport.ServerException;

/**
 * Base for screens that store a local TransactionRecord and then send a TransactionRequest on a
 * worker thread. Subclasses supply the request, the record and the service through the three
 * create methods.
 */
public abstract class TransactionActivity extends GeneralActivity {

    /**
     * Set by TransactionTask once sendTransaction returns, to baseAmount plus the parsed amount
     * text. It stays -1 until then.
     */
    public static int lastTransactionAmount = -1;

    public TransactionRequest request;
    public TransactionRecord transaction;
    public TransactionService transactionService;

    /** GeneralActivity's name of this step (a tap on ok that passed validation). */
    @Override
    public void onValidationPassed() {
        sendRequest();
    }

    /** The form screens' name of the send step (ChangePasswordActivity, ChangeUserIdActivity override it and call super): sends the request. */
    @Override
    protected void sendRequest() {
        onConfirm();
    }

    public void onConfirm() {
        // The order matters. transaction and transactionService must exist before
        // processTransaction, because prepareTransaction writes to the record and saves it through
        // the service.
        try {
            request = createRequest();
            transaction = createTransaction();
            transactionService = createService();

            processTransaction();
        } catch (Exception e) {
        }
    }

    /** The request classes' first step of onConfirm (CardOTPWithMBSRequest): makes the request, the local record and the service. */
    public void prepareRequest() {
        request = createRequest();
        transaction = createTransaction();
        transactionService = createService();
    }

    /** The request classes' name of onConfirm: builds the request and sends it without a tap. */
    public void send() {
        onConfirm();
    }

    /** The callers' other name of send() (CardListRequest and CardOTPWithMBSRequest are called both ways). */
    public void execute() {
        send();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initHook() {
    }

    public abstract TransactionRequest createRequest();

    public abstract TransactionRecord createTransaction();

    public abstract TransactionService createService();

    /**
     * Card activation request screens are left out, so reportInterrupted does not store the IF
     * status for them.
     */
    public boolean isReportable() {
        return !(this instanceof CardActivationRequestActivity);
    }

    public boolean allowsSessionRetry() {
        return !(this instanceof CardActivationCodeConfirmActivity);
    }

    /**
     * The code confirm screen skips the session-expiry check in getInputError.
     */
    public boolean isSessionCheckEnabled() {
        return !(this instanceof CardActivationCodeConfirmActivity);
    }

    /**
     * The dialog is shown on the calling thread before the task starts. TransactionTask then fills
     * and sends the request off the UI thread.
     */
    public void startTransactionThread() {
        if (shouldShowProgress())
            showProgressDialog();

        Thread transactionThread = new Thread(new TransactionTask(this));
        transactionThread.start();
    }

    /** GeneralActivity's name of the check that runs on a tap on ok. */
    @Override
    protected String getValidationError() {
        return getSessionError();
    }

    /** The same check under the naming of the form screens: the session check, then the screen's own (validateInput). */
    @Override
    public String getSessionError() {
        return getInputError();
    }

    public String getInputError() {
        // When the session has expired, getSessionExpiredMessage also redirects to login.
        if (isSessionCheckEnabled() && AppState.isSessionExpired()) {
            return getSessionExpiredMessage();
        }
        return validateInput();
    }

    /**
     * Needs a record that prepareTransaction has already saved, because recId, ownerId and key are
     * copied from it.
     */
    public void fillRequest() {
        // The alternate code is used only when the flag is exactly "1" and the subclass allows it.
        // A null flag falls back to AppState.code.
        if (AppState.alternateCodeFlag != null && AppState.alternateCodeFlag.equals("1") && usesAlternateCode()) {
            request.code = AppState.alternateCode;
        } else {
            request.code = AppState.code;
        }
        if (AppUtil.isSecondaryProfile()) {
            String idSuffix = ConfigManager.get(AppUtil.isSecondaryProfile()).idSuffix;
            // On the secondary profile the identifier becomes the identifier, then idSeparator,
            // then the configured suffix.
            request.identifier = AppState.identifier + TransactionRequest.idSeparator + idSuffix;
        } else {
            request.identifier = AppState.identifier;
        }
        request.recId = transaction.getRecId();
        request.ownerId = transaction.ownerId;
        request.sent = false;
        int user = ConfigManager.get(AppUtil.isSecondaryProfile()).userNumber;
        request.setKey(transaction.key);
    }

    public boolean usesAlternateCode() {
        return !(this instanceof ActivationCodeRequestInMBSActivity);
    }

    /**
     * Always returns 1 here. Unless a subclass overrides this, TransactionTask shows
     * transaction_State2 and sendTransaction takes the SecondarySender path.
     */
    public int getTransactionType() {
        ConfigManager.get(AppUtil.isSecondaryProfile());
        return 1;
    }

    public boolean isWatchDepositDetail() {
        return this instanceof WatchDepositDetailRequest;
    }

    public boolean isNotSpecialOrganization() {
        return !(this instanceof SpecialOrganizationConfirmActivity || this instanceof SpecialOrganizationActivity);
    }

    /**
     * The record must be saved before the thread starts. A ServiceException from saving shows
     * main_Alert1 and nothing is sent.
     */
    public void processTransaction() {
        try {
            prepareTransaction();
            startTransactionThread();
        } catch (ServiceException serviceEx) {
            dismissProgress(true);
            AlertUtil.showMessage(
                    currentActivity,
                    0,
                    currentActivity.getResources().getString(R.string.main_Alert1),
                    AlertType.Fail);
        } catch (Exception uiEx) {
            dismissProgress(true);
        }
    }

    /**
     * Date, status "W", owner and key are set only for screens that are not the special
     * organization screen. The time and the save apply to every screen.
     */
    public void prepareTransaction() throws ServiceException {
        // Refreshes the DateUtil fields before they are read below.
        DateUtil.update();
        if (isNotSpecialOrganization()) {
            transaction.year = DateUtil.year;
            transaction.month = DateUtil.month;
            transaction.day = DateUtil.day;
            transaction.status = "W";
            transaction.ownerId = SessionStore.getInstance().session.getOwnerId();
            // A random 128-bit key, encoded to a string, becomes the record key. fillRequest later
            // passes it to request.setKey.
            byte[] temp_buffer = RandomUtil.randomBytes(128);
            transaction.key = new String(ByteEncoder.encode(temp_buffer));
            transaction.recordType = String.valueOf(request.getTypeCode());
        }
        transaction.setTime(DateUtil.hour + ":"
                + DateUtil.minute + ":" + DateUtil.second);

        // save returns the record id. fillRequest copies it into request.recId.
        transaction.setRecId(transactionService.save(transaction));
    }

    /**
     * Type 0 sends through PrimarySender; any other type sends through SecondarySender. Instances
     * are created lazily and shared, and LoginActivity gets a separate SecondarySender of its own.
     */
    public static void sendTransaction(TransactionActivity activity, int transactionType) throws ServiceException {
        try {
            activity.beforeSend(transactionType);
            if (transactionType == 0) {
                if (PrimarySender.instance == null) {
                    PrimarySender.instance = new PrimarySender();
                }
                PrimarySender.instance.send(activity.request);
            } else {
                SecondarySender alternateSender;
                if (!(activity instanceof LoginActivity)) {
                    if (SecondarySender.instance == null) {
                        SecondarySender.instance = new SecondarySender();
                    }
                    alternateSender = SecondarySender.instance;
                } else {
                    if (SecondarySender.loginInstance == null) {
                        SecondarySender.loginInstance = new SecondarySender();
                    }
                    alternateSender = SecondarySender.loginInstance;
                }
                alternateSender.send(activity.request);
            }

            // lastSendTime and watchRequest are updated only when send returns without an
            // exception.
            AppState.lastSendTime = System.currentTimeMillis();
            AppState.watchRequest = activity.isWatchDepositDetail();
            long elapsed = AppState.lastSendTime;
            activity.onTransactionDone(transactionType);
        } catch (ServerException e) {
            activity.handleSendFailure();
            e.getMessage();
        } catch (NetworkException e2) {
            activity.allowsSessionRetry();
            activity.reportInterrupted(true);
        }
    }

    /**
     * retryRequested only controls whether the internet error dialog is shown. The status is saved
     * whenever isReportable is true.
     */
    public void reportInterrupted(boolean retryRequested) throws ServiceException {
        if (retryRequested) {
            showInternetError();
        }
        if (isReportable()) {
            transaction.status = "IF";
            transaction.statusCode = "104";
            transactionService.save(transaction);
        }
    }

    public void finishActivity() {
        currentActivity.finish();
    }

    public String getSessionExpiredMessage() {
        redirectToLogin(true);
        return currentActivity.getString(R.string.session_Expired);
    }

    public void showSuccessAlert() {
        try {
            AlertUtil.showMessage(
                    currentActivity,
                    0,
                    currentActivity.getResources().getString(R.string.transaction_Alert2),
                    AlertType.Success);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void showInternetError() {
        try {
            dismissProgress(true);
            AlertUtil.showMessageDialog(
                    currentActivity,
                    0,
                    currentActivity.getResources().getString(R.string.alert_Internet1),
                    AlertType.Fail);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** False for a request sent behind a progress that its caller shows (or with none): it shows no dialog of its own (the card requests: CardRecyclerAdapter, CardOtpUtil, CardListNewActivity). */
    public boolean shouldShowProgress() {
        return true;
    }

    public void showProgressDialog() {
        if (shouldShowProgress())
            currentActivity.showDialog(0);
    }

    public boolean shouldFinishOnFail() {
        return !(this instanceof CardActivationRequestActivity);
    }

    public void onTransactionDone(int transactionType) {
        onTransactionSuccess();
        // the bank's answer that came on the channel goes to the screen's answer handler
        o.ChannelAnswerHandler handler = request.answer == null ? null : createAnswerHandler(request.answerBytes);
        if (handler != null) {
            try {
                handler.handle();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /** The app's answer handler of this screen's request (null: the screen reads no answer), for the local record transaction. */
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return null;
    }

    public void onTransactionSuccess() {
        if (isAnswerRefused()) {
            return;
        }
        finishActivity();
        showSuccessAlert();
    }

    /**
     * Whether the screen's answer handler reads a refusal in the bank's answer: then only the handler's refusal shows, the
     * screen stays and its progress goes (the base's success step and the screens' own onTransactionSuccess ask it first).
     */
    protected boolean isAnswerRefused() {
        o.ChannelAnswerHandler handler = request == null || request.answer == null ? null : createAnswerHandler(request.answerBytes);
        if (handler != null && !handler.isAccepted()) {
            dismissProgress(true);
            return true;
        }
        return false;
    }

    /**
     * The bank's answer to a transfer form's inquiry on the channel (requestCode#status#message#suffix), as the card and
     * deposit transfer forms read it before their confirmation, and DepositTransferConfirmActivity its own answer: the progress is dismissed; a refusal shows the bank's
     * message (or its code) and gives null.
     */
    protected o.FieldResponse readInquiryAnswer() {
        dismissProgress(true);
        final o.FieldResponse answer = new o.FieldResponse(request.answer) {
            @Override
            protected void parseBody(java.util.Vector<String> tokens) {
                message = tokens.size() > 2 ? tokens.elementAt(2) : null;
                suffix = tokens.size() > 3 ? tokens.elementAt(3) : "";
            }
        };
        if (!answer.successful) {
            runOnUiThread(() -> showError(answer.message != null ? answer.message : answer.status));
            return null;
        }
        return answer;
    }

    public void beforeSend(int transactionType) {
    }

    public void showSmsFailure() {
        try {
            AlertUtil.showMessage(
                    currentActivity,
                    1,
                    currentActivity.getResources().getString(R.string.alert_SMS1),
                    AlertType.Fail);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Acts as a tap on the ok button by passing a new View tagged "ok" to the parent's onClick.
     * Does nothing when there is no current activity.
     */
    public void performOkClick() {
        try {
            if (currentActivity != null) {
                View view = new android.view.View(currentActivity);
                view.setTag("ok");
                super.onClick(view);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The SF status with code 103 is saved before the UI changes. Card activation request screens
     * stay open with the progress dismissed; other screens finish. Exceptions from save are caught
     * here too.
     */
    public void handleSendFailure() throws ServiceException {
        try {
            transaction.status = "SF";
            transaction.statusCode = "103";
            transactionService.save(transaction);
            if (shouldFinishOnFail()) {
                currentActivity.finish();
            } else {
                dismissProgress(true);
            }
            showSmsFailure();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // ---- hooks that the card screens override (CardTransactionActivity, MCIBillRequest); no work in the base ----
    /** Clears the screen's request state (the card screens' hook). */
    protected void clearState() {
    }

    /** Resets what a subclass keeps beside the form (the card screens' hook). */
    protected void resetExtraState() {
    }

    /** Releases what the screen holds once it is destroyed (CardTransactionActivity.onDestroy calls it). */
    protected void cleanUp() {
    }

    // ---- hook of the query screens (SatchelSearchActivity: true) ----
    /** True for a screen that only queries (sends no transaction of its own); nothing in the base reads it yet. */
    protected boolean isReadOnlyTransaction() {
        return false;
    }
}
