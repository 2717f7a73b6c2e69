/*
 * Callback that receives a count, a current index, and a float value for each index.
 */
package unnamed;

public interface ValueListener {
    void setCount(int count);

    void setIndex(int index);

    void setPosition(int index, float value);
}
