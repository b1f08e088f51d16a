/*
 * Prepares native access for subclasses the first time the class is loaded: it checks the
 * platform, warns on Linux unless MALLOC_CHECK_ is "0", loads the shared libraries and registers
 * the natives. Subclasses then pass the long handle from a create call to the matching connect,
 * request and close calls, and use checkRspInfo to turn error responses into exceptions.
 */
package net.lorverix;

import java.io.IOException;

import net.brisarex.util.PlatformUtil;
import net.lormefen.LormeFenApi;
import net.lormefen.LormeFenException;

abstract class JctpApi extends LormeFenApi {

	/**
	 * Base names of the shared libraries handed to loadLibraries in the static initializer.
	 */
	public static final String[] SHARED_LIBRARY_FILES = new String[] {
		"thostmduserapi",
		"thosttraderapi",
		"jctp"
	};
	
	static {
		PlatformUtil.checkPlatform("jctp", "win32_x86");
		if (PlatformUtil.isLinux()) {
			// Only a warning is printed and loading continues, including when the variable is
			// unset, since equals on null is false.
			if (!"0".equals(System.getenv("MALLOC_CHECK_"))) {
				System.out.println("Environment variable MALLOC_CHECK_ is expected to be \"0\", or JCTP run into CRASH!!!");
			}
		}
		
		try {
			LormeFenApi.loadLibraries(JctpApi.class, "jctp", "win32_x86/6.3.6_20141230/20150518", SHARED_LIBRARY_FILES);
		} catch (IOException e) {
			// Rethrowing unchecked makes a load failure end class initialization with an error,
			// leaving the class unusable.
			throw new RuntimeException(e);
		}
		
		registerNatives(LormeFenApi.getNativeOptions());
	}
	static native void registerNatives(int[] nativeOptions);

	protected void checkRspInfo(Object pRspInfo) throws LormeFenException {
		CThostFtdcRspInfoField rspInfo = (CThostFtdcRspInfoField) pRspInfo;
		// A null response counts as success; only a nonzero ErrorID throws, carrying ErrorMsg.
		if (rspInfo != null && rspInfo.ErrorID != 0)
			throw new LormeFenException(rspInfo.ErrorID, rspInfo.ErrorMsg);
	}
	
	/**
	 * The returned handle is the ApiObj the other mdapi calls expect.
	 */
	protected static native long mdapiCreateApi(MdApi mdapi, byte[] pszFlowPath, boolean bIsUsingUdp, boolean bIsMulticast);
	
	protected static native void mdapiConnect(long ApiObj, byte[] FrontAddress, byte[] User, byte[] Password, byte[] BrokerID);
	
	protected static native void mdapiClose(long ApiObj, boolean callback);
	
	protected static native int mdapiSubReq(long ApiObj, int nRequestID, byte[] InstrumentIDs);
	
	protected static native byte[] mdapiGetApiVersion(long ApiObj);
	
	protected static native long traderapiCreateApi(TraderApi traderapi, byte[] pszFlowPath);
	
	protected static native void traderapiConnect(long ApiObj, byte[] FrontAddress);
	
	protected static native void traderapiClose(long ApiObj);
	
	protected static native int traderapiReq(long ApiObj, int InvokeID, byte[] Record, int nRequestID);
	
	protected static native void traderapiSubscribeTopic(long ApiObj, boolean PrivateTopic, int ResumeType);
	
	protected static native byte[] traderapiGetTradingDay(long ApiObj);
	
	protected static native byte[] traderapiGetApiVersion(long ApiObj);
}
