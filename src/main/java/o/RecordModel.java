package o;

public abstract class RecordModel {
}
