package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the studio's web service, on this machine's loopback: it keeps the scores
 * posted to it (POST SubmitScore) and the messages it holds, as JSON objects, and answers
 * GET TopScores and GET Messages with JSON arrays of them, in the order they came.
 */
public class WebServiceStandIn {
	final HttpServer server;
	public final List<String> scores = new ArrayList<String>(), messages = new ArrayList<String>();

	public WebServiceStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/webservice.asmx/", this::handle);
		server.start();
	}

	/** The address to put into main._swebservice. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/webservice.asmx";
	}

	public void stop() {
		server.stop(0);
	}

	void handle(HttpExchange e) throws IOException {
		String method = e.getRequestURI().getPath().substring("/webservice.asmx/".length());
		String answer;
		int code = 200;
		synchronized (this) {
			switch (method) {
				case "SubmitScore": scores.add(body(e.getRequestBody())); answer = "OK"; break;
				case "TopScores": answer = "[" + String.join(",", scores) + "]"; break;
				case "Messages": answer = "[" + String.join(",", messages) + "]"; break;
				default: answer = "unknown method"; code = 404;
			}
		}
		byte[] b = answer.getBytes(StandardCharsets.UTF_8);
		e.sendResponseHeaders(code, b.length);
		e.getResponseBody().write(b);
		e.close();
	}

	static String body(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString(StandardCharsets.UTF_8);
	}
}
