package com.nineoldandroids_b4a.animation;

import java.util.ArrayList;

/** Stand-in for the animator library's set: the animators it is given start together. */
public class AnimatorSet {
	final ArrayList<android.animation.Animator> animators = new ArrayList<android.animation.Animator>();

	public void Play(ValueAnimator animator) {
		animators.add(animator.getObject());
	}

	public void Start() {
		android.animation.AnimatorSet set = new android.animation.AnimatorSet();
		set.playTogether(animators);
		set.start();
	}
}
