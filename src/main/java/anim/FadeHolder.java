/*
 * Pairs an integer state with its animator; no code here reads either.
 */
package anim;

import android.animation.ValueAnimator;

/** A scroll bar fade: its state and animator. */
public final class FadeHolder {
    public int state;
    public ValueAnimator animator;
}
