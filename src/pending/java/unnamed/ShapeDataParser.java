/*
 * Reads a layer transform from a JSON stream into a TransformModel: anchor, position, scale,
 * rotations, opacity values and skew. parseShapeData walks the object's names and hands each one,
 * by its index in shapeKeys, to the matching property parser. Afterwards it sets to null any
 * property whose first keyframe holds the identity value. Right after parsing, addDefaultKeyframe
 * runs on each rotation, so the later zero checks find a first keyframe with a value.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class ShapeDataParser {
    /**
     * selectName returns a key's position in this list, so reordering the list would change which
     * case in parseShapeData handles each key.
     */
    public static final JsonReading.Options shapeKeys = JsonReading.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
    /**
     * Used only inside the anchor object, where the path sits under the single key at index 0.
     */
    public static final JsonReading.Options keyframeKeys = JsonReading.Options.of("k");

    private ShapeDataParser() {
    }

    /**
     * Ensures a first keyframe with a non-null value. An empty list gets one keyframe at
     * contentFactory.defaultValue; if the first entry's value is null, that entry is replaced in
     * place. Example: a rotation with no keyframes ends up with exactly one, holding the factory
     * default.
     */
    public static void addDefaultKeyframe(ListModelProvider listModelProvider, ContentFactory contentFactory) {
        Float zero = 0.0F;
        List keyframes = listModelProvider.keyframes;
        if (keyframes.isEmpty()) {
            keyframes.add(new PathElement(contentFactory, zero, zero, null, 0.0F, Float.valueOf(contentFactory.defaultValue)));
            return;
        }
        if (((PathElement) keyframes.get(0)).value == null) {
            keyframes.set(0, new PathElement(contentFactory, zero, zero, null, 0.0F, Float.valueOf(contentFactory.defaultValue)));
        }
    }

    // Missing or constantly zero rotation counts as empty
    public static boolean isEmptyRotation(ListModelProvider listModelProvider) {
        // Returns true for null. Otherwise it returns true only when isAnimated() is true and the
        // first keyframe's value is 0.0, which relies on addDefaultKeyframe having made that value
        // non-null.
        return listModelProvider == null
                || listModelProvider.isAnimated() && ((Float) ((PathElement) listModelProvider.keyframes.get(0)).value).floatValue() == 0.0F;
    }

    public static TransformModel parseShapeData(JsonReader jsonReader, ContentFactory contentFactory) throws JsonReadException {
        // The transform may arrive as its own object or as names inside an object the caller
        // already opened. beginObject and endObject are called only in the first case, so the
        // reader stays balanced.
        boolean wrapped = jsonReader.peek() == JsonReading.Token.BEGIN_OBJECT;
        if (wrapped) {
            jsonReader.beginObject();
        }
        PathSet anchor = null;
        PathProvider position = null;
        ListModelProvider rotation = null;
        ScaleHolder scale = null;
        ListModelProvider skew = null;
        ListModelProvider skewAngle = null;
        ListModelProvider rotationX = null;
        ListModelProvider rotationY = null;
        ListModelProvider rotationZ = null;
        PropertyOpacity opacity = null;
        ListModelProvider startOpacity = null;
        ListModelProvider endOpacity = null;
        while (jsonReader.hasNext()) {
            // Any index outside 0 to 11 goes to the default branch, which skips both the name and
            // its value to keep the reader aligned.
            switch (jsonReader.selectName(shapeKeys)) {
                case 0:
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        // Inside the anchor object, other names are skipped along with their
                        // values. If the key repeats, the last path parsed wins.
                        if (jsonReader.selectName(keyframeKeys) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                            continue;
                        }
                        anchor = ShapeParsers.parsePath(jsonReader, contentFactory);
                    }
                    jsonReader.endObject();
                    continue;
                case 1:
                    position = ShapeParsers.parsePosition(jsonReader, contentFactory);
                    continue;
                case 2:
                    // Scale is parsed with a default of 1.0 and wrapped in a ScaleHolder. The
                    // later identity check compares against (1, 1).
                    scale = new ScaleHolder(KeyframeParser.parse(jsonReader, contentFactory, 1.0F, ScaleFactories.DEFAULT, false));
                    continue;
                case 3:
                    rotationZ = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    // Each rotation gets a default keyframe as soon as it is parsed, so
                    // isEmptyRotation can read its first value. Opacity and skew are not patched
                    // this way.
                    addDefaultKeyframe(rotationZ, contentFactory);
                    continue;
                case 4:
                    rotation = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    addDefaultKeyframe(rotation, contentFactory);
                    continue;
                case 5:
                    opacity = PropertyParsers.parseOpacity(jsonReader, contentFactory);
                    continue;
                case 6:
                    startOpacity = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    continue;
                case 7:
                    endOpacity = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    continue;
                case 8:
                    skew = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    continue;
                case 9:
                    skewAngle = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    continue;
                case 10:
                    rotationX = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    addDefaultKeyframe(rotationX, contentFactory);
                    continue;
                case 11:
                    rotationY = PropertyParsers.parseFloat(jsonReader, contentFactory, false);
                    addDefaultKeyframe(rotationY, contentFactory);
                    continue;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    continue;
            }
        }
        if (wrapped) {
            jsonReader.endObject();
        }
        // Drop properties that hold only their identity value
        if (anchor == null || anchor.isSingleDirect() && ((PointF) ((PathElement) anchor.paths.get(0)).value).equals(0.0F, 0.0F)) {
            anchor = null;
        }
        // Position is kept if it is a SplitPosition, if isAnimated() is false, or if its first
        // point is not (0, 0). Example: a position that is not split, with isAnimated() true and a
        // first point of (0, 0), becomes null.
        PathProvider pathProvider = position != null
                && (position instanceof SplitPosition || !position.isAnimated() || !((PointF) ((PathElement) position.getKeyframes().get(0)).value).equals(0.0F, 0.0F)) ? position
                : null;
        ListModelProvider rotationResult = isEmptyRotation(rotation) ? null : rotation;
        // Scale is dropped when isAnimated() is true and the first value is exactly (1, 1). Any
        // other first value, such as (1, 0.5), keeps it.
        if (scale != null) {
            if (scale.isAnimated()) {
                ScalePair scaleValue = (ScalePair) ((PathElement) scale.keyframes.get(0)).value;
                if (scaleValue.x == 1.0F && scaleValue.y == 1.0F) {
                    scale = null;
                }
            }
        } else {
            scale = null;
        }
        // Skew and skew angle are kept when isAnimated() is false or their first value is nonzero.
        ListModelProvider skewResult = skew != null && (!skew.isAnimated() || ((Float) ((PathElement) skew.keyframes.get(0)).value).floatValue() != 0.0F) ? skew : null;
        ListModelProvider skewAngleResult = skewAngle != null && (!skewAngle.isAnimated() || ((Float) ((PathElement) skewAngle.keyframes.get(0)).value).floatValue() != 0.0F) ? skewAngle : null;
        ListModelProvider rotationXResult = isEmptyRotation(rotationX) ? null : rotationX;
        ListModelProvider rotationYResult = isEmptyRotation(rotationY) ? null : rotationY;
        ListModelProvider rotationZResult = isEmptyRotation(rotationZ) ? null : rotationZ;
        // Opacity, start opacity and end opacity pass through without any identity check.
        return new TransformModel(anchor, pathProvider, scale, rotationResult, opacity, startOpacity, endOpacity, skewResult, skewAngleResult, rotationXResult, rotationYResult, rotationZResult);
    }
}
