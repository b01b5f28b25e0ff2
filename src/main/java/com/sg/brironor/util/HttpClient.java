package com.sg.brironor.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts a form on a thread of its own and answers through the request, on that thread. */
public class HttpClient {

	/** A form to post ("k=v&k=v") and what to do with the answer. */
	public static abstract class Request {
		final String params;

		public Request(String params) {
			this.params = params;
		}

		/** HTTP 200, with the reply body. */
		public abstract void success(String result) throws Exception;

		/** Any other answer, with its HTTP code; -1 when no answer came (no connection, time-out). */
		public abstract void fail(int responseCode);
	}

	/** Posts request's params to url; timeoutMs bounds the connection and the reply each. */
	public static void sendRequest(final Request request, final String url, final int timeoutMs) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				int code;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					try {
						connection.setConnectTimeout(timeoutMs);
						connection.setReadTimeout(timeoutMs);
						connection.setRequestMethod("POST");
						connection.setDoOutput(true);
						connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = connection.getOutputStream();
						out.write(request.params.getBytes("UTF-8"));
						out.close();
						code = connection.getResponseCode();
						body = code == HttpURLConnection.HTTP_OK ? read(connection.getInputStream()) : null;
					} finally {
						connection.disconnect();
					}
				} catch (Exception e) {
					e.printStackTrace();
					request.fail(-1);
					return;
				}
				if (code != HttpURLConnection.HTTP_OK) {
					request.fail(code);
					return;
				}
				try {
					request.success(body);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	private static String read(InputStream in) throws Exception {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buff = new byte[1024];
			for (int n; (n = in.read(buff)) > 0; ) {
				bytes.write(buff, 0, n);
			}
			return bytes.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}
