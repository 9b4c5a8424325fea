/*
 * Abstract subtype of RecordModel that declares no members of its own.
 */
package o;

public abstract class HistoricalRecordBase extends RecordModel {
}
