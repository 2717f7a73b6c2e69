/*
 * An Interceptor that can also start a call or a stream from a request, descriptor and type.
 */
package unnamed;

public interface TaskCallHandler extends Interceptor {

    public java.lang.Object startCall(CallRequest request, ProtoProperty descriptor, KotlinType type);

    public java.lang.Object startStream(CallRequest request, ProtoProperty descriptor, KotlinType type);

}
