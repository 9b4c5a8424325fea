package network;

import android.content.Context;

import org.json.JSONObject;

import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import o.BaseRequest;

/**
 * For its callers (GeneralLoginRulesUtil.fetchCardRules and BankUtil: new
 * NotificationRequestSender(1).sendRequest(GetHTML payload, callback, activity, showProgress); the
 * notification senders such as DotinInboxListActivity's DeleteMultiNotificationsSender extend it): a JSON
 * call over o.BaseRequest. Kind 1 loads a server text (the HTML of a key) and gives the callback its
 * KeyValueResponseEntity; a subclass names its own path.
 */
public class NotificationRequestSender extends BaseRequest {
    public static final int LOAD_HTML = 1;

    private final int kind;

    public NotificationRequestSender(int kind) {
        this.kind = kind;
    }

    protected NotificationRequestSender() {
        this(0);
    }

    @Override
    protected String getUrl() {
        if (kind == LOAD_HTML) {
            return super.getUrl() + "/load/loadHtml";
        }
        return super.getUrl();
    }

    @Override
    protected void onResponse(String response) {
        if (kind == LOAD_HTML) {
            listener.onSuccess(gson.fromJson(response, KeyValueResponseEntity.class));
        } else {
            super.onResponse(response);
        }
    }

    public void sendRequest(JSONObject payload, IResultCallback callback, Context context, boolean showProgress) {
        send(payload, callback, context, showProgress);
    }
}
