package unnamed;

public interface Defaults {
    DefaultImplementation DEFAULT = new DefaultImplementation();
}
