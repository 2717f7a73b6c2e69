/*
 * ChildContainerBox subclass that adds nothing; its constructor passes all four arguments to the
 * parent.
 */
package unnamed;

public class ProvidedTarget extends ChildContainerBox {

    public ProvidedTarget(CodecState codecState, BoundedBytes boundedBytes, HeaderBox headerBox, ByteSource byteBuffer) {
        super(codecState, boundedBytes, headerBox, byteBuffer);
    }
}
