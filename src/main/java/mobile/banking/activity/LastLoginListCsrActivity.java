package mobile.banking.activity;

/**
 * For its caller (SettingListActivity: the card-services (CSR) session's last
 * logins): the same list as LastLoginListMbsActivity.
 */
public class LastLoginListCsrActivity extends LastLoginListMbsActivity {
}
