/*
 * Holds fixed configuration constants: a sign code, a root-device policy of DenyRootedDevice and a
 * call frequency of Once. It also holds two long strings in hourlyChartData, empty
 * compressionPayload and moduleLoadList arrays, a default code list and several ascending lists of
 * numeric strings.
 */
package support;

import shared.RootedDevicePolicy;

public final class ServerConfig {
    public static final String[] sign = {"50009000"};

    public static final byte[] compressionPayload = new byte[0];

    public static final RootedDevicePolicy rootPolicy = RootedDevicePolicy.DenyRootedDevice;

    public static final CallFrequency serverCallLevel = CallFrequency.Once;

    public static final String[] hourlyChartData = {"MIGMMA0GCSqGSIb3DQEBAQUAA3sAMHgCcQ1Hm6YHEo9RKoyJSPUlk/joNHmZ8QXNcILdsqe9eOEaVgydThzc/Oi2B/T+XWaxnn7tqS3jtUWev/0woqqAZROWACvmFA4Ml6wG42KfFyQ3uhIUf5KJgHF89HAQ3B4cvSae4ZcmBsvAPfO0wAeiK49VAgMBAAE=", "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA7LyKDUKQc2IXTOrbmVpnhGOiu/m941O4TrTaW89rgDmwuIJQa+jCpqxQKxrQ0IpWXsF0uC0nIWATzxciYsZprSfvouzW1tJKrNwNG8yOFtwotjWzwm5Wc2KIuUwiLH3qtwjMZjREt4uMaUYvhzuC8OnXA9TJNVTt1cfGt7koVKwvb3eoGZWF0U/L61t/QpCb7rYc+OvtDpCDGe44PH+S/aefUv4506Gdxtk4ZEOClnLxoXXVr3GUmWjCrcHNSq9cjJMcuoVooNSs6ViS5jgTkICPh1D8N4bvq86mSgFK0Am0PDmYao8TeL0DZqYIUPvqbyOnXta0JfRA0V3e3M3Dnu8WQRtMbdJAtScRs2SrCaYblc4IDyuiyAwaZk6PGCwxJvjybxQR8lWlZFQbo9kep14V27MDcdfYAPH2C5gG5Tgz5SKXQW2g6W7p3yeSDkMPwzYursYXIXut4OnekMZMhpmQ8Nxn0e6mKd++7fPg13pBbbJ0f0wf6rNvsUDdVSFquXmgm7FQzQZR1oZMxb0x4O4+sgdd6cYgZZBNht4H7Mddt6SzW04jzlh1xbJLnfEjHWwucAUE65bBs/57u/O5fUshv7JT/IMoxoI2l0BmyOaIT+rHkO1WY2mjB9AneTVITaHbggXu4wqLW0yLnQMhcR7QVRRfuRzICum4aJ/SrrcCAwEAAQ=="};

    public static final String[] moduleLoadList = new String[0];

    public static final String[] defaultCodes = {"57"};

    /**
     * stepSetA and stepSetC hold the same four values, and stepSetE and stepSetF the same five;
     * every set is ascending, and the sets differ only in which values they include.
     */
    public static final String[] stepSetA = {"20000", "50000", "100000", "200000"};
    public static final String[] stepSetC = {"20000", "50000", "100000", "200000"};

    public static final String[] stepSetB = {"50000", "100000", "200000"};
    public static final String[] stepSetG = {"20000", "50000", "100000"};

    public static final int[] badgeSizeArray = {10, 25, 50};

    public static final String[] stepSetD = {"20000", "50000", "100000", "200000", "500000"};
    public static final String[] stepSetE = {"10000", "20000", "50000", "100000", "200000"};
    public static final String[] stepSetF = {"10000", "20000", "50000", "100000", "200000"};
}
