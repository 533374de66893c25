package anywheresoftware.b4a.inappbilling3;

import anywheresoftware.b4a.BA;

/**
 * Plain stand-in for the store's billing service: no store is asked. A payment request is
 * answered, as name_purchasecompleted(success, productId), unpaid unless a test has set answerPaid.
 */
public class BillingManager3 {
	public static boolean answerPaid;
	BA ba;
	String eventName;

	public void Initialize(BA ba, String eventName, String publicKey) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void RequestPayment(BA ba, String productId, String productType, String developerPayload) {
		this.ba.raiseEventFromUI(null, eventName + "_purchasecompleted", answerPaid, productId);
	}
}
