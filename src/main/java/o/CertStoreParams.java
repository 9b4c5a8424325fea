/*
 * Carries thirty-six public string fields and serves as certificate-store parameters through
 * java.security.cert.CertStoreParameters. Callers set the fields directly, with no setters or
 * checks. hashCode folds 34 of the fields into one int, in a fixed shuffled order, with multiplier
 * 29 and null counted as 0. clone hands back the same object, so a "clone" shares every field with
 * its source.
 */
package o;

import java.security.cert.CertStoreParameters;

public class CertStoreParams implements StoreParameters, CertStoreParameters
{
    /**
     * Every field is public and mutable, so changing one after the object is stored as a hash key
     * changes its hashCode.
     */
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;
    public String text13;
    public String text14;
    public String text15;
    public String text16;
    public String text17;
    public String text18;
    public String text19;
    public String text20;
    /**
     * text21 and text35 are the two fields hashCode never reads, so objects that differ only in
     * these hash alike.
     */
    public String text21;
    public String text22;
    public String text23;
    public String text24;
    public String text25;
    public String text26;
    public String text27;
    public String text28;
    public String text29;
    public String text30;
    public String text31;
    public String text32;
    public String text33;
    public String text34;
    public String text35;
    public String text36;
    
    /**
     * Each field in turn multiplies the running total by 29 and adds its own hash, so both the
     * field values and the order of the steps below decide the result, and int arithmetic wraps
     * silently on overflow. Example: with text22 = "a" (hash 97) and text3 = "b" (hash 98), the
     * total after the second step is 97 * 29 + 98 = 2911.
     */
    @Override
    public int hashCode() {
        // Holds the hash of the last field folded in, text23, and stays 0 when that field is null.
        int str0HashCode = 0;
        final String text22 = this.text22;
        int hashCode = 0;
        // A null field contributes 0 to the total instead of throwing.
        if (text22 != null) {
            hashCode = text22.hashCode();
        }
        // The 0 * 29 term is the zero seed times the multiplier, so hashCode2 is just text22's
        // hash.
        int hashCode2 = hashCode + 0 * 29;
        // Local names do not match the fields they read: the local text23 holds this.text3, and so
        // on below. Go by the right-hand side when reordering steps.
        final String text23 = this.text3;
        int hashCode3 = 0;
        if (text23 != null) {
            hashCode3 = text23.hashCode();
        }
        // Every later step repeats this pattern: the total so far times 29, plus the next field's
        // hash or 0 if that field is null.
        final int n = hashCode2 * 29 + hashCode3;
        final String text24 = this.text9;
        int hashCode4 = 0;
        if (text24 != null) {
            hashCode4 = text24.hashCode();
        }
        final int n2 = n * 29 + hashCode4;
        final String text25 = this.text7;
        int hashCode5 = 0;
        if (text25 != null) {
            hashCode5 = text25.hashCode();
        }
        final int n3 = n2 * 29 + hashCode5;
        final String text26 = this.text11;
        int hashCode6 = 0;
        if (text26 != null) {
            hashCode6 = text26.hashCode();
        }
        final int n4 = n3 * 29 + hashCode6;
        final String text27 = this.text4;
        int hashCode7 = 0;
        if (text27 != null) {
            hashCode7 = text27.hashCode();
        }
        final int n5 = n4 * 29 + hashCode7;
        final String text28 = this.text27;
        int hashCode8 = 0;
        if (text28 != null) {
            hashCode8 = text28.hashCode();
        }
        final int n6 = n5 * 29 + hashCode8;
        final String text29 = this.text34;
        int hashCode9 = 0;
        if (text29 != null) {
            hashCode9 = text29.hashCode();
        }
        final int n7 = n6 * 29 + hashCode9;
        final String text30 = this.text32;
        int hashCode10 = 0;
        if (text30 != null) {
            hashCode10 = text30.hashCode();
        }
        final int n8 = n7 * 29 + hashCode10;
        final String text31 = this.text31;
        int hashCode11 = 0;
        if (text31 != null) {
            hashCode11 = text31.hashCode();
        }
        final int n9 = n8 * 29 + hashCode11;
        final String text32 = this.text29;
        int hashCode12 = 0;
        if (text32 != null) {
            hashCode12 = text32.hashCode();
        }
        final int n10 = n9 * 29 + hashCode12;
        final String text33 = this.text20;
        int hashCode13 = 0;
        if (text33 != null) {
            hashCode13 = text33.hashCode();
        }
        final int n11 = n10 * 29 + hashCode13;
        final String text34 = this.text19;
        int hashCode14 = 0;
        if (text34 != null) {
            hashCode14 = text34.hashCode();
        }
        final int n12 = n11 * 29 + hashCode14;
        final String text35 = this.text16;
        int hashCode15 = 0;
        if (text35 != null) {
            hashCode15 = text35.hashCode();
        }
        final int n13 = n12 * 29 + hashCode15;
        final String text36 = this.text15;
        int hashCode16 = 0;
        if (text36 != null) {
            hashCode16 = text36.hashCode();
        }
        final int n14 = n13 * 29 + hashCode16;
        final String text37 = this.text24;
        int hashCode17 = 0;
        if (text37 != null) {
            hashCode17 = text37.hashCode();
        }
        final int n15 = n14 * 29 + hashCode17;
        final String text38 = this.text17;
        int hashCode18 = 0;
        if (text38 != null) {
            hashCode18 = text38.hashCode();
        }
        final int n16 = n15 * 29 + hashCode18;
        final String text39 = this.text14;
        int hashCode19 = 0;
        if (text39 != null) {
            hashCode19 = text39.hashCode();
        }
        final int n17 = n16 * 29 + hashCode19;
        final String text40 = this.text25;
        int hashCode20 = 0;
        if (text40 != null) {
            hashCode20 = text40.hashCode();
        }
        final int n18 = n17 * 29 + hashCode20;
        final String text41 = this.text18;
        int hashCode21 = 0;
        if (text41 != null) {
            hashCode21 = text41.hashCode();
        }
        final int n19 = n18 * 29 + hashCode21;
        final String text42 = this.text8;
        int hashCode22 = 0;
        if (text42 != null) {
            hashCode22 = text42.hashCode();
        }
        final int n20 = n19 * 29 + hashCode22;
        final String text43 = this.text26;
        int hashCode23 = 0;
        if (text43 != null) {
            hashCode23 = text43.hashCode();
        }
        final int n21 = n20 * 29 + hashCode23;
        final String text44 = this.text1;
        int hashCode24 = 0;
        if (text44 != null) {
            hashCode24 = text44.hashCode();
        }
        final int n22 = n21 * 29 + hashCode24;
        final String text45 = this.text6;
        int hashCode25 = 0;
        if (text45 != null) {
            hashCode25 = text45.hashCode();
        }
        final int n23 = n22 * 29 + hashCode25;
        final String text46 = this.text10;
        int hashCode26 = 0;
        if (text46 != null) {
            hashCode26 = text46.hashCode();
        }
        final int n24 = n23 * 29 + hashCode26;
        final String text47 = this.text12;
        int hashCode27 = 0;
        if (text47 != null) {
            hashCode27 = text47.hashCode();
        }
        final int n25 = n24 * 29 + hashCode27;
        final String text48 = this.text13;
        int hashCode28 = 0;
        if (text48 != null) {
            hashCode28 = text48.hashCode();
        }
        final int n26 = n25 * 29 + hashCode28;
        final String text49 = this.text5;
        int hashCode29 = 0;
        if (text49 != null) {
            hashCode29 = text49.hashCode();
        }
        final int n27 = n26 * 29 + hashCode29;
        final String text50 = this.text30;
        int hashCode30 = 0;
        if (text50 != null) {
            hashCode30 = text50.hashCode();
        }
        final int n28 = n27 * 29 + hashCode30;
        final String text51 = this.text33;
        int hashCode31 = 0;
        if (text51 != null) {
            hashCode31 = text51.hashCode();
        }
        final int n29 = n28 * 29 + hashCode31;
        final String text52 = this.text36;
        int hashCode32 = 0;
        if (text52 != null) {
            hashCode32 = text52.hashCode();
        }
        final int n30 = n29 * 29 + hashCode32;
        final String text53 = this.text2;
        int hashCode33 = 0;
        if (text53 != null) {
            hashCode33 = text53.hashCode();
        }
        final int n31 = n30 * 29 + hashCode33;
        final String text54 = this.text28;
        int hashCode34 = 0;
        if (text54 != null) {
            hashCode34 = text54.hashCode();
        }
        final int n32 = n31 * 29 + hashCode34;
        // text23 is folded in last, reusing the str0HashCode variable declared at the top.
        final String text55 = this.text23;
        if (text55 != null) {
            str0HashCode = text55.hashCode();
        }
        // The total after all 34 fields. text21 and text35 are not part of it.
        return n32 * 29 + str0HashCode;
    }
    
    /**
     * Returns this instance itself. CertStoreParameters declares clone, and any edit made through
     * the returned object also changes the original.
     */
    @Override
    public Object clone() {
        return this;
    }
}
