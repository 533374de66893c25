package anywheresoftware.b4a.admobwrapper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Plain stand-in for the ad-consent service: no server is asked. It reports the state and region
 * that the static fields say (by default: unknown, outside the EEA), which a test may set, and its
 * form is a dialog with the three answers.
 */
public class ConsentManager {
	public static final String STATE_UNKNOWN = "UNKNOWN", STATE_NON_PERSONALIZED = "NON_PERSONALIZED",
			STATE_PERSONALIZED = "PERSONALIZED";
	public static String reportedState = STATE_UNKNOWN;
	public static boolean reportedInEea;
	String eventName;
	String state = STATE_UNKNOWN;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void RequestInfoUpdate(List publisherIds) {
		state = reportedState;
		raise(ba, "_infoupdated", true);
	}

	BA ba;

	void raise(BA target, String event, Object... params) {
		target.raiseEventFromDifferentThread(null, null, 0, eventName + event, false, params);
	}

	public String getConsentState() {
		return state;
	}

	public boolean getIsRequestLocationInEeaOrUnknown() {
		return reportedInEea;
	}

	/** Shows the form; its answer is raised as name_formresult(success, userPrefersAdFree). */
	public void ShowConsentForm(final BA ba, String privacyUrl, boolean personalized, boolean nonPersonalized, boolean adFree) {
		final String[] answers = {"Personalized ads", "Non-personalized ads", "Ad-free"};
		new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().context).setTitle("Consent")
				.setItems(answers, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						if (which < 2)
							state = which == 0 ? STATE_PERSONALIZED : STATE_NON_PERSONALIZED;
						raise(ba, "_formresult", true, which == 2);
					}
				}).show();
	}
}
