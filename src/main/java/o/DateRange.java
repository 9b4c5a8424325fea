package o;

public interface DateRange {
}
