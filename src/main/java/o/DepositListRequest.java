/*
 * Builds the deposit-list request by appending /getDepositList to the LoanRequest URL, then hands
 * the listener either the parsed list or the raw failure text.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.RequestLoanDepositListResponse;

public final class DepositListRequest extends LoanRequest {
    @Override
    protected final String getUrl() {
        return super.getUrl() + "/getDepositList";

    }

    @Override
    protected final void onSuccess(String response) {
        // The TypeToken keeps the element type, so Gson builds RequestLoanDepositListResponse
        // items rather than untyped maps.
        ArrayList<RequestLoanDepositListResponse> requestDepositList = gson.fromJson(response, new TypeToken<List<RequestLoanDepositListResponse>>() {
        }.getType());
        this.listener.onResult(requestDepositList);
    }

    @Override
    protected final void onFailure( String response) {
        this.listener.onError(response);
    }
}
