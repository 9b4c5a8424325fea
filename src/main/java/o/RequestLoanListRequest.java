/*
 * Requests the loan request list at the base URL plus /loanRequest/requestLoanList and hands the
 * result to the inherited listener.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.RequestLoanResponseMessage;

public final class RequestLoanListRequest extends LoanRequest {
    @Override
    protected final boolean isListResponse() {
        return true;
    }

    @Override
    protected final String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getUrl());
        sb.append("/requestLoanList");
        return sb.toString();
    }

    @Override
    protected final void onSuccess(String str) {
        RequestLoanListRequest requestLoanListRequest = this;
        // By default Gson builds a List type as an ArrayList, which is why this cast holds;
        // failures go to onError as the raw string.
        listener.onResponse((ArrayList) gson.fromJson(str, new TypeToken<List<RequestLoanResponseMessage>>() {
        }.getType()));
    }

    @Override
    protected final void onFailure(String str) {
        listener.onError(str);
    }
}
