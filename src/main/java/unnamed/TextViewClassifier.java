/*
 * Holds a TextView and a classifier slot, and provides a helper that finds the text classifier
 * from the view's context.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

/**
 * Helper class to safely call into text classifier.
 */
public final class TextViewClassifier {

    public static final class Api28Helper {

        private Api28Helper() {
        }

        /**
         * Asks the view's context for the TextClassificationManager service, and returns the no-op
         * classifier when the service is absent, so callers never handle a missing service.
         */
        public static TextClassifier resolveClassifier(TextView textView) {
            TextClassificationManager tcm = textView.getContext()
                    .getSystemService(TextClassificationManager.class);
            if (tcm != null) {
                return tcm.getTextClassifier();
            }
            return TextClassifier.NO_OP;
        }
    }

    public final TextView textView;
    /**
     * Starts as null because the constructor does not set it.
     */
    public TextClassifier textClassifier;

    public TextViewClassifier(TextView textView) {
        // A null view is rejected here with NullPointerException.
        this.textView = Objects.requireNonNull(textView);
    }
}
