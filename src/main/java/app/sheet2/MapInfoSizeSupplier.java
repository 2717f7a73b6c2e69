package app.sheet2;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

/**
 * Returns the number of schema or map entries, chosen by {@code kind}.
 */
public final class MapInfoSizeSupplier implements Supplier{

    public final CTMapInfoImpl target;
    public final int kind;

    public MapInfoSizeSupplier(CTMapInfoImpl target, int kind){
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final Object get() {
        return kind==0?target.sizeOfSchemaArray():target.sizeOfMapArray();
    }

}
