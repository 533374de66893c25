package com.weldelia.snakesandladders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4j.objects.MqttBroker;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The other device is played by the test, over real MQTT and UDP on loopback. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	/**
	 * peer stays null until connectPeer runs; close checks for that before disconnecting.
	 */
	MqttClient peer;
	MqttBroker broker;
	/**
	 * Paho's callback thread fills the queue and next reads it on the test thread, so a blocking
	 * queue passes items between the two.
	 */
	final LinkedBlockingQueue<String[]> heard = new LinkedBlockingQueue<>();

	@After
	public void close() throws Exception {
		if (peer != null && peer.isConnected())
			peer.disconnectForcibly(100);
		if (broker != null)
			broker.Stop();
	}

	static void toPrelocal() throws Exception {
		App.start();
		MenuTest.tapMenu(MenuTest.START);
		App.tap(choosetype.mostCurrent._bttwoplayers.getObject());
		App.tap(twoplayerstype.mostCurrent._btlocal.getObject());
		selectcolor1.mostCurrent._txtname.setText("Ann O'Neil");
		App.tap(selectcolor1.mostCurrent._imgbead[2].getObject());
		App.tap(selectcolor1.mostCurrent._btplay.getObject());
		assertNotNull(prelocal.mostCurrent);
	}

	void connectPeer() throws Exception {
		peer = new MqttClient("tcp://127.0.0.1:51042", "peer", new MemoryPersistence());
		peer.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallbackExtended() {
			public void connectComplete(boolean reconnect, String uri) {
			}

			public void connectionLost(Throwable cause) {
			}

			public void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage m) {
				// Payloads on a topic ending in connect are B4XSerializator bytes, not UTF-8 text,
				// so only the topic is kept for them.
				heard.add(new String[] {topic, topic.endsWith("connect") ? null : new String(m.getPayload(), StandardCharsets.UTF_8)});
			}

			public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken t) {
			}
		});
		peer.connect();
		// The all/# filter also matches the bare topic all, which carries the moves.
		peer.subscribe("all/#", 0);
	}

	/** The next message on the topic, running the app's looper while it waits. */
	String next(String topic) throws Exception {
		// This makes up to 100 rounds of a 50 ms run and a poll of up to 50 ms, about 5 to 10
		// seconds in all. Messages on other topics are taken off the queue and dropped, so a later
		// next call cannot see them.
		for (int i = 0; i < 100; i++) {
			App.run(50);
			String[] m = heard.poll(50, TimeUnit.MILLISECONDS);
			if (m != null && m[0].equals(topic))
				return m[1];
		}
		throw new AssertionError("nothing on " + topic);
	}

	void send(String topic, String text) throws Exception {
		peer.publish(topic, text.getBytes(StandardCharsets.UTF_8), 0, false);
	}

	static int landing(int cell) {
		// Any nonzero mark in _objectonboard sends the bead to that cell's end in _mpendpoint; an
		// unmarked cell is its own landing.
		return playlocal._objectonboard[cell] != 0 ? (Integer) playlocal.mostCurrent._mpendpoint.Get(cell) : cell;
	}

	@Test
	public void theAppHostsAndTheJoiningDeviceGetsColoursNamesBoardAndRolls() throws Exception {
		toPrelocal();
		App.tap(prelocal.mostCurrent._bthost.getObject());
		// Hosting must be connected before the peer connects, or the peer finds nothing on port
		// 51042.
		App.await(() -> starter._connected);
		assertEquals("Your address: 127.0.0.1", prelocal.mostCurrent._lblip.getText());
		connectPeer();
		// The name goes as serialized bytes; next then waits for any message on all/connect before
		// the colours are traded.
		peer.publish("all/connect", new B4XSerializator().ConvertObjectToBytes("Bob"), 0, false);
		next("all/connect");
		send("all/clinetcolor", "{\"Color\":3,\"Name\":\"Bob\"}");
		JSONObject host = new JSONObject(next("all/servercolor"));
		assertEquals(2, host.getInt("Color"));
		assertEquals("Ann O'Neil", host.getString("Name"));
		// The level and pattern sent on all/users start playlocal. The host then has turn 0 and
		// holds its own colour 2, with Bob as the opponent.
		send("all/users", "{\"Level\":1,\"Pattern\":2}");
		App.await(() -> playlocal.mostCurrent != null && playlocal._level == 1);
		assertEquals(2, playlocal._pattern);
		assertEquals(0, playlocal._turn);
		assertEquals("Bob", playlocal._opponentbead.Name);
		assertEquals(3, playlocal._opponentbead.Color);
		assertEquals(2, playlocal._mybead.Color);
		int position = 0;
		// Each roll is followed by a message on the topic all, whose Move is added to the tracked
		// cell and mapped through landing. For example, a first roll of 5 onto an unmarked cell
		// gives position 5. The loop ends once the turn leaves 0.
		while (playlocal._turn == 0) {
			App.tap(playlocal.mostCurrent._btdice.getObject());
			position = landing(position + new JSONObject(next("all")).getInt("Move"));
			assertEquals(position, playlocal._mybead.Position);
		}
		// Bob's move of 3 from cell 0 must end on landing(3) and hand the turn back to the app.
		send("all", "{\"From\":7,\"Move\":3}");
		App.await(() -> playlocal._turn == 0);
		assertEquals(landing(3), playlocal._opponentbead.Position);
	}

	@Test
	public void theAppJoinsAHostItHeardOfAndLeavesWhenTheHostDrops() throws Exception {
		toPrelocal();
		broker = new MqttBroker();
		broker.Initialize("", 51042);
		broker.Start();
		connectPeer();
		byte[] address = new B4XSerializator().ConvertObjectToBytes("127.0.0.1");
		try (DatagramSocket s = new DatagramSocket()) {
			s.send(new DatagramPacket(address, address.length, InetAddress.getLoopbackAddress(), 51049));
		}
		App.await(() -> "127.0.0.1".equals(starter._discoveredserver));
		App.tap(prelocal.mostCurrent._btjoin.getObject());
		JSONObject guest = new JSONObject(next("all/clinetcolor"));
		assertEquals("Ann O'Neil", guest.getString("Name"));
		send("all/servercolor", "{\"Color\":5,\"Name\":\"Hal\"}");
		JSONObject board = new JSONObject(next("all/users"));
		App.await(() -> playlocal.mostCurrent != null);
		App.run(300);
		assertEquals(board.getInt("Level"), playlocal._level);
		assertEquals(board.getInt("Pattern"), playlocal._pattern);
		// As the joining device, the app starts on turn 1.
		assertEquals(1, playlocal._turn);
		assertEquals("Hal", playlocal._opponentbead.Name);
		send("all", "{\"From\":7,\"Move\":4}");
		App.await(() -> playlocal._opponentbead.Position == landing(4));
		playlocal game = playlocal.mostCurrent;
		broker.Stop();
		// Cleared so that close does not stop the broker a second time.
		broker = null;
		// Once the broker is gone, the game must finish and show this toast.
		App.await(game::isFinishing);
		assertEquals("The connection to the other player was lost", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aJoinWithNoHostFoundFails() throws Exception {
		toPrelocal();
		App.tap(prelocal.mostCurrent._btjoin.getObject());
		App.await(() -> prelocal.mostCurrent._lblstatus.getText().startsWith("Could not connect"));
		// With no broker listening, the join ends in a "Could not connect" status and
		// starter._connected stays false.
		assertTrue(!starter._connected);
	}
}
