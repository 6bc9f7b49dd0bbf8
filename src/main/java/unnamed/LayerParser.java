/*
 * Reads a transform object into a TransformModel. Each key is matched by its index in SHAPE_KEYS,
 * the matching value is parsed into an animatable field, and unknown keys are skipped together
 * with their values. Rotation gets a zero start keyframe when it is empty or its first keyframe
 * has no start value. After parsing, each static anchor, position, rotation, scale, skew and
 * skew-axis value that equals identity is replaced with null. The three opacity fields are passed
 * through as parsed.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class LayerParser {

    /**
     * Each key's position in this list is the case number it selects in parseLayer: "a"→0 (anchor)
     * through "sa"→9 (skew axis).
     */
    public static final KeyOptions SHAPE_KEYS = KeyOptions.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final KeyOptions KEYFRAME_KEYS = KeyOptions.of("k");

    public static TransformModel parseLayer(final ParseContext reader, final AnimationComposition composition) throws ParseException {
        // When the next token is kind 3, the transform sits in its own object, which is opened
        // here and closed after the loop; otherwise the reader is already inside it.
        boolean isContainer = reader.peek() == 3;
        if(isContainer) {
            reader.beginObject();
        }
        AnimatableValue scale = null;
        AnimatableValue opacity = null;
        AnimatablePosition position = null;
        AnimatableFloat rotation = null;
        AnimatableFloat skew = null;
        AnimatableFloat skewAxis = null;
        AnimatableFloat startOpacity = null;
        AnimatableFloat endOpacity = null;
        AnimatablePoint anchor = null;

        while(reader.hasNext()) {
            switch(reader.selectName(SHAPE_KEYS)) {
            case 0:
                // Inside the anchor object only the "k" entry is parsed; every other name and its
                // value are skipped.
                reader.beginObject();
                while (reader.hasNext()) {
                    if (reader.selectName(LayerParser.KEYFRAME_KEYS) != 0) {
                        reader.skipName();
                        reader.skipValue();
                    } else {
                        anchor = PointParser.parsePoint(reader, composition);
                    }
                }
                reader.endObject();
                break;
            case 1:
                position = PointParser.parsePosition(reader, composition);
                break;
            case 2:
                // Scale keyframes are read with multiplier 1.0 through ScaleValueParser and
                // wrapped with code 4.
                scale = new AnimatableValue(KeyframesParser.parse(reader, composition, 1.0F, ScaleValueParser.INSTANCE, false), 4);
                break;
            case 3:
                // With no break, case 3 falls into case 4, so "rz" records a warning and is then
                // parsed exactly like "r".
                composition.addWarning("Lottie doesn't support 3D layers.");
            case 4:
                rotation = ValueParsers.parseFloat(reader, composition, false);
                List<AnimationKeyframe> keyframes = (List<AnimationKeyframe>) rotation.keyframes;
                // An empty rotation gets one keyframe running from 0 to 0 and ending at
                // composition.endFrame, so reading keyframe 0 later always finds a value.
                if (keyframes.isEmpty()) {
                    keyframes.add(
                    new AnimationKeyframe(
                    composition,
                    Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.endFrame)));
                } else {
                    AnimationKeyframe rotationKeyframe = keyframes.get(0);
                    // A first keyframe without a start value is replaced by the same zero
                    // keyframe.
                    if (rotationKeyframe.startValue == null) {
                        keyframes.set(
                        0,
                        new AnimationKeyframe(
                        composition,
                        Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.endFrame)));
                    }
                }
                break;
            case 5:
                opacity = ValueParsers.parseInt(reader, composition);
                break;
            case 6:
                startOpacity = ValueParsers.parseFloat(reader, composition, false);
                break;
            case 7:
                endOpacity = ValueParsers.parseFloat(reader, composition, false);
                break;
            case 8:
                skew = ValueParsers.parseFloat(reader, composition, false);
                break;
            case 9:
                skewAxis = ValueParsers.parseFloat(reader, composition, false);
                break;
            default:
                reader.skipName();
                reader.skipValue();
                break;
            }
        }
        if(isContainer) {
            reader.endObject();
        }
        // An anchor is dropped when it is static at (0,0). For example, a static keyframe at (0,0)
        // becomes null, while one at (5,0) is kept.
        boolean anchorIsIdentity =
                anchor == null
                        || (anchor.isStatic() && ((PointF) ((AnimationKeyframe) anchor.keyframes.get(0)).startValue).equals(0.0F, 0.0F));
        anchor = anchorIsIdentity ? null : anchor;
        // A SplitPosition is always kept, even at (0,0); other positions are dropped when they are
        // static at the origin.
        boolean positionIsIdentity =
                position == null
                        || (!(position instanceof SplitPosition)
                            && position.isStatic()
                            && ((PointF) ((AnimationKeyframe) position.getKeyframes().get(0)).startValue).equals(0.0F, 0.0F));
        position = positionIsIdentity ? null : position;
        boolean rotationIsIdentity =
                rotation == null
                        || (rotation.isStatic() && ((Float) ((AnimationKeyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() == 0.0F);
        rotation = rotationIsIdentity ? null : rotation;
        // Scale counts as identity only when both axes are 1.0. For example, (1,1) becomes null,
        // while (1,0.5) is kept.
        boolean scaleIsIdentity =
                scale == null
                        || (scale.isStatic()
                            && ((ScalePair) ((AnimationKeyframe) ((List) scale.keyframes).get(0)).startValue).scaleX == 1.0F
                            && ((ScalePair) ((AnimationKeyframe) ((List) scale.keyframes).get(0)).startValue).scaleY == 1.0F);
        scale = scaleIsIdentity ? null : scale;
        boolean skewIsIdentity =
                skew == null
                        || (skew.isStatic() && ((Float) ((AnimationKeyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() == 0.0F);
        skew = skewIsIdentity ? null : skew;
        boolean skewAxisIsIdentity =
                skewAxis == null
                        || (skewAxis.isStatic() && ((Float) ((AnimationKeyframe) ((List) skewAxis.keyframes).get(0)).startValue).floatValue() == 0.0F);
        skewAxis = skewAxisIsIdentity ? null : skewAxis;
        // Opacity, start opacity and end opacity are never identity-checked; they are passed on as
        // parsed, or as null when their keys were absent.
        return new TransformModel(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAxis);
    }
}
