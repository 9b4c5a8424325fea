/*
 * Holds the device, app and authentication details sent in a one-step activation request. As a
 * BaseRestMessage, it is turned into JSON by Gson. None of its fields carries a SerializedName, so
 * the JSON keys are the public field names as written. The getters and setters only read and write
 * those same fields.
 */
package mobile.banking.rest.entity;

public class ActivationOneStepRequestEntity extends BaseRestMessage {

    /**
     * By default Gson leaves the String fields out of its output when they are null, but always
     * writes the two int fields, as 0 when unset.
     */
    public String deviceId;
    public String pushId;
    public String deviceName;
    public String appIdentifier;
    /**
     * Sent as a bare int; this class attaches no meaning to any particular number.
     */
    public int operationSystem;
    public String appVersion;
    public String osVersion;
    /**
     * Like operationSystem, an int sent as is, with no values defined in this class.
     */
    public int authenticationType;
    public String authenticationParam;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public int getOperationSystem() {
        return operationSystem;
    }

    public void setOperationSystem(int operationSystem) {
        this.operationSystem = operationSystem;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public int getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(int authenticationType) {
        this.authenticationType = authenticationType;
    }

    public String getAuthenticationParam() {
        return authenticationParam;
    }

    public void setAuthenticationParam(String authenticationParam) {
        this.authenticationParam = authenticationParam;
    }

    /**
     * Lists all nine fields in declaration order, so the text it returns includes
     * authenticationParam as well.
     */
    @Override
    public String toString() {
        return "ActivationOneStepRequestEntity [deviceId=" + deviceId
                + ", pushId=" + pushId + ", deviceName=" + deviceName
                + ", appIdentifier=" + appIdentifier + ", operationSystem="
                + operationSystem + ", appVersion=" + appVersion
                + ", osVersion=" + osVersion + ", authenticationType="
                + authenticationType + ", authenticationParam="
                + authenticationParam + "]";
    }

}
