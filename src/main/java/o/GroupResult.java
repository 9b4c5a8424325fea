package o;

import java.io.Serializable;

/**
 * For its callers (MergingBanksViewModel's callbacks post it; MergingBanksActivity shows
 * it): the answer of a merging step that ends the flow (an authentication or a merge), whose text the screen
 * shows in a message box before it closes.
 */
public class GroupResult implements Serializable {
    public String data;

    public GroupResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
