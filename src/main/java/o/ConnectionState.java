/*
 * Holds public mutable fields and no logic. Nine counters and flags start at 0, false or -1. Three
 * final values are set by the constructor. The row settings start with title and value null, seven
 * ints at -1 and two flags true.
 */
package o;

import android.content.Context;

public final class ConnectionState {
    public int retryCount = 0;
    public int state = 0;
    public boolean connecting = false;
    public boolean connected = false;
    public int errorCode = 0;
    public int lastError = -1;
    public int requestId = -1;
    public int sessionId = -1;
    public int timeout = -1;
    /**
     * Fixed at construction; every other field can be changed by any code.
     */
    public final Context context;
    public final String serverUrl;
    public final String hourlyChartData;

    public ConnectionState(Context context, String serverUrl, String hourlyChartData) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.hourlyChartData = hourlyChartData;
    }

    // The row settings that ResponsiveTextRowComponent(ConnectionState) copies into a new row.
    public String title;
    public String value;
    public int iconRes = -1;
    public int textSize = -1;
    public int textColor = -1;
    public int width = -1;
    public int height = -1;
    public int valueColor = -1;
    public int textStyle = -1;
    public boolean visible = true;
    public boolean linkable = true;
}
