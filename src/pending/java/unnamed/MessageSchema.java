/*
 * Contract for operations on one message type: initialization checks, copying, the default
 * instance, filling from extension registries, sizing, writing through a CodedWriter2, and
 * matching two descriptors.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    boolean checkInitializedIfEnabled(Object message);

    void copyOnWrite(Object message, Object other);

    void deepCopy(Object message);

    MessageDescriptor getDefaultInstance();

    /**
     * A ParseFailure here means the message could not be filled.
     */
    void instantiateAndFill(Object message, ExtensionRegistry2 extensionRegistry2, ExtensionRegistryLite extensionRegistryLite) throws ParseFailure;

    int sizeOf(MessageDescriptor messageDescriptor);

    void unwrap(Object message, CodedWriter2 codedWriter2) throws IOException;

    int wrap(ReadOptions readOptions);

    boolean whenMatched(MessageDescriptor messageDescriptor, MessageDescriptor messageDescriptor2);
}
