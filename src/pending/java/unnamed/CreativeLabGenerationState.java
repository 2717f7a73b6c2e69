/*
 * Holds the resume state of a suspended image-generation call: the repository, the last result, a
 * label and the locals saved across suspension. invokeSuspend stores the result, sets the label's
 * sign bit and calls generateImage again with this object as its continuation.
 */
package unnamed;

import com.cyridex.lib_api_web.network.model.response.CreativeLabGenerationResponse;

import java.util.Set;

public final class CreativeLabGenerationState extends Continuation3 {

    public Object result;
    public int label;

    public CreativeLabItemEntity state;
    public String requestId;
    public CreativeLabGenerationResponse response;

    public final CreativeLabApiImpl repository;

    public CreativeLabGenerationState(CreativeLabApiImpl creativeLabApiImpl, Continuation2<? super CreativeLabGenerationState> continuation) {
        super(continuation);
        this.repository = creativeLabApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;

        Set values = CreativeLabApiImpl.VALUES;

        return repository.generateImage(null, null, null, null, this);
    }
}
