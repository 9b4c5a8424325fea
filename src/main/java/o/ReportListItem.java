package o;

import java.io.Serializable;

import support.ListItem;

/**
 * One row of a report list or report menu: the list row's id, title,
 * value text and icon, a details line, the report it shows (the row's tag) and whether the row is
 * selected in the list's selection mode. recId is the stored report's record id (the row's id).
 */
public class ReportListItem extends ListItem {
    public int recId;
    public String details;
    /** The report the row shows (handed to the detail screen); null for a menu row. */
    public Serializable report;
    public boolean selected;

    /** A menu row: id, title and icon. */
    public ReportListItem(int id, String title, int icon, Object tag) {
        super(id, title, "", icon, 0, tag);
        this.recId = id;
    }

    /** A report row: record id, title, value text (date), details, state icon and the report. */
    public ReportListItem(int recId, String title, String value, String details, int icon, Serializable report) {
        super(recId, title, value, icon, 0, report);
        this.recId = recId;
        this.details = details;
        this.report = report;
    }

    /** A report row with a tag of its own besides the report. */
    public ReportListItem(int recId, String title, String value, String details, int icon, Serializable report, Object tag) {
        this(recId, title, value, details, icon, report);
        if (tag != null) {
            this.tag = tag;
        }
    }
}
