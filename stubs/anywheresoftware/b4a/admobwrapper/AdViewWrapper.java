package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Plain stand-in for the ad banner: a grey box that says "Ad"; no ad is requested. */
public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView v = new TextView(ba.context);
		v.setText("Ad");
		v.setGravity(Gravity.CENTER);
		v.setBackgroundColor(Color.LTGRAY);
		v.setTextColor(Color.BLACK);
		setObject(v);
	}

	/**
	 * Does nothing, unlike the real AdView, which requests an ad and raises ReceiveAd or
	 * FailedToReceiveAd.
	 */
	public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) {
	}

	public static class AdRequestBuilderWrapper {
		public boolean nonPersonalized;

		public void Initialize() {
		}

		public void NonPersonalizedAds() {
			nonPersonalized = true;
		}
	}
}
