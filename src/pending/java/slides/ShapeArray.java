/*
 * Shape with a size, a count and sub-list views over an index range.
 */
package slides;

public interface ShapeArray extends Shape {
    int size();

    ShapeSubList subList(int from, int to);

    int count();
}
