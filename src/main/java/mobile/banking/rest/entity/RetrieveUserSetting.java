/*
 * Request carrying a user setting name along with the customer id and session key that UserInfo
 * fills in.
 */
package mobile.banking.rest.entity;

public class RetrieveUserSetting extends UserInfo {
    public String userSettingName;

    public String getUserSettingName() {
        return userSettingName;
    }

    public void setUserSettingName(String userSettingName) {
        this.userSettingName = userSettingName;
    }

}
