package common;

/**
 * For its caller (TopServicesActivity.buildServiceList: new ServiceItem(id, title, icon, type)):
 * a cell of the top services grid.
 */
public class ServiceItem {
    public int id;
    public String title;
    public int icon;
    public ServiceType type;

    public ServiceItem(int id, String title, int icon, ServiceType type) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.type = type;
    }
}
