package app.plc;

import app.util.Encodings;

import com.bumptech.glide.d_2;

public final class PlcStringTable extends PlcBase{
    public final String[] strings;

    /** Generates new PLC of type 0x000C (String Table). */
    public PlcStringTable(byte[] data){
        super(data);

        strings = new String[data.length == 52 ? 0 : plcCount];

        // read byte array addresses, if there are any
        final int[] bytesAddresses = new int[2 + plcCount];
        for(int i = 0; i < 2 + plcCount; i++){
            bytesAddresses[i] = (int)(d_2.y(8 + (4 * i), data) & 0xFFFFFFFFL);
        }


        // read addresses, if there are any
        final int offsetsStart = 16 + (4 * plcCount),
          stringsStart = plcCount == 1 && strings.length == 1 ? 76 : plcCount >= 2 ? 104 + (22 * (plcCount - 2)) : 52;
        final long[] stringsAddresses = new long[(stringsStart - offsetsStart) / 2];
        for(int i = 0; i < stringsAddresses.length; i++){
            stringsAddresses[i] = d_2.H(i * 2 + offsetsStart, data);
        }


        int pos = stringsStart;

        // read strings, if there are any; each one is preceded by its length in characters
        for(int i = 0; i < strings.length; i++){
            final int stringLength = d_2.H(pos, data);
            final int textPos = pos + 2;
            if(d_2.H(textPos, data) == 0){
                pos += stringLength + 2;
                strings[i] = "";
            }else{
                strings[i] = Encodings.readString(textPos, data, stringLength);
                pos += stringLength * 2 + 2;
            }
        }
    }
}
