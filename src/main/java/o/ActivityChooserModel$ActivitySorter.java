package o;

public interface ActivityChooserModel$ActivitySorter {
}
