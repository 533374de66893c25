package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

/** Stand-in for B4A's phone library: the device data that Android reports. */
public class Phone {
	static TelephonyManager tm() {
		return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public String GetPhoneType() {
		switch (tm().getPhoneType()) {
			case TelephonyManager.PHONE_TYPE_GSM: return "GSM";
			case TelephonyManager.PHONE_TYPE_CDMA: return "CDMA";
			default: return "NONE";
		}
	}

	public String GetNetworkOperatorName() {
		return tm().getNetworkOperatorName();
	}

	public String GetSimOperator() {
		return tm().getSimOperator();
	}

	/**
	 * Gives Android's numeric network-type code as text in this stub, whereas B4A's GetNetworkType
	 * returns the type's name.
	 */
	public String GetNetworkType() {
		return String.valueOf(tm().getNetworkType());
	}

	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getProduct() {
		return Build.PRODUCT;
	}

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public String GetSettings(String setting) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), setting);
	}
}
