/*
 * Mutable holder for a branch's name, code and three flags, filled through setters and read
 * through getters.
 */
package mobile.banking.session;

public class BranchInfo {

    private String name;
    private String code;
    /**
     * Capitalized because default is a Java keyword; like the other flags it starts false until
     * its setter is called.
     */
    private boolean Default;
    private boolean virtual;
    private boolean includeDeliveryService;

    /**
     * The setters only store values; the name and code stay null until set.
     */
    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIncludeDeliveryService(boolean includeDeliveryService) {
        this.includeDeliveryService = includeDeliveryService;
    }

    public void setDefault(boolean aDefault) {
        Default = aDefault;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public boolean isIncludeDeliveryService() {
        return includeDeliveryService;
    }

    public boolean isDefault() {
        return Default;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
