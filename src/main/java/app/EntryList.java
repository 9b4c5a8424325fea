/*
 * EntryContainer holding an array of EntryGroup.Entry that stays null until assigned.
 */
package app;

public final class EntryList implements EntryContainer {
    EntryGroup.Entry[] entries = null;
}
