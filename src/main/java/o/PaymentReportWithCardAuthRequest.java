package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

public final class PaymentReportWithCardAuthRequest extends BaseRequest {
	
	/**
	 * Appends the endpoint path to the base request URL.
	 */
	protected final String buildUrl() {
		StringBuilder sb = new StringBuilder();
		sb.append(super.buildUrl()).append("/paymentReport/paymentReportWithCardAuth");
		return sb.toString();
	}

	protected final void parseItems(String jsonResponse) {
		ArrayList<OrganizationInfoResponseModel> items = null;
		try {
			items = gson.fromJson(jsonResponse, new TypeToken<ArrayList<OrganizationInfoResponseModel>>() {
			}.getType());
			callback.onItems(items);
		} catch (JsonSyntaxException e) {
			e.getMessage();
			Log.w();
		}
	}
	
	@Override
	protected final void parseRaw(String jsonResponse) {
		try {
			callback.onRawResponse(jsonResponse);
		} catch (Exception e) {
			e.getMessage();
			Log.w();
		}
	}
	
}
