package com.github.mikephil.charting.animation;

/** STAND-IN for the chart library com.github.PhilJay:MPAndroidChart (JitPack only, not served by the registries here): the easing curves of the chart animations. */
public final class Easing {
    private Easing() {
    }

    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic,
        EaseInQuart, EaseOutQuart, EaseInOutQuart, EaseInSine, EaseOutSine, EaseInOutSine,
        EaseInExpo, EaseOutExpo, EaseInOutExpo, EaseInCirc, EaseOutCirc, EaseInOutCirc,
        EaseInElastic, EaseOutElastic, EaseInOutElastic, EaseInBack, EaseOutBack, EaseInOutBack,
        EaseInBounce, EaseOutBounce, EaseInOutBounce;

        /** The eased progress (0..1) at the time share t (0..1). */
        public float ease(float t) {
            switch (this) {
                case EaseInQuad: return t * t;
                case EaseOutQuad: return -t * (t - 2f);
                case EaseInOutQuad: return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
                case EaseInCubic: return t * t * t;
                case EaseOutCubic: { float u = t - 1f; return u * u * u + 1f; }
                case EaseInOutCubic: return t < 0.5f ? 4f * t * t * t : (t - 1f) * (2f * t - 2f) * (2f * t - 2f) + 1f;
                case EaseInQuart: return t * t * t * t;
                case EaseOutQuart: { float u = t - 1f; return 1f - u * u * u * u; }
                case EaseInOutQuart: { float u = t - 1f; return t < 0.5f ? 8f * t * t * t * t : 1f - 8f * u * u * u * u; }
                case EaseInSine: return 1f - (float) Math.cos(t * Math.PI / 2);
                case EaseOutSine: return (float) Math.sin(t * Math.PI / 2);
                case EaseInOutSine: return -0.5f * ((float) Math.cos(Math.PI * t) - 1f);
                case EaseInExpo: return t == 0f ? 0f : (float) Math.pow(2, 10 * (t - 1));
                case EaseOutExpo: return t == 1f ? 1f : 1f - (float) Math.pow(2, -10 * t);
                case EaseInOutExpo:
                    if (t == 0f || t == 1f) return t;
                    return t < 0.5f ? 0.5f * (float) Math.pow(2, 20 * t - 10) : 1f - 0.5f * (float) Math.pow(2, -20 * t + 10);
                case EaseInCirc: return 1f - (float) Math.sqrt(1 - t * t);
                case EaseOutCirc: { float u = t - 1f; return (float) Math.sqrt(1 - u * u); }
                case EaseInOutCirc:
                    return t < 0.5f ? (1f - (float) Math.sqrt(1 - 4 * t * t)) / 2f : ((float) Math.sqrt(1 - (2 * t - 2) * (2 * t - 2)) + 1f) / 2f;
                case EaseInElastic:
                    if (t == 0f || t == 1f) return t;
                    return -(float) (Math.pow(2, 10 * t - 10) * Math.sin((t * 10 - 10.75) * (2 * Math.PI / 3)));
                case EaseOutElastic:
                    if (t == 0f || t == 1f) return t;
                    return (float) (Math.pow(2, -10 * t) * Math.sin((t * 10 - 0.75) * (2 * Math.PI / 3))) + 1f;
                case EaseInOutElastic:
                    return t < 0.5f ? EaseInElastic.ease(2 * t) / 2f : 0.5f + EaseOutElastic.ease(2 * t - 1) / 2f;
                case EaseInBack: return 2.70158f * t * t * t - 1.70158f * t * t;
                case EaseOutBack: { float u = t - 1f; return 1f + 2.70158f * u * u * u + 1.70158f * u * u; }
                case EaseInOutBack: return t < 0.5f ? EaseInBack.ease(2 * t) / 2f : 0.5f + EaseOutBack.ease(2 * t - 1) / 2f;
                case EaseInBounce: return 1f - EaseOutBounce.ease(1f - t);
                case EaseOutBounce:
                    if (t < 1 / 2.75f) return 7.5625f * t * t;
                    if (t < 2 / 2.75f) { float u = t - 1.5f / 2.75f; return 7.5625f * u * u + 0.75f; }
                    if (t < 2.5 / 2.75f) { float u = t - 2.25f / 2.75f; return 7.5625f * u * u + 0.9375f; }
                    { float u = t - 2.625f / 2.75f; return 7.5625f * u * u + 0.984375f; }
                case EaseInOutBounce: return t < 0.5f ? EaseInBounce.ease(2 * t) / 2f : 0.5f + EaseOutBounce.ease(2 * t - 1) / 2f;
                default: return t;
            }
        }
    }
}
