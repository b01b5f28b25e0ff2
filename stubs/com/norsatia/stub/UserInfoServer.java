/*
 * Stand-in for the server behind https://userinfo.example:8080/WebTest/AddUserInfo, which can't be
 * had: it takes the personal-info form OStart posts, records each submission and answers 200. For
 * tests and local runs on this machine; the run maps userinfo.example to 127.0.0.1 (JVM option
 * -Djdk.net.hosts.file), the code names no address. It serves TLS with the JVM's default key store
 * (-Djavax.net.ssl.keyStore, src/test/userinfo.p12 with a certificate for userinfo.example).
 */
package com.norsatia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class UserInfoServer {
	public static final String PATH = "/WebTest/AddUserInfo";

	private final HttpsServer server;
	private final List<Map<String, String>> submissions = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** Starts serving on the given port of this machine's loopback address. */
	public UserInfoServer(int port) throws IOException, NoSuchAlgorithmException {
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext(PATH, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> form = parse(read(exchange.getRequestBody()));
				submissions.add(form);
				System.out.println("AddUserInfo " + form);
				byte[] reply = "ok".getBytes("UTF-8");
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
	}

	/** The submissions so far, in order, each a map of the decoded form fields. */
	public List<Map<String, String>> getSubmissions() {
		synchronized (submissions) {
			return new ArrayList<Map<String, String>>(submissions);
		}
	}

	public void stop() {
		server.stop(0);
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buff = new byte[1024];
		for (int n; (n = in.read(buff)) > 0; ) {
			bytes.write(buff, 0, n);
		}
		in.close();
		return bytes.toString("UTF-8");
	}

	private static Map<String, String> parse(String body) throws IOException {
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	/** Runs the stand-in on port 8080 until the process ends. */
	public static void main(String[] args) throws IOException, NoSuchAlgorithmException {
		new UserInfoServer(8080);
		System.out.println("UserInfoServer on port 8080, path " + PATH);
	}
}
