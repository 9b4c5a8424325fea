/*
 * Request that sends the client's local version string along with the inherited customer id and
 * session key.
 */
package mobile.banking.rest.entity;

public class UserInfoVersion extends UserInfo {
    public String localVersion;

    public String getLocalVersion() {
        return localVersion;
    }

    public void setLocalVersion(String localVersion) {
        this.localVersion = localVersion;
    }

}
