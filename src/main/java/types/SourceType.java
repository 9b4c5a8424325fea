package types;

/**
 * For its callers (ReportMainActivity's service sheet, sheet.ServiceSheet): which
 * row of a service sheet was chosen; the row whose item id is 0 is Source1, 1 is Source2, 2 is Source3.
 */
public enum SourceType {
    Source1,
    Source2,
    Source3;

    /** The source of the item with this id; ids past the last source give the last one. */
    public static SourceType fromItemId(int id) {
        SourceType[] all = values();
        return all[Math.max(0, Math.min(id, all.length - 1))];
    }
}
