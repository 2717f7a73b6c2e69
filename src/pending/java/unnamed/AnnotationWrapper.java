/*
 * Wraps an hr1 annotation dictionary. The static create factory reads the dictionary's or1.K4
 * entry and returns qud for subtype D3, rud for E3, and a plain wrapper for any other or missing
 * subtype.
 */
package unnamed;

public class AnnotationWrapper implements tr1 {
    protected final hr1 dictionary;

    public AnnotationWrapper(hr1 annotDict) {
        this.dictionary = annotDict;
    }

    /**
     * Builds a new hr1 of its own to wrap, instead of taking one from the caller.
     */
    public AnnotationWrapper() {
        this.dictionary = new hr1();
    }

    public static AnnotationWrapper create(hr1 dict) {
        fr1 subtype = dict.E0(or1.K4);
        if (or1.D3.equals(subtype)) {
            return new qud(dict);
        }
        if (or1.E3.equals(subtype)) {
            return new rud(dict);
        }
        return new AnnotationWrapper(dict);
    }

    /**
     * Returns the same dictionary instance held since construction, so changes made through it
     * reach the wrapper.
     */
    @Override
    public hr1 d() {
        return this.dictionary;
    }
}
