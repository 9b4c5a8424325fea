/*
 * Serializes Thread objects to JSON objects keyed by numeric ids and rebuilds them from such
 * objects. The fields cover flags, counters, message markers, text fields, nested Inviter,
 * MessageVO and PinMessageVO values, and a participant list. write goes through the fields in
 * alphabetical order of name, asking FieldNameWriter to emit each id before an adapter writes the
 * value; read lets FieldIdReader turn each property name into an id and switches on it. Fields
 * written with a primitive class such as Boolean.TYPE or Long.TYPE have no self-reference check,
 * while object fields do. GsonExcluderAccess.requireExpose is consulted for each field in both
 * directions, and the field is dropped when it returns true.
 */
package adapters;

import o.ParticipantListTypeToken;
import o.GsonExcluderAccess;

import com.fennolin.podchat.mainmodel.Inviter;
import com.fennolin.podchat.mainmodel.MessageVO;
import com.fennolin.podchat.mainmodel.Participant;
import com.fennolin.podchat.mainmodel.PinMessageVO;
import com.fennolin.podchat.mainmodel.Thread;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Raw TypeAdapter: write accepts Object and casts it to Thread, and read returns Object, so it
 * must only be used for Thread values.
 */
public final class ThreadAdapter extends TypeAdapter implements AdapterFactory {
    /**
     * Supplies every nested adapter, including those for Inviter, MessageVO, PinMessageVO and the
     * participant list, and is the instance whose exclusion setting is tested before each field.
     */
    private Gson gson;
    /**
     * Converts incoming property names into the ids that read's switch matches.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Writes the property name for each id that write passes it, always just before the value.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Keeps the collaborators as given; all adapter lookups happen later, inside write and read.
     */
    public ThreadAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Writes JSON null for a null argument; otherwise writes one object with up to 37 properties,
     * one per field. Each property's id is emitted just before its value, so any field skipped by
     * the exclusion check leaves nothing behind in the output.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Throws ClassCastException if any type other than Thread is passed in.
        final Thread thread = (Thread) value;
        // Read into locals once so that all 37 field blocks use the same collaborators.
        final Gson _gson = this.gson;
        FieldNameWriter _fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();

        // an object field that refers back to the thread itself is not written
        if (thread != (Object) thread.admin && !GsonExcluderAccess.requireExpose(_gson)) {
            // admin and canSpam are described by Boolean.class rather than Boolean.TYPE, so they
            // can be null and they go through the self-reference guard.
            _fieldNameWriter.writeId(writer, 5);
            Class<Boolean> fieldClass = Boolean.class;
            final Boolean admin = thread.admin;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, admin);
            adapter.write(writer, admin);
        }
        // Fields described by a primitive class skip the self-reference test, since a boxed number
        // or flag can never be the thread itself; each is written whenever requireExpose returns
        // false.
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 341);
            Class<Boolean> fieldClass = Boolean.TYPE;
            final Boolean canEditInfo = thread.canEditInfo;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, canEditInfo);
            adapter.write(writer, canEditInfo);
        }
        if (thread != (Object) thread.canSpam && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 541);
            Class<Boolean> fieldClass = Boolean.class;
            final Boolean canSpam = thread.canSpam;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, canSpam);
            adapter.write(writer, canSpam);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 60);
            Class<Boolean> fieldClass = Boolean.TYPE;
            final Boolean closed = thread.closed;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, closed);
            adapter.write(writer, closed);
        }
        if (thread != (Object) thread.description && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 299);
            Class<String> fieldClass = String.class;
            final String description = thread.description;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, description);
            adapter.write(writer, description);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 302);
            Class<Boolean> fieldClass = Boolean.TYPE;
            final Boolean group = thread.group;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, group);
            adapter.write(writer, group);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            // id is written with Long.TYPE; on the read side it is restored from the property
            // whose id is 392.
            _fieldNameWriter.writeId(writer, 623);
            Class<Long> fieldClass = Long.TYPE;
            final Long id = thread.id;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, id);
            adapter.write(writer, id);
        }
        // Each String field passes String.class and its possibly null value; the id is written
        // first even when the value is null.
        if (thread != (Object) thread.image && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 303);
            Class<String> fieldClass = String.class;
            final String image = thread.image;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, image);
            adapter.write(writer, image);
        }
        if (thread != (Object) thread.inviter && !GsonExcluderAccess.requireExpose(_gson)) {
            // Nested objects such as Inviter, MessageVO and PinMessageVO are written in place by
            // the adapter AdapterResolver picks from the declared class and the value, so they
            // appear as objects inside this one.
            _fieldNameWriter.writeId(writer, 104);
            Class<Inviter> fieldClass = Inviter.class;
            final Inviter inviter = thread.inviter;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, inviter);
            adapter.write(writer, inviter);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 638);
            Class<Long> fieldClass = Long.TYPE;
            final Long joinDate = thread.joinDate;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, joinDate);
            adapter.write(writer, joinDate);
        }
        if (thread != (Object) thread.lastMessage && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 470);
            Class<String> fieldClass = String.class;
            final String lastMessage = thread.lastMessage;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lastMessage);
            adapter.write(writer, lastMessage);
        }
        if (thread != (Object) thread.lastMessageVO && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 127);
            Class<MessageVO> fieldClass = MessageVO.class;
            final MessageVO messageVO = thread.lastMessageVO;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, messageVO);
            adapter.write(writer, messageVO);
        }
        if (thread != (Object) thread.lastParticipantImage && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 396);
            Class<String> fieldClass = String.class;
            final String lastParticipantImage = thread.lastParticipantImage;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lastParticipantImage);
            adapter.write(writer, lastParticipantImage);
        }
        if (thread != (Object) thread.lastParticipantName && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 145);
            Class<String> fieldClass = String.class;
            final String lastParticipantName = thread.lastParticipantName;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lastParticipantName);
            adapter.write(writer, lastParticipantName);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            // The lastSeenMessage id, nanos and time markers are three separate long properties
            // with separate ids; read restores them from the properties with ids 54, 622 and 188.
            _fieldNameWriter.writeId(writer, 612);
            Class<Long> fieldClass = Long.TYPE;
            final Long lastSeenMessageId = thread.lastSeenMessageId;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lastSeenMessageId);
            adapter.write(writer, lastSeenMessageId);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            // Written under 557. In read, 557 selects joinDate and this field arrives under 622,
            // because read switches on what FieldIdReader returns, not on these constants.
            _fieldNameWriter.writeId(writer, 557);
            Class<Long> fieldClass = Long.TYPE;
            final Long lastSeenMessageNanos = thread.lastSeenMessageNanos;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lastSeenMessageNanos);
            adapter.write(writer, lastSeenMessageNanos);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 580);
            Class<Long> fieldClass = Long.TYPE;
            final Long lastSeenMessageTime = thread.lastSeenMessageTime;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lastSeenMessageTime);
            adapter.write(writer, lastSeenMessageTime);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 651);
            Class<Boolean> fieldClass = Boolean.TYPE;
            final Boolean mentioned = thread.mentioned;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, mentioned);
            adapter.write(writer, mentioned);
        }
        if (thread != (Object) thread.metadata && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 405);
            Class<String> fieldClass = String.class;
            final String metadata = thread.metadata;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, metadata);
            adapter.write(writer, metadata);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            // mute, mentioned, group and closed are flags written under the primitive boolean
            // class, so they are always present unless the exclusion check drops them.
            _fieldNameWriter.writeId(writer, 662);
            Class<Boolean> fieldClass = Boolean.TYPE;
            final Boolean mute = thread.mute;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, mute);
            adapter.write(writer, mute);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 66);
            Class<Long> fieldClass = Long.TYPE;
            // participantCount is written as its own long property, separate from the participants
            // list written below.
            final Long participantCount = thread.participantCount;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, participantCount);
            adapter.write(writer, participantCount);
        }
        if (thread != (Object) thread.participants && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 260);
            // A new ParticipantListTypeToken gives listAdapter the List<Participant> type for the
            // participants array.
            ParticipantListTypeToken listType = new ParticipantListTypeToken();
            final List<Participant> participants = thread.participants;
            TypeAdapter adapter = AdapterResolver.listAdapter(_gson, listType, participants);
            adapter.write(writer, participants);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 590);
            Class<Long> fieldClass = Long.TYPE;
            final Long partner = thread.partner;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partner);
            adapter.write(writer, partner);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            // The partner delivery and seen markers follow the same primitive-long pattern; each
            // is written whenever the exclusion check lets it through.
            _fieldNameWriter.writeId(writer, 552);
            Class<Long> fieldClass = Long.TYPE;
            final Long partnerLastDeliveredMessageId = thread.partnerLastDeliveredMessageId;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partnerLastDeliveredMessageId);
            adapter.write(writer, partnerLastDeliveredMessageId);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 622);
            Class<Long> fieldClass = Long.TYPE;
            final Long partnerLastDeliveredMessageNanos = thread.partnerLastDeliveredMessageNanos;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partnerLastDeliveredMessageNanos);
            adapter.write(writer, partnerLastDeliveredMessageNanos);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 370);
            Class<Long> fieldClass = Long.TYPE;
            final Long partnerLastDeliveredMessageTime = thread.partnerLastDeliveredMessageTime;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partnerLastDeliveredMessageTime);
            adapter.write(writer, partnerLastDeliveredMessageTime);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 571);
            Class<Long> fieldClass = Long.TYPE;
            final Long partnerLastSeenMessageId = thread.partnerLastSeenMessageId;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partnerLastSeenMessageId);
            adapter.write(writer, partnerLastSeenMessageId);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 85);
            Class<Long> fieldClass = Long.TYPE;
            final Long partnerLastSeenMessageNanos = thread.partnerLastSeenMessageNanos;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partnerLastSeenMessageNanos);
            adapter.write(writer, partnerLastSeenMessageNanos);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 477);
            Class<Long> fieldClass = Long.TYPE;
            final Long partnerLastSeenMessageTime = thread.partnerLastSeenMessageTime;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, partnerLastSeenMessageTime);
            adapter.write(writer, partnerLastSeenMessageTime);
        }
        if (thread != (Object) thread.pin && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 358);
            // pin is a Boolean object, unlike mute or group, so it can be null and is read back as
            // null when the input holds null.
            Class<Boolean> fieldClass = Boolean.class;
            final Boolean pin = thread.pin;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, pin);
            adapter.write(writer, pin);
        }
        if (thread != (Object) thread.pinMessageVO && !GsonExcluderAccess.requireExpose(_gson)) {
            // pinMessageVO is a nested object and is written through its own resolved adapter.
            _fieldNameWriter.writeId(writer, 243);
            Class<PinMessageVO> fieldClass = PinMessageVO.class;
            final PinMessageVO pinMessageVO = thread.pinMessageVO;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, pinMessageVO);
            adapter.write(writer, pinMessageVO);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 518);
            Class<Long> fieldClass = Long.TYPE;
            final Long time = thread.time;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, time);
            adapter.write(writer, time);
        }
        if (thread != (Object) thread.title && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 369);
            Class<String> fieldClass = String.class;
            final String title = thread.title;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, title);
            adapter.write(writer, title);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 73);
            // type is the only field described by Integer.TYPE; read restores it through the
            // Integer adapter.
            Class<Integer> fieldClass = Integer.TYPE;
            final Integer type = thread.type;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, type);
            adapter.write(writer, type);
        }
        if (thread != (Object) thread.uniqueName && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 628);
            Class<String> fieldClass = String.class;
            final String uniqueName = thread.uniqueName;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, uniqueName);
            adapter.write(writer, uniqueName);
        }
        if (!GsonExcluderAccess.requireExpose(_gson)) {
            // unreadCount uses the primitive long class, so the self-reference guard is not needed
            // for it.
            _fieldNameWriter.writeId(writer, 379);
            Class<Long> fieldClass = Long.TYPE;
            final Long unreadCount = thread.unreadCount;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, unreadCount);
            adapter.write(writer, unreadCount);
        }
        if (thread != (Object) thread.userGroupHash && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 91);
            Class<String> fieldClass = String.class;
            final String userGroupHash = thread.userGroupHash;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, userGroupHash);
            adapter.write(writer, userGroupHash);
        }
        // Closes the object after all 37 candidate properties have been considered.
        writer.endObject();
    }

    /**
     * Returns null for JSON null; otherwise fills a new Thread from properties given in any order.
     * A property missing from the input leaves the constructor's value in place.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the caller's stream moves past this value.
            reader.skipValue();
            return null;
        }
        // Created up front, and every case writes straight into it, so a property that appears
        // twice keeps the later value.
        final Thread thread = new Thread();
        final Gson _gson = this.gson;
        FieldIdReader _fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {

            // readId must consume the property name; the peek below then looks at the value.
            int fieldId = _fieldIdReader.readId(reader);
            // 1 for a present value and 0 for JSON null. It is computed once, so each case only
            // chooses between an adapter read and nextNull.
            int hasValue;
            if (reader.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            // When requireExpose returns true, every value is skipped and the thread comes back
            // holding only its constructor values.
            if (!GsonExcluderAccess.requireExpose(_gson)) {
                // a JSON null leaves primitive fields unchanged
                switch (fieldId) {
                    // read's ids are not write's: canEditInfo arrives here as 25 but is written
                    // under 341, and 341 below fills closed.
                    case 25:
                        if (hasValue != 0) {
                            // The boxed Boolean adapter is used even for fields written with
                            // Boolean.TYPE; this branch only runs after peek has found a non-null
                            // token.
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.canEditInfo = (Boolean) adapter.read(reader);
                        } else {
                            // nextNull consumes the null; without it the next readId would meet a
                            // value where it expects a property name.
                            reader.nextNull();
                        }
                    break;
                    case 54:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.lastSeenMessageId = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 56:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.partnerLastDeliveredMessageNanos = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 78:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.description = (String) adapter.read(reader);
                        } else {
                            // description is a String object, so a JSON null clears it rather than
                            // leaving the old value.
                            thread.description = null;
                            reader.nextNull();
                        }
                    break;
                    case 92:
                        if (hasValue != 0) {
                            ParticipantListTypeToken listType = new ParticipantListTypeToken();
                            TypeAdapter adapter = _gson.getAdapter(listType);
                            // Decoded through Gson's adapter for the ParticipantListTypeToken
                            // type, which is the same list type write uses, so the participants
                            // array round-trips.
                            thread.participants = (List) adapter.read(reader);
                        } else {
                            thread.participants = null;
                            reader.nextNull();
                        }
                    break;
                    case 102:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Integer.class);
                            // The Integer adapter reads type; a non-numeric token makes it throw
                            // rather than store a value.
                            thread.type = (Integer) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 108:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.lastParticipantName = (String) adapter.read(reader);
                        } else {
                            thread.lastParticipantName = null;
                            reader.nextNull();
                        }
                    break;
                    case 119:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(MessageVO.class);
                            // The whole nested MessageVO object is consumed by whatever adapter
                            // Gson holds for that class before the loop moves to the next
                            // property.
                            thread.lastMessageVO = (MessageVO) adapter.read(reader);
                        } else {
                            thread.lastMessageVO = null;
                            reader.nextNull();
                        }
                    break;
                    case 124:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.group = (Boolean) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 171:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.pin = (Boolean) adapter.read(reader);
                        } else {
                            // pin is a Boolean object, so JSON null sets it to null, unlike group
                            // or mute, which keep their value.
                            thread.pin = null;
                            reader.nextNull();
                        }
                    break;
                    case 188:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.lastSeenMessageTime = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 209:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // unreadCount is only replaced by a numeric value; the Long adapter
                            // throws on a token it cannot parse as a number.
                            thread.unreadCount = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 251:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.admin = (Boolean) adapter.read(reader);
                        } else {
                            // admin is cleared by JSON null, since write treats it as a nullable
                            // Boolean object.
                            thread.admin = null;
                            reader.nextNull();
                        }
                    break;
                    case 271:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.partnerLastDeliveredMessageTime = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 280:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.lastParticipantImage = (String) adapter.read(reader);
                        } else {
                            thread.lastParticipantImage = null;
                            reader.nextNull();
                        }
                    break;
                    case 288:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.title = (String) adapter.read(reader);
                        } else {
                            thread.title = null;
                            reader.nextNull();
                        }
                    break;
                    case 289:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.partnerLastSeenMessageNanos = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 331:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.mentioned = (Boolean) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 341:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            // 341 selects closed here, while write emits canEditInfo under 341, so
                            // the ids on the two sides cannot be compared directly.
                            thread.closed = (Boolean) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 392:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // A null id leaves the constructor's value; only a non-null token
                            // reaches the Long adapter.
                            thread.id = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 407:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.uniqueName = (String) adapter.read(reader);
                        } else {
                            thread.uniqueName = null;
                            reader.nextNull();
                        }
                    break;
                    case 417:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // participantCount is read independently of the participants list, so
                            // the two can disagree if the input does.
                            thread.participantCount = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 449:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Inviter.class);
                            // The nested Inviter is parsed whole by Gson's adapter for that class.
                            thread.inviter = (Inviter) adapter.read(reader);
                        } else {
                            thread.inviter = null;
                            reader.nextNull();
                        }
                    break;
                    case 478:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.partnerLastSeenMessageId = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 481:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.lastMessage = (String) adapter.read(reader);
                        } else {
                            thread.lastMessage = null;
                            reader.nextNull();
                        }
                    break;
                    case 501:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.mute = (Boolean) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 511:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.partnerLastDeliveredMessageId = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 515:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.image = (String) adapter.read(reader);
                        } else {
                            thread.image = null;
                            reader.nextNull();
                        }
                    break;
                    case 517:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.metadata = (String) adapter.read(reader);
                        } else {
                            thread.metadata = null;
                            reader.nextNull();
                        }
                    break;
                    case 557:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // 557 means joinDate here, although write uses 557 for
                            // lastSeenMessageNanos.
                            thread.joinDate = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 578:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            thread.time = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 580:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // 580 means partner here, while on the write side 580 labels
                            // lastSeenMessageTime.
                            thread.partner = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 596:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(PinMessageVO.class);
                            // The nested PinMessageVO is read by its own adapter; JSON null clears
                            // the field instead.
                            thread.pinMessageVO = (PinMessageVO) adapter.read(reader);
                        } else {
                            thread.pinMessageVO = null;
                            reader.nextNull();
                        }
                    break;
                    case 598:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Boolean.class);
                            thread.canSpam = (Boolean) adapter.read(reader);
                        } else {
                            thread.canSpam = null;
                            reader.nextNull();
                        }
                    break;
                    case 608:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            thread.userGroupHash = (String) adapter.read(reader);
                        } else {
                            thread.userGroupHash = null;
                            reader.nextNull();
                        }
                    break;
                    case 622:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // lastSeenMessageNanos is restored from 622, the id write uses for
                            // partnerLastDeliveredMessageNanos.
                            thread.lastSeenMessageNanos = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    case 671:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(Long.class);
                            // The last case, partnerLastSeenMessageTime, follows the same
                            // primitive-long rule as the other markers.
                            thread.partnerLastSeenMessageTime = (Long) adapter.read(reader);
                        } else {
                            reader.nextNull();
                        }
                    break;
                    default:
                        // An unrecognised id is skipped together with its whole value, nested
                        // objects included, so parsing continues at the next property.
                        reader.skipValue();
                    break;
                }
            } else {
                // Excluded values are still consumed here so the loop stays aligned on property
                // names.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller can continue reading after this thread.
        reader.endObject();
        return thread;
    }
}
