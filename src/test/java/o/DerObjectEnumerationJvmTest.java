package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ParsingException;
import org.junit.Test;

/** DER objects read one by one from concatenated encodings; a broken encoding is refused. */
public class DerObjectEnumerationJvmTest {
    @Test
    public void enumeratesEachObjectThenEnds() throws Exception {
        byte[] first = new ASN1Integer(5).getEncoded();
        byte[] second = new ASN1Integer(300).getEncoded();
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);

        DerObjectEnumeration objects = new DerObjectEnumeration(both);
        assertTrue(objects.hasMoreElements());
        assertEquals(new ASN1Integer(5), objects.nextElement());
        assertEquals(new ASN1Integer(300), objects.nextElement());
        assertFalse(objects.hasMoreElements());
        assertNull(objects.nextElement());
    }

    @Test
    public void truncatedEncodingIsMalformed() {
        // An INTEGER that announces 4 content bytes but carries 1.
        try {
            new DerObjectEnumeration(new byte[]{2, 4, 1});
            fail("truncated DER accepted");
        } catch (ASN1ParsingException expected) {
            assertTrue(expected.getMessage().startsWith("malformed DER construction"));
        }
    }
}
