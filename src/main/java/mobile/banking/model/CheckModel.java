package mobile.banking.model;

/**
 * For its callers (o.CheckedItemAdapter, CardLimitationAddActivity, DepositFilterActivity,
 * CardLimitationViewModel, o.DepositUtils): one row of a check list, its id, the name shown, whether
 * it is checked and whether it is disabled (shown faded, not toggled by a tap).
 */
public class CheckModel {
    private String id;
    private String name;
    private boolean checked;
    private boolean disable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
