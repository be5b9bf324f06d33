/*
 * run() treats first as a PdfGenerator.a_2 and second as a PdfDocument. It closes the document,
 * calls the generator's a(), and then calls o0() on the generator's d field if d is set. invoke()
 * ignores kind and only casts its argument.
 */
package app.media;

import android.graphics.pdf.PdfDocument;

import com.gkemon.XMLtoPDF.PdfGenerator;

import xb.n_2;

/**
 * Closes a generated PDF document and notifies the generator's listener.
 */
public final class PdfWriteTask implements jl.a_2, n_2.a_2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public PdfWriteTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        final PdfGenerator.a_2 generator = (PdfGenerator.a_2) first;
        final PdfDocument pdfDocument = (PdfDocument) second;

        // Throws NullPointerException on a null generator before the document is closed.
        generator.getClass();

        pdfDocument.close();

        generator.a();

        // Notify the listener if one is set
        final android.support.v4.media.a_2 listener = generator.d;
        if (listener != null) {
            listener.o0();
        }
    }

    @Override
    public void invoke(Object o) {
        // Both branches do the same thing: a non-null argument of another type throws
        // ClassCastException, and a null one throws NullPointerException.
        switch (kind) {
            case 1:
                ((z9.b_2) o).getClass();
                return;
            default:
                ((z9.b_2) o).getClass();
                return;
        }
    }
}
