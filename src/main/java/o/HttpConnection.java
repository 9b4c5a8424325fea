package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class HttpConnection implements ConnectionSpec, java.io.Closeable {

    private URL url;
    private int redirects = 0;

    private String urlString = null;

    private String method = "GET";

    private HttpURLConnection connection = null;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;

    /**
     * The string is validated before parsing, so only parse failures get the message without the
     * URL.
     */
    private HttpConnection(String urlString) {
        validateUrl(urlString);
        this.urlString = urlString;
        try {
            this.url = new URL(urlString);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("invalid URL");
        }
    }

    /**
     * Ignores the byte argument and delegates to the private constructor.
     */
    HttpConnection(String urlString, byte unused) {
        this(urlString);
    }

    /**
     * Accepts only non-empty plain http:// URLs.
     */
    protected void validateUrl(String urlString) {
        if (urlString.indexOf("http://") != 0 || urlString.length() <= 7) {
            throw new IllegalArgumentException("invalid URL " + urlString);
        }
    }

    @Override
    public void close() throws IOException {
        // Each stream is closed only if it was set, so close() works when none was opened.
        if (this.inputStream != null) {
            this.inputStream.close();
        }

        if (this.outputStream != null) {
            this.outputStream.close();
        }

    }
}
