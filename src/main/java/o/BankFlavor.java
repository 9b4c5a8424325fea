/*
 * Supplies per-bank FlavorConfig values as two nested variants, each giving a bank name, a 120000
 * ms (two-minute) timeout and an account-number regex. Every instance of a variant equals every
 * other and returns a fixed hash, so equality depends only on the variant's class.
 */
package o;

public abstract class BankFlavor implements FlavorConfig {
    /**
     * Reuse INSTANCE; the private constructor stops other code from creating further instances.
     */
    public static final class NorthwindFlavor extends BankFlavor {
        public static final BankFlavor.NorthwindFlavor INSTANCE = new BankFlavor.NorthwindFlavor();

        private NorthwindFlavor() {
            super((byte) 0);
        }

        @Override // core.FlavorConfig
        public final RegexPattern getAccountNumberPattern() {
            // Accepts four dot-separated digit groups of 1–4, 1–4, 1–8 and 1–2 digits, e.g.
            // 12.3456.78901234.5; a new RegexPattern is built on each call.
            return new RegexPattern("^\\d{1,4}\\.\\d{1,4}\\.\\d{1,8}\\.\\d{1,2}$");
        }

        @Override // core.FlavorConfig
        public final String getBankName() {
            return "Northwind Finance";
        }

        @Override // core.FlavorConfig
        public final long getTimeoutMillis() {
            return 120000;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof BankFlavor.NorthwindFlavor);
        }

        @Override
        public final int hashCode() {
            return -24619781;
        }

        @Override
        public final String toString() {
            return "NorthwindFlavor";
        }
    }

    public static final class ContosoFlavor extends BankFlavor {
        // the instance is created once and not kept
        static {
            new BankFlavor.ContosoFlavor();
        }

        private ContosoFlavor() {
            super((byte) 0);
        }

        @Override // core.FlavorConfig
        public final RegexPattern getAccountNumberPattern() {
            // Accepts three dot-separated groups of 1–4, 1–8 and 1–4 digits, e.g. 1234.56789012.3;
            // a four-group NorthwindFlavor number fails.
            return new RegexPattern("^\\d{1,4}\\.\\d{1,8}\\.\\d{1,4}$");
        }

        @Override // core.FlavorConfig
        public final String getBankName() {
            return "Contoso Finance";
        }

        @Override // core.FlavorConfig
        public final long getTimeoutMillis() {
            return 120000;
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof BankFlavor.ContosoFlavor);
        }

        @Override
        public final int hashCode() {
            return 422133718;
        }

        @Override
        public final String toString() {
            return "ContosoFlavor";
        }
    }

    /**
     * The private constructor keeps subclasses inside this file; the nested variants call the byte
     * overload, which ignores its argument.
     */
    private BankFlavor() {
    }

    public BankFlavor(byte b) {
        this();
    }
}
