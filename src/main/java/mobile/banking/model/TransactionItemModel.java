package mobile.banking.model;

/**
 * For its callers (ReportListFromDBActivity, mobile.banking.adapter.TransactionAdapter):
 * one row of a stored-report list: the report's id, its description, its code, the server's answer
 * text, the state icon, the row's tag and the report itself; isSelected marks the row in the list's
 * selection mode.
 */
public class TransactionItemModel {
    public int id;
    public String description;
    public String code;
    public String responseText;
    public int icon;
    public Object tag;
    public Object report;
    public boolean isSelected;

    public TransactionItemModel(int id, String description, String code, String responseText, int icon, Object tag, Object report) {
        this.id = id;
        this.description = description;
        this.code = code;
        this.responseText = responseText;
        this.icon = icon;
        this.tag = tag;
        this.report = report;
    }
}
