/*
 * Base for branch-service requests. It extends the inherited path with "/branches" and parses a
 * successful response body into a BranchesResponseEntity, which goes to the listener. Sending,
 * failure and empty handling are left to the parent.
 */
package o;

import android.content.Context;

import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.service.IResultCallback;

import org.json.JSONObject;

public abstract class BranchesRequest extends BaseRequest {
    @Override
    protected String getPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getPath());
        sb.append("/branches");
        return sb.toString();
    }

    @Override
    public final void send(JSONObject jSONObject, IResultCallback iResultCallback, Context context, boolean z) {
        super.send(jSONObject, iResultCallback, context, z);
    }

    @Override
    protected final void handleSuccess(String str) {
        // This method is final, so every subclass delivers the same entity type to onLoaded.
        this.listener.onLoaded(this.gson.fromJson(str.toString(), BranchesResponseEntity.class));
    }

    @Override
    protected final void onFailure(String str) {
        super.onFailure(str);
    }

    @Override
    protected final void onEmpty(String str) {
        super.onEmpty(str);
    }
}
