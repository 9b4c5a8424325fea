package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (mobile.banking.util.UserSettingUtil.getLoginDeviceLog, the
 * app's Gson adapter factory): the device record sent at login (saveLoginDeviceLog): the device id,
 * its system and version, the app version, the push id, the device name, whether it is rooted ("1" or
 * "0") and its last known position.
 */
public class LoginDeviceLog extends BaseRestMessage {
    @SerializedName("udid")
    private String udid;
    @SerializedName("os")
    private String os;
    @SerializedName("osVersion")
    private String osVersion;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("pushID")
    private String pushID;
    @SerializedName("name")
    private String name;
    @SerializedName("isDeviceRooted")
    private String isDeviceRooted;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsDeviceRooted(String isDeviceRooted) {
        this.isDeviceRooted = isDeviceRooted;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
