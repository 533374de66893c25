package anywheresoftware.b4j.objects;

import java.util.Properties;

import io.moquette.broker.Server;

/** Stand-in for B4A's MQTT broker, handing on to the moquette broker. */
public class MqttBroker {
	Server server;
	int port;

	public void Initialize(String notUsed, int port) {
		this.port = port;
	}

	/**
	 * Does nothing in this stub; B4J's broker turns on its debug logging when this is set.
	 */
	public void setDebugLog(boolean debug) {
	}

	public void Start() throws java.io.IOException {
		Properties p = new Properties();
		p.setProperty("port", String.valueOf(port));
		p.setProperty("host", "0.0.0.0");
		p.setProperty("allow_anonymous", "true");
		p.setProperty("persistence_enabled", "false");
		p.setProperty("telemetry_enabled", "false");
		server = new Server();
		server.startServer(p);
	}

	public void Stop() {
		if (server != null)
			server.stopServer();
		server = null;
	}
}
