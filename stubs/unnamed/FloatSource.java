// Stand-in for a renamed Lottie KeyframesWrapper: compile-level only.
package unnamed;

public interface FloatSource {
    boolean isEmpty();

    AnimationKeyframe getUnsupported();

    boolean acceptsFloat(float value);

    float getMinValue();

    float getScale();

    boolean setVolumeLevel(float level);
}
