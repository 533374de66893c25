package anywheresoftware.b4a.objects;

/** Plain stand-in for the analytics service: it records nothing and sends nothing. */
public class FirebaseAnalyticsWrapper {
	boolean initialized;

	public void Initialize() {
		initialized = true;
	}

	public boolean IsInitialized() {
		return initialized;
	}
}
