/*
 * Builds the endpoint by appending /load/loadHtml to the base URL, parses each response body with
 * Gson into a KeyValueResponseEntity that is passed to the listener, and leaves errors to the base
 * class.
 */
package o;

import mobile.banking.rest.entity.KeyValueResponseEntity;

public final class LoadHtmlRequest extends BaseRequest {
    @Override
    protected final String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getUrl());
        sb.append("/load/loadHtml");
        return sb.toString();
    }

    @Override
    protected final void onResponse(String response) {
        String invokinString = response.toString();
        KeyValueResponseEntity keyValueResponseEntity = gson.fromJson(invokinString, KeyValueResponseEntity.class);
        listener.onSuccess((Object) keyValueResponseEntity);
    }

    @Override
    protected final void onError(String error) {
        super.onError(error);
    }
}
