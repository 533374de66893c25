package com.weldelia.snakesandladders;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.objects.streams.File.TextReaderWrapper;

/**
 * Stand-in for B4A's httputils2 library module: runs each submitted job's request on
 * HttpURLConnection off the main thread, then raises JobDone(job) in the job's target module.
 */
public class httputils2service extends android.app.Service {
	public static String _process_globals() {
		return "";
	}

	public static void _submitjob(final httpjob job) {
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(job._link).openConnection();
					c.setConnectTimeout(5000);
					c.setReadTimeout(10000);
					if (job._post != null) {
						c.setDoOutput(true);
						c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
						c.getOutputStream().write(job._post.getBytes("UTF8"));
					}
					int code = c.getResponseCode();
					InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
					if (in != null) {
						TextReaderWrapper r = new TextReaderWrapper();
						r.Initialize(in);
						// The body stays in memory here, unlike httputils2, which writes it to a
						// temporary file.
						job._response = r.ReadAll();
					}
					job._success = code < 400;
					job._errormessage = job._success ? "" : code + " " + c.getResponseMessage();
				} catch (Exception e) {
					job._success = false;
					job._errormessage = String.valueOf(e);
				}
				try {
					anywheresoftware.b4a.keywords.Common.CallSubDelayed2(job.ba, job._target, "JobDone", job);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}).start();
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
