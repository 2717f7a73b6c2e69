/*
 * Holds one AppConfig reference, set at construction and never reassigned.
 */
package unnamed;

public class ValueHolder5 {

    public final AppConfig value;

    public ValueHolder5(AppConfig value) {
        this.value = value;
    }
}
