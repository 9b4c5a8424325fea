package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.rest.entity.CeilingRequestDetailResponseModel;
import mobile.banking.rest.entity.CeilingTransferRequestModel;
import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.rest.entity.CeilingTransferRulesIncreaseRequestModel;
import mobile.banking.rest.entity.CeilingTransferRulesRequestModel;

import common.AmountParser;
import common.BaseViewModel;
import common.CardNumberValidator;
import common.ErrorLogger;

/**
 * State for the transfer ceiling screens. The callbacks in this package post rules, requests,
 * details, OTP results and action results into these fields.
 */
public class TransferCeilingViewModel extends BaseViewModel {
	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	public MutableLiveData<String> errorMessage = new MutableLiveData<>();
	/**
	 * OtpCallback posts its failures here instead of to errorMessage.
	 */
	public MutableLiveData<String> otpErrorMessage = new MutableLiveData<>();
	public MutableLiveData<ArrayList<CeilingTransferRuleResponseModel>> ceilingRules = new MutableLiveData<>();
	public MutableLiveData<ArrayList<CeilingTransferRequestModel>> ceilingRequests = new MutableLiveData<>();
	public MutableLiveData<CeilingRequestDetailResponseModel> requestDetail = new MutableLiveData<>();
	public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
	public MutableLiveData<String> messageResult = new MutableLiveData<>();
	public MutableLiveData<String> maskedMobileNumber = new MutableLiveData<>();
	public MutableLiveData<String> cancelResult = new MutableLiveData<>();
	public MutableLiveData<String> confirmResult = new MutableLiveData<>();

	/////////////////////////////////////////////////////////VARIABLE/////////////////////////////////////////////////////////

	/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////

	public TransferCeilingViewModel(Application application) {
		super(application);
	}

	/**
	 * Copies the rule's identifying fields into a rules request and adds the parsed amount. Any
	 * exception is logged, and the partly filled model is still returned, never null.
	 */
	public static CeilingTransferRulesRequestModel buildRulesRequest(CeilingTransferRuleResponseModel ceilingTransferRuleResponseModel, String requestAmount) {
		CeilingTransferRulesRequestModel ceilRequestModel = new CeilingTransferRulesRequestModel();
		try {
			ceilRequestModel.setAction(ceilingTransferRuleResponseModel.getActionCode());
			ceilRequestModel.setCurrency((int) ceilingTransferRuleResponseModel.getCurrency());
			ceilRequestModel.setDestDepositNumber(ceilingTransferRuleResponseModel.getDestDepositNumber());
			ceilRequestModel.setPeriodKind((int) ceilingTransferRuleResponseModel.getPeriodKindCode());
			ceilRequestModel.setSourceDepositNumber(ceilingTransferRuleResponseModel.getSourceDepositNumber());
			ceilRequestModel.setTransferKind(ceilingTransferRuleResponseModel.getTransferKindCode());
			ceilRequestModel.setValueKind(ceilingTransferRuleResponseModel.getValueKindCode());

			// Thousands separators are removed before parsing, so "1,250,000" becomes "1250000".
			// An amount that CardNumberValidator.isEmpty treats as empty is passed to the parser
			// as "".
			requestAmount = CardNumberValidator.isEmpty(requestAmount) ? "" : requestAmount.replace(",", "");
			ceilRequestModel.setRequestAmount(AmountParser.parseAmount(requestAmount));
		} catch (Exception e) {

			String message = e.getMessage();
			ErrorLogger.logException();
		}

		return ceilRequestModel;
	}

	/**
	 * Copies the same fields as buildRulesRequest and adds the unlimited flag. The amount is set
	 * only when CardNumberValidator.isValid accepts it; otherwise the request amount stays at the
	 * model's default.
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
			// Set after the amount, so it is recorded even when no amount is given, but not when
			// an earlier step threw.
			increaseRequestModel.setUnlimited(isUnlimited);
		} catch (Exception e) {

			String message = e.getMessage();
			ErrorLogger.logException();
		}
		return increaseRequestModel;
	}

/////////////////////////////////////////////////////////METHOD/////////////////////////////////////////////////////////


}
