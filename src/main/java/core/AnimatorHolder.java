/*
 * Holds one Animator reference in a package-visible, mutable field.
 */
package core;

import android.animation.Animator;

public final class AnimatorHolder {

	Animator animator;

}
