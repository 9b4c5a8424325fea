package mobile.banking.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import core.AppSessionManager;
import mobile.banking.rest.entity.LoginInfoResponseEntity;
import mobile.banking.rest.entity.UserInfoResponseEntity;

/**
 * For its caller (SettingListActivity's "last logins" row, opened once
 * o.LoginInfoRequest answered and the answer was kept in AppSessionManager.userInfo): the list of the
 * user's last logins, one row each: date and time, the address it came from, its description and
 * whether it succeeded.
 */
public class LastLoginListMbsActivity extends GeneralActivity {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }

    public ListView listView;

    @Override
    protected void initContentView() {
        listView = new ListView(this);
        setContentView(listView);
    }

    @Override
    protected void initForm() {
        super.initForm();
        ArrayList<String> rows = new ArrayList<>();
        UserInfoResponseEntity userInfo = AppSessionManager.getUserInfo();
        if (userInfo != null && userInfo.loginInfos != null) {
            for (LoginInfoResponseEntity login : userInfo.loginInfos) {
                rows.add(login.getDate() + " " + login.getTime() + "\n" + login.getIp() + " " + (login.getDescription() == null ? "" : login.getDescription())
                        + (login.success ? "" : " \u2717"));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
