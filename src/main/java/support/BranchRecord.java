package support;

/**
 * For its caller (SelectAgentBranchActivity): one agent branch of the
 * bank, its code and its name.
 */
public class BranchRecord {
    public String code;
    public String name;

    public BranchRecord(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
