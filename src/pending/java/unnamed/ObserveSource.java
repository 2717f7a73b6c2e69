/*
 * Base class for observing sources. The stage type is fixed to Observe and transform yields null,
 * so subclasses supply only value and error dispatch.
 */
package unnamed;

/**
 * Observation
 *
 * Of type {@link ProcessingStage#Observe}; {@link #transform} returns null.
 */
public abstract class ObserveSource implements Source {
    public final ProcessingStage type = ProcessingStage.Observe;

    @Override
    public final Event transform(Event event)
    {
        return null;
    }

    public abstract void dispatchValue(String value);

    public abstract void dispatchError(String error);

    @Override
    public final ProcessingStage getType(){
        return type;
    }
}
