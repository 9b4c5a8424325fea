/*
 * Builds the card-auth payment report URL on top of the base request URL. It parses a successful
 * response into a list of organization info models for the callback, and sends responses that fail
 * to parse to the error callback.
 */
package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

public final class PaymentReportWithCardAuthRequest extends BaseRequest {
	
	protected final String getUrl() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.getUrl()).append("/paymentReport/paymentReportWithCardAuth");
		return sb.toString();
	}

	protected final void onSuccess(String jsonResponse) {
		ArrayList<OrganizationInfoResponseModel> items = null;
		try {
			items = gson.fromJson(jsonResponse, new TypeToken<ArrayList<OrganizationInfoResponseModel>>() {
			}.getType());
			callback.onResponse(items);
		} catch (JsonSyntaxException e) {
			e.getMessage();
			NoOpLogger.log();
			// A parse failure falls back to onFailure, which hands the raw response text to
			// callback.onError.
			onFailure(jsonResponse);
		}
	}
	
	@Override
	protected final void onFailure(String jsonResponse) {
		// Exceptions thrown by callback.onError are caught here and not rethrown.
		try {
			callback.onError(jsonResponse);
		} catch (Exception e) {
			e.getMessage();
			NoOpLogger.log();
		}
	}
	
}
