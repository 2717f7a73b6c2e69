/*
 * Bound function reference that passes a list to the receiver's onImagesAttached and returns Unit;
 * a null list throws NullPointerException through getClass before the call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagesAttachedHandler extends BoundMethodReference implements Function1 {

    public ImagesAttachedHandler(Object receiver) {
        super(1, receiver, CreativeLabViewModel.class, "onImagesAttached", "onImagesAttached(Ljava/util/List;)V", 0);
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List)object;
        list.getClass();
        ((CreativeLabViewModel)this.receiver).onImagesAttached(list);
        return Unit.INSTANCE;
    }
}
