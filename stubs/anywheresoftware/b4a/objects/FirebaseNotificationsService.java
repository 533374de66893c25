package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;

import anywheresoftware.b4a.BA;

/**
 * Plain stand-in for the push-messaging service: no server is asked and no message arrives. It
 * gives each install one token of its own, made once and kept in the app's preferences, and keeps
 * the topics that the install subscribed to.
 */
public class FirebaseNotificationsService {
	public static class FirebaseMessageWrapper {
		public static final ArrayList<String> topics = new ArrayList<String>();

		public void Initialize(String eventName) {
		}

		public void SubscribeToTopics(Object[] names) {
			for (Object n : names)
				if (!topics.contains(n))
					topics.add(String.valueOf(n));
		}

		public String getToken() {
			SharedPreferences p = BA.applicationContext.getSharedPreferences("push-stand-in", 0);
			if (!p.contains("token"))
				p.edit().putString("token", UUID.randomUUID().toString()).commit();
			return p.getString("token", "");
		}
	}
}
