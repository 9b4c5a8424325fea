/*
 * Three-method callback: an error carried as an Exception, a finish signal, and a success carrying
 * a JSONObject.
 */
package o;

import org.json.JSONObject;

public interface ActionMenuItemView {
    void onError(Exception exc);

    void onFinish();

    void onSuccess(JSONObject json);
}
