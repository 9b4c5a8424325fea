/*
 * Request base whose send switches error logging by app mode. Mode "1" enables logging and skips
 * the send; any other mode disables logging and sends normally.
 */
package o;

import android.content.Context;

import mobile.banking.rest.service.IResultCallback;

import org.json.JSONObject;

public abstract class LoggedRequest extends BaseRequest {
    @Override
    public final void send(JSONObject jSONObject, IResultCallback iResultCallback, Context context, boolean z) {
        boolean equals = "1".equals(AppState.mode);
        if (equals) {
            ErrorLogger.enableLogging();
        } else {
            ErrorLogger.disableLogging();
        }
        if (!equals) {
            super.send(jSONObject, iResultCallback, context, z);
        }
    }
}
