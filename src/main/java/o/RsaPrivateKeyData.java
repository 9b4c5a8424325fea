/*
 * Holds the parts of an RSA private key as BigIntegers and converts between them and an
 * EncodedSequence. from returns an existing instance as is, returns null for null, and otherwise
 * parses the input through the private constructor. toEncodedObject writes the version, the eight
 * integers and any trailing sequence back in the order the parser reads them. The public
 * constructor builds a version-0 key with no trailing sequence.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

public class RsaPrivateKeyData extends AbstractLayoutNode
{
	public BigInteger modulus;
	public BigInteger publicExponent;
	public BigInteger privateExponent;
	public BigInteger primeP;
	public BigInteger primeQ;
	public BigInteger primeExponentP;
	public BigInteger primeExponentQ;
	public BigInteger crtCoefficient;
	/**
	 * Private and not settable from outside. It is 0 from the public constructor, or the parsed 0
	 * or 1, and it is always written first.
	 */
	private BigInteger version;
	/**
	 * Null means no trailing sequence, and toEncodedObject then emits only the nine integers.
	 */
	private EncodedSequence otherPrimeInfos;

	// Reads the version, the eight key integers and an optional trailing sequence.
	private RsaPrivateKeyData(EncodedSequence sequence)
	{
		this.otherPrimeInfos = null;
		final Enumeration elements = sequence.getElements();
		// Every element read here is cast to EncodedInteger, so an element of another type raises
		// ClassCastException.
		final BigInteger temporaryVersion = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		// Only versions 0 and 1 pass. For example, a version of 2 is rejected with
		// IllegalArgumentException.
		if(temporaryVersion.intValue()!=0 && temporaryVersion.intValue()!=1)
			throw new IllegalArgumentException("wrong version for RSA private key");
		else
			this.version = temporaryVersion;
		// The key integers must appear strictly in this order, and toEncodedObject relies on that
		// same order.
		this.modulus = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.publicExponent = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.privateExponent = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.primeP = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.primeQ = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.primeExponentP = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.primeExponentQ = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		this.crtCoefficient = new BigInteger(((EncodedInteger)elements.nextElement()).value);
		// Only one extra element is read, and any beyond it are ignored. An extra element that is
		// not an EncodedSequence raises ClassCastException.
		if(elements.hasMoreElements()) this.otherPrimeInfos = (EncodedSequence)elements.nextElement();
	}

	@Override
    public final EncodedObject toEncodedObject()
    {
        // Items are appended in the order the parsing constructor expects: version first, then the
        // eight integers, then the optional sequence.
        final ElementList binderWidgetHostViewGroup = new ElementList();
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.version));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.modulus));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.publicExponent));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.privateExponent));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.primeP));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.primeQ));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.primeExponentP));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.primeExponentQ));
        binderWidgetHostViewGroup.elements.addElement(new EncodedInteger(this.crtCoefficient));
        if (this.otherPrimeInfos != null) {
            binderWidgetHostViewGroup.elements.addElement(this.otherPrimeInfos);
        }
        return new DefiniteSequence(binderWidgetHostViewGroup);
    }
	
	public RsaPrivateKeyData(final BigInteger modulus, final BigInteger publicExponent, final BigInteger privateExponent, final BigInteger primeP, final BigInteger primeQ, final BigInteger primeExponentP, final BigInteger primeExponentQ, final BigInteger crtCoefficient) {
        this.otherPrimeInfos = null;
        // With version 0 and a null otherPrimeInfos, toEncodedObject emits exactly nine integers.
        this.version = BigInteger.valueOf(0L);
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }
	
    /**
     * An existing instance is returned without copying, and null yields null. Any other input goes
     * through EncodedSequence.getInstance and then the parsing constructor, which throws on a bad
     * version.
     */
    public static RsaPrivateKeyData from(final Object o) {
        if (o instanceof RsaPrivateKeyData) {
            return (RsaPrivateKeyData)o;
        }
        if (o != null) {
            return new RsaPrivateKeyData(EncodedSequence.getInstance(o));
        }
        return null;
    }
}
