package unnamed;

public abstract class FactoryHolder
{

    public final ItemFilter factory;

    /**
     * Default constructor.
     */
    public FactoryHolder()
    {
        // Calls an overridable method, so an override runs before the subclass's own fields are
        // set.
        this.factory = createFactory();
    }

    /**
     * Creates filter factory. By default returns {@linkplain ItemFilterLambda}, but can be overridden to create custom factory.
     *
     * @return created filter factory
     */
    public ItemFilter createFactory()
    {
        return new ItemFilterLambda(29);
    }
}
