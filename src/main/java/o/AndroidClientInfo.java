/*
 * Holds an immutable value of twelve device, locale, network and application-build attributes
 * behind the ClientInfo getters. The nested Builder gathers the values through chained setters.
 * Its build() passes them in one fixed order through the package-private constructor into final
 * fields, which the getters return as stored. No step rejects null: toString prints a null field
 * as null, equals compares each field null-safely against another ClientInfo's getters, and
 * hashCode folds a null field in as 0, so two instances with the same twelve values are equal and
 * hash alike.
 */
package o;

/**
 * Final with only final fields, so an instance never changes after construction; Builder.build()
 * is the route this file uses to create one.
 */
final class AndroidClientInfo extends ClientInfo {
    /**
     * Kept as a boxed Integer rather than an int, so an unset SDK version stays null instead of
     * defaulting to 0.
     */
    private final Integer sdkVersion;
    private final String model;

    private final String hardware;

    private final String device;

    private final String product;

    private final String osBuild;

    private final String manufacturer;

    private final String fingerprint;

    private final String locale;

    private final String country;

    private final String mccMnc;

    private final String applicationBuild;

    /**
     * The byte argument is ignored and only sets this signature apart from the private
     * constructor; every value is forwarded in the same order.
     */
    AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, byte b) {
        this(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }

    /**
     * Stores each argument as given, with no null checks. The parameter order must match the
     * argument order in Builder.build(), since all but the first are Strings and a swap would
     * compile silently.
     */
    private AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Like the other getters below, returns the stored reference unchanged, so a field left unset
     * in the Builder comes back as null.
     */
    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    /**
     * Fields appear in declaration order; with every field null the result reads
     * AndroidClientInfo{sdkVersion=null, model=null and so on through applicationBuild=null}.
     */
    @Override
    public final String toString() {
        Integer sdkVersion = this.sdkVersion;
        String model = this.model;
        String hardware = this.hardware;
        String device = this.device;
        String product = this.product;
        String osBuild = this.osBuild;
        String manufacturer = this.manufacturer;
        String fingerprint = this.fingerprint;
        String locale = this.locale;
        String country = this.country;
        String mccMnc = this.mccMnc;
        String applicationBuild = this.applicationBuild;
        // String.valueOf turns a null field into the four characters null, so each length matches
        // what append writes for that field, e.g. a null model counts 4 and a model of abc counts
        // 3.
        int sdkVersionLength = String.valueOf(sdkVersion).length();
        int modelLength = String.valueOf(model).length();
        int hardwareLength = String.valueOf(hardware).length();
        int deviceLength = String.valueOf(device).length();
        int productLength = String.valueOf(product).length();
        int osBuildLength = String.valueOf(osBuild).length();
        int manufacturerLength = String.valueOf(manufacturer).length();
        int fingerprintLength = String.valueOf(fingerprint).length();
        int localeLength = String.valueOf(locale).length();
        int countryLength = String.valueOf(country).length();
        int mccMncLength = String.valueOf(mccMnc).length();
        int applicationBuildLength = String.valueOf(applicationBuild).length();
        // Presizes the builder to the field text lengths plus a fixed 195, which exceeds the 154
        // characters of labels and braces appended below, so the appends fit without the builder
        // regrowing; the estimate affects only allocation, never the output.
        StringBuilder sb = new StringBuilder(sdkVersionLength + 195 + modelLength + hardwareLength + deviceLength + productLength + osBuildLength + manufacturerLength + fingerprintLength + localeLength + countryLength + mccMncLength + applicationBuildLength);
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(sdkVersion);
        sb.append(", model=");
        sb.append(model);
        sb.append(", hardware=");
        sb.append(hardware);
        sb.append(", device=");
        sb.append(device);
        sb.append(", product=");
        sb.append(product);
        sb.append(", osBuild=");
        sb.append(osBuild);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", fingerprint=");
        sb.append(fingerprint);
        sb.append(", locale=");
        sb.append(locale);
        sb.append(", country=");
        sb.append(country);
        sb.append(", mccMnc=");
        sb.append(mccMnc);
        sb.append(", applicationBuild=");
        sb.append(applicationBuild);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts any ClientInfo, not only AndroidClientInfo, and reads the other side through its
     * getters, so a different ClientInfo implementation holding the same twelve values compares
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without dereferencing
        // obj.
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo other = (ClientInfo) obj;
        Integer sdkVersion = this.sdkVersion;
        // Each nested test passes when both values are null or when this value's equals accepts
        // the other's. The first mismatch falls through every enclosing block to the final return
        // false, e.g. equal SDK versions but models abc and xyz stop at the model test.
        if (sdkVersion != null ? sdkVersion.equals(other.getSdkVersion()) : other.getSdkVersion() == null) {
            String model = this.model;
            if (model != null ? model.equals(other.getModel()) : other.getModel() == null) {
                String hardware = this.hardware;
                if (hardware != null ? hardware.equals(other.getHardware()) : other.getHardware() == null) {
                    String device = this.device;
                    if (device != null ? device.equals(other.getDevice()) : other.getDevice() == null) {
                        String product = this.product;
                        if (product != null ? product.equals(other.getProduct()) : other.getProduct() == null) {
                            String osBuild = this.osBuild;
                            if (osBuild != null ? osBuild.equals(other.getOsBuild()) : other.getOsBuild() == null) {
                                String manufacturer = this.manufacturer;
                                if (manufacturer != null ? manufacturer.equals(other.getManufacturer()) : other.getManufacturer() == null) {
                                    String fingerprint = this.fingerprint;
                                    if (fingerprint != null ? fingerprint.equals(other.getFingerprint()) : other.getFingerprint() == null) {
                                        String locale = this.locale;
                                        if (locale != null ? locale.equals(other.getLocale()) : other.getLocale() == null) {
                                            String country = this.country;
                                            if (country != null ? country.equals(other.getCountry()) : other.getCountry() == null) {
                                                String mccMnc = this.mccMnc;
                                                if (mccMnc != null ? mccMnc.equals(other.getMccMnc()) : other.getMccMnc() == null) {
                                                    String applicationBuild = this.applicationBuild;
                                                    // The last field uses the same rule in expanded
                                                    // form: true only if both are null or the strings
                                                    // are equal.
                                                    if (applicationBuild == null) {
                                                        if (other.getApplicationBuild() == null) {
                                                            return true;
                                                        }
                                                    } else if (applicationBuild.equals(other.getApplicationBuild())) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every failed comparison at any depth, since each success returns from inside
        // the innermost block.
        return false;
    }

    /**
     * Combines the same twelve fields that equals compares, so equal instances produce equal
     * hashes; int multiplication wraps on overflow and cannot throw.
     */
    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int applicationBuildHash = 0;
        // Each step XORs a field's hash into the running value and multiplies by 1000003; for a
        // null SDK version the start is (0 ^ 1000003) * 1000003, so even an all-null instance
        // starts from a nonzero seed.
        int hash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        hash = ((model == null ? 0 : model.hashCode()) ^ hash) * 1000003;
        String hardware = this.hardware;
        hash = ((hardware == null ? 0 : hardware.hashCode()) ^ hash) * 1000003;
        String device = this.device;
        hash = ((device == null ? 0 : device.hashCode()) ^ hash) * 1000003;
        String product = this.product;
        hash = ((product == null ? 0 : product.hashCode()) ^ hash) * 1000003;
        String osBuild = this.osBuild;
        hash = ((osBuild == null ? 0 : osBuild.hashCode()) ^ hash) * 1000003;
        String manufacturer = this.manufacturer;
        hash = ((manufacturer == null ? 0 : manufacturer.hashCode()) ^ hash) * 1000003;
        String fingerprint = this.fingerprint;
        hash = ((fingerprint == null ? 0 : fingerprint.hashCode()) ^ hash) * 1000003;
        String locale = this.locale;
        hash = ((locale == null ? 0 : locale.hashCode()) ^ hash) * 1000003;
        String country = this.country;
        hash = ((country == null ? 0 : country.hashCode()) ^ hash) * 1000003;
        String mccMnc = this.mccMnc;
        hash = ((mccMnc == null ? 0 : mccMnc.hashCode()) ^ hash) * 1000003;
        String applicationBuild = this.applicationBuild;
        if (applicationBuild != null) {
            applicationBuildHash = applicationBuild.hashCode();
        }
        // The application build hash is XORed in last with no further multiplication, so the chain
        // ends one step shorter for this field.
        return applicationBuildHash ^ hash;
    }

    /**
     * A mutable, unsynchronized collector for the twelve values. Every field starts null and
     * nothing is validated, so build() accepts any combination, including all fields unset.
     */
    public static final class Builder extends ClientInfo.Builder {
        private Integer sdkVersion;
        private String model;

        private String osBuild;

        private String manufacturer;

        private String fingerprint;

        private String locale;

        private String country;

        private String mccMnc;

        private String applicationBuild;

        private String device;

        private String product;

        private String hardware;

        public Builder() {
        }

        /**
         * Each setter overwrites the previous value, accepts null and returns this as
         * ClientInfo.Builder for chaining; setters may be called in any order.
         */
        @Override
        public final ClientInfo.Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public final ClientInfo.Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public final ClientInfo.Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public final ClientInfo.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public final ClientInfo.Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public final ClientInfo.Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public final ClientInfo.Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public final ClientInfo.Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public final ClientInfo.Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public final ClientInfo.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public final ClientInfo.Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public final ClientInfo.Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        /**
         * Creates a new instance from the current values on each call, so the Builder can be
         * reused and later setter calls leave already-built instances unchanged. Arguments follow
         * the constructor's parameter order, not the order the fields are declared here.
         */
        @Override
        public final ClientInfo build() {
            return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild, (byte) 0);
        }
    }
}
