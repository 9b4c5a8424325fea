/*
 * Converts Invoice to and from a JSON object whose member names are numeric ids rather than field
 * names. write emits the fields in a fixed order, getting each name from idWriter and each value
 * writer from TypeAdapters.forClass. read accepts members in any order, turns each name into an
 * int with idResolver and switches on it. In both directions GsonExcluderAccess.requireExpose on
 * the held Gson decides per field whether anything is written or read. A JSON null for the whole
 * invoice maps to a Java null both ways.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.session.Invoice;

/**
 * Raw TypeAdapter, so values pass as Object, and write casts to Invoice. Any other type fails with
 * ClassCastException.
 */
public final class InvoiceAdapter extends TypeAdapter implements AdapterProvider {
    /**
     * The Gson used both for the value adapters and for every requireExpose check.
     */
    private Gson gson;
    /**
     * Turns each member name read from the stream into the int that read switches on.
     */
    private FieldIdResolver idResolver;
    /**
     * Writes the member name for a given int id. It is called once per emitted field.
     */
    private FieldIdWriter idWriter;

    /**
     * The collaborators are stored as given and not checked, so a null one fails only when first
     * used.
     */
    public InvoiceAdapter(Gson gson2, FieldIdResolver fieldIdResolver, FieldIdWriter fieldIdWriter) {
        this.gson = gson2;
        this.idResolver = fieldIdResolver;
        this.idWriter = fieldIdWriter;
    }

    // Each field is written under its numeric name id.
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null invoice becomes a JSON null literal, not an empty object, matching the NULL check
        // at the top of read.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Invoice invoice = (Invoice) obj;
        // These are copied to locals once, and every field below uses the same Gson and idWriter.
        Gson gson2 = this.gson;
        FieldIdWriter fieldIdWriter = this.idWriter;
        jsonWriter.beginObject();
        // An Invoice can never be the same object as one of its own String fields, so this
        // identity test always passes and requireExpose alone decides. amount is written under id
        // 50 but read back under case 406, so both numberings must change together when a field is
        // added or renamed.
        if ((Object) invoice != invoice.amount && !GsonExcluderAccess.requireExpose(gson2)) {
            // The member name is written before the value, as JsonWriter requires inside an
            // object.
            fieldIdWriter.writeId(jsonWriter, 50);
            Class<String> cls = String.class;
            String str = invoice.amount;
            TypeAdapters.forClass(gson2, cls, str).write(jsonWriter, str);
        }
        // branch is written under 554 and read under case 457.
        if ((Object) invoice != invoice.branch && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 554);
            Class<String> cls2 = String.class;
            String str2 = invoice.branch;
            TypeAdapters.forClass(gson2, cls2, str2).write(jsonWriter, str2);
        }
        // branchName is written under 287 and read under case 326.
        if ((Object) invoice != invoice.branchName && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 287);
            Class<String> cls3 = String.class;
            String str3 = invoice.branchName;
            TypeAdapters.forClass(gson2, cls3, str3).write(jsonWriter, str3);
        }
        // chqNumber is written under 363 and read under case 290.
        if ((Object) invoice != invoice.chqNumber && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 363);
            Class<String> cls4 = String.class;
            String str4 = invoice.chqNumber;
            TypeAdapters.forClass(gson2, cls4, str4).write(jsonWriter, str4);
        }
        // comment is written under 455 and read under case 672.
        if ((Object) invoice != invoice.comment && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 455);
            Class<String> cls5 = String.class;
            String str5 = invoice.comment;
            TypeAdapters.forClass(gson2, cls5, str5).write(jsonWriter, str5);
        }
        // currency is written under 70 and read under case 439.
        if ((Object) invoice != invoice.currency && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 70);
            Class<String> cls6 = String.class;
            String str6 = invoice.currency;
            TypeAdapters.forClass(gson2, cls6, str6).write(jsonWriter, str6);
        }
        // date is written under 573 and read under case 247.
        if ((Object) invoice != invoice.date && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 573);
            Class<String> cls7 = String.class;
            String str7 = invoice.date;
            TypeAdapters.forClass(gson2, cls7, str7).write(jsonWriter, str7);
        }
        // depOrCred is a primitive int, so it has no identity test and is written whenever
        // requireExpose is false. It is boxed and passed with Integer.TYPE, and it is read back
        // under case 486.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 511);
            Class<Integer> cls8 = Integer.TYPE;
            Integer valueOf = Integer.valueOf(invoice.depOrCred);
            TypeAdapters.forClass(gson2, cls8, valueOf).write(jsonWriter, valueOf);
        }
        // description is written under 299 and read under case 78.
        if ((Object) invoice != invoice.description && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 299);
            Class<String> cls9 = String.class;
            String str8 = invoice.description;
            TypeAdapters.forClass(gson2, cls9, str8).write(jsonWriter, str8);
        }
        // docNumber is written under 505 and read under case 165.
        if ((Object) invoice != invoice.docNumber && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 505);
            Class<String> cls10 = String.class;
            String str9 = invoice.docNumber;
            TypeAdapters.forClass(gson2, cls10, str9).write(jsonWriter, str9);
        }
        // englishDate is written under 413 and read under case 555.
        if ((Object) invoice != invoice.englishDate && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 413);
            Class<String> cls11 = String.class;
            String str10 = invoice.englishDate;
            TypeAdapters.forClass(gson2, cls11, str10).write(jsonWriter, str10);
        }
        // invoiceUID is written under 52 and read under case 389.
        if ((Object) invoice != invoice.invoiceUID && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 52);
            Class<String> cls12 = String.class;
            String str11 = invoice.invoiceUID;
            TypeAdapters.forClass(gson2, cls12, str11).write(jsonWriter, str11);
        }
        // isCredit is a primitive boolean, so it is written whenever requireExpose is false, under
        // 281. It is read back under case 37.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 281);
            Class<Boolean> cls13 = Boolean.TYPE;
            Boolean valueOf2 = Boolean.valueOf(invoice.isCredit);
            TypeAdapters.forClass(gson2, cls13, valueOf2).write(jsonWriter, valueOf2);
        }
        // paymentID is written under 611 and read under case 80.
        if ((Object) invoice != invoice.paymentID && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 611);
            Class<String> cls14 = String.class;
            String str12 = invoice.paymentID;
            TypeAdapters.forClass(gson2, cls14, str12).write(jsonWriter, str12);
        }
        // row is a primitive int written under 248 and read back under case 539.
        if (!GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 248);
            Class<Integer> cls15 = Integer.TYPE;
            Integer valueOf3 = Integer.valueOf(invoice.row);
            TypeAdapters.forClass(gson2, cls15, valueOf3).write(jsonWriter, valueOf3);
        }
        // secondaryBillSerialNumber is written under 191 and read under case 532.
        if ((Object) invoice != invoice.secondaryBillSerialNumber && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 191);
            Class<String> cls16 = String.class;
            String str13 = invoice.secondaryBillSerialNumber;
            TypeAdapters.forClass(gson2, cls16, str13).write(jsonWriter, str13);
        }
        // sequence is a boxed Integer and may be null. It is passed with Integer.class rather than
        // Integer.TYPE, unlike depOrCred and row. It is written under 621 and read under case 249.
        if ((Object) invoice != invoice.sequence && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 621);
            Class<Integer> cls17 = Integer.class;
            Integer num = invoice.sequence;
            TypeAdapters.forClass(gson2, cls17, num).write(jsonWriter, num);
        }
        // totalAmount is written under 187 and read under case 545.
        if ((Object) invoice != invoice.totalAmount && !GsonExcluderAccess.requireExpose(gson2)) {
            fieldIdWriter.writeId(jsonWriter, 187);
            Class<String> cls18 = String.class;
            String str14 = invoice.totalAmount;
            TypeAdapters.forClass(gson2, cls18, str14).write(jsonWriter, str14);
        }
        // If requireExpose returned true at every check, the output is just an empty object.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null literal is consumed with skipValue before returning, so the reader moves past
        // it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh Invoice, so members missing from the JSON keep whatever the Invoice
        // constructor sets.
        Invoice invoice = new Invoice();
        Gson gson2 = this.gson;
        FieldIdResolver fieldIdResolver = this.idResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The member name must be consumed here before peek, so that peek below sees the value
            // token.
            int resolveId = fieldIdResolver.resolveId(jsonReader);
            // z is true when the value is present. A null value is consumed with nextNull and
            // never reaches a Gson adapter.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // When requireExpose is true, every value is skipped and the invoice comes back as
            // freshly constructed. The name was already consumed above, so the reader stays in
            // step.
            if (GsonExcluderAccess.requireExpose(gson2)) {
                jsonReader.skipValue();
            } else {
                // For example, a member whose name resolves to 406 with value "12000" sets amount
                // to "12000". If two members resolve to the same id, the later one wins.
                switch (resolveId) {
                    // isCredit is a primitive, so a JSON null consumes the token and leaves the
                    // field unchanged instead of assigning null.
                    case 37:
                        if (z) {
                            boolean booleanValue = gson2.getAdapter(Boolean.class).read(jsonReader).booleanValue();
                            invoice.isCredit = booleanValue;
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    // Every String case works the same way: on a JSON null it sets the field to
                    // null explicitly, then consumes the null.
                    case 78:
                        if (z) {
                            invoice.description = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.description = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 80:
                        if (z) {
                            invoice.paymentID = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.paymentID = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 165:
                        if (z) {
                            invoice.docNumber = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.docNumber = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 247:
                        if (z) {
                            invoice.date = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.date = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // sequence keeps the boxed Integer from the adapter, so null is a valid value
                    // here too.
                    case 249:
                        if (z) {
                            invoice.sequence = gson2.getAdapter(Integer.class).read(jsonReader);
                            break;
                        } else {
                            invoice.sequence = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 290:
                        if (z) {
                            invoice.chqNumber = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.chqNumber = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 326:
                        if (z) {
                            invoice.branchName = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.branchName = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 389:
                        if (z) {
                            invoice.invoiceUID = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.invoiceUID = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 406:
                        if (z) {
                            invoice.amount = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.amount = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 439:
                        if (z) {
                            invoice.currency = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.currency = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 457:
                        if (z) {
                            invoice.branch = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.branch = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // depOrCred is a primitive int, so a null leaves it unchanged. A value Gson
                    // cannot read as an int makes the Integer adapter throw.
                    case 486:
                        if (z) {
                            int intValue2 = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            invoice.depOrCred = intValue2;
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 532:
                        if (z) {
                            invoice.secondaryBillSerialNumber = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.secondaryBillSerialNumber = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // row follows the same rules as depOrCred.
                    case 539:
                        if (z) {
                            int intValue = gson2.getAdapter(Integer.class).read(jsonReader).intValue();
                            invoice.row = intValue;
                            break;
                        } else {
                            jsonReader.nextNull();
                            break;
                        }
                    case 545:
                        if (z) {
                            invoice.totalAmount = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.totalAmount = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 555:
                        if (z) {
                            invoice.englishDate = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.englishDate = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 672:
                        if (z) {
                            invoice.comment = gson2.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            invoice.comment = null;
                            jsonReader.nextNull();
                            break;
                        }
                    // Unknown ids are skipped, so extra members in the JSON are tolerated.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject requires every member to have been consumed, which the reads, nextNull calls
        // and skips above ensure.
        jsonReader.endObject();
        return invoice;
    }
}
