/*
 * Holds a sequence-shaped structure and converts it in both directions. The structure is a numeric
 * version, a head set, a PaddingNode, two optional tagged sets with tags 0 and 1, and a tail set.
 * The private constructor reads these parts in that order from a LayoutWeightNode. The public
 * constructor takes them directly and derives the version from which tags appear in the sets.
 * write rebuilds the same order, re-tagging each optional set with the wrapper kind that the two
 * booleans recorded.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

public final class getLeft_D9Ej5fM$annotations extends IntrinsicMeasureBlocks$VerticalMinHeight$1$2 {
    /**
     * These shared constants hold the version values 1, 3, 4 and 5 that the public constructor
     * chooses from.
     */
    private static final IntrinsicSize onTransact = new IntrinsicSize(1L);
    private static final IntrinsicSize read = new IntrinsicSize(3L);
    private static final IntrinsicSize asBinder = new IntrinsicSize(4L);
    private static final IntrinsicSize asInterface = new IntrinsicSize(5L);
    public PaddingNode RemoteActionCompatParcelizer;
    private IntrinsicSize MediaBrowserCompat$ItemReceiver;
    private getWeight MediaBrowserCompat$MediaItem;
    private getWeight onConnectionFailed;
    private getWeight onConnectionSuspended;
    /**
     * True when the tag-1 set should be written back as an OffsetKt; write() picks the wrapper
     * from this flag.
     */
    private boolean onConnected;
    private getWeight IconCompatParcelizer;
    /**
     * The same flag as onConnected, but for the tag-0 set.
     */
    private boolean write;

    /**
     * If the argument already is this type, it is returned as is, and null gives null. Any other
     * object is first converted through LayoutWeightNode.onTransact and then parsed.
     */
    public static getLeft_D9Ej5fM$annotations RemoteActionCompatParcelizer(Object obj) {
        if (obj instanceof getLeft_D9Ej5fM$annotations) {
            return (getLeft_D9Ej5fM$annotations) obj;
        }
        if (obj != null) {
            return new getLeft_D9Ej5fM$annotations(LayoutWeightNode.onTransact(obj));
        }
        return null;
    }

    private getLeft_D9Ej5fM$annotations(LayoutWeightNode sequence) {
        // The first three elements are taken by position and must exist. A shorter sequence makes
        // Enumeration.nextElement throw NoSuchElementException.
        Enumeration elements = sequence.RemoteActionCompatParcelizer();
        this.MediaBrowserCompat$ItemReceiver = IntrinsicSize.asBinder(elements.nextElement());
        this.onConnectionSuspended = (getWeight) elements.nextElement();
        this.RemoteActionCompatParcelizer = PaddingNode.onTransact(elements.nextElement());
        // After the fixed parts, tagged elements with tag 0 or 1 fill the optional sets, and any
        // other tag throws. Each untagged element overwrites the tail set, so the last one wins.
        while (elements.hasMoreElements()) {
            getEnforceIncoming nextElement = (getEnforceIncoming) elements.nextElement();
            if (nextElement instanceof setFill) {
                setFill set = (setFill) nextElement;
                int tag = set.asInterface;
                if (tag != 0) {
                    if (tag == 1) {
                        this.onConnected = set instanceof OffsetKt;
                        this.IconCompatParcelizer = getWeight.read(set);
                    } else {
                        throw new IllegalArgumentException("unknown tag value " + set.asInterface);
                    }
                } else {
                    this.write = set instanceof OffsetKt;
                    this.onConnectionFailed = getWeight.read(set);
                }
            } else {
                this.MediaBrowserCompat$MediaItem = (getWeight) nextElement;
            }
        }
    }

    public getLeft_D9Ej5fM$annotations(getWeight headSet, PaddingNode paddingNode, getWeight taggedSet0, getWeight taggedSet1, getWeight tailSet) {
        boolean hasTag3;
        boolean hasTag2;
        boolean hasTag1;
        IntrinsicSize intrinsicSize;
        // This identifier is consulted only in the final fallback, where it decides between
        // version 1 and version 3.
        IntrinsicMeasureBlocks$VerticalMinWidth$1$1 identifier = paddingNode.asBinder;
        if (taggedSet0 != null) {
            // Records which of tags 1, 2 and 3 occur among the tagged entries of taggedSet0; any
            // other tag is ignored. A null taggedSet0 leaves all three flags false.
            Enumeration elements = taggedSet0.RemoteActionCompatParcelizer.elements();
            hasTag3 = false;
            hasTag2 = false;
            hasTag1 = false;
            while (elements.hasMoreElements()) {
                Object nextElement = elements.nextElement();
                if (nextElement instanceof setFill) {
                    int tag = setFill.onTransact(nextElement).asInterface;
                    if (tag == 1) {
                        hasTag1 = true;
                    } else if (tag == 2) {
                        hasTag2 = true;
                    } else if (tag == 3) {
                        hasTag3 = true;
                    }
                }
            }
        } else {
            hasTag3 = false;
            hasTag1 = false;
            hasTag2 = false;
        }
        // The version number depends on which tagged elements are present.
        if (hasTag3) {
            intrinsicSize = new IntrinsicSize(5L);
        } else {
            boolean hasTaggedElement = false;
            // When tag 3 is absent, any tagged entry in taggedSet1, whatever its tag, still gives
            // version 5. Example: taggedSet0 holding tags 1 and 2 with a null taggedSet1 gives
            // version 4.
            if (taggedSet1 != null) {
                Enumeration otherElements = taggedSet1.RemoteActionCompatParcelizer.elements();
                while (otherElements.hasMoreElements()) {
                    if (otherElements.nextElement() instanceof setFill) {
                        hasTaggedElement = true;
                    }
                }
            }
            if (hasTaggedElement) {
                intrinsicSize = asInterface;
            } else if (hasTag2) {
                intrinsicSize = asBinder;
            } else if (hasTag1) {
                intrinsicSize = read;
            } else {
                // This branch runs only when no tag decided the version, and tailSet must be
                // non-null here. Each tail entry is converted to getRight_D9Ej5fM$annotations, and
                // its read value is compared with 3.
                Enumeration tailElements = tailSet.RemoteActionCompatParcelizer.elements();
                boolean found = false;
                while (true) {
                    if (!tailElements.hasMoreElements()) {
                        break;
                    }
                    Object element = tailElements.nextElement();
                    IntrinsicSize value = (element instanceof getRight_D9Ej5fM$annotations ? (getRight_D9Ej5fM$annotations) element : element != null ? new getRight_D9Ej5fM$annotations(LayoutWeightNode.onTransact(element)) : null).read;
                    if (new BigInteger(value.asBinder).intValue() == 3) {
                        found = true;
                        break;
                    }
                }
                // Version 1 needs both conditions: no tail entry equals 3, and the identifier
                // equals PaddingNode$measure$1.read. Every other case gives 3.
                if (!found && PaddingNode$measure$1.read.equals(identifier)) {
                    intrinsicSize = onTransact;
                } else {
                    intrinsicSize = read;
                }
            }
        }
        this.MediaBrowserCompat$ItemReceiver = intrinsicSize;
        this.onConnectionSuspended = headSet;
        this.RemoteActionCompatParcelizer = paddingNode;
        this.onConnectionFailed = taggedSet0;
        this.IconCompatParcelizer = taggedSet1;
        this.MediaBrowserCompat$MediaItem = tailSet;
        // Each flag records whether its set is a getY_D9Ej5fM. write() then wraps that set as an
        // OffsetKt.
        this.onConnected = taggedSet1 instanceof getY_D9Ej5fM;
        this.write = taggedSet0 instanceof getY_D9Ej5fM;
    }

    @Override
    public final getEnforceIncoming write() {
        IntrinsicMeasureBlocks$VerticalMinHeight$1 vector = new IntrinsicMeasureBlocks$VerticalMinHeight$1();
        vector.read.addElement(this.MediaBrowserCompat$ItemReceiver);
        vector.read.addElement(this.onConnectionSuspended);
        vector.read.addElement(this.RemoteActionCompatParcelizer);
        if (this.onConnectionFailed != null) {
            setFill fill = this.write ? new OffsetKt(false, 0, this.onConnectionFailed) : new copy_yUG9Ft0$default(false, 0, this.onConnectionFailed);
            vector.read.addElement(fill);
        }
        if (this.IconCompatParcelizer != null) {
            setFill fill = this.onConnected ? new OffsetKt(false, 1, this.IconCompatParcelizer) : new copy_yUG9Ft0$default(false, 1, this.IconCompatParcelizer);
            vector.read.addElement(fill);
        }
        vector.read.addElement(this.MediaBrowserCompat$MediaItem);
        return new getRtlAware(vector);
    }
}
