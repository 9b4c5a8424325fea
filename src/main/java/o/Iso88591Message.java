/*
 * Converts the input string to ISO-8859-1 text in the constructor and rejects characters that
 * encoding cannot hold. It also holds public working state: an output buffer, a mode that starts
 * at FORCE_NONE, a lastIndex of -1, and a current CapacityInfo that update replaces when needed.
 */
package o;

public final class Iso88591Message {

    public final java.lang.String message;
    public final java.lang.StringBuilder output;
    public SizeConstraint fallbackLocales;
    public SizeConstraint defaultLocales;
    public CapacityInfo current;
    public ForceMode mode;
    public int lastIndex;
    public int bitOffset;
    public int bitCount;

    public Iso88591Message(java.lang.String str) {
        byte[] bytes = str.getBytes(java.nio.charset.Charset.forName("ISO-8859-1"));
        java.lang.StringBuilder sb = new java.lang.StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // unmappable characters are encoded as '?'
            if (c == '?') {
                // A '?' byte is accepted only if the original character at the same position was
                // itself '?'. Any other '?' means the input held a character that cannot be
                // encoded.
                if (str.charAt(sb.length()) != '?') {
                    throw new java.lang.IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
                }
            }
            sb.append(c);
        }
        this.message = sb.toString();
        this.mode = ForceMode.FORCE_NONE;
        this.output = new java.lang.StringBuilder(str.length());
        this.lastIndex = -1;
    }

    /**
     * Looks up a new CapacityInfo only when none is held yet or i exceeds its capacity. With
     * capacity 10, update(8) keeps the current one and update(12) replaces it.
     */
    public final void update(int i) {
        CapacityInfo capacityInfo = this.current;
        if (capacityInfo == null || i > capacityInfo.capacity) {
            this.current = CapacityInfo.lookup(i, this.mode, this.fallbackLocales, this.defaultLocales);
        }
    }
}
