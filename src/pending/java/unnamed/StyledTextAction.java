/*
 * A one-argument Kotlin function that appends the stored text to the signature builder it
 * receives, marked with standard style in both slots, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyledTextAction extends AbstractLambda implements Function1 {
    public final String text;

    public StyledTextAction(String str) {
        super(1);
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignatureScope.Section.SignatureBuilder annotatedText = (SignatureScope.Section.SignatureBuilder) obj;
        // Throws NullPointerException here if the argument is null.
        annotatedText.getClass();
        StyleMarker[] markers = new StyleMarker[2];
        markers[1] = markers[0] = StyleMarkers.standard;
        annotatedText.addEntry(this.text, markers);
        return Unit.INSTANCE;
    }
}
