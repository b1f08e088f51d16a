package net.lormefen;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Pattern;

/**
 * Abstract base of the native APIs: the handle and connection state that the subclasses and the
 * native callback thread share, the wait for a synchronous response, and the loading of the native
 * libraries.
 */
public abstract class LormeFenApi {

	private static final Pattern FRONT_URL = Pattern.compile("(tcp|udp)://[^:/\\s]+:\\d+");

	protected volatile long nativeApiPtr;
	protected volatile boolean connected;
	protected volatile boolean login;
	protected volatile SyncRequest connectRequest;

	/** A request whose response a caller waits for; the callback thread fills it in and notifies it. */
	protected static class SyncRequest {
		public final int requestID;
		public volatile boolean responseReady;
		public volatile Object rspInfoField;

		public SyncRequest(int requestID, boolean responseReady) {
			this.requestID = requestID;
			this.responseReady = responseReady;
		}
	}

	public abstract void Close();

	protected abstract void checkRspInfo(Object pRspInfo) throws LormeFenException;

	/** Waits until the request's response is ready, then checks its RspInfo. */
	protected void waitForRsp(SyncRequest request) throws LormeFenException {
		synchronized (request) {
			while (!request.responseReady) {
				try {
					request.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new LormeFenException(-1, "interrupted while waiting for the response");
				}
			}
		}
		checkRspInfo(request.rspInfoField);
	}

	protected static void checkConnectUrl(String frontUrl) throws LormeFenException {
		if (frontUrl == null || !FRONT_URL.matcher(frontUrl).matches()) {
			throw new LormeFenException(-1, "front address must be tcp://host:port or udp://host:port: " + frontUrl);
		}
	}

	protected void checkConnected() throws LormeFenException {
		if (!connected) {
			throw new LormeFenException(-1, "not connected to the front");
		}
	}

	/** The folder for the native flow files: "" for the current folder, else created and ending in "/". */
	protected static String preprocessFlowPath(String flowPath) {
		if (flowPath == null || flowPath.isEmpty()) {
			return "";
		}
		new File(flowPath).mkdirs();
		return flowPath.endsWith("/") ? flowPath : flowPath + "/";
	}

	/**
	 * Copies each library from the classpath folder /path to a folder under java.io.tmpdir and
	 * loads them in the given order.
	 */
	public static void loadLibraries(Class<?> clazz, String apiName, String path, String[] files) throws IOException {
		File dir = new File(System.getProperty("java.io.tmpdir"), apiName + "/" + path);
		dir.mkdirs();
		for (String file : files) {
			String name = System.mapLibraryName(file);
			String resource = "/" + path + "/" + name;
			try (InputStream in = clazz.getResourceAsStream(resource)) {
				if (in == null) {
					throw new IOException("native library not found on the classpath: " + resource);
				}
				File target = new File(dir, name);
				Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				System.load(target.getAbsolutePath());
			}
		}
	}

	/** Options for the native side: [0] is 1 when Java assertions are on, so it checks record sizes too. */
	public static int[] getNativeOptions() {
		boolean assertions = false;
		assert assertions = true;
		return new int[] { assertions ? 1 : 0 };
	}
}
