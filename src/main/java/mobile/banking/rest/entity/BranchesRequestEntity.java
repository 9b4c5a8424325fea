package mobile.banking.rest.entity;

/**
 * For its callers (StartActivity, MapUtil, common.BranchesRequestEntityAdapter): asks
 * for the list of branches, ATMs or kiosks, sending the version of the list that the app already holds.
 */
public class BranchesRequestEntity extends BaseRestMessage {
    public String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
