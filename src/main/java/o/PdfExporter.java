package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Obtain it through the companion, which builds it from a Context.
 */
public final class PdfExporter {
    public static final Companion Companion = new Companion((byte) 0);
    private final Context context;

    private PdfExporter(Context context) {
        this.context = context;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    public PdfExporter(Context context, byte b) {
        this(context);
    }

    /**
     * Writes the document (content: Base64) to the public Downloads folder under name, then offers to open it. Returns false only if creating or writing
     * the file throws.
     */
    public final boolean export(String content, String name) {
        Intrinsics.checkNotNullParameter(content, "");
        Intrinsics.checkNotNullParameter(name, "");
        File file;
        try {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
            // The result is ignored, and FileOutputStream truncates an existing file, so an
            // existing file is overwritten.
            file.createNewFile();
            try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(android.util.Base64.decode(content, android.util.Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return false;
        }
        // Once the file is written, a failure while handing it over still counts as success.
        try {
            // The manager is created on first use here.
            if (CacheFileManager.instance == null) {
                CacheFileManager.instance = new CacheFileManager(this.context);
            }
            // The MIME type is always PDF, whatever content holds.
            CacheFileManager.openFile(file, "application/pdf");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return true;
    }

    /** Keeps the one exporter, made from the first context asked with. */
    public static final class Companion {
        private static PdfExporter instance;

        private Companion() {
        }

        public static synchronized PdfExporter getInstance(Context context) {
            if (instance == null) {
                instance = new PdfExporter(context.getApplicationContext(), (byte) 0);
            }
            return instance;
        }

        public Companion(byte b) {
            this();
        }
    }
}
