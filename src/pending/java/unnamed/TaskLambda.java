/*
 * One Function1 that runs one of seven tasks chosen by caseId, with first and second holding that
 * task's captured values and the invoke argument supplying its input. Cases 0 to 3 work on a
 * SqlDatabase: two inserts through a DAO's insert adapter and two workspec updates by id. Cases 4
 * and 5 handle zoomable content: case 4 copies scale and offset into a graphics layer, and case 5
 * steps the zoom level around a position. Any other caseId reports a native ad failure to a
 * listener through a posted runnable.
 */
package unnamed;

import io.meltavan.sdk.listeners.VelocityNativeAdListener;
import io.meltavan.sdk.models.MeltaVanError;
import io.meltavan.sdk.models.VelocityNativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskLambda implements Function1 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public TaskLambda(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object dbObj) {
        Unit unit = Unit.INSTANCE;
        int c = this.caseId;
        Object second = this.second;
        Object first = this.first;
        // The casts below fail with ClassCastException if caseId and the captured objects do not
        // match.
        switch (c) {
            case 0: {

                WorkNameDaoImpl.Companion companion = WorkNameDaoImpl.Companion;
                SqlDatabase db = (SqlDatabase) dbObj;
                // getClass throws NullPointerException for a null database before any work.
                db.getClass();
                WorkName workName = (WorkName) second;
                WorkNameDaoImpl workNameDaoImpl = (WorkNameDaoImpl) first;
                workNameDaoImpl.insertAdapter.insert(db, workName);
                return unit;
            }
            case 1: {

                WorkSpecDaoImpl.Companion companion = WorkSpecDaoImpl.Companion;
                SqlDatabase db = (SqlDatabase) dbObj;
                db.getClass();
                String sql = "UPDATE workspec SET state=? WHERE id=?";
                // Placeholder 1 takes the state converted by WorkTypeConverters.stateToInt, and
                // placeholder 2 takes the workspec id held in second.
                SqliteStatement statement = db.prepare(sql);
                try {

                    WorkState workState = (WorkState) first;
                    statement.bindLong(1, WorkTypeConverters.stateToInt(workState));
                    statement.bindText(2, (String) second);
                    statement.step();
                    // Returns the update's change count instead of Unit; finally closes the
                    // statement even when binding or step throws.
                    return ComposeUtils.getChangeCount(db);
                } finally {
                    statement.close();
                }
            }
            case 2: {

                WorkSpecDaoImpl.Companion companion = WorkSpecDaoImpl.Companion;
                SqlDatabase db = (SqlDatabase) dbObj;
                db.getClass();
                String sql2 = "UPDATE workspec SET output=? WHERE id=?";
                SqliteStatement statement2 = db.prepare(sql2);
                try {
                    androidx.work.c data = (androidx.work.c) first;
                    androidx.work.c.b_4.getClass();

                    // Placeholder 1 receives the blob produced from first, and placeholder 2 the
                    // id from second.
                    statement2.bindBlob(1, androidx.work.c.b.c(data));
                    statement2.bindText(2, (String) second);
                    statement2.step();
                    return unit;
                } finally {
                    statement2.close();
                }
            }
            case 3: {

                WorkTagDaoImpl.Companion companion2 = WorkTagDaoImpl.Companion;
                SqlDatabase db = (SqlDatabase) dbObj;
                db.getClass();
                WorkTag workTag = (WorkTag) second;
                WorkTagDaoImpl workTagDaoImpl = (WorkTagDaoImpl) first;
                workTagDaoImpl.insertAdapter.insert(db, workTag);
                return unit;
            }
            case 4: {
                ((GraphicsLayerScope) dbObj).getClass();
                FlingStateHolder flingStateHolder = (FlingStateHolder) first;
                // The argument is checked as a GraphicsLayerScope, then written through as a
                // GraphicsLayerState.
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) dbObj;

                AnalyticsTracker3 extraOffset = (AnalyticsTracker3) second;
                // Both axes use the same scale value, so zoom stays uniform.
                float scaleX = flingStateHolder.scale.getValue(); // scale x
                graphicsLayerState.setScaleX(scaleX);
                // scale y
                float scaleY = flingStateHolder.scale.getValue();
                graphicsLayerState.setScaleY(scaleY);
                // translation x and y

                long jPacked = flingStateHolder.getOffset();
                // The offset packs x's float bits into the high 32 bits and y's into the low 32;
                // shifting by 32 and narrowing recovers x.
                int packedInt =(int) (jPacked >> 32);
                float intBitsToFloat = Float.intBitsToFloat(packedInt);

                graphicsLayerState.setTranslationX(intBitsToFloat);


                // position y
                long jPacked2 = flingStateHolder.getOffset();
                // Narrowing to int keeps the low 32 bits, which hold y.
                int locPackedInt2 = (int) jPacked2 & 0xFFFFFFFF;
                float floatBits2 = Float.intBitsToFloat(locPackedInt2);
                // Y also gets the value from second, so the layer shifts vertically by that extra
                // amount.
                graphicsLayerState.setTranslationY(((Number)extraOffset.getValue()).floatValue() + floatBits2);
                return  unit;
            }
            case 5: {
                OffsetUtils offsetUtils = (OffsetUtils) dbObj;
                // A packed position read the same way as the offset, with x in the high bits and y
                // in the low bits.
                long jCurrentOffset1 = offsetUtils.packedValue;
                FlingStateHolder flingStateHolder2 = (FlingStateHolder) first;
                ChatRequest chatRequest1 = (ChatRequest) second;
                // layoutSize packs width as an int in the high 32 bits and height in the low 32;
                // it is also stored in sizeState.
                long layoutSize = ((DragContext) chatRequest1).size;
                flingStateHolder2.sizeState.setValue(OffsetValue.box(layoutSize));
                AnimatedFloat animatedFloat = flingStateHolder2.scale;

                float targetScale = animatedFloat.getValue();
                float scale = 1.0f;
                // Zoom steps through 1.5 and 2.0 before resetting: 1.0 becomes 1.5, 1.5 becomes
                // 2.0, and 2.0 or more falls back to 1.0.
                if (targetScale < 1.49f) {
                    scale = 1.5f;
                } else if (targetScale < 1.99f) {
                    scale = 2.0f;
                }if (scale <= 1.01f) {
                // Back at 1.0, the content is recentred with a zero offset.
                animatedFloat.setValue(1.0f);
                OffsetUtils.Companion companion = OffsetUtils.Companion;
                companion.getClass();
                flingStateHolder2.setOffset(0L);
            } else {
                animatedFloat.setValue(scale);

                // to compute the half of Int size ...
                int sizePacked = (int) (layoutSize >> 32);
                float f = (sizePacked) / 2.0f;

                long jCurrentOffset1Packed = (long) (jCurrentOffset1 >> 32);
                float currentOffSetHigh = Float.intBitsToFloat((int) jCurrentOffset1Packed);

                // The offset is the distance from the centre to the position times the added
                // scale: width 1000, x 200 and scale 1.5 give (500 - 200) × 0.5 = 150.
                float cumulativeOffset1 = f - currentOffSetHigh;

                float xOffset = cumulativeOffset1 * (scale - 1.0f);


                int secondaryPacked = (int) layoutSize & 0xFFFFFFFF;
                float yOffset = ((secondaryPacked / 2.0f) - Float.intBitsToFloat((int) jCurrentOffset1 & 0xFFFFFFFF)) * (scale - 1.0f);
                // Repacks the x and y float bits into one long, masking y so its sign bits do not
                // overwrite x.
                long newOffset = (long) Float.floatToRawIntBits(xOffset) << 32
                        | (long) Float.floatToRawIntBits(yOffset) & 0xFFFFFFFFL;

                OffsetUtils.Companion companion = OffsetUtils.Companion;

                flingStateHolder2.setOffset(newOffset);
                // Bounds are updated only after the new offset is set.
                flingStateHolder2.updateBounds(layoutSize);
            }

                return unit;
            }
            default: {
                VelocityNativeAd velocityNativeAd = (VelocityNativeAd) first;
                final VelocityNativeAdListener velocityNativeAdListener = (VelocityNativeAdListener) second;
                MeltaVanError it = (MeltaVanError) dbObj;
                MeltaVanSdkImpl meltaVanSdkImpl = MeltaVanSdkImpl.INSTANCE;
                it.getClass();

                UiThreadHandler.Companion.getClass();
                // The failure callback is posted to UiThreadHandler.handler instead of being run
                // on the calling thread.
                UiThreadHandler.handler.post(new NativeAdFailureRunnable(velocityNativeAd, velocityNativeAdListener, it));
                return Unit.INSTANCE;
            }
        }
    }
}
