package unnamed;

/**
 * First and second placeholders.
 */
public interface Placeholders {

    Placeholder FIRST = new Placeholder("");

    Placeholder SECOND = new Placeholder("");
}
