/*
 * Holder with three slots, all starting null: one entry and two entry arrays.
 */
package o;

public final class EntryArrays$foundation_release implements EntryContainer$foundation_release {
    Entry$foundation_release element = null;
    Entry$foundation_release[] firstArray = null;
    Entry$foundation_release[] secondArray = null;
}
