/*
 * Decides whether an integer code is accepted. Codes up to 1500 must appear in a fixed list, and
 * larger codes go through the CodeMatcher base class.
 */
package common;

import java.util.List;

public final class ListedCodeMatcher extends CodeMatcher {
    /**
     * Holds 71 values rising in steps of 4 or 5 from 1210 to 1498. contains scans them linearly
     * and compares boxed values with equals.
     */
    private final List<Integer> knownCodes = CollectionUtils.listOf(new Integer[]{
            (Integer) 1210, (Integer) 1214, (Integer) 1218, (Integer) 1222, (Integer) 1226, (Integer) 1230,
            (Integer) 1234, (Integer) 1238, (Integer) 1243, (Integer) 1247, (Integer) 1251, (Integer) 1255,
            (Integer) 1259, (Integer) 1263, (Integer) 1267, (Integer) 1271, (Integer) 1276, (Integer) 1280,
            (Integer) 1284, (Integer) 1288, (Integer) 1292, (Integer) 1296, (Integer) 1300, (Integer) 1304,
            (Integer) 1309, (Integer) 1313, (Integer) 1317, (Integer) 1321, (Integer) 1325, (Integer) 1329,
            (Integer) 1333, (Integer) 1337, (Integer) 1342, (Integer) 1346, (Integer) 1350, (Integer) 1354,
            (Integer) 1358, (Integer) 1362, (Integer) 1366, (Integer) 1370, (Integer) 1375, (Integer) 1379,
            (Integer) 1383, (Integer) 1387, (Integer) 1391, (Integer) 1395, (Integer) 1399, (Integer) 1403,
            (Integer) 1408, (Integer) 1412, (Integer) 1416, (Integer) 1420, (Integer) 1424, (Integer) 1428,
            (Integer) 1432, (Integer) 1436, (Integer) 1441, (Integer) 1445, (Integer) 1449, (Integer) 1453,
            (Integer) 1457, (Integer) 1461, (Integer) 1465, (Integer) 1469, (Integer) 1474, (Integer) 1478,
            (Integer) 1482, (Integer) 1486, (Integer) 1490, (Integer) 1494, (Integer) 1498});

    public ListedCodeMatcher() {
    }

    public ListedCodeMatcher(Long l) {
        super(l);
    }

    // Codes up to 1500 are looked up in the list; larger ones are left to the base class.
    @Override
    public final boolean matches(int i) {
        // Examples: 1214 is listed and returns true, while 1212 and any code below 1210 return
        // false. 1501 goes to super.matches.
        return i > 1500 ? super.matches(i) : this.knownCodes.contains(Integer.valueOf(i));
    }
}
