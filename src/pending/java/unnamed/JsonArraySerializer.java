/*
 * Converts JSON arrays by handing the work to the serializer for lists of JSON elements, after
 * first requiring that the decoder or encoder is a JSON one. The nested descriptor wraps that list
 * serializer's descriptor: it forwards element lookups to it, keeps its own serial name, and
 * answers false for the inline, nullable and optional checks. Both singletons are built in static
 * initialisers, so the descriptor exists before any method runs.
 */
package unnamed;

import java.util.List;

/**
 * Serializer for [JsonArray] class.
 */
public final class JsonArraySerializer implements KSerializer {
  public static final JsonArraySerializer INSTANCE;
  public static final JsonArraySerializer.JsonArrayDescriptor descriptor;

  private JsonArraySerializer() {
  }

  public Object deserialize(Decoder decoder) {
    CommonUtilsKt.requireJsonDecoder(decoder);
    // The decoded list is wrapped in a new array value, so callers get an array rather than a bare
    // list.
    return new JsonArray((List) SerializerLookup.find(JsonElementListSerializer.INSTANCE).deserialize(decoder));
  }

  public SerialDescriptor getDescriptor() {
    return (SerialDescriptor)descriptor;
  }

  public void serialize(Encoder encoder, Object obj) {
    JsonArray value = (JsonArray) obj;
    CommonUtilsKt.requireJsonEncoder(encoder);
    SerializerLookup.find(JsonElementListSerializer.INSTANCE).serialize(encoder, value);
  }

  static{
    // INSTANCE is set before descriptor, and reading the nested INSTANCE starts that class's
    // initialiser, which looks up its delegate.
    INSTANCE = new JsonArraySerializer();
    descriptor = JsonArraySerializer.JsonArrayDescriptor.INSTANCE;
  }

  public static final class JsonArrayDescriptor implements SerialDescriptor {
    public final SerialDescriptorDelegate delegate;
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    public static final JsonArraySerializer.JsonArrayDescriptor INSTANCE;

    @Override
    public boolean isInline() {
      SerialDescriptorDelegate current = this.delegate;
      // The delegate is only null-checked here, and the answer is always false.
      current.getClass();
      return false;
    }

    @Override
    public boolean isElementOptional(int index) {
      this.delegate.isElementOptional(index);
      return false;
    }

    @Override
    public String getSerialName() {
      return serialName;
    }

    @Override
    public boolean isNullable() {
      SerialDescriptorDelegate current = this.delegate;
      current.getClass();
      return false;
    }

    @Override
    public SerialKind getKind() {
      SerialDescriptorDelegate current = this.delegate;
      current.getClass();
      return SyncState.Loading.INSTANCE;
    }

    @Override
    public int getElementsCount() {
      return this.delegate.elementsCount;
    }

    @Override
    public List getAnnotations() {
      SerialDescriptorDelegate current = this.delegate;
      current.getClass();
      return (List)EmptyList.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int index) {
      return this.delegate.getElementAnnotations(index);
    }

    @Override
    public int getElementIndex(String name) {
      return this.delegate.getElementIndex(name);
    }

    @Override
    public String getElementName(int index) {
      SerialDescriptorDelegate current = this.delegate;
      current.getClass();
      // Element names are just the indices in decimal, so element 2 is named "2".
      String name = String.valueOf(index);
      return name;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
    }

    static{
      JsonArraySerializer.JsonArrayDescriptor instance = new JsonArraySerializer.JsonArrayDescriptor();
      INSTANCE = instance;
    }

    private JsonArrayDescriptor() {
      // Element count, index lookup, element annotations and element descriptors come from this
      // delegate, which is captured once at construction.
      this.delegate = SerializerLookup.find(JsonElementListSerializer.INSTANCE).descriptor;
    }
  }
}
