package unnamed;

public interface SerializableMarker extends TypeMarker {
}
