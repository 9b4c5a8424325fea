/*
 * Converts ThreadVo objects to JSON objects and back for Gson, with every field written and read
 * by hand. write emits a JSON object whose property names FieldNames produces from numeric ids,
 * and it serializes each value through an adapter that GsonAdapters looks up. read walks the
 * incoming object, lets FieldIdReader turn each property name into an id, and switches on that id
 * to fill a new ThreadVo. The two id sets are separate numberings: admin is written under 5 but
 * matched under 251. When GsonExcluderAccess.requireExpose is true, write emits {} and read skips
 * every value.
 */
package o;

import com.fennolin.podchat.cachemodel.CacheMessageVO;
import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.fennolin.podchat.cachemodel.ThreadVo;
import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.mainmodel.PinMessageVO;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class ThreadTypeAdapter extends TypeAdapter implements AdapterMarker {
    /**
     * Shared by every write and read call. It serves both the nested adapter lookups and the
     * requireExpose test, and it is set only in the constructor.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int that the read switch matches on. This is the
     * read-side numbering.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Writes the property name for a write-side id. Its numbers need not mean the same field on
     * the read side: 557 is lastSeenMessageNanos here but joinDate in read.
     */
    private FieldNames fieldNames;

    /**
     * The three collaborators are stored as given, and all later calls on this adapter use these
     * same instances.
     */
    public ThreadTypeAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldNames fieldNames) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNames = fieldNames;
    }

    /**
     * Writes one ThreadVo as a JSON object, or a JSON null when object is null. The blocks follow
     * the field names alphabetically, so the properties come out in that order and not by id. Each
     * block writes the name for its id and then the value, using the adapter that
     * GsonAdapters.adapterFor returns for the declared class and the value. For example, a
     * ThreadVo with id 7 and mute true produces properties for ids 623 and 662 holding 7 and true.
     */
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object != null) {
            // The raw TypeAdapter signature accepts any Object, so passing anything other than a
            // ThreadVo fails here with a ClassCastException.
            ThreadVo castObject = (ThreadVo) object;
            Gson runtimeAdapterFactoryClass = this.gson;
            FieldNames fieldName = this.fieldNames;
            out.beginObject();
            // requireExpose is asked again before each field. When it is true for this Gson, no
            // property is written, and the output is an empty object, not null.
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // 5 is admin's write id; FieldNames writes the matching property name before the
                // value is written.
                fieldName.writeFieldName(out, 5);
                // The primitive boolean class is passed as the declared type while the value
                // itself is passed boxed. The same pattern recurs below with Long.TYPE and
                // Integer.TYPE.
                Class<Boolean> element = Boolean.TYPE;
                Boolean booleanVal = castObject.admin;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element, booleanVal).write(out, booleanVal);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // canEditInfo is written under id 341. The read side happens to match 341 as
                // closed, which is another sign that the two numberings are independent.
                fieldName.writeFieldName(out, 341);
                Class<Boolean> element2 = Boolean.TYPE;
                Boolean booleanVal2 = castObject.canEditInfo;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element2, booleanVal2).write(out, booleanVal2);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // canSpam, write id 541. Primitive fields like this are written with no test of
                // their value, so false or 0 still appears in the output.
                fieldName.writeFieldName(out, 541);
                Class<Boolean> element3 = Boolean.TYPE;
                Boolean booleanVal3 = castObject.canSpam;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element3, booleanVal3).write(out, booleanVal3);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // closed, write id 60. On read it arrives under case 341.
                fieldName.writeFieldName(out, 60);
                Class<Boolean> element4 = Boolean.TYPE;
                Boolean booleanVal4 = castObject.closed;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element4, booleanVal4).write(out, booleanVal4);
            }
            if ((Object) castObject != castObject.description) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // description uses String.class, the reference class itself, as the declared
                    // type rather than a primitive TYPE. This is the pattern for every String
                    // field below.
                    fieldName.writeFieldName(out, 299);
                    Class<String> element5 = String.class;
                    String str = castObject.description;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element5, str).write(out, str);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // group, write id 302. On read it is case 124.
                fieldName.writeFieldName(out, 302);
                Class<Boolean> element6 = Boolean.TYPE;
                Boolean booleanVal5 = castObject.group;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element6, booleanVal5).write(out, booleanVal5);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // The thread's id is written as a long under 623 and matched on read under 392.
                fieldName.writeFieldName(out, 623);
                Class<Long> element7 = Long.TYPE;
                Long longVal = castObject.id;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element7, longVal).write(out, longVal);
            }
            if ((Object) castObject != castObject.image) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // image, write id 303, serialized through the String adapter.
                    fieldName.writeFieldName(out, 303);
                    Class<String> element8 = String.class;
                    String str2 = castObject.image;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element8, str2).write(out, str2);
                }
            }
            if ((Object) castObject != castObject.inviter) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // inviter is a nested object. Its JSON shape comes entirely from whatever
                    // adapter GsonAdapters.adapterFor returns for Inviter.class, not from this
                    // class.
                    fieldName.writeFieldName(out, 104);
                    Class<Inviter> element9 = Inviter.class;
                    Inviter inviter = castObject.inviter;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element9, inviter).write(out, inviter);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // inviterId is a separate long from the nested inviter object above; each is
                // written on its own.
                fieldName.writeFieldName(out, 635);
                Class<Long> element10 = Long.TYPE;
                Long longVal2 = castObject.inviterId;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element10, longVal2).write(out, longVal2);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // joinDate, write id 638, written as a plain long with no date formatting.
                fieldName.writeFieldName(out, 638);
                Class<Long> element11 = Long.TYPE;
                Long longVal3 = castObject.joinDate;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element11, longVal3).write(out, longVal3);
            }
            if ((Object) castObject != castObject.lastMessage) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // lastMessage, write id 470, is the String form; lastMessageVO and
                    // lastMessageVOId follow as separate properties.
                    fieldName.writeFieldName(out, 470);
                    Class<String> element12 = String.class;
                    String str3 = castObject.lastMessage;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element12, str3).write(out, str3);
                }
            }
            if ((Object) castObject != castObject.lastMessageVO) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // lastMessageVO is written as a full nested CacheMessageVO. lastMessageVOId
                    // below is written on its own, and nothing here keeps the two in agreement.
                    fieldName.writeFieldName(out, 127);
                    Class<CacheMessageVO> element13 = CacheMessageVO.class;
                    CacheMessageVO cacheMessageVO = castObject.lastMessageVO;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element13, cacheMessageVO).write(out, cacheMessageVO);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // lastMessageVOId, write id 214, is read back under case 28.
                fieldName.writeFieldName(out, 214);
                Class<Long> element14 = Long.TYPE;
                Long longVal4 = castObject.lastMessageVOId;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element14, longVal4).write(out, longVal4);
            }
            if ((Object) castObject != castObject.lastParticipantImage) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // lastParticipantImage, write id 396, then lastParticipantName under 145. Both
                    // are Strings.
                    fieldName.writeFieldName(out, 396);
                    Class<String> element15 = String.class;
                    String str4 = castObject.lastParticipantImage;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element15, str4).write(out, str4);
                }
            }
            if ((Object) castObject != castObject.lastParticipantName) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    fieldName.writeFieldName(out, 145);
                    Class<String> element16 = String.class;
                    String str5 = castObject.lastParticipantName;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element16, str5).write(out, str5);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // lastSeenMessageId, lastSeenMessageNanos and lastSeenMessageTime go out as three
                // independent longs under ids 612, 557 and 580.
                fieldName.writeFieldName(out, 612);
                Class<Long> element17 = Long.TYPE;
                Long longVal5 = castObject.lastSeenMessageId;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element17, longVal5).write(out, longVal5);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 557);
                Class<Long> element18 = Long.TYPE;
                Long longVal6 = castObject.lastSeenMessageNanos;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element18, longVal6).write(out, longVal6);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 580);
                Class<Long> element19 = Long.TYPE;
                Long longVal7 = castObject.lastSeenMessageTime;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element19, longVal7).write(out, longVal7);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // mentioned, write id 651, is read back under case 331.
                fieldName.writeFieldName(out, 651);
                Class<Boolean> element20 = Boolean.TYPE;
                Boolean booleanVal6 = castObject.mentioned;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element20, booleanVal6).write(out, booleanVal6);
            }
            if ((Object) castObject != castObject.metadata) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // metadata is passed through as a String, so any structure inside it stays an
                    // opaque string value in the JSON.
                    fieldName.writeFieldName(out, 405);
                    Class<String> element21 = String.class;
                    String str6 = castObject.metadata;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element21, str6).write(out, str6);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // mute, write id 662, is read back under case 501.
                fieldName.writeFieldName(out, 662);
                Class<Boolean> element22 = Boolean.TYPE;
                Boolean booleanVal7 = castObject.mute;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element22, booleanVal7).write(out, booleanVal7);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // participantCount is written from its own field. The participants list below may
                // hold a different number of entries; nothing here checks the two against each
                // other.
                fieldName.writeFieldName(out, 66);
                Class<Long> element23 = Long.TYPE;
                Long longVal8 = castObject.participantCount;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element23, longVal8).write(out, longVal8);
            }
            if (castObject != castObject.participants) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    fieldName.writeFieldName(out, 260);
                    // A List needs a type token rather than a Class to keep its CacheParticipant
                    // element type. A new ParticipantListToken is built on each write and given to
                    // tokenAdapterFor.
                    ParticipantListToken element24 = new ParticipantListToken();
                    List<CacheParticipant> participants = castObject.participants;
                    // The elements are serialized by the list adapter obtained through the token.
                    // Nested participants go wherever Gson routes CacheParticipant values.
                    GsonAdapters.tokenAdapterFor(runtimeAdapterFactoryClass, element24, participants).write(out, participants);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // partner and the partnerLast* longs after it (write ids 590, 552, 622, 370, 504,
                // 571, 85, 477) are each written as their own property.
                fieldName.writeFieldName(out, 590);
                Class<Long> element25 = Long.TYPE;
                Long longVal9 = castObject.partner;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element25, longVal9).write(out, longVal9);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 552);
                Class<Long> element26 = Long.TYPE;
                Long longVal10 = castObject.partnerLastDeliveredMessageId;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element26, longVal10).write(out, longVal10);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 622);
                Class<Long> element27 = Long.TYPE;
                Long longVal11 = castObject.partnerLastDeliveredMessageNanos;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element27, longVal11).write(out, longVal11);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 370);
                Class<Long> element28 = Long.TYPE;
                Long longVal12 = castObject.partnerLastDeliveredMessageTime;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element28, longVal12).write(out, longVal12);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 504);
                Class<Long> element29 = Long.TYPE;
                Long longVal13 = castObject.partnerLastMessageId;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element29, longVal13).write(out, longVal13);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 571);
                Class<Long> element30 = Long.TYPE;
                Long longVal14 = castObject.partnerLastSeenMessageId;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element30, longVal14).write(out, longVal14);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 85);
                Class<Long> element31 = Long.TYPE;
                Long longVal15 = castObject.partnerLastSeenMessageNanos;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element31, longVal15).write(out, longVal15);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 477);
                Class<Long> element32 = Long.TYPE;
                Long longVal16 = castObject.partnerLastSeenMessageTime;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element32, longVal16).write(out, longVal16);
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // pin, write id 358, is read back under case 171.
                fieldName.writeFieldName(out, 358);
                Class<Boolean> element33 = Boolean.TYPE;
                Boolean booleanVal8 = castObject.pin;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element33, booleanVal8).write(out, booleanVal8);
            }
            if ((Object) castObject != castObject.pinMessageVO) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // pinMessageVO is a nested PinMessageVO. Like inviter and lastMessageVO, its
                    // layout is decided by the adapter Gson supplies.
                    fieldName.writeFieldName(out, 243);
                    Class<PinMessageVO> element34 = PinMessageVO.class;
                    PinMessageVO pinMessageVO = castObject.pinMessageVO;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element34, pinMessageVO).write(out, pinMessageVO);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // time, write id 518, is matched on read under case 578.
                fieldName.writeFieldName(out, 518);
                Class<Long> element35 = Long.TYPE;
                Long longVal17 = castObject.time;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element35, longVal17).write(out, longVal17);
            }
            if ((Object) castObject != castObject.title) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // title, write id 369. On write, 370 belongs to
                    // partnerLastDeliveredMessageTime, so neighbouring ids do not mean related
                    // fields.
                    fieldName.writeFieldName(out, 369);
                    Class<String> element36 = String.class;
                    String str7 = castObject.title;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element36, str7).write(out, str7);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                // type is an int passed through the adapter for Integer.TYPE. read turns it back
                // with intValue().
                fieldName.writeFieldName(out, 73);
                Class<Integer> element37 = Integer.TYPE;
                Integer intVal = castObject.type;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element37, intVal).write(out, intVal);
            }
            if ((Object) castObject != castObject.uniqueName) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // uniqueName, write id 628, is read back under case 407.
                    fieldName.writeFieldName(out, 628);
                    Class<String> element38 = String.class;
                    String str8 = castObject.uniqueName;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element38, str8).write(out, str8);
                }
            }
            if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                fieldName.writeFieldName(out, 379);
                Class<Long> element39 = Long.TYPE;
                // unreadCount is written as a long under 379 and read back under case 209.
                Long longVal18 = castObject.unreadCount;
                GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element39, longVal18).write(out, longVal18);
            }
            if ((Object) castObject != castObject.userGroupHash) {
                if (!GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                    // userGroupHash, write id 91, is the last property written.
                    fieldName.writeFieldName(out, 91);
                    Class<String> element40 = String.class;
                    String str9 = castObject.userGroupHash;
                    GsonAdapters.adapterFor(runtimeAdapterFactoryClass, element40, str9).write(out, str9);
                }
            }
            // endObject closes the object opened at the top of write, even when requireExpose kept
            // every field out.
            out.endObject();
            return;
        }
        // A null ThreadVo becomes a JSON null literal, which read's NULL check turns back into
        // null.
        out.nullValue();
    }

    /**
     * Builds a ThreadVo from the next JSON value. A JSON null is consumed and gives null.
     * Otherwise a new ThreadVo starts with its default field values, and each property is matched
     * by its read id and assigned. Properties may come in any order, a repeated property
     * overwrites the earlier value, and a property that never appears leaves its field at the
     * default.
     */
    public final Object read(JsonReader inTokenTypeName) throws IOException {
        if (inTokenTypeName.peek() != JsonToken.NULL) {
            // The ThreadVo's constructor supplies the values that absent, skipped or null
            // primitive properties leave in place.
            ThreadVo castObject = new ThreadVo();
            final Gson runtimeAdapterFactoryClass = this.gson;
            // Read ids come from this reader; the write-side FieldNames is not used when reading.
            FieldIdReader fieldId = this.fieldIdReader;

                inTokenTypeName.beginObject();
                while (inTokenTypeName.hasNext()) {
                    // readFieldId consumes the property name, so the reader now sits on that
                    // property's value, ready for peek below.
                    int it = fieldId.readFieldId(inTokenTypeName);

                    // peek only inspects the value and does not consume it. The flag picks, inside
                    // each case, between reading through an adapter and consuming the null with
                    // nextNull.
                    boolean hasNonNull = inTokenTypeName.peek() != JsonToken.NULL;
                    // When requireExpose is true, every value is skipped unread, so the ThreadVo
                    // returned holds only its constructor defaults.
                    if (GsonExcluderAccess.requireExpose(runtimeAdapterFactoryClass)) {
                        inTokenTypeName.skipValue();
                    } else {
                        // The case labels are read-side ids and appear in no particular order. To
                        // add a field, a maintainer needs a case here, the id FieldIdReader gives
                        // its name, and a matching block in write with its FieldNames id.
                        switch (it) {
                            case 54:
                                if (hasNonNull) {
                                    // The Long is read through Gson's Long adapter and unboxed
                                    // with longValue(). Because hasNonNull was checked first, a
                                    // JSON null never reaches this call.
                                    castObject.lastSeenMessageId = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    // For a primitive field, a JSON null is consumed and nothing
                                    // is assigned. For example, a null under id 54 leaves
                                    // lastSeenMessageId at its default, or at the value from an
                                    // earlier property with the same id.
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 56:
                                if (hasNonNull) {
                                    // partnerLastDeliveredMessageNanos is case 56 here but write
                                    // id 622; on the read side, 622 is lastSeenMessageNanos.
                                    castObject.partnerLastDeliveredMessageNanos = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 78:
                                if (hasNonNull) {
                                    // A String value from Gson's String adapter is assigned to
                                    // description as it is returned.
                                    castObject.description = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    // Unlike primitives, reference fields are set to null
                                    // explicitly on a JSON null. This also clears a value left by
                                    // an earlier duplicate property.
                                    castObject.description = null;
                                    break;
                                }
                            case 271:
                                if (hasNonNull) {
                                    castObject.partnerLastDeliveredMessageTime = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 289:
                                if (hasNonNull) {
                                    castObject.partnerLastSeenMessageNanos = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 188:
                                if (hasNonNull) {
                                    castObject.lastSeenMessageTime = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 124:
                                if (hasNonNull) {
                                    // A Boolean read through Gson's Boolean adapter is assigned
                                    // directly. The null branch never calls the adapter, so it
                                    // cannot produce a null here.
                                    castObject.group = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 171:
                                if (hasNonNull) {
                                    castObject.pin = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 209:
                                if (hasNonNull) {
                                    // unreadCount arrives as a JSON number. A value with a
                                    // fraction or out of long range is for Gson's Long adapter to
                                    // handle, not this code.
                                    castObject.unreadCount = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 251:
                                if (hasNonNull) {
                                    castObject.admin = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 608:
                                if (hasNonNull) {
                                    castObject.userGroupHash = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.userGroupHash = null;
                                    break;
                                }
                            case 108:
                                if (hasNonNull) {
                                    castObject.lastParticipantName = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.lastParticipantName = null;
                                    break;
                                }
                            case 102:
                                if (hasNonNull) {
                                    // type goes through Gson's Integer adapter, then intValue().
                                    // With Gson's default Integer adapter, a number that does not
                                    // fit an int fails with an exception instead of being
                                    // truncated.
                                    castObject.type = runtimeAdapterFactoryClass.getAdapter(Integer.class).read(inTokenTypeName).intValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 92:
                                if (hasNonNull) {
                                    // Gson resolves the list adapter from a new
                                    // ParticipantListToken, the same token type used on write, so
                                    // the element type CacheParticipant is kept.
                                    castObject.participants = (List) runtimeAdapterFactoryClass.getAdapter(new ParticipantListToken()).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    // A JSON null for the participants property leaves the list
                                    // null, not empty; code reading ThreadVo must allow for both.
                                    castObject.participants = null;
                                    break;
                                }
                            case 511:
                                if (hasNonNull) {
                                    castObject.partnerLastDeliveredMessageId = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 622:
                                if (hasNonNull) {
                                    castObject.lastSeenMessageNanos = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 478:
                                if (hasNonNull) {
                                    castObject.partnerLastSeenMessageId = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 25:
                                if (hasNonNull) {
                                    castObject.canEditInfo = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 481:
                                if (hasNonNull) {
                                    castObject.lastMessage = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.lastMessage = null;
                                    break;
                                }
                            case 501:
                                if (hasNonNull) {
                                    castObject.mute = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 580:
                                if (hasNonNull) {
                                    // partner is case 580 here, while on write 580 names
                                    // lastSeenMessageTime.
                                    castObject.partner = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 671:
                                if (hasNonNull) {
                                    castObject.partnerLastSeenMessageTime = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 515:
                                if (hasNonNull) {
                                    castObject.image = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.image = null;
                                    break;
                                }
                            case 331:
                                if (hasNonNull) {
                                    castObject.mentioned = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 557:
                                if (hasNonNull) {
                                    // joinDate is matched as 557, the number that write uses for
                                    // lastSeenMessageNanos.
                                    castObject.joinDate = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 392:
                                if (hasNonNull) {
                                    // id is matched under 392 even though write uses 623 for it.
                                    castObject.id = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 596:
                                if (hasNonNull) {
                                    // Nested objects are read by the adapter Gson returns for
                                    // their class. An exception there leaves this method, and the
                                    // partly filled ThreadVo is never returned.
                                    castObject.pinMessageVO = runtimeAdapterFactoryClass.getAdapter(PinMessageVO.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.pinMessageVO = null;
                                    break;
                                }
                            case 119:
                                if (hasNonNull) {
                                    // lastMessageVO is filled separately from lastMessageVOId in
                                    // case 28, so the JSON may carry either one without the other.
                                    castObject.lastMessageVO = runtimeAdapterFactoryClass.getAdapter(CacheMessageVO.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.lastMessageVO = null;
                                    break;
                                }
                            case 598:
                                if (hasNonNull) {
                                    castObject.canSpam = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 578:
                                if (hasNonNull) {
                                    castObject.time = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 417:
                                if (hasNonNull) {
                                    castObject.participantCount = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 407:
                                if (hasNonNull) {
                                    castObject.uniqueName = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.uniqueName = null;
                                    break;
                                }
                            case 341:
                                if (hasNonNull) {
                                    castObject.closed = runtimeAdapterFactoryClass.getAdapter(Boolean.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 489:
                                if (hasNonNull) {
                                    castObject.inviterId = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 663:
                                if (hasNonNull) {
                                    castObject.partnerLastMessageId = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 449:
                                if (hasNonNull) {
                                    // inviter is read as a nested object, independent of inviterId
                                    // in case 489.
                                    castObject.inviter = runtimeAdapterFactoryClass.getAdapter(Inviter.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.inviter = null;
                                    break;
                                }
                            case 28:
                                if (hasNonNull) {
                                    castObject.lastMessageVOId = runtimeAdapterFactoryClass.getAdapter(Long.class).read(inTokenTypeName).longValue();
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    break;
                                }
                            case 280:
                                if (hasNonNull) {
                                    castObject.lastParticipantImage = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.lastParticipantImage = null;
                                    break;
                                }
                            case 288:
                                if (hasNonNull) {
                                    castObject.title = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.title = null;
                                    break;
                                }
                            case 517:
                                if (hasNonNull) {
                                    castObject.metadata = runtimeAdapterFactoryClass.getAdapter(String.class).read(inTokenTypeName);
                                    break;
                                } else {
                                    inTokenTypeName.nextNull();
                                    castObject.metadata = null;
                                    break;
                                }
                            // Skipping keeps the reader in step, so the hasNext loop can go on to
                            // the next property name instead of meeting an unread value.
                            default:
                                // Unknown field id: skip its value.
                                inTokenTypeName.skipValue();
                                break;
                        }
                    }
                }
                // endObject expects every property value to have been consumed. Each branch does
                // this by reading, by nextNull, or by skipValue.
                inTokenTypeName.endObject();
            return castObject;
        }
        // Consumes the null token so the caller's reader is positioned after it, as in the
        // participant adapter.
        inTokenTypeName.skipValue();
        return null;
    }
}
