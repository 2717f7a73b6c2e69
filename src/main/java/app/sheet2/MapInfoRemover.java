package app.sheet2;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

/**
 * Removes a schema or map entry at an index, chosen by {@code kind}.
 */
public final class MapInfoRemover implements Consumer{

    public final CTMapInfoImpl target;

    public final int kind;

    public MapInfoRemover(CTMapInfoImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public  final void accept(Object t) {
        int kind=this.kind;
        int i=(int)t;
        switch (kind) {
            case 0:target.removeSchema(i);break;
            default:target.removeMap(i);break;
        }
    }

}
