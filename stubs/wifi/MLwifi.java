package wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.SocketWrapper;

/** Stand-in for the Wi-Fi library: whether the device is online, and its address. */
public class MLwifi {
	public boolean isOnLine(BA ba) {
		NetworkInfo ni = ((ConnectivityManager) ba.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}

	public String getIpAddress(BA ba) throws java.net.SocketException {
		return new SocketWrapper.ServerSocketWrapper().GetMyWifiIP();
	}
}
