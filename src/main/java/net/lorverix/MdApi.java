/*
 * Wraps a native market-data handle. The constructor creates the native object and keeps its
 * pointer in nativeApiPtr. Each request turns Java strings into C byte form and passes them with
 * that pointer to a native call. The native side calls the private On* methods. They decode byte
 * arrays into field objects, update the connected and login flags, wake any pending SyncConnect,
 * and then forward the event to the listener. Close zeroes the pointer, so later native calls are
 * skipped.
 */
package net.lorverix;

import net.brisarex.util.BufferUtil;
import net.lormefen.LormeFenApi;
import net.lormefen.LormeFenException;

public class MdApi extends JctpApi {
	/**
	 * These ids tell the shared mdapiSubReq entry point which of the four subscription operations
	 * to run.
	 */
	protected static final int MethodId_MdApi_SubscribeMarketData = 1;
	protected static final int MethodId_MdApi_UnSubscribeMarketData = 2;
	protected static final int MethodId_MdApi_SubscribeForQuoteRsp = 3;
	protected static final int MethodId_MdApi_UnSubscribeForQuoteRsp = 4;

	/**
	 * May be null. Each callback checks it before forwarding, but flag updates and sync wakeups
	 * happen either way.
	 */
	private MdApiListener listener;

	public MdApi() {
		this(null, false, false);
	}

	public MdApi(String flowPath, boolean useUdp, boolean isMulticast) {
		flowPath = preprocessFlowPath(flowPath);

		// A zero pointer means native creation failed. Any instance that exists therefore began
		// with a nonzero handle.
		nativeApiPtr = mdapiCreateApi(this, BufferUtil.str2c(flowPath), useUdp, isMulticast);

		if (nativeApiPtr == 0) {
			throw new RuntimeException("Create MdApi failed");
		}
	}

	public void setListener(MdApiListener listener) {
		this.listener = listener;
	}

	public void Connect(String frontUrl, String brokerId, String userId, String password) throws LormeFenException {
		checkConnectUrl(frontUrl);

		// The native call takes broker id last, after user and password, unlike this method's
		// parameter order.
		mdapiConnect(nativeApiPtr, BufferUtil.str2c(frontUrl), BufferUtil.str2c(userId), BufferUtil.str2c(password), BufferUtil.str2c(brokerId));
	}

	public void SyncConnect(String frontUrl, String brokerId, String userId, String password) throws LormeFenException {
		checkConnectUrl(frontUrl);
		// Assigned before Connect so that a login or error callback arriving early still finds a
		// request to fill in.
		connectRequest = new LormeFenApi.SyncRequest(0, false);

		try {
			Connect(frontUrl, brokerId, userId, password);

			waitForRsp(connectRequest);
		} finally {
			// Cleared in finally, even if waiting throws, so later login or error callbacks don't
			// touch a finished request.
			connectRequest = null;
		}
	}

	@Override
	public void Close() {
		// Zeroing the pointer afterwards makes a second Close do nothing. GetApiVersion then
		// returns null.
		if (nativeApiPtr != 0) {
			mdapiClose(nativeApiPtr, login);
			nativeApiPtr = 0;
		}
	}

	public String GetApiVersion() {
		if (nativeApiPtr != 0) {
			byte[] version = mdapiGetApiVersion(nativeApiPtr);
			if (version == null) {
				return null;
			} else {
				return BufferUtil.c2str(version);
			}
		}
		return null;
	}

	public int SubscribeMarketData(String[] ids) throws LormeFenException {
		checkConnected();

		// A null or empty id array is rejected before any native call. Otherwise all ids are
		// packed into one byte block, and the native int result is returned unchanged.
		if (ids == null || ids.length == 0) {
			throw new IllegalArgumentException("ids can't be null or empty.");
		}

		byte[] block = BufferUtil.strs2c(ids);
		return mdapiSubReq(nativeApiPtr, MethodId_MdApi_SubscribeMarketData, block);
	}

	public int UnSubscribeMarketData(String[] ids) throws LormeFenException {
		checkConnected();

		// Same validation and packing as SubscribeMarketData, with the unsubscribe method id.
		if (ids == null || ids.length == 0) {
			throw new IllegalArgumentException("ids can't be null or empty.");
		}

		byte[] block = BufferUtil.strs2c(ids);
		return mdapiSubReq(nativeApiPtr, MethodId_MdApi_UnSubscribeMarketData, block);
	}

	public int SubscribeForQuoteRsp(String[] ids) throws LormeFenException {
		checkConnected();

		// Same validation and packing as SubscribeMarketData, with the for-quote subscribe method
		// id.
		if (ids == null || ids.length == 0) {
			throw new IllegalArgumentException("ids can't be null or empty.");
		}

		byte[] block = BufferUtil.strs2c(ids);
		return mdapiSubReq(nativeApiPtr, MethodId_MdApi_SubscribeForQuoteRsp, block);
	}

	public int UnSubscribeForQuoteRsp(String[] ids) throws LormeFenException {
		checkConnected();

		// Same validation and packing as SubscribeMarketData, with the for-quote unsubscribe
		// method id.
		if (ids == null || ids.length == 0) {
			throw new IllegalArgumentException("ids can't be null or empty.");
		}

		byte[] block = BufferUtil.strs2c(ids);
		return mdapiSubReq(nativeApiPtr, MethodId_MdApi_UnSubscribeForQuoteRsp, block);
	}

	/* Call back functions that will be called by JNI */

	private void OnFrontConnected() {
		connected = true;
		// Each new connection needs a fresh login, so login stays false until a successful
		// OnRspUserLogin.
		login = false;
		if (listener != null) {
			listener.OnFrontConnected();
		}
	}

	private void OnFrontDisconnected(int nReason) {
		connected = false;
		login = false;
		if (listener != null) {
			listener.OnFrontDisconnected(nReason);
		}
	}

	private void OnHeartBeatWarning(int nTimeLapse) {
		if (listener != null) {
			listener.OnHeartBeatWarning(nTimeLapse);
		}
	}

	private void OnRspUserLogin(byte[] pRspUserLogin, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		// Decoded first because it drives the login flag, the sync request and the listener call.
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		// Only ErrorID 0 sets login. Any other value leaves the flag as it was.
		if (rspInfoField.ErrorID == 0) {
			login = true;
		}

		// Read once into a local, so a concurrent clear in SyncConnect's finally can't null it
		// between the check and its use.
		LormeFenApi.SyncRequest request = connectRequest;
		if (request != null) {
			// Both fields are written under the request's monitor before notify, so the waiting
			// thread sees them together.
			synchronized (request) {
				request.responseReady = true;
				request.rspInfoField = rspInfoField;
				request.notify();
			}
		}

		// Checked only after the sync wakeup, so SyncConnect completes even with no listener set.
		if (listener == null) return;

		CThostFtdcRspUserLoginField rspUserLoginField = CThostFtdcRspUserLoginField.fromBytes(pRspUserLogin);

		listener.OnRspUserLogin(rspUserLoginField, rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspUserLogout(byte[] pUserLogout, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		// Cleared whatever the response info holds.
		login = false;
		if (listener == null) return;

		CThostFtdcUserLogoutField userLogoutField = CThostFtdcUserLogoutField.fromBytes(pUserLogout);
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		listener.OnRspUserLogout(userLogoutField, rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspError(byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		// An error also completes a pending SyncConnect, handing it the error info instead of a
		// login result.
		LormeFenApi.SyncRequest request = connectRequest;
		if (request != null) {
			synchronized (request) {
				request.rspInfoField = rspInfoField;
				request.responseReady = true;
				request.notify();
			}
		}

		if (listener == null) return;

		listener.OnRspError(rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspSubMarketData(byte[] pSpecificInstrument, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		// With no listener, the byte arrays are not decoded at all.
		if (listener == null) return;

		CThostFtdcSpecificInstrumentField specificInstrument = CThostFtdcSpecificInstrumentField.fromBytes(pSpecificInstrument);
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		listener.OnRspSubMarketData(specificInstrument, rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspUnSubMarketData(byte[] pSpecificInstrument, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		CThostFtdcSpecificInstrumentField specificInstrument = CThostFtdcSpecificInstrumentField.fromBytes(pSpecificInstrument);
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		listener.OnRspUnSubMarketData(specificInstrument, rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspSubForQuoteRsp(byte[] pSpecificInstrument, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		CThostFtdcSpecificInstrumentField specificInstrument = CThostFtdcSpecificInstrumentField.fromBytes(pSpecificInstrument);
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		listener.OnRspSubForQuoteRsp(specificInstrument, rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspUnSubForQuoteRsp(byte[] pSpecificInstrument, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		CThostFtdcSpecificInstrumentField specificInstrument = CThostFtdcSpecificInstrumentField.fromBytes(pSpecificInstrument);
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		listener.OnRspUnSubForQuoteRsp(specificInstrument, rspInfoField, nRequestID, bIsLast);
	}

	/**
	 * Pushed quotes change no connection state. They are only decoded and forwarded.
	 */
	private void OnRtnDepthMarketData(byte[] pDepthMarketData) {
		if (listener == null) return;

		CThostFtdcDepthMarketDataField depthMarketData = CThostFtdcDepthMarketDataField.fromBytes(pDepthMarketData);

		listener.OnRtnDepthMarketData(depthMarketData);
	}

	private void OnRtnForQuoteRsp(byte[] pForQuoteRsp) {
		if (listener == null) return;

		CThostFtdcForQuoteRspField forQuoteRsp = CThostFtdcForQuoteRspField.fromBytes(pForQuoteRsp);

		listener.OnRtnForQuoteRsp(forQuoteRsp);
	}
}
