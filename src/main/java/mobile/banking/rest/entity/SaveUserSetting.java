/*
 * Request that stores one user setting as a name and value pair, with the customer id and session
 * key inherited from UserInfo.
 */
package mobile.banking.rest.entity;

public class SaveUserSetting extends UserInfo {
	public String userSettingValue;

	public String userSettingName;

	public String getUserSettingValue() {
		return userSettingValue;
	}

	public void setUserSettingValue(String userSettingValue) {
		this.userSettingValue = userSettingValue;
	}

	public String getUserSettingName() {
		return userSettingName;
	}

	public void setUserSettingName(String userSettingName) {
		this.userSettingName = userSettingName;
	}

	@Override
	public String toString() {
		// The inherited session key is left out of this text.
		return "SaveUserSetting [userSettingValue=" + userSettingValue + ", userSettingName=" + userSettingName + "]";
	}

}
