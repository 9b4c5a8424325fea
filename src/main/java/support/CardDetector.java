/*
 * Reads a bitmap through a TensorFlow graph and turns the model's output codes into either a
 * formatted card number or a date string. create loads the graph through InferenceSession and
 * checks that the input node tensor_x and the output node result_out exist. recognize packs the
 * bitmap into an RGB byte tensor, runs the graph and splits the single output into batches of 50
 * codes. Each batch goes to decodeDigits or decodeDate, and the first batch that decodes to a
 * non-empty string is returned. The last output array and a sorted flag for the prefix table are
 * kept per instance.
 */
package support;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Trace;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.util.Arrays;
import java.util.Vector;

import org.tensorflow.Graph;
import org.tensorflow.Tensor;

public final class CardDetector {
    private static final int MODEL_MAX_ITERATION = 50 ;
    private static final int DIGITS_MAX_ITERATION = 30 ;
    private static final int DATE_MAX_ITERATION = 20 ;
    /**
     * 30 batches of 50 codes give 1500 longs. Date decoding reads only the first 20 batches of
     * this buffer.
     */
    private static final int OUTPUT_MAX = DIGITS_MAX_ITERATION * MODEL_MAX_ITERATION;
    /**
     * Replaced with a new array on every recognize call and holds the latest fetched model output.
     */
    private long[] outputs;

    private Vector<String> labels = new Vector<String>();

    /** An instance of the driver class to run model inference with Tensorflow.  */
    private InferenceSession interpreter;

    private String inputName ;
    private String outputNames[];
    /**
     * Set once validPrefixes has been sorted in place, because Arrays.binarySearch in decodeDigits
     * needs a sorted array.
     */
    private boolean sorted = false;
    private boolean initialized = false;

    static {
        // Runs once when the class is initialized, so the NativeLibraryLoader constructor has run
        // before any detector exists.
        new NativeLibraryLoader();
    }

    /**
     * Instances come only from create, which fills in the interpreter and node names.
     */
    private CardDetector() {
    }


    /**
     * An IOException comes from building InferenceSession; a missing node ends in a
     * RuntimeException instead of a detector.
     */
    public static CardDetector create(AssetManager assetManager, String modelFilename) throws IOException {
        CardDetector  d = new CardDetector();
        d.labels.add("???");
        d.labels.add("numbers");
        d.labels.add("date");

        d.interpreter = new InferenceSession(assetManager, modelFilename);
        Graph graph = d.interpreter.graph;
        d.inputName = "tensor_x" ;

        // Checking the nodes here makes a graph without them fail at creation rather than on the
        // first recognize call.
        if (graph.operation(d.inputName) == null) { throw new RuntimeException("Failed to find input Node '" + d.inputName + "'");}

        if (graph.operation("result_out") == null) { throw new RuntimeException("Failed to find output Node 'result_out'"); }
        d.outputNames = new String[] {"result_out"};

       return d;
    }

    /**
     * '#' copies the next pan character, 'x' writes a literal x and skips one pan character, and
     * anything else is copied from the mask without using pan. For example, pan "123456789012345"
     * with "#### ###### #####" gives "1234 567890 12345".
     */
    private static String applyMask(String pan, String mask){
        StringBuilder masked= new StringBuilder();
        int nTh = 0;
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (m == '#') {
                masked.append(pan.charAt(nTh));
                nTh += 1;
            } else if (m == 'x') {
                masked.append(m);
                nTh += 1;
            } else {
                masked.append(m);
            }
        }
        return masked.toString();
    }

    /**
     * 15 characters are grouped 4-6-5, 19 characters are returned unspaced, and any other length
     * gets a space after every fourth character; for example, "1234567812345678" becomes "1234
     * 5678 1234 5678".
     */
    private static String format(String pan){
        String formattedPan;
        switch (pan.length()){
            case 15:
                formattedPan = applyMask(pan, "#### ###### #####");
                break;
            case 19:
                formattedPan = applyMask(pan, "###################");
                break;
            default:
                formattedPan = "";
                int i = 0;
                while(i < pan.length()){
                    formattedPan += pan.substring(i, i+1);
                    if((i+1) % 4 == 0) formattedPan += " ";
                    i++;
                }
                break;
        }
        // trim drops the trailing space that the default case adds when the length is a multiple
        // of 4.
        return formattedPan.trim();
    }

    /**
     * isDate picks the decoder and isShamsiDate is passed through to it. An empty string means
     * that none of the batches decoded.
     */
    public final String recognize(Bitmap bmp, boolean isDate, boolean isShamsiDate) {
        int x = bmp.getWidth() * bmp.getHeight();
        final int[] imagePixels = new int[x];
        bmp.getPixels(imagePixels, 0, bmp.getWidth() , 0, 0, bmp.getWidth() , bmp.getHeight());

        // Three bytes per pixel; the alpha channel of each ARGB int is dropped.
        final byte[] byteValues = new byte[bmp.getWidth() * bmp.getHeight() * 3];

        // Pack each ARGB pixel as three RGB bytes.
        for (int i = 0; i < x; ++i) {
            final int val = imagePixels[i];
            // Red (bits 16-23) lands first, then green, then blue, so every pixel is stored in RGB
            // order.
            byteValues[i*3 + 2] = (byte) val;
            byteValues[i*3 + 1] = (byte) (val >> 8);
            byteValues[i*3 + 0] = (byte) (val >> 16);
        }


        Trace.endSection();


        int BATCH_SIZE = 1;
        // Shape is [batch, height, width, channels], and the pixel rows were packed row by row to
        // match it.
        Tensor<UnsignedByteType> t2 =  Tensor.create(
                UnsignedByteType.class,
                new long[] { BATCH_SIZE, bmp.getHeight(), bmp.getWidth(), 3 /* channels */ },
                ByteBuffer.wrap(byteValues));

        interpreter.feed(inputName, t2);
        interpreter.run(outputNames, false, new String[]{});

        // Batch k occupies outputs[k*50] to outputs[k*50+49].
        outputs = new long[OUTPUT_MAX];
        interpreter.fetch(outputNames[0], LongBuffer.wrap(outputs));

        // Decode the model output batch by batch until one yields a result.
        long[] o = new long[MODEL_MAX_ITERATION];
        if (isDate) {
            int o_i = 0;
            for(int i = 0; i < DATE_MAX_ITERATION; i++, o_i++) {
                // Get the 50 longs batch.
                for (int j = 0; j < MODEL_MAX_ITERATION; j++) {
                    o[j] = outputs[o_i * MODEL_MAX_ITERATION + j];
                    if (o[j] == -1) break;
                }
                //do decoding
                String str = decodeDate(o, isShamsiDate);
                if (str != "") {
                    return str;
                }

            }
        }else
        {
            int o_i = 0;
            for(int i = 0; i < DIGITS_MAX_ITERATION; i++, o_i++) {
                // Get the 50 longs batch.
                for (int j = 0; j < MODEL_MAX_ITERATION; j++) {
                    o[j] = outputs[o_i * MODEL_MAX_ITERATION + j];
                    if (o[j] == -1) break;
                }
                //do decoding
                String str = decodeDigits(o, isShamsiDate);
                if (str != "") {
                    return str;
                }
            }
        }

        // Reached when every batch in range decoded to an empty string.
        return "";

    }



    /**
     * Six-digit strings compared with the first six digits of a 16-digit candidate. The array is
     * sorted in place on first use.
     */
    private String[] validPrefixes = {"207177","504706","502229","502806","502908","502910","502938","504172","505416","505785","505801","585983","589210","589463","603769","603770","603799","606373","610433","621986","622106","627353","627381","627412","627488","627648","627760","627884","627961","628023","628157","636214","636795","636949","639194","639217","639346","639347","639370","639599","639607","991975"};

    /**
     * Builds a digit string from the codes up to the -1 sentinel and accepts it only if it passes
     * a validity check, returning the formatted number or an empty string.
     */
    private String decodeDigits(long[] o, boolean isChinese) {
        String str = "";
        for (int j = 0; j < MODEL_MAX_ITERATION; j++) {
            if (o[j] == -1){
                break;
            }
            // Codes 20 and 21 carry no digit here; decodeDate treats 21 as a separator.
            if (o[j] == 20 || o[j] == 21) {
                continue;
            }
            // Codes 10 to 19 map to the digits 0 to 9 as well, so 13 yields "3".
            str += Long.toString(o[j] > 9 ? o[j]-10 : o[j]);
        }

        // On this path only non-digit characters are ignored for the length test, and the validity
        // check is left to PanValidator.
        if (isChinese) {
            String nwStr=str.replaceAll("[^0-9]+","");
            boolean ha3 = nwStr != null && nwStr.length() == 16 && PanValidator.isValid(str);
            if (ha3){
                return format(str);
            } else {
                return "";
            }
        }
        boolean good = false;
        // Only exactly 16 digits are checked; any other length returns an empty string.
        if (str.length() == 16) {
            // here check the validity of card with the Luhn checksum:
            // digits at odd positions (counting from 1) are doubled, 9 is taken off results of 10 or more
            int i = 1;
            long sum = 0;
            int length = str.length();
            if (length >= 16) {
                while (i <= length) {
                    // For example, a 7 at position 1 is doubled to 14 and reduced to 5, while a 7
                    // at position 2 is added as 7.
                    long Di = Integer.parseInt(str.substring(i - 1, i));

                    if ((i % 2) != 0) {
                        // odd
                        Di = Di << 1;
                        if (Di >= 10) {
                            Di = Di - 9;
                        }
                    }
                    sum = sum + Di;
                    i = i + 1;
                }
                // The number passes only when the total is a multiple of 10.
                long result = sum % 10;
                if (result == 0) {
                    good = true;
                }
            } else {
                good = false;
            }

            int pref_good = 0;
            if (good) {

                if (!sorted) {
                    sorted = true;
                    Arrays.sort(validPrefixes);
                }

                String substr = "";
                // this run after the length, so would be 16
                if (str.length() > 8){
                    substr = str.substring(0, 6); //test for prefix 6 digit
                    // A non-negative binarySearch result means the prefix is in the table;
                    // otherwise the Luhn-valid number is still rejected.
                    if (Arrays.binarySearch(validPrefixes, substr) >= 0) {
                        pref_good = 1;
                    }
                }

                if (pref_good == 1) {
                    return format(str);
                }
            }
        }
        return "";

    }

    /**
     * Turns codes into a "first/second" date string, inserting a slash when none was read, and
     * returns an empty string when the parts fail the length or range rules.
     */
    private static String decodeDate(long[] o, boolean isShamsiDate) {
        String str = "";
        boolean hasSle = false;
        for (int j = 0; j < MODEL_MAX_ITERATION; j++) {
            if (o[j] == -1){
                break;
            }
            if (o[j] == 20) {
                continue;
            }
            // Code 21 becomes a slash and marks that the model gave its own separator.
            if (o[j] == 21) {
                str += "/";
                hasSle = true;
                continue;
            }
            str += Long.toString(o[j] > 9 ? o[j]-10 : o[j]);
        }
        int digitNo = str.length();
        if (hasSle) {
            // Only one is subtracted however many slashes were read.
            digitNo--;
        }
        // checking if too short string
        if (digitNo < 4) {
            return "";
        }

        if (!hasSle) {

            StringBuilder str2 = new StringBuilder(str);
            // Without a slash, 4 digits such as "0825" become "08/25", 5 digits such as "14025"
            // become "1402/05", and 6 digits such as "140205" become "1402/05"; other counts clear
            // the string.
            if (digitNo == 3){
                str2.insert(2, "/" + '0');
                str = str2.toString();
            }else if(digitNo == 4){
                str2.insert(2, "/");
                str = str2.toString();
            }else if(digitNo == 5){
                str2.insert(4, "/" + '0');
                str = str2.toString();
            }else if(digitNo == 6){
                str2.insert(4, "/");
                str = str2.toString();
            }else{
                str = "";
            }
        } else if (digitNo < 4) {
            // checking if too short string
            return "";
        }

        String str1 = "";
        String str2 = "";
        // An empty string skips the checks and is returned as is.
        if (str.length() > 0) {
            int i = 0;
            boolean secondPart = false;
            while (i < str.length()) {
                if (!secondPart) {
                    // Characters before the first slash go to str1 and all later digits go to
                    // str2; any further slashes are dropped.
                    if (str.substring(i, i + 1).compareTo("/") == 0) {
                        secondPart = true;
                    }
                }
                if (str.substring(i, i + 1).compareTo("/") != 0) {
                    if (!secondPart) {
                        str1 +=  str.substring(i, i + 1);
                    }else {
                        str2 +=  str.substring(i, i + 1);
                    }
                }
                i++;
            }
            // The first part must have 2 or 4 digits and the second part 1 or 2.
            if (str1.length() == 0 || str1.length() == 1 || str1.length() == 3 || str1.length() > 4 || str2.length() == 0 || str2.length() > 2 ){
                return "";
            }
            int p1 = Integer.parseInt(str1);
            int p2 = Integer.parseInt(str2);
            // In Shamsi mode the first part is tested as the month (1 to 12) and the second as a
            // value from 0 to 30, so "08/25" passes.
            if (isShamsiDate) {
                p1 = Integer.parseInt(str2);
                p2 = Integer.parseInt(str1);
            }
            if (isShamsiDate) {
                if (
                        !(
                                (p2 > 0 && p2 <= 12)
                                        && (p1 >= 0 && p1 <= 30)
                        )
                ) {
                    return "";
                }
            }
            else {

                // Otherwise "25/08" fails because 25 lies between 21 and 79, "08/25" fails because
                // 25 is not a month, and "1402/05" passes because 1402 is within 1380 to 1410.
                if (
                        (p1 > 20 && p1 < 80)
                                || !(p2 > 0 && p2 <= 12)
                                || (str1.length() == 4 /*4 digit*/ && (p1 < 1380 || p1 > 1410))
                ) {
                    return "";
                }
            }
        }

        return str;

    }

}
