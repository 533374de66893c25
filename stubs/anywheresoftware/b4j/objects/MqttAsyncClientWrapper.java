package anywheresoftware.b4j.objects;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Stand-in for B4A's MQTT client, handing on to the Paho client. It raises name_connected(success),
 * name_messagearrived(topic, payload) and name_disconnected on the main looper.
 */
public class MqttAsyncClientWrapper extends AbsObjectWrapper<MqttAsyncClient> {
	BA ba;
	String eventName;

	public void Initialize(BA ba, String eventName, String serverUri, String clientId) throws MqttException {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new MqttAsyncClient(serverUri, clientId, new MemoryPersistence()));
		getObject().setCallback(new MqttCallback() {
			public void connectionLost(Throwable cause) {
				raise("_disconnected");
			}

			public void messageArrived(String topic, MqttMessage message) {
				raise("_messagearrived", topic, message.getPayload());
			}

			public void deliveryComplete(IMqttDeliveryToken token) {
			}
		});
	}

	void raise(String event, Object... params) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + event, false, params);
	}

	public void Connect2(MqttConnectOptions options) throws MqttException {
		getObject().connect(options, null, new IMqttActionListener() {
			public void onSuccess(IMqttToken token) {
				raise("_connected", true);
			}

			public void onFailure(IMqttToken token, Throwable e) {
				ba.setLastException(new Exception(e));
				raise("_connected", false);
			}
		});
	}

	public void Subscribe(String topic, int qos) throws MqttException {
		getObject().subscribe(topic, qos);
	}

	public void Publish(String topic, byte[] payload) throws MqttException {
		Publish2(topic, payload, 0, false);
	}

	public void Publish2(String topic, byte[] payload, int qos, boolean retained) throws MqttException {
		getObject().publish(topic, payload, qos, retained);
	}

	public void Close() throws MqttException {
		if (getObject().isConnected())
			getObject().disconnect().waitForCompletion();
		getObject().close();
	}

	public static class MqttConnectOptionsWrapper extends AbsObjectWrapper<MqttConnectOptions> {
		public void Initialize(String user, String password) {
			MqttConnectOptions o = new MqttConnectOptions();
			if (user.length() > 0) {
				o.setUserName(user);
				o.setPassword(password.toCharArray());
			}
			setObject(o);
		}

		public void SetLastWill(String topic, byte[] payload, int qos, boolean retained) {
			getObject().setWill(topic, payload, qos, retained);
		}
	}
}
