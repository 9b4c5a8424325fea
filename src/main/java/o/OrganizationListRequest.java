/*
 * Requests the organization list from a transfer path appended to the base URL, and passes the
 * callback either the parsed list or the raw error string.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.OrganizationListResponseModel;

public final class OrganizationListRequest extends BaseRequest {

    @Override
    protected String getUrl() {
        return super.getUrl() + "/transferMoney/getOrganizationList";
    }

    @Override
    protected void handleResponse(String paramString) {
        // The anonymous TypeToken subclass keeps the list's element type at runtime, so Gson can
        // build model objects and not untyped maps.
        ArrayList<OrganizationListResponseModel> arrayList = gson.fromJson(paramString, new TypeToken<List<OrganizationListResponseModel>>() {
        }.getType());
        callback.onResponse(arrayList);
    }

    @Override
    protected void handleError(String s) {
        callback.onError(s);
    }

}
