package support;

/**
 * One '&'-separated row of a DelimitedListParser response, with the batch it came in.
 */
public class ListEntry {
    public String firstColumn;
    public String secondColumn;
    public String thirdColumn;
    public String fifthColumn;
    public String sixthColumn;
    public String seventhColumn;
    public String batchId;

    public ListEntry() {
    }
}
