/*
 * One class that serves several callback interfaces, with an integer kind choosing the behaviour
 * of the methods that branch on it. createStages and transform switch on kind, while configure,
 * get and invoke ignore it. get runs a bitmap probe that depends on the platform level. The static
 * helpers build a message by concatenation and always throw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.util.zip.ZipException;

public final class MultiFactory implements EventHandler, FlagEventHandler, StageFactory, Factory, ValueSource, Transformer2 {
    public final int kind;

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    /**
     * This constructor always sets kind to 0, so both switches take their default branch:
     * DefaultStage and WriteProtectCommand.
     */
    public MultiFactory(SubscriptionHost subscriptionHost) {
        kind = 0;
    }

    /**
     * The message is str followed directly by obj's string form. Although it is declared void, the
     * method always throws ReadException.
     */
    public static void throwWithMessage(Object obj, String str) {
        throw new ReadException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwZipException(String message) throws ZipException {
        throw new ZipException(message);
    }

    /**
     * The three objects are appended after str with no separators. For example, "bad:" with 1, 2
     * and 3 gives "bad:123".
     */
    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        String msg = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwWithPrefix(Object obj, String str) {
        throw new DataException(new StringBuilder(str).append(obj).toString());
    }

    @Override
    public void configure(Object obj, FlagSet flagSet) {
        // The target must be an EventListener, or the cast throws ClassCastException before any
        // notification.
        EventListener isomVideoSampleEntryBuilder = (EventListener) obj;
        new FlagsWrapper(flagSet);
        isomVideoSampleEntryBuilder.onFlagsChanged();
    }

    @Override
    public Stage[] createStages() {
        // Kind 2 yields AlternateStage and every other kind yields DefaultStage. Each call returns
        // a new one-element array.
        switch (kind) {
            case 2:
                return new Stage[]{new AlternateStage()};
            default:
                return new Stage[]{new DefaultStage()};
        }
    }

    @Override
    public EventData transform(LittleEndianInput littleEndianInput) {
        // Kinds 10 to 28 each map to one record type, all read from the same little-endian input.
        // Any other kind, such as 0 or 2, falls through to WriteProtectCommand.
        switch (kind) {
            case 10:
                return new KindTenRecord(littleEndianInput);
            case 11:
                return new KindElevenRecord(littleEndianInput);
            case 12:
                return new CrnRecord(littleEndianInput);
            case 13:
                return new KindThirteenRecord(littleEndianInput);
            case 14:
                return new KindFourteenRecord(littleEndianInput);
            case 15:
                return new CredentialsPacket(littleEndianInput);
            case 16:
                return new KindSixteenRecord(littleEndianInput);
            case 17:
                return new KindSeventeenRecord(littleEndianInput);
            case 18:
                return new KindEighteenRecord(littleEndianInput);
            case 19:
                return new KindNineteenRecord(littleEndianInput);
            case 20:
                return new KindTwentyRecord(littleEndianInput);
            case 21:
                return new KindTwentyOneRecord(littleEndianInput);
            case 22:
                return new KindTwentyTwoRecord(littleEndianInput);
            case 23:
                return new KindTwentyThreeRecord(littleEndianInput);
            case 24:
                return new GridSetPacket(littleEndianInput);
            case 25:
                return new KindTwentyFiveRecord(littleEndianInput);
            case 26:
                return new KindTwentySixRecord(littleEndianInput);
            case 27:
                return new KindTwentySevenRecord(littleEndianInput);
            case 28:
                return new KindTwentyEightRecord(littleEndianInput);
            default:
                return new WriteProtectCommand(littleEndianInput);
        }
    }

    @Override
    public Object get() {
        StateValue state = SharedState.instance.value;
        boolean value = false;
        // The probe runs only at API level 34. At any other level the result stays false and no
        // bitmap is created.
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createSysGainmapTriggerBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            // A 1x1 ALPHA_8 bitmap is copied into HARDWARE config. A null copy means the
            // conversion failed, and then the result is true.
            Bitmap copy = createSysGainmapTriggerBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source bitmap is recycled at once. The copy is recycled after logging, and only
            // when it exists.
            createSysGainmapTriggerBitmap.recycle();
            if (copy == null) {
                value = true;
            }
            // Level 2 is Log.VERBOSE, which matches the Log.v call below.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + value);
            }
            if (copy != null) {
                copy.recycle();
            }
        }
        return value;
    }

    @Override
    public void invoke(Object obj) {
        ((EventListener) obj).onEvent();
    }
}
