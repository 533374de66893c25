package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Stand-in for the animation library's view animation; raises name_animationend when it ends. */
public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
	public void InitializeScaleCenter(final BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		getObject().setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(AnimationPlusWrapper.this, event);
			}
		});
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setRepeatMode(int mode) {
		getObject().setRepeatMode(mode);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void setStartOffset(long offset) {
		getObject().setStartOffset(offset);
	}

	public void setPersistAfter(boolean persist) {
		getObject().setFillAfter(persist);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
