package unnamed;

/** Where an animation is when a value callback is asked for a value. */
public class AnimationFrame {
    public float startFrame;
    public float endFrame;
    public float progress;
}
