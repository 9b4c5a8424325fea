/*
 * Turns the lines of a delimited response into a list of nine-column label records, one for each
 * line that contains '#'.
 */
package app;

import java.util.ArrayList;
import java.util.Vector;

public final class OrdinalLabelListResponse extends DelimitedResponse {
   public ArrayList<OrdinalLabelHolder> labels;

   public OrdinalLabelListResponse(String response) {
      super(response);
   }

   @Override
   protected final void parseLines(Vector<String> lines) {
      // Each call replaces the list, so records from an earlier parse are dropped.
      this.labels = new ArrayList<>();

      // records start at the fourth line
      for (int i = 3; i < lines.size(); ++i) {
         String line = lines.elementAt(i).toString();
         if (line != null && line.contains("#")) {
            // The -1 limit keeps trailing empty fields, so "a#b##" yields four columns rather than
            // two. A record needs at least eight '#' because columns 0 to 8 are read, and any
            // extra columns are ignored.
            String[] columns = line.split("#", -1);
            OrdinalLabelHolder holder = new OrdinalLabelHolder();
            holder.firstColumn = columns[0];
            holder.secondColumn = columns[1];
            holder.thirdColumn = columns[2];
            holder.fourthColumn = columns[3];
            holder.fifthColumn = columns[4];
            holder.sixthColumn = columns[5];
            holder.seventhColumn = columns[6];
            holder.eighthColumn = columns[7];
            holder.ninthColumn = columns[8];
            this.labels.add(holder);
         }
      }

   }
}
