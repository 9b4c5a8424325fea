/*
 * Lists three server environments, each holding an int from 1 to 3 that getValue returns.
 */
package o;

public final class ServerEnvironment {

    public enum Type {
        LOCAL(1),
        SANDBOX(2),
        PRODUCTION(3);
        
        private int value;

        Type(int i) {
            this.value = i;
        }

        public final int getValue() {
            return this.value;
        }
    }
}
