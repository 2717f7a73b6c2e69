/*
 * StreamTask that parses embedded CFF font data from a stream and keeps the first parsed font.
 */
package unnamed;

public class EmbeddedDataLoader extends StreamTask
{

    public CffFont font;

    public EmbeddedDataLoader(FontFile font)
    {
        super(font);
    }

    @Override
    public final void run(FontFile fontFile, FontDataStream data)
    {
        // Reads as many bytes as the inherited endTime holds, then parses them with a
        // DataSourceAdapter over the inherited owner. It keeps the first font and then marks the
        // task cancelled.
        final byte[] bytes = data.read((int) endTime);
        font = (CffFont) new CffParser().parse(bytes, new DataSourceAdapter(owner))
                .get(0);
        cancelled = true;
    }

    public static class DataSourceAdapter implements ByteSourceProvider
    {
        public final FontFile source;

        public DataSourceAdapter(FontFile source)
        {
            this.source = source;
        }
    }
}
