package app.plc;

import app.records.RecordBase;

/** Record built directly from its raw bytes. */
public final class PlcFormatD extends RecordBase{
    public PlcFormatD(byte[] data){
        super(data);
    };
}
