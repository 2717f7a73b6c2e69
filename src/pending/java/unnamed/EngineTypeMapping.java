package unnamed;

// Maps EngineType ordinals to switch case labels.
public abstract class EngineTypeMapping
{
    public static final int[] $SwitchMap$unnamed$EngineType;

    static
    {
        int[] ordinals = new int[EngineType.values().length];
        try
        {
            ordinals[EngineType.NATIVE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
            // constant not present at runtime
        }
        try
        {
            ordinals[EngineType.OPEN_AI.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
            // constant not present at runtime
        }
        $SwitchMap$unnamed$EngineType = ordinals;
    }

}
