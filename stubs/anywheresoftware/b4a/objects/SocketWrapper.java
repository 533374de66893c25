package anywheresoftware.b4a.objects;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Stand-in for B4A's network library: a UDP socket and the device's own address. */
public class SocketWrapper {
	public static class UDPSocket extends AbsObjectWrapper<DatagramSocket> {
		/** Binds the port and raises name_packetarrived on the main looper for each packet. */
		public void Initialize(final BA ba, String eventName, int port, final int bufferSize) throws java.io.IOException {
			final DatagramSocket s = new DatagramSocket(null);
			s.setReuseAddress(true);
			s.setBroadcast(true);
			s.bind(new InetSocketAddress(port));
			setObject(s);
			final String event = eventName.toLowerCase(BA.cul) + "_packetarrived";
			Thread t = new Thread(new Runnable() {
				public void run() {
					while (!s.isClosed()) {
						try {
							DatagramPacket p = new DatagramPacket(new byte[bufferSize], bufferSize);
							s.receive(p);
							UDPPacket packet = new UDPPacket();
							packet.setObject(p);
							ba.raiseEventFromDifferentThread(packet, null, 0, event, false, new Object[] {packet});
						} catch (java.io.IOException e) {
							BA.LogInfo(String.valueOf(e));
						}
					}
				}
			});
			t.setDaemon(true);
			t.start();
		}

		public void Send(final UDPPacket packet) {
			new Thread(new Runnable() {
				public void run() {
					try {
						getObject().send(packet.getObject());
					} catch (java.io.IOException e) {
						BA.LogInfo(String.valueOf(e));
					}
				}
			}).start();
		}

		public void Close() {
			getObject().close();
		}

		public static class UDPPacket extends AbsObjectWrapper<DatagramPacket> {
			public void Initialize(byte[] data, String host, int port) throws java.net.UnknownHostException {
				setObject(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
			}

			public byte[] getData() {
				return getObject().getData();
			}

			public int getOffset() {
				return getObject().getOffset();
			}

			public int getLength() {
				return getObject().getLength();
			}
		}
	}

	public static class ServerSocketWrapper {
		/** The first IPv4 address that is not loopback, or 127.0.0.1 where there is none. */
		public String GetMyWifiIP() throws java.net.SocketException {
			// Any interface counts in this stub, mobile data included, whereas B4A's GetMyWifiIP
			// reads only the Wi-Fi connection's address.
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress a : Collections.list(ni.getInetAddresses()))
					if (a instanceof Inet4Address && !a.isLoopbackAddress())
						return a.getHostAddress();
			return "127.0.0.1";
		}
	}
}
