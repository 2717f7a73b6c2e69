package app.plc;

import app.records.RecordBase;

/** Record built directly from its raw bytes. */
public final class PlcFormatE extends RecordBase{
    public PlcFormatE(byte[] data){
        super(data);
    };
}
