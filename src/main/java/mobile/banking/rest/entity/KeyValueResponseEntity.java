package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer holding one text for a key (HTML texts, rules, support links);
 * its callers read getValue().
 */
public class KeyValueResponseEntity extends BaseResponseEntity {
    @SerializedName("key")
    protected String key;
    @SerializedName("value")
    protected String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
