package o;

/**
 * Abstract record read through getters and created through the nested Builder; each getter has a
 * matching setter there.
 */
public abstract class DataRecord {
    public abstract long getFirstLong();

    public abstract long getSecondLong();

    public abstract Integer getIntegerValue();

    public abstract long getThirdLong();

    public abstract String getText();

    public abstract byte[] getPayload();

    public abstract RecordDetails getDetails();

    /**
     * Every setter returns the builder so calls chain; build() produces the record.
     */
    public static abstract class Builder {
        public abstract Builder setFirstLong(long value);

        public abstract Builder setDetails(RecordDetails details);

        public abstract Builder setThirdLong(long value);

        public abstract DataRecord build();

        public abstract Builder setText(String text);

        public abstract Builder setIntegerValue(Integer value);

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setSecondLong(long value);
    }
}
