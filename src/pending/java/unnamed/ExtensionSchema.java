/*
 * Abstract contract for message extension fields: mapping a map entry to its field number, looking
 * an extension up in a registry by number, getting a message's extension FieldSet or a mutable
 * one, checking for and freezing extensions, parsing extensions from an InputReader, a Reader or
 * raw message-set bytes into a FieldSet, and writing one entry to a CodedOutputStream.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema {
    public abstract int extensionNumber(Map.Entry entry);

    public abstract GeneratedMessage.Extension findExtension(ExtensionRegistry extensionRegistry, MessageLite messageLite, int number);

    public abstract FieldSet getExtensions(Object message);

    public abstract FieldSet getMutableExtensions(Object message);

    public abstract boolean hasExtensions(MessageLite messageLite);

    public abstract void makeImmutable(Object message);

    public abstract Object parseExtension(InputReader inputReader, Object value, ExtensionRegistry extensionRegistry, FieldSet extensionFieldSet, Object extra);

    public abstract void parseMessageSetItem(Reader reader, Object value, ExtensionRegistry extensionRegistry, FieldSet extensionFieldSet);

    public abstract void parseMessageSetBytes(ByteData data, Object value, ExtensionRegistry extensionRegistry, FieldSet extensionFieldSet) throws InvalidDataException;

    public abstract void serialize(CodedOutputStream codedOutputStream, Map.Entry entry) throws IOException;
}
