/*
 * Runs the confirmation step of a deposit transfer. It reads the transfer fields that the view
 * state already holds, builds the request object for the chosen kind of transfer, and sends it
 * through RequestDispatcher. confirmTransfer maps a DepositTransferType to a request key, and
 * handle picks the matching builder and action request. sendRequest passes the result to dispatch
 * with a success callback and a refusal callback, both of which write into resultStore. Every
 * builder reads the current state and the transactionId field when it is called, so
 * onConfirmDialogResult sets transactionId before any sending starts. updateState copies non-null
 * confirm responses into the stored state and refreshes cached deposits through trackAccounts.
 */
package mobile.banking.presentation.transfer.deposit.ui.confirm;

import android.app.Application;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import mobile.banking.application.MobileApplication;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.InquiryResultDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.AccountInfoDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity;
import mobile.banking.domain.transfer.deposit.interactors.common.state.Babat;
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState;
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel;
import mobile.banking.entity.Deposit;

import app.ConfirmState;
import app.DepositTransferType;
import app.InquiryStatus;
import app.ResultKind;
import app.ResultStore;
import app.TransferInfo;
import app.TransferReceipts;
import common.DepositCache;
import entity.Deposit2;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import mobile.banking.data.transfer.deposit.enums.PeriodType;
import o.UiEvent;
import support.ActionCallbacks;
import support.AmountNormalizer;
import support.TransferDestinationResolver;
import support.DepositMapper;
import support.DepositRequest;
import support.DepositToDepositActionRequest;
import support.DepositToDigitalActionRequest;
import support.DepositTransferRepository;
import support.NumberParser;
import support.PayaActionRequest;
import support.PolActionRequest;
import support.RequestBase;
import support.RequestDispatcher;
import support.RequestKey;
import support.SatchelDepositActionRequest;
import support.SatchelPayaActionRequest;
import support.SatchelSatnaActionRequest;
import support.SatnaActionRequest;
import support.ScheduledDepositActionRequest;
import support.ScheduledPayaActionRequest;
import o.StateViewModel;
import support.UnknownRequestException;
import support.Validator;

/**
 * The view model's state type is DepositTransferViewState and its event type is UiEvent. Nearly
 * every method here reads the state through the same null-safe pattern: it takes
 * currentState().getValue() and falls back to a fresh createInitialState() when that value is
 * null, so a missing state behaves like an empty one.
 */
public final class DepositTransferConfirmViewModel extends StateViewModel<DepositTransferViewState, UiEvent> {

    /**
     * Supplies the empty state used as the fallback everywhere in this class. Each call returns a
     * new instance, so an object obtained here and then changed is not shared with later
     * fallbacks.
     */
    @Override
    public final DepositTransferViewState createInitialState() {
        return new DepositTransferViewState();
    }

    /**
     * Holds the second-factor code that onConfirmDialogResult stores before sending. Every request
     * builder copies this value into its request, so it must be set before handle runs. It stays
     * set after the send, and the next transfer reuses it unless the field is overwritten.
     */
    public String transactionId;
    /**
     * Holds one action per transfer kind (depositToDeposit, paya, satna, pol, scheduledDeposit and
     * so on). handle passes the matching action to each action request.
     */
    private final DepositTransferRepository repository;
    public final DepositMapper mapper;

    /**
     * Copies each non-null confirm or schedule response from the incoming state into the current
     * state, and also copies resultCode. Each block writes the store on its own, so a state that
     * carries several responses causes several setValue calls in the order of the blocks. Fields
     * that are null in the incoming state leave the stored values untouched.
     */
    @Override
    public final void updateState(DepositTransferViewState state) {
        // The incoming state is only read. The changes are made on the stored state (or a fresh
        // initial one), not on this object.
        DepositTransferViewState viewState = state;

        DepositToDepositConfirmResponseDomainEntity depositToDepositConfirm = viewState.depositToDepositConfirm;
        if (depositToDepositConfirm != null) {
            // Merge pattern used by every block below: take the stored state, or an initial one if
            // the store is empty, set the single field, and write that same object back to the
            // store.
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.depositToDepositConfirm = depositToDepositConfirm;
            getStateStore().setValue(updated);
            // For a deposit-to-deposit confirm, the destination number comes from the response
            // itself. The sheba-based branches below take it from the state's destination instead.
            String destinationNumber = depositToDepositConfirm.destinationDepositNumber;
            // The state is read again after setValue, so the source deposit comes from whatever
            // the store now holds. That is the object just written, unless the store was replaced
            // in between.
            DepositTransferViewState latest = currentState().getValue();
            Deposit sourceDeposit = (latest == null ? createInitialState() : latest).sourceDeposit;
            // Refreshes the selected deposit, the destination and the source, but only those
            // numbers found in DepositCache. A destination outside the cache is skipped.
            trackAccounts(this, destinationNumber, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Paya confirm. The destination account number is taken from getDestinationSheba() rather
        // than from the response, and it is null when no destination is set.
        PayaConfirmResponseDomainEntity payaConfirm = viewState.payaConfirm;
        if (payaConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.payaConfirm = payaConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            Deposit2 accountInfo = (latest == null ? createInitialState() : latest).getDestinationSheba();
            String accountNumber = accountInfo != null ? accountInfo.number : null;
            DepositTransferViewState latest2 = currentState().getValue();
            Deposit sourceDeposit = (latest2 == null ? createInitialState() : latest2).sourceDeposit;
            trackAccounts(this, accountNumber, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Satna confirm. This branch follows the same steps as the Paya branch above, with the
        // same destination and source lookups.
        SatnaConfirmResponseDomainEntity satnaConfirm = viewState.satnaConfirm;
        if (satnaConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.satnaConfirm = satnaConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            Deposit2 accountInfo = (latest == null ? createInitialState() : latest).getDestinationSheba();
            String accountNumber = accountInfo != null ? accountInfo.number : null;
            DepositTransferViewState latest2 = currentState().getValue();
            Deposit sourceDeposit = (latest2 == null ? createInitialState() : latest2).sourceDeposit;
            trackAccounts(this, accountNumber, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Pol confirm. This branch follows the same steps as the Paya branch, with the same
        // destination and source lookups.
        PolConfirmResponseDomainEntity polConfirm = viewState.polConfirm;
        if (polConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.polConfirm = polConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            Deposit2 accountInfo = (latest == null ? createInitialState() : latest).getDestinationSheba();
            String accountNumber = accountInfo != null ? accountInfo.number : null;
            DepositTransferViewState latest2 = currentState().getValue();
            Deposit sourceDeposit = (latest2 == null ? createInitialState() : latest2).sourceDeposit;
            trackAccounts(this, accountNumber, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Deposit-to-digital confirm. The destination is not a cached deposit, so trackAccounts
        // gets null for it. The response's own depositNumber is then refreshed separately.
        DepositToDigitalConfirmResponseDomainEntity depositToDigitalConfirm = viewState.depositToDigitalConfirm;
        if (depositToDigitalConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.depositToDigitalConfirm = depositToDigitalConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            Deposit sourceDeposit = (latest == null ? createInitialState() : latest).sourceDeposit;
            trackAccounts(this, null, sourceDeposit != null ? sourceDeposit.getNumber() : null);
            // updateDeposit runs only when the confirmed deposit number is non-null and is a key
            // in the cache snapshot. For example, a number absent from DepositCache triggers no
            // refresh.
            String depositNumber = depositToDigitalConfirm.depositNumber;
            Hashtable<String, Deposit> snapshot = DepositCache.snapshot();
            if (depositNumber != null && snapshot.containsKey(depositNumber)) {
                MobileApplication.depositUpdater.updateDeposit(depositNumber);
            }
        }

        // Satchel deposit-to-deposit confirm. The destination passed to tracking is resolved from
        // the state by TransferDestinationResolver, not read from the response.
        SatchelDepositToDepositConfirmResponseDomainEntity satchelDepositConfirm = viewState.satchelDepositConfirm;
        if (satchelDepositConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.satchelDepositConfirm = satchelDepositConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            String description = TransferDestinationResolver.resolve(
                    latest == null ? createInitialState() : latest);
            DepositTransferViewState latest2 = currentState().getValue();
            Deposit sourceDeposit = (latest2 == null ? createInitialState() : latest2).sourceDeposit;
            trackAccounts(this, description, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Satchel Paya confirm. The destination and source lookups match the Paya branch.
        SatchelPayaConfirmResponseDomainEntity satchelPayaConfirm = viewState.satchelPayaConfirm;
        if (satchelPayaConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.satchelPayaConfirm = satchelPayaConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            Deposit2 accountInfo = (latest == null ? createInitialState() : latest).getDestinationSheba();
            String accountNumber = accountInfo != null ? accountInfo.number : null;
            DepositTransferViewState latest2 = currentState().getValue();
            Deposit sourceDeposit = (latest2 == null ? createInitialState() : latest2).sourceDeposit;
            trackAccounts(this, accountNumber, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Satchel Satna confirm. The destination and source lookups match the Paya branch.
        SatchelSatnaConfirmResponseDomainEntity satchelSatnaConfirm = viewState.satchelSatnaConfirm;
        if (satchelSatnaConfirm != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.satchelSatnaConfirm = satchelSatnaConfirm;
            getStateStore().setValue(updated);
            DepositTransferViewState latest = currentState().getValue();
            Deposit2 accountInfo = (latest == null ? createInitialState() : latest).getDestinationSheba();
            String accountNumber = accountInfo != null ? accountInfo.number : null;
            DepositTransferViewState latest2 = currentState().getValue();
            Deposit sourceDeposit = (latest2 == null ? createInitialState() : latest2).sourceDeposit;
            trackAccounts(this, accountNumber, sourceDeposit != null ? sourceDeposit.getNumber() : null);
        }

        // Scheduled responses are only stored. No deposits are refreshed for them here.
        ScheduledDepositResponseDomainEntity scheduledDepositResponse = viewState.scheduledDepositResponse;
        if (scheduledDepositResponse != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.scheduledDepositResponse = scheduledDepositResponse;
            getStateStore().setValue(updated);
        }

        ScheduledPayaResponseDomainEntity scheduledPayaResponse = viewState.scheduledPayaResponse;
        if (scheduledPayaResponse != null) {
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.scheduledPayaResponse = scheduledPayaResponse;
            getStateStore().setValue(updated);
        }

        // resultCode is merged last, after all response fields, so observers of the final write
        // see both the responses and the code.
        Integer resultCode = viewState.resultCode;
        if (resultCode != null) {
            // Unboxes and reboxes the code. The stored Integer then has the same numeric value as
            // the incoming one.
            Integer value = resultCode.intValue();
            DepositTransferViewState current = currentState().getValue();
            DepositTransferViewState updated = current == null ? createInitialState() : current;
            updated.resultCode = value;
            getStateStore().setValue(updated);
        }
    }

    /**
     * Field initializers declared further down (transferViewState, inquiryState, isLoading,
     * transferInfo, resultStore, confirmState) run right after super(application) and before the
     * two assignments below. So getStateStore(), currentState() and getHourlyChartData() must
     * already work at that point.
     */
    @Inject
    public DepositTransferConfirmViewModel(Application application, DepositTransferRepository repository) {
        super(application);
        this.repository = repository;
        this.mapper = new DepositMapper();
    }

    /**
     * Maps a request key to an action request holding the repository action, a request freshly
     * built from the current state, and the key itself, then sends it. The key is checked against
     * ten known types in turn. The first match wins, and a key matching none of them throws
     * UnknownRequestException before anything is sent.
     */
    public final void handle(DepositRequest request) {
        ActionCallbacks callbacks;
        if (Validator.matches(request, DepositRequest.ToDeposit.TYPE)) {
            // The builder is called here, at dispatch time, so the request reflects the state and
            // transactionId exactly as they are when handle runs.
            callbacks = RequestDispatcher.dispatch((RequestBase) new DepositToDepositActionRequest(repository.depositToDeposit, buildDepositToDepositRequest(), DepositRequest.ToDeposit.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToDigital.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new DepositToDigitalActionRequest(repository.depositToDigital, buildDepositToDigitalRequest(), DepositRequest.ToDigital.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToPaya.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new PayaActionRequest(repository.paya, buildPayaRequest(), DepositRequest.ToPaya.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToSatna.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new SatnaActionRequest(repository.satna, buildSatnaRequest(), DepositRequest.ToSatna.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToPol.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new PolActionRequest(repository.pol, buildPolRequest(), DepositRequest.ToPol.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToScheduledDeposit.TYPE)) {
            // ScheduledDepositActionRequest takes the type key as its first argument. Every other
            // action request here takes it third, after the action and the built request.
            callbacks = RequestDispatcher.dispatch((RequestBase) new ScheduledDepositActionRequest(DepositRequest.ToScheduledDeposit.TYPE, repository.scheduledDeposit, buildScheduledDepositRequest(), null));
        } else if (Validator.matches(request, DepositRequest.ToSatchelDeposit.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new SatchelDepositActionRequest(repository.satchelDeposit, buildSatchelDepositRequest(), DepositRequest.ToSatchelDeposit.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToSatchelPaya.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new SatchelPayaActionRequest(repository.satchelPaya, buildSatchelPayaRequest(), DepositRequest.ToSatchelPaya.TYPE, null));
        } else if (Validator.matches(request, DepositRequest.ToSatchelSatna.TYPE)) {
            callbacks = RequestDispatcher.dispatch((RequestBase) new SatchelSatnaActionRequest(repository.satchelSatna, buildSatchelSatnaRequest(), DepositRequest.ToSatchelSatna.TYPE, null));
        } else {
            // ToScheduledPaya is the last accepted key. Anything else reaching this branch is
            // rejected with an exception.
            if (!Validator.matches(request, DepositRequest.ToScheduledPaya.TYPE)) {
                throw new UnknownRequestException();
            }
            callbacks = RequestDispatcher.dispatch((RequestBase) new ScheduledPayaActionRequest(repository.scheduledPaya, buildScheduledPayaRequest(), DepositRequest.ToScheduledPaya.TYPE, null));
        }
        // The original request key, not the chosen TYPE constant, is passed on to sendRequest,
        // which uses it both for dispatch and for callbacks.results.
        sendRequest((RequestKey) request, callbacks);
    }

    /**
     * Builds a scheduled deposit-to-deposit request. It combines the selected deposit, the
     * resolved destination, the amount, three comment or id fields, the deposit-to-deposit
     * inquiry, transactionId, and the periodicTransfer schedule. Any missing part becomes null
     * rather than failing.
     */
    private final ScheduledDepositRequestDomainEntity buildScheduledDepositRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        Deposit selectedDeposit = state.selectedDeposit;
        // Stays null unless the deposit-to-deposit inquiry and its inquiryResult both exist, in
        // which case it takes isVerified from that result.
        Boolean isVerified = null;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        String destinationDepositNumber = TransferDestinationResolver.resolve(state);
        String amountText = state.amount;
        // The raw amount text is parsed as it is, without AmountNormalizer, unlike
        // buildDepositToDepositRequest. A null amount stays null.
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        String reference = state.sourceComment;
        String branchCode = state.destinationComment;
        String note = state.paymentId;
        DepositToDepositInquiryResponseDomainEntity inquiry = state.depositToDepositInquiry;
        InquiryResultDomainEntity inquiryResult;
        String inquiryId;
        // The inquiry id comes from depositToDepositInquiry.inquiryResult, so a scheduled deposit
        // reuses the immediate deposit inquiry's result.
        if (inquiry != null && (inquiryResult = inquiry.inquiryResult) != null) {
            inquiryId = inquiryResult.inquiryId;
        } else {
            inquiryId = null;
        }
        String transactionId = this.transactionId;
        PeriodicTransferModel periodic = state.periodicTransfer;
        // Schedule fields come from state.periodicTransfer. When that object is null, the start
        // date, hour, count, day type and interval are all null.
        String startDate = periodic != null ? periodic.startDate : null;
        PeriodicTransferModel periodic1 = state.periodicTransfer;
        // periodicTransfer.hour is passed in the argument slot right after startDate.
        String endDate = periodic1 != null ? periodic1.hour : null;
        PeriodicTransferModel periodic2 = state.periodicTransfer;
        String repeatCountText;
        Integer repeatCount;
        // The counter text is parsed to an Integer with NumberParser.toInt, and only when both
        // periodicTransfer and counter are non-null.
        if (periodic2 != null && (repeatCountText = periodic2.counter) != null) {
            repeatCount = NumberParser.toInt(repeatCountText);
        } else {
            repeatCount = null;
        }
        PeriodicTransferModel periodic3 = state.periodicTransfer;
        PeriodType scope = periodic3 != null ? periodic3.dayType : null;
        PeriodicTransferModel periodic4 = state.periodicTransfer;
        String intervalText;
        Integer interval;
        // The interval comes from periodicTransfer.day, parsed to an Integer under the same
        // non-null conditions as the counter.
        if (periodic4 != null && (intervalText = periodic4.day) != null) {
            interval = NumberParser.toInt(intervalText);
        } else {
            interval = null;
        }
        DepositToDepositInquiryResponseDomainEntity inquiry1 = state.depositToDepositInquiry;
        InquiryResultDomainEntity inquiryResult1;
        String ownerName;
        if (inquiry1 != null && (inquiryResult1 = inquiry1.inquiryResult) != null) {
            ownerName = inquiryResult1.ownerName;
        } else {
            ownerName = null;
        }
        DepositToDepositInquiryResponseDomainEntity inquiry2 = state.depositToDepositInquiry;
        if (inquiry2 != null) {
            InquiryResultDomainEntity inquiryResult2 = inquiry2.inquiryResult;
            if (inquiryResult2 != null) {
                isVerified = inquiryResult2.isVerified;
            }
        }
        // Arguments are positional. The paymentId value is passed in the seventh slot, and the
        // eighth slot is null. Reordering these locals without checking the constructor would send
        // values in the wrong fields.
        return new ScheduledDepositRequestDomainEntity(inquiryId, sourceDepositNumber, destinationDepositNumber, amount,
                reference, branchCode, note, null, transactionId, startDate, endDate, interval, scope, repeatCount,
                isVerified, ownerName, 128);
    }

    /**
     * Builds a scheduled Paya request from the Paya inquiry, the destination sheba, the selected
     * and source deposits, the Babat value, the comment fields and the same periodicTransfer
     * schedule fields as the scheduled deposit request.
     */
    private final ScheduledPayaRequestDomainEntity buildScheduledPayaRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        PayaInquiryResponseDomainEntity inquiry = state.payaInquiry;
        // The Paya inquiry's transferId is the first argument. It is null when no Paya inquiry is
        // stored.
        String referenceId = inquiry != null ? inquiry.transferId : null;
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        Deposit selectedDeposit = state.selectedDeposit;
        // The selected deposit and the source deposit are read separately and both are sent. They
        // are two different state fields, so they may hold different numbers.
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        Deposit2 accountInfo = state.getDestinationSheba();
        String accountNumber = accountInfo != null ? accountInfo.number : null;
        PeriodicTransferModel periodic = state.periodicTransfer;
        PeriodType scope = periodic != null ? periodic.dayType : null;
        PeriodicTransferModel periodic1 = state.periodicTransfer;
        String repeatCountText;
        Integer repeatCount;
        if (periodic1 != null && (repeatCountText = periodic1.counter) != null) {
            repeatCount = NumberParser.toInt(repeatCountText);
        } else {
            repeatCount = null;
        }
        // The Babat selection contributes only its value string, which is null when no Babat is
        // chosen.
        Babat destination = state.babat;
        String destinationCode = destination != null ? destination.value : null;
        PeriodicTransferModel periodic2 = state.periodicTransfer;
        String startDate = periodic2 != null ? periodic2.startDate : null;
        PeriodicTransferModel periodic3 = state.periodicTransfer;
        String endDate = periodic3 != null ? periodic3.hour : null;
        PeriodicTransferModel periodic4 = state.periodicTransfer;
        String intervalText;
        Integer interval;
        if (periodic4 != null && (intervalText = periodic4.day) != null) {
            interval = NumberParser.toInt(intervalText);
        } else {
            interval = null;
        }
        PayaInquiryResponseDomainEntity inquiry1 = state.payaInquiry;
        ArrayList<DestinationNamesDomainEntity> names1;
        DestinationNamesDomainEntity firstNames;
        String firstName;
        // First and last names are taken only from the first entry of destinationNames.
        // CollectionsKt.getOrNull returns null for an empty list, so an inquiry with zero names
        // yields null names, and extra entries are ignored here.
        if (inquiry1 != null && (names1 = inquiry1.destinationNames) != null
                && (firstNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names1, 0)) != null) {
            firstName = firstNames.firstName;
        } else {
            firstName = null;
        }
        PayaInquiryResponseDomainEntity inquiry2 = state.payaInquiry;
        ArrayList<DestinationNamesDomainEntity> names2;
        DestinationNamesDomainEntity lastNames;
        String lastName;
        if (inquiry2 != null && (names2 = inquiry2.destinationNames) != null
                && (lastNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names2, 0)) != null) {
            lastName = lastNames.lastName;
        } else {
            lastName = null;
        }
        PayaInquiryResponseDomainEntity inquiry3 = state.payaInquiry;
        // The whole destinationNames list from the inquiry is also sent, alongside the first
        // entry's names.
        ArrayList<DestinationNamesDomainEntity> destinationNames = inquiry3 != null ? inquiry3.destinationNames : null;
        String reference = state.sourceComment;
        String customerName = state.description;
        String transactionId = this.transactionId;
        String note = state.paymentId;
        Deposit sourceDeposit = state.sourceDeposit;
        String sourceNumber = sourceDeposit != null ? sourceDeposit.getNumber() : null;
        PayaInquiryResponseDomainEntity inquiry4 = state.payaInquiry;
        String inquiryCode = inquiry4 != null ? inquiry4.accountStatusName : null;
        PayaInquiryResponseDomainEntity inquiry5 = state.payaInquiry;
        // In the Paya-family requests, the verification flag is taken from the inquiry's
        // needSecondFactor rather than from an inquiryResult.
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        return new ScheduledPayaRequestDomainEntity(referenceId, sourceDepositNumber, accountNumber, amount,
                destinationCode, reference, customerName, note, transactionId, startDate, endDate, interval, scope,
                repeatCount, firstName, lastName, sourceNumber, destinationNames, inquiryCode, isVerified);
    }

    /**
     * Builds a satchel Satna request from the satchel Satna inquiry plus the state's transfer
     * date, receiver names, Babat value, description and paymentId. Currency comes from the
     * selected deposit, and several positions are fixed to null.
     */
    private final SatchelSatnaRequestDomainEntity buildSatchelSatnaRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        SatchelSatnaInquiryResponseDomainEntity inquiry = state.satchelSatnaInquiry;
        String referenceId = inquiry != null ? inquiry.transferId : null;
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        Deposit2 accountInfo = state.getDestinationSheba();
        String accountNumber = accountInfo != null ? accountInfo.number : null;
        Babat destination = state.babat;
        String destinationCode = destination != null ? destination.value : null;
        String extra1 = state.transferDate;
        String extra2 = state.receiverFirstName;
        String transactionId = this.transactionId;
        Deposit sourceDeposit = state.sourceDeposit;
        String sourceNumber = sourceDeposit != null ? sourceDeposit.getNumber() : null;
        String note = state.paymentId;
        // paymentId is replaced by an empty string when null. This is the only builder here that
        // substitutes a default for it, so this request never carries a null note.
        String noteText = note == null ? "" : note;
        String customerName = state.description;
        Deposit selectedDeposit1 = state.selectedDeposit;
        // Currency is read from the selected deposit and is null when none is selected.
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        SatchelSatnaInquiryResponseDomainEntity inquiry1 = state.satchelSatnaInquiry;
        ArrayList<DestinationNamesDomainEntity> names1;
        DestinationNamesDomainEntity firstNames;
        String firstName;
        if (inquiry1 != null && (names1 = inquiry1.destinationNames) != null
                && (firstNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names1, 0)) != null) {
            firstName = firstNames.firstName;
        } else {
            firstName = null;
        }
        SatchelSatnaInquiryResponseDomainEntity inquiry2 = state.satchelSatnaInquiry;
        ArrayList<DestinationNamesDomainEntity> names2;
        DestinationNamesDomainEntity lastNames;
        String lastName;
        if (inquiry2 != null && (names2 = inquiry2.destinationNames) != null
                && (lastNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names2, 0)) != null) {
            lastName = lastNames.lastName;
        } else {
            lastName = null;
        }
        SatchelSatnaInquiryResponseDomainEntity inquiry3 = state.satchelSatnaInquiry;
        ArrayList<DestinationNamesDomainEntity> destinationNames = inquiry3 != null ? inquiry3.destinationNames : null;
        SatchelSatnaInquiryResponseDomainEntity inquiry4 = state.satchelSatnaInquiry;
        String inquiryCode = inquiry4 != null ? inquiry4.accountStatusName : null;
        SatchelSatnaInquiryResponseDomainEntity inquiry5 = state.satchelSatnaInquiry;
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        // receiverLastName and receiverFirstName travel in separate slots. The first name goes
        // next to transferDate, and the last name goes after transactionId.
        String extraNote = state.receiverLastName;
        // The first two and the fifth arguments are always null here. Positions matter: firstName
        // comes before lastName in this constructor, unlike buildSatchelPayaRequest.
        return new SatchelSatnaRequestDomainEntity(null, null, amount, currency, null, referenceId, sourceDepositNumber,
                accountNumber, destinationCode, extra1, extra2, transactionId, extraNote, noteText, firstName, lastName,
                customerName, sourceNumber, null, null, null, inquiryCode, destinationNames, isVerified, 1835027);
    }

    /**
     * Builds a satchel Paya request from the satchel Paya inquiry and the same state fields as the
     * satchel Satna builder. It also carries sourceComment, and it passes paymentId as it is,
     * possibly null.
     */
    private final SatchelPayaRequestDomainEntity buildSatchelPayaRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        SatchelPayaInquiryResponseDomainEntity inquiry = state.satchelPayaInquiry;
        String referenceId = inquiry != null ? inquiry.transferId : null;
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        Deposit2 accountInfo = state.getDestinationSheba();
        String accountNumber = accountInfo != null ? accountInfo.number : null;
        Babat destination = state.babat;
        String destinationCode = destination != null ? destination.value : null;
        String extra1 = state.transferDate;
        String customerName = state.description;
        String extra2 = state.receiverFirstName;
        String transactionId = this.transactionId;
        String reference = state.sourceComment;
        String note = state.paymentId;
        Deposit sourceDeposit = state.sourceDeposit;
        String sourceNumber = sourceDeposit != null ? sourceDeposit.getNumber() : null;
        Deposit selectedDeposit1 = state.selectedDeposit;
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        SatchelPayaInquiryResponseDomainEntity inquiry1 = state.satchelPayaInquiry;
        ArrayList<DestinationNamesDomainEntity> names1;
        DestinationNamesDomainEntity firstNames;
        String firstName;
        if (inquiry1 != null && (names1 = inquiry1.destinationNames) != null
                && (firstNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names1, 0)) != null) {
            firstName = firstNames.firstName;
        } else {
            firstName = null;
        }
        SatchelPayaInquiryResponseDomainEntity inquiry2 = state.satchelPayaInquiry;
        ArrayList<DestinationNamesDomainEntity> names2;
        DestinationNamesDomainEntity lastNames;
        String lastName;
        if (inquiry2 != null && (names2 = inquiry2.destinationNames) != null
                && (lastNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names2, 0)) != null) {
            lastName = lastNames.lastName;
        } else {
            lastName = null;
        }
        SatchelPayaInquiryResponseDomainEntity inquiry3 = state.satchelPayaInquiry;
        ArrayList<DestinationNamesDomainEntity> destinationNames = inquiry3 != null ? inquiry3.destinationNames : null;
        SatchelPayaInquiryResponseDomainEntity inquiry4 = state.satchelPayaInquiry;
        String inquiryCode = inquiry4 != null ? inquiry4.accountStatusName : null;
        SatchelPayaInquiryResponseDomainEntity inquiry5 = state.satchelPayaInquiry;
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        String extraNote = state.receiverLastName;
        // The argument order differs from the Satna variant: lastName is passed before firstName.
        // The note goes in the fifth slot, and sourceComment goes after a null.
        return new SatchelPayaRequestDomainEntity(null, null, amount, currency, note, referenceId, sourceDepositNumber,
                accountNumber, destinationCode, extra1, customerName, extra2, transactionId, extraNote, null, reference,
                sourceNumber, lastName, firstName, destinationNames, inquiryCode, null, isVerified, 2113539);
    }

    /**
     * Builds a satchel deposit-to-deposit request. The destination is resolved from the state, and
     * the inquiry id, owner name and verified flag come from satchelDepositInquiry.inquiryResult.
     * All three are null when that result is missing.
     */
    private final SatchelDepositToDepositRequestDomainEntity buildSatchelDepositRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        String extra1 = state.transferDate;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        // The destination comes from TransferDestinationResolver.resolve, the same source the
        // satchel confirm branch of updateState uses for tracking.
        String destinationDepositNumber = TransferDestinationResolver.resolve(state);
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        Deposit selectedDeposit1 = state.selectedDeposit;
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        String transactionId = this.transactionId;
        SatchelDepositToDepositInquiryResponseDomainEntity inquiry = state.satchelDepositInquiry;
        InquiryResultDomainEntity inquiryResult;
        String inquiryId;
        if (inquiry != null && (inquiryResult = inquiry.inquiryResult) != null) {
            inquiryId = inquiryResult.inquiryId;
        } else {
            inquiryId = null;
        }
        SatchelDepositToDepositInquiryResponseDomainEntity inquiry1 = state.satchelDepositInquiry;
        InquiryResultDomainEntity inquiryResult1;
        String ownerName;
        if (inquiry1 != null && (inquiryResult1 = inquiry1.inquiryResult) != null) {
            ownerName = inquiryResult1.ownerName;
        } else {
            ownerName = null;
        }
        String reference = state.sourceComment;
        String branchCode = state.destinationComment;
        String note = state.paymentId;
        String extra2 = state.receiverFirstName;
        SatchelDepositToDepositInquiryResponseDomainEntity inquiry2 = state.satchelDepositInquiry;
        InquiryResultDomainEntity inquiryResult2;
        Boolean isVerified;
        if (inquiry2 != null && (inquiryResult2 = inquiry2.inquiryResult) != null) {
            isVerified = inquiryResult2.isVerified;
        } else {
            isVerified = null;
        }
        String extraNote = state.receiverLastName;
        // transferDate is the first argument here, ahead of the account numbers. Receiver last and
        // first names appear in that order, near the end.
        return new SatchelDepositToDepositRequestDomainEntity(extra1, sourceDepositNumber, destinationDepositNumber,
                amount, currency, transactionId, inquiryId, reference, branchCode, note, null, extraNote, extra2, null,
                ownerName, isVerified, 9216);
    }

    /**
     * Builds the immediate deposit-to-deposit request. It is the only builder that normalizes the
     * amount before parsing. Inquiry id, verified flag and owner name all come from
     * depositToDepositInquiry.inquiryResult.
     */
    private final DepositToDepositRequestDomainEntity buildDepositToDepositRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        Deposit selectedDeposit = state.selectedDeposit;
        // Starts as null and is replaced only when both the inquiry and its inquiryResult exist.
        String ownerName = null;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        String destinationDepositNumber = TransferDestinationResolver.resolve(state);
        // AmountNormalizer.normalize(amount, true) is applied first, and the result is parsed only
        // when it is non-null. So a null normalized value sends a null amount instead of calling
        // the parser.
        String amountText = AmountNormalizer.normalize(state.amount, true);
        Long amount;
        if (amountText != null) {
            amount = NumberParser.toLong(amountText);
        } else {
            amount = null;
        }
        Deposit selectedDeposit1 = state.selectedDeposit;
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        String reference = state.sourceComment;
        String branchCode = state.destinationComment;
        String transactionId = this.transactionId;
        DepositToDepositInquiryResponseDomainEntity inquiry = state.depositToDepositInquiry;
        InquiryResultDomainEntity inquiryResult;
        Boolean isVerified;
        if (inquiry != null && (inquiryResult = inquiry.inquiryResult) != null) {
            isVerified = inquiryResult.isVerified;
        } else {
            isVerified = null;
        }
        String note = state.paymentId;
        DepositToDepositInquiryResponseDomainEntity inquiry1 = state.depositToDepositInquiry;
        InquiryResultDomainEntity inquiryResult1;
        String inquiryId;
        if (inquiry1 != null && (inquiryResult1 = inquiry1.inquiryResult) != null) {
            inquiryId = inquiryResult1.inquiryId;
        } else {
            inquiryId = null;
        }
        DepositToDepositInquiryResponseDomainEntity inquiry2 = state.depositToDepositInquiry;
        if (inquiry2 != null) {
            InquiryResultDomainEntity inquiryResult2 = inquiry2.inquiryResult;
            if (inquiryResult2 != null) {
                ownerName = inquiryResult2.ownerName;
            }
        }
        return new DepositToDepositRequestDomainEntity(inquiryId, sourceDepositNumber, destinationDepositNumber, amount,
                currency, reference, branchCode, transactionId, note, null, null, isVerified, ownerName, 1536);
    }

    /**
     * Builds a deposit-to-digital request. The card number, account number and receiver names all
     * come from depositToDigitalInquiry.accountInfo, and each is null when the inquiry or its
     * accountInfo is missing.
     */
    private final DepositToDigitalRequestDomainEntity buildDepositToDigitalRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        DepositToDigitalInquiryResponseDomainEntity inquiry = state.depositToDigitalInquiry;
        // The inquiry's transferId is sent near the end as the reference id.
        String referenceId = inquiry != null ? inquiry.transferId : null;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        DepositToDigitalInquiryResponseDomainEntity inquiry1 = state.depositToDigitalInquiry;
        AccountInfoDomainEntity accountInfo1;
        String cardNumber;
        // Card number and account number are read from the same accountInfo but are passed in the
        // order accountNumber, cardNumber.
        if (inquiry1 != null && (accountInfo1 = inquiry1.accountInfo) != null) {
            cardNumber = accountInfo1.cardNumber;
        } else {
            cardNumber = null;
        }
        DepositToDigitalInquiryResponseDomainEntity inquiry2 = state.depositToDigitalInquiry;
        AccountInfoDomainEntity accountInfo2;
        String accountNumber;
        if (inquiry2 != null && (accountInfo2 = inquiry2.accountInfo) != null) {
            accountNumber = accountInfo2.accountNumber;
        } else {
            accountNumber = null;
        }
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        DepositToDigitalInquiryResponseDomainEntity inquiry3 = state.depositToDigitalInquiry;
        AccountInfoDomainEntity accountInfo3;
        String firstName;
        if (inquiry3 != null && (accountInfo3 = inquiry3.accountInfo) != null) {
            firstName = accountInfo3.firstName;
        } else {
            firstName = null;
        }
        DepositToDigitalInquiryResponseDomainEntity inquiry4 = state.depositToDigitalInquiry;
        AccountInfoDomainEntity accountInfo4;
        String lastName;
        if (inquiry4 != null && (accountInfo4 = inquiry4.accountInfo) != null) {
            lastName = accountInfo4.lastName;
        } else {
            lastName = null;
        }
        Deposit selectedDeposit1 = state.selectedDeposit;
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        String transactionId = this.transactionId;
        Deposit selectedDeposit2 = state.selectedDeposit;
        // The selected deposit's number is sent twice: as the first argument and again as
        // originDepositNumber. This builder does not read state.sourceDeposit.
        String originDepositNumber = selectedDeposit2 != null ? selectedDeposit2.getNumber() : null;
        String customerName = state.description;
        DepositToDigitalInquiryResponseDomainEntity inquiry5 = state.depositToDigitalInquiry;
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        return new DepositToDigitalRequestDomainEntity(sourceDepositNumber, accountNumber, cardNumber, amount, firstName,
                lastName, null, customerName, currency, null, transactionId, null, originDepositNumber, null, referenceId,
                isVerified, 10816);
    }

    /**
     * Builds an immediate Paya request. It uses the same inquiry-derived names, list, status and
     * flag as the scheduled Paya builder, with the selected deposit's currency added and no
     * schedule fields.
     */
    private final PayaRequestDomainEntity buildPayaRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        Deposit2 accountInfo = state.getDestinationSheba();
        String accountNumber = accountInfo != null ? accountInfo.number : null;
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        PayaInquiryResponseDomainEntity inquiry = state.payaInquiry;
        ArrayList<DestinationNamesDomainEntity> names1;
        DestinationNamesDomainEntity firstNames;
        String firstName;
        // Only the first destinationNames entry supplies the names. An empty or missing list gives
        // null for both.
        if (inquiry != null && (names1 = inquiry.destinationNames) != null
                && (firstNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names1, 0)) != null) {
            firstName = firstNames.firstName;
        } else {
            firstName = null;
        }
        PayaInquiryResponseDomainEntity inquiry1 = state.payaInquiry;
        ArrayList<DestinationNamesDomainEntity> names2;
        DestinationNamesDomainEntity lastNames;
        String lastName;
        if (inquiry1 != null && (names2 = inquiry1.destinationNames) != null
                && (lastNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names2, 0)) != null) {
            lastName = lastNames.lastName;
        } else {
            lastName = null;
        }
        PayaInquiryResponseDomainEntity inquiry2 = state.payaInquiry;
        ArrayList<DestinationNamesDomainEntity> destinationNames = inquiry2 != null ? inquiry2.destinationNames : null;
        String reference = state.sourceComment;
        String customerName = state.description;
        Deposit selectedDeposit1 = state.selectedDeposit;
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        String transactionId = this.transactionId;
        String note = state.paymentId;
        Babat destination = state.babat;
        String destinationCode = destination != null ? destination.value : null;
        Deposit sourceDeposit = state.sourceDeposit;
        String sourceNumber = sourceDeposit != null ? sourceDeposit.getNumber() : null;
        PayaInquiryResponseDomainEntity inquiry3 = state.payaInquiry;
        // The transferId is placed after the verified flag, not first. The first argument of this
        // constructor is always null.
        String referenceId = inquiry3 != null ? inquiry3.transferId : null;
        PayaInquiryResponseDomainEntity inquiry4 = state.payaInquiry;
        String inquiryCode = inquiry4 != null ? inquiry4.accountStatusName : null;
        PayaInquiryResponseDomainEntity inquiry5 = state.payaInquiry;
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        return new PayaRequestDomainEntity(null, sourceDepositNumber, accountNumber, amount, firstName, lastName,
                reference, customerName, currency, note, transactionId, destinationCode, sourceNumber, null, isVerified,
                referenceId, destinationNames, inquiryCode, 8193);
    }

    /**
     * Builds an immediate Satna request from the same sources as buildPayaRequest, but using
     * satnaInquiry; state.sourceComment is not sent.
     */
    private final SatnaRequestDomainEntity buildSatnaRequest() {
        // The note from paymentId is the first argument here, while the Paya builder puts it after
        // currency. The Satna inquiry supplies the names, list, transferId, status and
        // second-factor flag.
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        Deposit2 accountInfo = state.getDestinationSheba();
        String accountNumber = accountInfo != null ? accountInfo.number : null;
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        SatnaInquiryResponseDomainEntity inquiry = state.satnaInquiry;
        ArrayList<DestinationNamesDomainEntity> names1;
        DestinationNamesDomainEntity firstNames;
        String firstName;
        if (inquiry != null && (names1 = inquiry.destinationNames) != null
                && (firstNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names1, 0)) != null) {
            firstName = firstNames.firstName;
        } else {
            firstName = null;
        }
        SatnaInquiryResponseDomainEntity inquiry1 = state.satnaInquiry;
        ArrayList<DestinationNamesDomainEntity> names2;
        DestinationNamesDomainEntity lastNames;
        String lastName;
        if (inquiry1 != null && (names2 = inquiry1.destinationNames) != null
                && (lastNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names2, 0)) != null) {
            lastName = lastNames.lastName;
        } else {
            lastName = null;
        }
        SatnaInquiryResponseDomainEntity inquiry2 = state.satnaInquiry;
        ArrayList<DestinationNamesDomainEntity> destinationNames = inquiry2 != null ? inquiry2.destinationNames : null;
        Babat destination = state.babat;
        String destinationCode = destination != null ? destination.value : null;
        String customerName = state.description;
        Deposit selectedDeposit1 = state.selectedDeposit;
        String currency = selectedDeposit1 != null ? selectedDeposit1.getCurrency() : null;
        String transactionId = this.transactionId;
        String note = state.paymentId;
        Deposit sourceDeposit = state.sourceDeposit;
        String sourceNumber = sourceDeposit != null ? sourceDeposit.getNumber() : null;
        SatnaInquiryResponseDomainEntity inquiry3 = state.satnaInquiry;
        String referenceId = inquiry3 != null ? inquiry3.transferId : null;
        SatnaInquiryResponseDomainEntity inquiry4 = state.satnaInquiry;
        String inquiryCode = inquiry4 != null ? inquiry4.accountStatusName : null;
        SatnaInquiryResponseDomainEntity inquiry5 = state.satnaInquiry;
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        return new SatnaRequestDomainEntity(note, sourceDepositNumber, accountNumber, amount, firstName, lastName,
                currency, null, customerName, transactionId, isVerified, destinationCode, sourceNumber, referenceId,
                destinationNames, inquiryCode, 128);
    }

    /**
     * Builds a Pol request. The first entry's names are joined into one full-name string instead
     * of being sent separately, and the Boolean.TRUE constant is always passed in the seventh
     * slot.
     */
    private final PolRequestDomainEntity buildPolRequest() {
        DepositTransferViewState current = currentState().getValue();
        DepositTransferViewState state = current == null ? createInitialState() : current;
        Deposit selectedDeposit = state.selectedDeposit;
        String sourceDepositNumber = selectedDeposit != null ? selectedDeposit.getNumber() : null;
        Deposit2 accountInfo = state.getDestinationSheba();
        String accountNumber = accountInfo != null ? accountInfo.number : null;
        String amountText = state.amount;
        Long amount = amountText != null ? NumberParser.toLong(amountText) : null;
        // The name is joined as first name, one space, then last name. StringBuilder.append writes
        // a null String as the text "null", so a missing inquiry gives "null null", and first "X"
        // with no last name gives "X null".
        StringBuilder builder = new StringBuilder();
        PolInquiryResponseDomainEntity inquiry = state.polInquiry;
        ArrayList<DestinationNamesDomainEntity> names1;
        DestinationNamesDomainEntity firstNames;
        String firstName;
        if (inquiry != null && (names1 = inquiry.destinationNames) != null
                && (firstNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names1, 0)) != null) {
            firstName = firstNames.firstName;
        } else {
            firstName = null;
        }
        StringBuilder nameBuilder = builder.append(firstName).append(' ');
        PolInquiryResponseDomainEntity inquiry1 = state.polInquiry;
        ArrayList<DestinationNamesDomainEntity> names2;
        DestinationNamesDomainEntity lastNames;
        String lastName;
        if (inquiry1 != null && (names2 = inquiry1.destinationNames) != null
                && (lastNames = (DestinationNamesDomainEntity) CollectionsKt.getOrNull((List) names2, 0)) != null) {
            lastName = lastNames.lastName;
        } else {
            lastName = null;
        }
        // The joined name is sent in the slot after customerName. The raw destinationNames list is
        // still sent too.
        String fullName = nameBuilder.append(lastName).toString();
        PolInquiryResponseDomainEntity inquiry2 = state.polInquiry;
        ArrayList<DestinationNamesDomainEntity> destinationNames = inquiry2 != null ? inquiry2.destinationNames : null;
        Babat destination = state.babat;
        String destinationCode = destination != null ? destination.value : null;
        String customerName = state.description;
        PolInquiryResponseDomainEntity inquiry3 = state.polInquiry;
        String referenceId = inquiry3 != null ? inquiry3.transferId : null;
        String note = state.paymentId;
        String transactionId = this.transactionId;
        PolInquiryResponseDomainEntity inquiry4 = state.polInquiry;
        String inquiryCode = inquiry4 != null ? inquiry4.accountStatusName : null;
        PolInquiryResponseDomainEntity inquiry5 = state.polInquiry;
        Boolean isVerified = inquiry5 != null ? inquiry5.needSecondFactor : null;
        // Unlike the other sheba-destination builders, this request carries no currency and no
        // sourceDeposit number.
        return new PolRequestDomainEntity(sourceDepositNumber, accountNumber, amount, customerName, fullName,
                destinationCode, Boolean.TRUE, referenceId, note, isVerified, transactionId, null, destinationNames,
                inquiryCode, 2048);
    }

    // Refreshes the cached deposits among the selected deposit and the two given numbers.
    private static void trackAccounts(DepositTransferConfirmViewModel model, String firstNumber, String secondNumber) {
        // The selected deposit is read from the model's current state. It is the first number
        // considered, ahead of the two given ones.
        DepositTransferViewState current = model.currentState().getValue();
        Deposit deposit = (current == null ? model.createInitialState() : current).selectedDeposit;
        String number;
        if (deposit != null) {
            number = deposit.getNumber();
        } else {
            number = null;
        }
        // The list keeps the order selected, first, second. A number is skipped when it is null or
        // missing from the cache snapshot, and the same number appearing in two positions is added
        // twice.
        ArrayList<String> list = new ArrayList<>();
        Hashtable<String, Deposit> snapshot = DepositCache.snapshot();
        if (number != null && snapshot.containsKey(number)) {
            list.add(number);
        }
        if (firstNumber != null && snapshot.containsKey(firstNumber)) {
            list.add(firstNumber);
        }
        if (secondNumber != null && snapshot.containsKey(secondNumber)) {
            list.add(secondNumber);
        }
        // updateDeposits is called even when the list is empty. The false argument is passed
        // unchanged on every call.
        MobileApplication.depositUpdater.updateDeposits(list, false);
    }

    // The confirmation screen's members: the transfer's state handed by the inquiry, its kind, the answer to show.

    /** The state of the transfer as the inquiry hands it over. */
    public final MutableStateFlow<DepositTransferViewState> transferViewState = getStateStore();
    /**
     * A read-only view of the state. amountString and sendRequest read the transfer's fields
     * through it.
     */
    public final StateFlow<DepositTransferViewState> inquiryState = currentState();
    /**
     * isLoading exposes the flow from getHourlyChartData() as it stands.
     */
    public final StateFlow<Boolean> isLoading = getHourlyChartData();
    /**
     * The transfer kind stored in transferInfo.getDecayState() decides which request
     * onConfirmDialogResult sends, and sendRequest saves it with the receipt.
     */
    public final TransferInfo transferInfo = new TransferInfo();
    /**
     * resultStore holds the message shown after a send. sendRequest fills it, and onCorrection,
     * onCancelled and onDismiss clear it.
     */
    public final ResultStore resultStore = new ResultStore();
    /**
     * confirmState is built from another call to getHourlyChartData(), the same call that backs
     * isLoading.
     */
    public final ConfirmState confirmState = new ConfirmState(getHourlyChartData());

    /**
     * Returns a fresh initial state each time, never the stored one.
     */
    public final DepositTransferViewState defaultInfo() {
        return createInitialState();
    }

    /** The amount of the transfer, as typed (digits only). */
    public final String amountString() {
        // Reads the stored state through inquiryState. A missing state sends null into normalize
        // instead of failing here.
        DepositTransferViewState state = inquiryState.getValue();
        return AmountNormalizer.normalize(state == null ? null : state.amount, true);
    }

    /** Sends the transfer of the given kind. */
    public final void confirmTransfer(DepositTransferType type) {
        // Each case sends one request through handle. A null type throws NullPointerException from
        // the switch, and a kind with no case here sends nothing.
        switch (type) {
            case DepositToDeposit: handle(DepositRequest.ToDeposit.TYPE); break;
            case DepositToDigital: handle(DepositRequest.ToDigital.TYPE); break;
            case Paya: handle(DepositRequest.ToPaya.TYPE); break;
            case Satna: handle(DepositRequest.ToSatna.TYPE); break;
            case Pol: handle(DepositRequest.ToPol.TYPE); break;
            case SatchelDepositToDeposit: handle(DepositRequest.ToSatchelDeposit.TYPE); break;
            case SatchelDepositToPaya: handle(DepositRequest.ToSatchelPaya.TYPE); break;
            case SatchelDepositToSatna: handle(DepositRequest.ToSatchelSatna.TYPE); break;
            case ScheduledDepositToDeposit: handle(DepositRequest.ToScheduledDeposit.TYPE); break;
            case ScheduledDepositToPaya: handle(DepositRequest.ToScheduledPaya.TYPE); break;
        }
    }

    /** The second-factor code typed for the transfer (null when the box was cancelled): the transfer is sent with it. */
    public final void onConfirmDialogResult(String code) {
        // Both the typed code and a stored transfer kind are required. A null code from a
        // cancelled box, or no kind in transferInfo, leaves transactionId unchanged and sends
        // nothing.
        DepositTransferType type = transferInfo.getDecayState().getValue();
        if (code != null && type != null) {
            // transactionId must be assigned before confirmTransfer, because the builder that
            // handle calls copies it into the request.
            transactionId = code;
            confirmTransfer(type);
        }
    }

    /**
     * onCorrection, onCancelled and onDismiss all do the same thing: they clear the stored result
     * so no message stays pending.
     */
    public final void onCorrection() {
        resultStore.clear();
    }

    public final void onCancelled() {
        resultStore.clear();
    }

    /** The answer's message has been shown. */
    public final void onDismiss() {
        resultStore.clear();
    }

    /** Sends the request: its answer is folded into the state (updateState), kept as the transfer's receipt and shown; a refusal is shown to correct. */
    private void sendRequest(RequestKey request, ActionCallbacks callbacks) {
        // callbacks.results gets the request key and two lambdas: the first handles a successful
        // answer, and the second handles a refusal. The combined result is passed to dispatch with
        // the same key.
        dispatch(request, callbacks.results(request,
                answer -> {
                    // The success path assumes inquiryState holds a state. receiptId is written
                    // straight onto that stored object.
                    DepositTransferViewState state = inquiryState.getValue();
                    // The receipt is saved from the current state together with the transfer kind
                    // from transferInfo. The returned id is kept on the state.
                    state.receiptId = TransferReceipts.save(state, transferInfo.getDecayState().getValue());
                    // A success sets status Ready with the Detail kind and a message built by
                    // ResultStore.doneMessage from the application and the answer.
                    resultStore.set(InquiryStatus.Ready, ResultKind.Detail.INSTANCE, ResultStore.doneMessage(getApplication(), answer));
                    return kotlin.Unit.INSTANCE;
                },
                refusal -> {
                    // A refusal sets status Confirm with the Info kind and shows the refusal as it
                    // is. The state and receiptId are left untouched.
                    resultStore.set(InquiryStatus.Confirm, ResultKind.Info.INSTANCE, refusal);
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
