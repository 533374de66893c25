package com.nineoldandroids_b4a.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Stand-in for the animator library's value animator, on android.animation; raises name_update and name_end. */
public class ValueAnimator extends AbsObjectWrapper<android.animation.ValueAnimator> {
	public ValueAnimator InitializeInt(final BA ba, int from, int to, String eventName) {
		final String event = eventName.toLowerCase(BA.cul);
		setObject(android.animation.ValueAnimator.ofInt(from, to));
		getObject().addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(android.animation.ValueAnimator a) {
				ba.raiseEvent(ValueAnimator.this, event + "_update");
			}
		});
		getObject().addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator a) {
				ba.raiseEvent(ValueAnimator.this, event + "_end");
			}
		});
		return this;
	}

	public ValueAnimator setDuration(long duration) {
		getObject().setDuration(duration);
		return this;
	}

	public Object getAnimatedValue() {
		return getObject().getAnimatedValue();
	}
}
