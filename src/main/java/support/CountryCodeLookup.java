/*
 * Maps a code's first three digits to a country abbreviation by scanning a table of ascending
 * prefix ranges, which is built on the first call. Each range is an int array holding either one
 * prefix or an inclusive start and end. Its result string sits at the same index in a parallel
 * list. The scan returns null at the first range that starts above the prefix, or after passing
 * the last range.
 */
package support;

import java.util.ArrayList;
import java.util.List;

final class CountryCodeLookup {
	/**
	 * Parallel to countries, so entries must always be added in pairs and in the same order.
	 */
	private final List<int[]> ranges = new ArrayList<>();
	private final List<String>	countries = new ArrayList<>();

	final String lookup(String code) {
		synchronized(this) {
			// Filling happens under the lock only while the table is empty, so later calls skip
			// these adds.
			if (ranges.isEmpty()) {
				// Entries must stay sorted ascending by start, because the scan stops at the first
				// start above the prefix. An entry placed out of order would hide every later
				// range.
				ranges.add(new int[]{0, 19});
				countries.add("US/CA");
				ranges.add(new int[]{30, 39});
				countries.add("US");
				ranges.add(new int[]{60, 139});
				countries.add("US/CA");
				ranges.add(new int[]{300, 379});
				countries.add("FR");
				// A one-element array matches exactly that prefix. For example, 381 and 382 fall
				// in the gap before 383 and give null.
				ranges.add(new int[]{380});
				countries.add("BG");
				ranges.add(new int[]{383});
				countries.add("SI");
				ranges.add(new int[]{385});
				countries.add("HR");
				ranges.add(new int[]{387});
				countries.add("BA");
				// Two-element ranges are inclusive at both ends: 400 and 440 both give "DE", while
				// 441 reaches the {450, 459} entry, which starts above it, and gives null.
				ranges.add(new int[]{400, 440});
				countries.add("DE");
				ranges.add(new int[]{450, 459});
				countries.add("JP");
				ranges.add(new int[]{460, 469});
				countries.add("RU");
				ranges.add(new int[]{471});
				countries.add("TW");
				ranges.add(new int[]{474});
				countries.add("EE");
				ranges.add(new int[]{475});
				countries.add("LV");
				ranges.add(new int[]{476});
				countries.add("AZ");
				ranges.add(new int[]{477});
				countries.add("LT");
				ranges.add(new int[]{478});
				countries.add("UZ");
				ranges.add(new int[]{479});
				countries.add("LK");
				ranges.add(new int[]{480});
				countries.add("PH");
				ranges.add(new int[]{481});
				countries.add("BY");
				ranges.add(new int[]{482});
				countries.add("UA");
				ranges.add(new int[]{484});
				countries.add("MD");
				ranges.add(new int[]{485});
				countries.add("AM");
				ranges.add(new int[]{486});
				countries.add("GE");
				ranges.add(new int[]{487});
				countries.add("KZ");
				ranges.add(new int[]{489});
				countries.add("HK");
				// The same result may appear for separate ranges, as "JP" does for 450-459 and
				// 490-499. Lookups only ever compare prefixes, never result strings.
				ranges.add(new int[]{490, 499});
				countries.add("JP");
				ranges.add(new int[]{500, 509});
				countries.add("GB");
				ranges.add(new int[]{520});
				countries.add("GR");
				ranges.add(new int[]{528});
				countries.add("LB");
				ranges.add(new int[]{529});
				countries.add("CY");
				ranges.add(new int[]{531});
				countries.add("MK");
				ranges.add(new int[]{535});
				countries.add("MT");
				ranges.add(new int[]{539});
				countries.add("IE");
				ranges.add(new int[]{540, 549});
				countries.add("BE/LU");
				ranges.add(new int[]{560});
				countries.add("PT");
				ranges.add(new int[]{569});
				countries.add("IS");
				ranges.add(new int[]{570, 579});
				countries.add("DK");
				ranges.add(new int[]{590});
				countries.add("PL");
				ranges.add(new int[]{594});
				countries.add("RO");
				ranges.add(new int[]{599});
				countries.add("HU");
				ranges.add(new int[]{600, 601});
				countries.add("ZA");
				ranges.add(new int[]{603});
				countries.add("GH");
				ranges.add(new int[]{608});
				countries.add("BH");
				ranges.add(new int[]{609});
				countries.add("MU");
				ranges.add(new int[]{611});
				countries.add("MA");
				ranges.add(new int[]{613});
				countries.add("DZ");
				ranges.add(new int[]{616});
				countries.add("KE");
				ranges.add(new int[]{618});
				countries.add("CI");
				ranges.add(new int[]{619});
				countries.add("TN");
				ranges.add(new int[]{621});
				countries.add("SY");
				ranges.add(new int[]{622});
				countries.add("EG");
				ranges.add(new int[]{624});
				countries.add("LY");
				ranges.add(new int[]{625});
				countries.add("JO");
				ranges.add(new int[]{626});
				countries.add("IR");
				ranges.add(new int[]{627});
				countries.add("KW");
				ranges.add(new int[]{628});
				countries.add("SA");
				ranges.add(new int[]{629});
				countries.add("AE");
				ranges.add(new int[]{640, 649});
				countries.add("FI");
				ranges.add(new int[]{690, 695});
				countries.add("CN");
				ranges.add(new int[]{700, 709});
				countries.add("NO");
				ranges.add(new int[]{729});
				countries.add("IL");
				ranges.add(new int[]{730, 739});
				countries.add("SE");
				ranges.add(new int[]{740});
				countries.add("GT");
				ranges.add(new int[]{741});
				countries.add("SV");
				ranges.add(new int[]{742});
				countries.add("HN");
				ranges.add(new int[]{743});
				countries.add("NI");
				ranges.add(new int[]{744});
				countries.add("CR");
				ranges.add(new int[]{745});
				countries.add("PA");
				ranges.add(new int[]{746});
				countries.add("DO");
				ranges.add(new int[]{750});
				countries.add("MX");
				ranges.add(new int[]{754, 755});
				countries.add("CA");
				ranges.add(new int[]{759});
				countries.add("VE");
				ranges.add(new int[]{760, 769});
				countries.add("CH");
				ranges.add(new int[]{770});
				countries.add("CO");
				ranges.add(new int[]{773});
				countries.add("UY");
				ranges.add(new int[]{775});
				countries.add("PE");
				ranges.add(new int[]{777});
				countries.add("BO");
				ranges.add(new int[]{779});
				countries.add("AR");
				ranges.add(new int[]{780});
				countries.add("CL");
				ranges.add(new int[]{784});
				countries.add("PY");
				ranges.add(new int[]{785});
				countries.add("PE");
				ranges.add(new int[]{786});
				countries.add("EC");
				ranges.add(new int[]{789, 790});
				countries.add("BR");
				ranges.add(new int[]{800, 839});
				countries.add("IT");
				ranges.add(new int[]{840, 849});
				countries.add("ES");
				ranges.add(new int[]{850});
				countries.add("CU");
				ranges.add(new int[]{858});
				countries.add("SK");
				ranges.add(new int[]{859});
				countries.add("CZ");
				ranges.add(new int[]{860});
				countries.add("YU");
				ranges.add(new int[]{865});
				countries.add("MN");
				ranges.add(new int[]{867});
				countries.add("KP");
				ranges.add(new int[]{868, 869});
				countries.add("TR");
				ranges.add(new int[]{870, 879});
				countries.add("NL");
				ranges.add(new int[]{880});
				countries.add("KR");
				ranges.add(new int[]{885});
				countries.add("TH");
				ranges.add(new int[]{888});
				countries.add("SG");
				ranges.add(new int[]{890});
				countries.add("IN");
				ranges.add(new int[]{893});
				countries.add("VN");
				ranges.add(new int[]{896});
				countries.add("PK");
				ranges.add(new int[]{899});
				countries.add("ID");
				ranges.add(new int[]{900, 919});
				countries.add("AT");
				ranges.add(new int[]{930, 939});
				countries.add("AU");
				ranges.add(new int[]{940, 949});
				countries.add("NZ");
				ranges.add(new int[]{955});
				countries.add("MY");
				ranges.add(new int[]{958});
				countries.add("MO");
			}
		}

		// The code needs at least three leading characters that parse as an integer. A shorter
		// code or non-digits make substring or parseInt throw rather than return null.
		int prefix = Integer.parseInt(code.substring(0, 3));

		// Ranges are sorted ascending; a single-element range matches one prefix only.
		for(int i = 0, size = ranges.size(); i < size; ++i) {
			int[] range = ranges.get(i);

			// Example: prefix 20 fails {0, 19}, then meets {30, 39} with 20 < 30 and returns null
			// without scanning further.
			if (prefix < range[0]) {
				return null;
			}

			// Example: prefix 65 skips {0, 19} and {30, 39}, then 65 <= 139 in {60, 139} returns
			// "US/CA".
			if (prefix <= (range.length == 1 ? range[0] : range[1])) {
				return countries.get(i);
			}
		}

		// Reached only when the prefix is above the end of the last range, for example 960 after
		// {958}.
		return null;
	}
}
