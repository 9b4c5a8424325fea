/*
 * Holds one instance of each of a set of animation-related types in public fields, so other code
 * can reach them all through a single object. The constructor fills eight fields right away. The
 * remaining public fields stay null until init is called, so callers must run init before reading
 * them. init also replaces the animationVector and getV1 objects the constructor made with fresh
 * instances.
 */
package o;

public final class AnimationCoreHolder
{
    public Animations animations;
    public setV2$animation_core_release setV2;
    public setV3$animation_core_release setV3;
    public getV3 getV3;
    public isFinished isFinished;
    public get$animation_core_release getter;
    public snap$default snapDefault;
    public AnimationState animationState;
    public AnimationVector1D vector1D;
    public AnimationVector2D vector2D;
    public AnimationVector3D vector3D;
    public reset$animation_core_release reset;
    public newVector$animation_core_release newVector;
    public getV1 getV1;
    public tween$default tweenDefault;
    public createZeroVectorFrom createZeroVectorFrom;
    private copyFrom copyFrom;
    public access$get_imaginary$p imaginary;
    public tween tween;
    public repeatable_91I0pcU$default repeatable;
    public AnimationState$default animationStateDefault;
    public AnimationVector animationVector;
    public setV4$animation_core_release setV4;
    public getSize$animation_core_release getSize;
    private ComplexDouble complexDouble;
    public static AnimationCoreHolder instance;
    public AnimationStateKt animationStateKt;
    
    /**
     * Only these eight fields are ready after construction. The private copyFrom and complexDouble
     * are set here and nowhere else in this class.
     */
    public AnimationCoreHolder() {
        this.setV3 = new setV3$animation_core_release();
        this.animations = new Animations();
        this.animationState = new AnimationState();
        this.complexDouble = new ComplexDouble();
        this.reset = new reset$animation_core_release();
        this.copyFrom = new copyFrom();
        this.animationVector = new AnimationVector();
        this.getV1 = new getV1();
    }
    
    /**
     * Creates the remaining instances. Calling it again replaces every object it assigns, so
     * references taken earlier no longer match the fields.
     */
    public final void init() {
        this.isFinished = new isFinished();
        this.createZeroVectorFrom = new createZeroVectorFrom();
        this.tweenDefault = new tween$default();
        this.getter = new get$animation_core_release();
        this.vector1D = new AnimationVector1D();
        this.getSize = new getSize$animation_core_release();
        this.vector3D = new AnimationVector3D();
        this.setV4 = new setV4$animation_core_release();
        this.snapDefault = new snap$default();
        this.tween = new tween();
        this.repeatable = new repeatable_91I0pcU$default();
        this.animationStateDefault = new AnimationState$default();
        this.vector2D = new AnimationVector2D();
        this.newVector = new newVector$animation_core_release();
        this.getV3 = new getV3();
        this.imaginary = new access$get_imaginary$p();
        this.setV2 = new setV2$animation_core_release();
        // These two assignments overwrite the instances the constructor already stored in
        // animationVector and getV1.
        this.animationVector = new AnimationVector();
        this.getV1 = new getV1();
        this.animationStateKt = new AnimationStateKt();
    }
}
