/*
 * Function object that builds a PdfExporter from a Context; the base constructor records arity 1
 * and the referenced PdfExporter constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

final class PdfExporterFactoryFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final PdfExporterFactoryFunction INSTANCE = new PdfExporterFactoryFunction();

    PdfExporterFactoryFunction() {
        super(1, PdfExporter.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override // app.UnaryFunction
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "");
        return new PdfExporter(context, (byte) 0);
    }
}
