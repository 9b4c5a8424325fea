package common;

import support.ListItem;

/**
 * For its caller (SpecialOrganizationViewModel.searchOrganizations): a row of the
 * organization/deposit picker, a support.ListItem (id, name, deposit number, icon, second icon, the model
 * it stands for) with the row's subtitle text and its numeric code.
 */
public class DepositItem extends ListItem {
    public String subtitle;
    public int code;

    public DepositItem(int id, String title, String value, int icon, int secondIcon, Object tag, String subtitle, int code) {
        super(id, title, value, icon, secondIcon, tag);
        this.subtitle = subtitle;
        this.code = code;
    }
}
