/*
 * Backs the transfer ceiling screens. It loads the user's ceiling rules, the list of increase
 * requests and the detail of one request, and it cancels requests, each through RestRequestSender
 * with a callback that posts into one of the LiveData fields here. Failures arrive as text in
 * errorMessage, except OTP failures, which use otpErrorMessage. The static builders copy a chosen
 * rule's fields into the request models used to read or raise a ceiling, converting the typed
 * amount into a number.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;
import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.UserInfo;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.rest.entity.CeilingTransferRulesIncreaseRequestModel;
import mobile.banking.rest.entity.CeilingTransferRulesRequestModel;

import common.AmountParser;
import common.BaseViewModel;
import common.CardNumberValidator;
import common.ErrorLogger;
import org.json.JSONObject;
import util.RestRequestSender;

public class TransferCeilingViewModel extends BaseViewModel {
	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	public MutableLiveData<String> errorMessage = new MutableLiveData<>();
	/**
	 * Written only by OtpCallback, kept apart from errorMessage.
	 */
	public MutableLiveData<String> otpErrorMessage = new MutableLiveData<>();
	public MutableLiveData<ArrayList<CeilingTransferRuleResponseModel>> ceilingRules = new MutableLiveData<>();
	public MutableLiveData<ArrayList<CeilingTransferRequestModel>> ceilingRequests = new MutableLiveData<>();
	public MutableLiveData<CeilingRequestDetailResponseModel> requestDetail = new MutableLiveData<>();
	public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
	/**
	 * Written by MessageCallback.
	 */
	public MutableLiveData<String> messageResult = new MutableLiveData<>();
	/**
	 * Written by OtpCallback with the masked number from the OTP response.
	 */
	public MutableLiveData<String> maskedMobileNumber = new MutableLiveData<>();
	/**
	 * Holds the server's answer text after cancelRequestId succeeds.
	 */
	public MutableLiveData<String> cancelResult = new MutableLiveData<>();
	/**
	 * Written by ConfirmCallback.
	 */
	public MutableLiveData<String> confirmResult = new MutableLiveData<>();

	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////

	public TransferCeilingViewModel(Application application) {
		super(application);
	}

	/**
	 * Copies a rule's action, currency, deposits, period kind, transfer kind and value kind into a
	 * new request, then adds the parsed amount. If any step throws, the exception is logged and
	 * the model is returned with only the fields set before it.
	 */
	public static CeilingTransferRulesRequestModel buildRulesRequest(CeilingTransferRuleResponseModel ceilingTransferRuleResponseModel, String requestAmount) {
		CeilingTransferRulesRequestModel ceilRequestModel = new CeilingTransferRulesRequestModel();
		try {
			ceilRequestModel.setAction(ceilingTransferRuleResponseModel.getActionCode());
			// Currency and period kind are narrowed to int by a cast.
			ceilRequestModel.setCurrency((int) ceilingTransferRuleResponseModel.getCurrency());
			ceilRequestModel.setDestDepositNumber(ceilingTransferRuleResponseModel.getDestDepositNumber());
			ceilRequestModel.setPeriodKind((int) ceilingTransferRuleResponseModel.getPeriodKindCode());
			ceilRequestModel.setSourceDepositNumber(ceilingTransferRuleResponseModel.getSourceDepositNumber());
			ceilRequestModel.setTransferKind(ceilingTransferRuleResponseModel.getTransferKindCode());
			ceilRequestModel.setValueKind(ceilingTransferRuleResponseModel.getValueKindCode());

			// Commas are removed before parsing, so "1,500,000" becomes "1500000"; an empty or
			// missing amount becomes an empty string.
			requestAmount = CardNumberValidator.isEmpty(requestAmount) ? "" : requestAmount.replace(",", "");
			ceilRequestModel.setRequestAmount(AmountParser.parseAmount(requestAmount));
		} catch (Exception e) {

			String message = e.getMessage();
			ErrorLogger.logException();
		}

		return ceilRequestModel;
	}

	/**
	 * Copies the same rule fields as buildRulesRequest and adds the unlimited flag. The amount is
	 * set only when CardNumberValidator.isValid accepts the text, so a request can go out without
	 * an amount.
	 */
	public static CeilingTransferRulesIncreaseRequestModel buildIncreaseRequest(CeilingTransferRuleResponseModel ceilingTransferRuleResponseModel, String requestAmount, boolean isUnlimited) {
		CeilingTransferRulesIncreaseRequestModel increaseRequestModel = new CeilingTransferRulesIncreaseRequestModel();
		try {
			increaseRequestModel.setAction(ceilingTransferRuleResponseModel.getActionCode());
			increaseRequestModel.setCurrency((int) ceilingTransferRuleResponseModel.getCurrency());
			increaseRequestModel.setDestDepositNumber(ceilingTransferRuleResponseModel.getDestDepositNumber());
			increaseRequestModel.setPeriodKind((int) ceilingTransferRuleResponseModel.getPeriodKindCode());
			increaseRequestModel.setSourceDepositNumber(ceilingTransferRuleResponseModel.getSourceDepositNumber());
			increaseRequestModel.setTransferKind(ceilingTransferRuleResponseModel.getTransferKindCode());
			increaseRequestModel.setValueKind(ceilingTransferRuleResponseModel.getValueKindCode());

			if (CardNumberValidator.isValid(requestAmount)) {
				requestAmount = CardNumberValidator.isEmpty(requestAmount) ? "" : requestAmount.replace(",", "");
				increaseRequestModel.setRequestAmount(AmountParser.parseAmount(requestAmount));
			}
			// Set after the amount, so an exception while parsing the amount leaves this flag at
			// its default.
			increaseRequestModel.setUnlimited(isUnlimited);
		} catch (Exception e) {

			String message = e.getMessage();
			ErrorLogger.logException();
		}
		return increaseRequestModel;
	}

/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////

	/** TransferCeilingRequestConfirmActivity's name for buildRulesRequest. */
	public static CeilingTransferRulesRequestModel createRequestModel(CeilingTransferRuleResponseModel rule, String requestAmount) {
		return buildRulesRequest(rule, requestAmount);
	}

	/** Loads the user's transfer ceiling rules into ceilingRules (a failure's text into errorMessage). */
	public void loadCeilingRules() {
		try {
			// Passes false as the last argument to send, while the detail and cancel requests pass
			// true.
			new RestRequestSender(RestRequestSender.RULES).send(new UserInfo().getMessagePayloadAsJSON(), new RuleListCallback(this), GeneralActivity.currentActivity, false);
		} catch (Exception e) {
			// Only exceptions thrown while building or sending the request land here; a failure
			// reported by the server comes through RuleListCallback.onFailure.
			errorMessage.postValue(e.getMessage());
		}
	}

	/** Loads the increase requests that the query matches into ceilingRequests. */
	public void loadOfflineRequests(CeilingIncreaseOfflineRequestModel query) {
		try {
			// The caller's query model decides which requests come back; its payload is sent
			// unchanged.
			new RestRequestSender(RestRequestSender.OFFLINE_REQUESTS).send(query.getMessagePayloadAsJSON(), new RequestListCallback(this), GeneralActivity.currentActivity, false);
		} catch (Exception e) {
			errorMessage.postValue(e.getMessage());
		}
	}

	/** Loads one increase request's detail into requestDetail. */
	public void loadRequestDetail(String requestId) {
		try {
			JSONObject payload = new UserInfo().getMessagePayloadAsJSON();
			// The request id is added to the user info payload under the key requestId. A
			// JSONException from put is posted to errorMessage by the catch.
			payload.put("requestId", requestId);
			new RestRequestSender(RestRequestSender.REQUEST_DETAIL).send(payload, new RequestDetailCallback(this), GeneralActivity.currentActivity, true);
		} catch (Exception e) {
			errorMessage.postValue(e.getMessage());
		}
	}

	/** Cancels an increase request; the listed request at position is marked cancelled and the answer goes to cancelResult. */
	public void cancelRequestId(String requestId, int position, ArrayList<CeilingTransferRequestModel> requests) {
		try {
			JSONObject payload = new UserInfo().getMessagePayloadAsJSON();
			payload.put("requestId", requestId);
			// The position and list go to the callback so the matching entry can be marked
			// cancelled on success; a position of -1 leaves the list unchanged.
			new RestRequestSender(RestRequestSender.CANCEL_REQUEST).send(payload, new CancelRequestCallback(this, position, requests), GeneralActivity.currentActivity, true);
		} catch (Exception e) {
			errorMessage.postValue(e.getMessage());
		}
	}
}
