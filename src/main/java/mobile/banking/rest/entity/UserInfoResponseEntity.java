package mobile.banking.rest.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A model that Gson fills field by field (its generated adapter UserInfoResponseEntityTypeAdapter).
 */
public class UserInfoResponseEntity {
    public String latinName;
    public ArrayList<LoginInfoResponseEntity> loginInfos;
    public String mobileNumber;
    public String name;

    /** The user's last logins (LoginInformationListActivity, LoginInfoCallback). */
    public ArrayList<LoginInfoResponseEntity> getLoginInfos() {
        return loginInfos;
    }
}
