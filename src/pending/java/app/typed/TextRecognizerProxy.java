/*
 * Wraps an IBinder with the ITextRecognizer descriptor string; TextRecognizerStub builds one of
 * these for each binder it receives from another process.
 */
package app.typed;

import android.os.IBinder;

public final class TextRecognizerProxy extends Y6.a_2 {
    public TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 4);
    }
}
