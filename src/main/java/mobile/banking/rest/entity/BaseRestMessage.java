/*
 * Lets every request message turn itself into JSON, either as an org.json object or as a string,
 * using Gson's reflection over the runtime subclass.
 */
package mobile.banking.rest.entity;

import com.google.gson.Gson;

import o.NoOpLogger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRestMessage {

    private static final String TAG = BaseRestMessage.class
            .getSimpleName();

    public JSONObject getMessagePayloadAsJSON() {
        Gson g = new Gson();
        String json = g.toJson(this);
        // Stays null, and is returned as null, when Gson's text does not parse as a JSONObject;
        // the exception only leads to a NoOpLogger.log() call with no details.
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(json);
        } catch (JSONException e) {
            NoOpLogger.log();
        }
        return jsonObj;
    }

    public String getMessagePayloadAsString() {
        return getMessagePayloadAsJSON().toString();
    }
}
