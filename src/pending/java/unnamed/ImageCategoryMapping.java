package unnamed;

// Maps ImageCategory ordinals to switch case labels.
public abstract class ImageCategoryMapping
{
    public static final int[] $SwitchMap$unnamed$ImageCategory;

    static
    {
        int[] ordinals = new int[ImageCategory.values().length];
        try
        {
            ordinals[ImageCategory.PHOTO.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
            // constant not present at runtime
        }
        try
        {
            ordinals[ImageCategory.ROOM.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
            // constant not present at runtime
        }
        try
        {
            ordinals[ImageCategory.STYLE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
            // constant not present at runtime
        }
        $SwitchMap$unnamed$ImageCategory = ordinals;
    }

}
