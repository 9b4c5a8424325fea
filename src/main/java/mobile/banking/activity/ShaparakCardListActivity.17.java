package mobile.banking.activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import mobile.banking.view.LoadingTryAgainView;
import common.DecoyKt;
import common.LazyLayoutItemContentFactoryCachedItemContent;
import common.CardListItem;
import common.CardInfo;
import common.CardEntry;

public class ShaparakCardListActivity extends LazyLayoutItemContentFactoryCachedItemContent {

    private RadioGroup BrokerApplyPermissionRequestEntity;
    private TextView Element_isVisible;
    private ImageView getMaxSymbol;
    private LoadingTryAgainView getSupportButtonTintMode;
    private ImageView newProxyInstance;
    private View setMaximumPromissoryAmount;

    private List<CardListItem>
            indexOfKeyframe = new ArrayList<>();
    private ArrayList<CardEntry>
            setSpanStyles = new ArrayList<>();
    private int DynamicAnimationViewProperty = 0;

    private static final byte[] emptyStringBytes = {};
    private static byte[] encodedStringBytes;

    private void getSupportButtonTintMode()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this}, 693395826, -693395773,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getPackageName().length() + 1170276928);
    }

    private void setMaximumPromissoryAmount()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this}, -351209251, 351209292,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getApplicationInfo().targetSdkVersion - 48709698);
    }

    private void RequestMethod(String tab, boolean show) {
        setIconSize(new Object[]{this, tab, show}, 1181357573, -1181357536,
                System.identityHashCode(this));
    }

    private void indexOfKeyframe(String message)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this, message}, 955446869, -955446865,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getApplicationInfo().targetSdkVersion + 1731876666);
    }

    private void Element_isVisible()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this}, -1681342008, 1681342072,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getPackageName().length() - 1162434444);
    }

    private void BrokerApplyPermissionRequestEntity()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this}, 13292343, -13292277,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getPackageName().codePointAt(2) + 343054703);
    }

    private ArrayList<CardInfo> newProxyInstance()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (ArrayList<CardInfo>)
                setIconSize(new Object[]{this}, -261149458, 261149482,
                        ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null))
                                .getApplicationContext().getApplicationInfo().targetSdkVersion + 1897278851);
    }

    private static String getMaxSymbol() {
        return (String) setIconSize(new Object[]{}, -195462510, 195462539,
                (int) System.currentTimeMillis());
    }

    private void RequestMethod(DecoyKt.UpdateAfterLoginInformationViewModel model)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this, model}, -396720432, 396720459,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                        .codePointAt(2) - 1919302055);
    }

    private static Comparator<CardListItem>
    DynamicAnimationViewProperty() {
        return (Comparator<CardListItem>)
                setIconSize(new Object[]{}, 1912141502, -1912141499,
                        (int) System.currentTimeMillis());
    }

    private void setSpanStyles(String tabName)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setIconSize(new Object[]{this, tabName}, -1390694301, 1390694307,
                ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, (Object[]) null))
                        .getApplicationContext().getResources().getString(2132019717).substring(0, 4)
                        .codePointAt(2) - 182409378);
    }

    // Builds a string from the encoded byte table and stores it in out[0].
    private static void decodeStringFromTable(byte keyIndex, short length, int offset, Object[] out) {
        int keyStep = keyIndex + 4;
        int decryptionKey = (offset * 33) + 82;
        int doubledLength = length * 2;
        byte[] table = encodedStringBytes;
        byte[] buffer = new byte[15 - doubledLength];
        int dataIndex = 14 - doubledLength;
        int position = -1;
        if (table == null) {
            position = -1;
            decryptionKey = dataIndex + -keyStep - 4;
        }

        while (true) {
            position++;
            buffer[position] = (byte) decryptionKey;

            if (position == dataIndex) {
                out[0] = new String(buffer, 0);
                return;
            }

            keyStep++;
            decryptionKey = decryptionKey + -table[keyStep] - 4;
        }
    }

    // Builds a string from the second byte table and stores it in out[0].
    private static void decodeStringFromTableAlt(int offset, short length, int keyIndex, Object[] out) {
        byte[] table = emptyStringBytes;
        int decryptionKey = offset * 2 + 65;
        int dataIndex = length * 2 + 1;
        int keyStep = keyIndex + 4;
        byte[] buffer = new byte[dataIndex];
        int bufferIndex;
        if (table == null) {
            decryptionKey += -dataIndex;
            bufferIndex = 0;
        } else {
            bufferIndex = 0;
        }

        while (true) {
            keyStep++;
            int nextIndex = bufferIndex + 1;
            buffer[bufferIndex] = (byte) decryptionKey;

            if (nextIndex == dataIndex) {
                out[0] = new String(buffer, 0);
                return;
            }

            decryptionKey += -table[keyStep];
            bufferIndex = nextIndex;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
