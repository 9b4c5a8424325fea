/*
 * Copies a ScheduledPayaRequest field by field into a new ScheduledPayaModel, then hands the model
 * to the injected RequestConverter and returns whatever that produces. Most null strings become
 * empty strings, and a few values have commas replaced by spaces. The destination text comes from
 * the destinations list when the list is present, and from title otherwise. dateTime is split into
 * year, month, day and an optional clock time. Nothing carries over between calls except the two
 * constructor-supplied collaborators.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import mobile.banking.data.transfer.deposit.model.tosheba.DestinationNamesDomainEntity;

public final class ScheduledPayaMapper
        implements ParsingCallback {
    /**
     * Receives the filled model; its convert result is the value parse returns.
     */
    private final RequestConverter converter;
    private final ScheduledPayaContext context;
    @Injectable
    public ScheduledPayaMapper(RequestConverter converter, ScheduledPayaContext context) {
        // These checks throw at construction when either dependency is null, so parse can call
        // converter without a null check.
        Intrinsics.checkNotNull(converter, "");
        Intrinsics.checkNotNull(context, "");
        this.converter = converter;
        this.context = context;
    }
    @Override
    public final Object parse(ScheduledPayaRequest request) throws ParseException, MappingException {
        // Only a null request is rejected; every null field inside it gets a default or passes
        // through instead of failing.
        Intrinsics.checkNotNull(request, "");
        // A new model is built on each call, so no values leak from an earlier call.
        ScheduledPayaModel model = new ScheduledPayaModel();
        String str = request.depositNumber;
        if (str == null) {
            str = "";
        }
        model.depositNumber = str;
        String str2 = request.description;
        if (str2 == null) {
            str2 = "";
        }
        model.description = str2;
        ArrayList<DestinationNamesDomainEntity> arrayList = request.destinations;
        EmptyResult result;

        // Any non-null list, even an empty one, takes this branch. An empty list therefore yields
        // empty destination names, and title is then ignored.
        if (arrayList != null) {
            // destination names joined with ';'
            String names = "";
            int index = 0;
            for (DestinationNamesDomainEntity destination : arrayList) {
                // index goes negative only after more than Integer.MAX_VALUE increments, so this
                // check guards the counter against overflow.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                if (index > 0) {
                    names = names + ';';
                }
                // Entries must be non-null, because getName is called on each one.
                names = names + destination.getName();
                index++;
            }
            // Commas are replaced after joining, so the names "A,B" and "C" become "A B;C", and
            // the ';' separators survive.
            model.destinationNames = names.replace(",", " ");
            result = EmptyResult.INSTANCE;
        } else {
            result = null;
        }
        // result is null only when destinations was null. In that case title supplies the text,
        // with commas replaced, and a null title gives "".
        if (result == null) {
            String str3 = request.title;
            if (str3 == null) {
                str3 = "".replace(",", " ");
            }
            model.destinationNames = str3.replace(",", " ");
        }
        String str4 = request.balance;
        if (str4 == null) {
            str4 = "";
        }
        model.balance = str4;
        String str5 = request.currency;
        if (str5 == null) {
            str5 = "";
        }
        model.currency = str5;
        String str6 = request.referenceCode;
        if (str6 == null) {
            // Here, and for bankName, pan, sheba, purpose and channel, the replace acts only on
            // the "" default. A non-null value is stored with its commas unchanged.
            str6 = "".replace(",", " ");
        }
        model.referenceCode = str6;
        String str7 = request.branch;
        if (str7 == null) {
            str7 = "";
        }
        model.branch = str7;
        String str8 = request.bankName;
        if (str8 == null) {
            str8 = "".replace(",", " ");
        }
        model.bankName = str8;
        String str9 = request.bankCode;
        if (str9 == null) {
            str9 = "";
        }
        model.bankCode = str9;
        String str10 = request.pan;
        if (str10 == null) {
            str10 = "".replace(",", " ");
        }
        model.pan = str10;
        String str11 = request.sheba;
        if (str11 == null) {
            str11 = "".replace(",", " ");
        }
        model.sheba = str11;
        String str12 = request.cardNumber;
        if (str12 == null) {
            str12 = "";
        }
        model.cardNumber = str12;
        String str13 = request.holderName;
        if (str13 == null) {
            str13 = "";
        }
        model.holderName = str13;
        String str14 = request.iban;
        if (str14 == null) {
            str14 = "";
        }
        model.iban = str14;
        String str15 = request.mobileNumber;
        if (str15 == null) {
            str15 = "";
        }
        model.mobileNumber = str15;
        String str16 = request.email;
        if (str16 == null) {
            str16 = "";
        }
        model.email = str16;
        String str17 = request.nationalCode;
        if (str17 == null) {
            str17 = "";
        }
        model.nationalCode = str17;
        String str18 = request.fullName;
        if (str18 == null) {
            str18 = "";
        }
        model.fullName = str18;
        String str19 = request.startDate;
        if (str19 == null) {
            str19 = "";
        }
        model.startDate = str19;
        String str20 = request.amount;
        if (str20 == null) {
            str20 = "";
        }
        model.amount = str20;
        String str21 = request.date;
        if (str21 == null) {
            str21 = "";
        }
        model.date = str21;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // The parsed Long is stored as decimal text. A null result leaves model.timestamp null
        // rather than "", unlike the other string fields.
        Long l = DateFormatter.parse(request.timestamp);
        model.timestamp = l != null ? l.toString() : null;
        String str22 = request.statusCode;
        if (str22 == null) {
            str22 = "";
        }
        model.statusCode = str22;
        String str23 = request.trackingCode;
        if (str23 == null) {
            str23 = "";
        }
        model.trackingCode = str23;
        String str24 = request.transferType;
        if (str24 == null) {
            str24 = "";
        }
        model.transferType = str24;
        String str25 = request.note;
        if (str25 == null) {
            str25 = "";
        }
        model.note = str25;
        String str26 = request.reason;
        if (str26 == null) {
            str26 = "";
        }
        model.reason = str26;
        String str27 = request.purpose;
        if (str27 == null) {
            str27 = "".replace(",", " ");
        }
        model.purpose = str27;
        String str28 = request.channel;
        if (str28 == null) {
            str28 = "".replace(",", " ");
        }
        model.channel = str28;
        String str29 = request.branchCode;
        if (str29 == null) {
            str29 = "";
        }
        model.branchCode = str29;
        String str30 = request.pageNumber;
        if (str30 == null) {
            str30 = "";
        }
        model.setPageNumber(str30);
        String str31 = request.type;
        model.setType(str31 == null ? "" : str31);
        String str32 = request.extra;
        // Unlike the other strings, a null extra stays null; only a non-null value has its commas
        // replaced by spaces.
        if (str32 != null) {
            str32 = str32.replace(",", " ");
        }
        model.setExtra(str32);
        String str33 = request.reference;
        if (str33 == null) {
            "".replace(",", " ");
        }
        String str34 = request.requestId;
        if (str34 == null) {
            str34 = "";
        }
        model.setRequestId(str34);
        String str35 = request.lang;
        if (str35 == null) {
            str35 = "";
        }
        model.lang = str35;
        String str36 = request.platform;
        if (str36 == null) {
            str36 = "";
        }
        model.setPlatform(str36);
        Boolean bool = request.isUrgent;
        // A null isUrgent maps to false.
        model.isUrgent = bool != null ? bool.booleanValue() : false;
        String str37 = request.time;
        if (str37 == null) {
            str37 = "";
        }
        model.time = str37;
        String str38 = request.dateTime;
        // A null value, an empty string and the literal text "null" all count as no date. The else
        // branch then blanks year, month and day and never sets clockTime.
        if (!(str38 == null || str38.length() == 0) && !Intrinsics.areEqual((Object) str38, (Object) "null")) {
            // "date time" with the date part split on '/'
            List<String> listRead = StringSplitter.split((CharSequence) str38, new String[]{" "}, false, 0);
            // Example: "1402/05/17 14:30" gives year "1402", month "05", day "17" and candidate
            // time "14:30". get(1) and get(2) need three '/' date parts, or the list access throws.
            // A missing time part gives an empty candidate time.
            List<String> listRead2 = StringSplitter.split((CharSequence) listRead.get(0), new String[]{"/"}, false, 0);
            model.year = listRead2.get(0);
            model.month = listRead2.get(1);
            model.day = listRead2.get(2);
            String str40 = listRead.size() > 1 ? listRead.get(1) : "";
            // clockTime is written only when PhoneValidator.isValid accepts the candidate and the
            // candidate contains ':'. Otherwise the model keeps whatever clockTime it started
            // with.
            if (PhoneValidator.isValid(str40) && str40.contains(":")) {
                model.clockTime = str40;
            }
        } else {
            model.year = "";
            model.month = "";
            model.day = "";
            PhoneValidator.isValid("");
        }
        // The model is passed as a BaseModel, and the converter's result is returned unchanged as
        // parse's Object result.
        return this.converter.convert((BaseModel) model);
    }
}
