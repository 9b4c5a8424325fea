/*
 * Configuration fixed in the constructor: minSize 11, maxSize 2048 and retryLimit 50. startIndex
 * is the first odd number above maxSize that PrimeCheck.isPrime accepts.
 */
package o;

public final class SizeConfig implements ConfigParameters {

    private ConfigSource statusBars;
    private int minSize;
    private int maxSize;
    private int startIndex;
    private int retryLimit;

    private SizeConfig(int i, int i2, ConfigSource source) {
        minSize = 11;
        maxSize = 2048;
        retryLimit = 50;
        for (int i3 = maxSize + 1; i3 < 4096; i3 += 2) {
            if (PrimeCheck.isPrime(i3)) {
                startIndex = i3;
                statusBars = source;
                return;
            }
        }
        // Zero when no odd number below 4096 passes the prime check.
        startIndex = 0;
        statusBars = source;
    }

    public SizeConfig() {
        this((byte) 0);
    }

    private SizeConfig(byte b) {
        this(11, 50, null);
    }
}
