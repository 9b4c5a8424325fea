/*
 * Builds the items list from a vector of text lines, turning every line after the first three that
 * contains '#' into one ListEntry. Six leading fields are always read by position. Up to four
 * optional trailing fields are then read in order: three integer codes and a free-text extra
 * value.
 */
package common;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

public final class DelimitedListParser extends MessageParser {
    public ArrayList<ListEntry> items;

    public DelimitedListParser(String str) {
        super(str);
    }

    @Override
    protected final void parse(Vector<String> vector) {
        // A fresh list is made on every call, so entries from an earlier parse are dropped.
        this.items = new ArrayList<>();
        // Elements 0 to 2 are never read as entries.
        for (int i = 3; i < vector.size(); i++) {
            String line = vector.elementAt(i).toString();
            if (line.length() > 0 && line.contains("#")) {
                // Each entry is a '#'-separated record; the literal "null" (any case) marks a missing value.
                String[] split = line.split("#", -1);
                // The -1 limit keeps trailing empty fields, so "a#b#c#d#e#f#" still yields seven
                // fields. A line with fewer than six fields throws ArrayIndexOutOfBoundsException.
                ListEntry entry = new ListEntry();
                entry.firstValue = split[0];
                entry.secondValue = split[1];
                entry.thirdValue = ("null".equals(split[2].toLowerCase(Locale.getDefault())) ? null : split[2]);
                entry.fourthValue = ("null".equals(split[3].toLowerCase(Locale.getDefault())) ? null : split[3]);
                entry.fifthValue = split[4];
                entry.sixthValue = split[5];
                // index points at the next optional field. For eight fields, 6 gives the primary
                // code and 7 the secondary, while tertiary and extra stay unset.
                int index = 6;
                if (6 < split.length) {
                    String primaryText = split[6];
                    // Blank or non-integer text leaves the code unset, but the position still
                    // advances.
                    if (primaryText != null && primaryText.length() > 0 && UiUtils.isInteger(primaryText)) {
                        entry.primaryCode = PrimaryCode.fromInteger(Integer.valueOf(primaryText).intValue());
                    }
                    index = 7;
                }
                if (index < split.length) {
                    String secondaryText = split[index];
                    if (secondaryText != null && secondaryText.length() > 0 && UiUtils.isInteger(secondaryText)) {
                        entry.secondaryCode = SecondaryCode.fromInteger(Integer.valueOf(secondaryText).intValue());
                    }
                    index++;
                }
                if (index < split.length) {
                    String tertiaryText = split[index];
                    if (tertiaryText != null && tertiaryText.length() > 0 && UiUtils.isInteger(tertiaryText)) {
                        entry.tertiaryCode = TertiaryCode.fromInteger(Integer.valueOf(tertiaryText).intValue());
                    }
                    index++;
                }
                if (index < split.length) {
                    String extraText = split[index];
                    if (extraText != null && extraText.length() > 0) {
                        entry.extraValue = extraText;
                    }
                }
                this.items.add(entry);
            }
        }
    }
}
