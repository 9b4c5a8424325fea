/*
 * Base request that stamps each message with the current customer id and a session key from
 * SessionStore when it is constructed. The constructor picks the session key source by customer
 * id. setSession then chooses between the encrypted and default keys using the encryption flag and
 * the decryptSessionKey hook. readField and writeFields stream the two fields through Gson by hand
 * and are called from subclass code such as UserCustomerInfo.
 */
package mobile.banking.rest.entity;
import o.GsonExcluderAccess;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.FieldNameWriter;
import o.NoOpLogger;
import o.AdapterProvider;
import common.SessionStore;
import o.CardSession;

public class UserInfo extends BaseRestMessage {

    @SerializedName("customerId")
    protected String customerId;
    @SerializedName("sessionKey")
    protected String sessionKey;

    public UserInfo() {
        setCustomerId(SessionStore.currentCustomerId);

        // Only a customer id of exactly "1" takes the first branch; any other value, including
        // null, goes to setSession.
        boolean isDemo = "1".equals(SessionStore.currentCustomerId);
        if (isDemo) {
            NoOpLogger.enable();
        } else {
            NoOpLogger.disable();
        }

        if (isDemo) {
            boolean demo = "1".equals(SessionStore.currentCustomerId);
            if (demo) {
                NoOpLogger.enable();
            } else {
                NoOpLogger.disable();
            }
            // On this branch the key comes from CardSession.get(true).hourlyDebitSet, not from
            // setSession.
            setSessionKey(CardSession.get(demo).hourlyDebitSet);
        } else setSession();
    }

    protected void setSession() {
        // The key is the encrypted one only when the flag equals "1" and decryptSessionKey returns
        // true; a null or different flag, or a false hook, gives SessionStore.defaultSessionKey.
        if (SessionStore.getEncryptionFlag() != null && SessionStore.getEncryptionFlag().equals("1"))
            if (decryptSessionKey())
                setSessionKey(SessionStore.getEncryptedSessionKey());
            else
                setSessionKey(SessionStore.defaultSessionKey);
        else
            setSessionKey(SessionStore.defaultSessionKey);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        // When isAllowedToSendSessionKey returns false, the call is ignored and the previous value
        // stays. Because the constructor reaches these hooks, an override runs before the
        // subclass's own field initializers.
        if (isAllowedToSendSessionKey())
            this.sessionKey = sessionKey;
    }

    /**
     * Provides custom deserialization for the class
     */
    public final void readField(Gson gson, JsonReader reader, int i) throws IOException {
        final boolean notNull = !(reader.peek() == JsonToken.NULL);
        if (!GsonExcluderAccess.requireExpose(gson)) {
            // Index 369 fills sessionKey and 504 fills customerId; each returns at once so that
            // the value is not also skipped below.
            if (i == 369) {
                if (notNull) {
                    sessionKey = gson.getAdapter(String.class).read(reader);
                } else {
                    sessionKey = null;
                    reader.nextNull();
                }
                return;
            }
            if (i == 504) {
                if (notNull) {
                    customerId = gson.getAdapter(String.class).read(reader);
                } else {
                    customerId = null;
                    reader.nextNull();
                }
                return;
            }
        }
        reader.peek();
        JsonToken token = JsonToken.NULL;
        boolean requireExpose = GsonExcluderAccess.requireExpose(gson);
        // Every other index, and every index when expose is required, has its value skipped so the
        // reader moves on to the next name.
        reader.skipValue();
    }

    /**
     * Provides custom serialization for the class
     */
    public final void writeFields(Gson gson, JsonWriter writer, FieldNameWriter nameWriter) throws IOException {
        // the identity checks never match, so the fields are written even when null
        if ((Object) this != customerId && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 650);
            final Class<String> type = String.class;
            String value = customerId;
            AdapterProvider.adapterFor(gson, type, value).write(writer, value);
        }
        if ((Object) this != sessionKey && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(writer, 513);
            final Class<String> type = String.class;
            String value = sessionKey;
            AdapterProvider.adapterFor(gson, type, value).write(writer, value);
        }


    }

    /**
     * Overridable hooks controlling how the session key is set
     */

    protected boolean decryptSessionKey() {
        return true;
    }

    protected boolean isAllowedToSendSessionKey() {
        return true;
    }


}
