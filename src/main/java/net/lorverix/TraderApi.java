/*
 * Wraps a native trader session handle held in the inherited nativeApiPtr: the constructor creates
 * it, Close releases it, and every request and topic call passes it back to the native side. Each
 * Req* method turns its record into bytes with toBytes and goes through request. request checks
 * the connection, applies the optional one-second spacing to queries, and returns the native
 * call's result. Incoming events reach the private On* methods, which decode byte arrays with each
 * record class's fromBytes. Four of them keep the inherited connected and login flags current, and
 * OnFrontConnected and OnRspError also wake a pending SyncConnect.
 */
package net.lorverix;

import java.util.concurrent.atomic.AtomicInteger;

import net.brisarex.util.BufferUtil;
import net.lormefen.LormeFenApi;
import net.lormefen.LormeFenException;

/**
 * Java side of the native trader API. Requests go to the native layer as record images with a new
 * request id each; the native layer calls the private On* methods, which update the connection and
 * login state and then forward the event to the listener, if one is set.
 */
public class TraderApi extends JctpApi {
	/**
	 * The method ids are consecutive from 1 to 64, one per Req* method, and request hands the
	 * chosen id to traderapiReq unchanged; a value here matters only as that selector. Ids 1–19
	 * and 61–64 go out with qry false, so they are never delayed by the query spacing.
	 */
	protected static final int MethodId_TraderApi_ReqAuthenticate = 1;
	protected static final int MethodId_TraderApi_ReqUserLogin = 2;
	protected static final int MethodId_TraderApi_ReqUserLogout = 3;
	protected static final int MethodId_TraderApi_ReqUserPasswordUpdate = 4;
	protected static final int MethodId_TraderApi_ReqTradingAccountPasswordUpdate = 5;
	protected static final int MethodId_TraderApi_ReqOrderInsert = 6;
	protected static final int MethodId_TraderApi_ReqParkedOrderInsert = 7;
	protected static final int MethodId_TraderApi_ReqParkedOrderAction = 8;
	protected static final int MethodId_TraderApi_ReqOrderAction = 9;
	protected static final int MethodId_TraderApi_ReqQueryMaxOrderVolume = 10;
	protected static final int MethodId_TraderApi_ReqSettlementInfoConfirm = 11;
	protected static final int MethodId_TraderApi_ReqRemoveParkedOrder = 12;
	protected static final int MethodId_TraderApi_ReqRemoveParkedOrderAction = 13;
	protected static final int MethodId_TraderApi_ReqExecOrderInsert = 14;
	protected static final int MethodId_TraderApi_ReqExecOrderAction = 15;
	protected static final int MethodId_TraderApi_ReqForQuoteInsert = 16;
	protected static final int MethodId_TraderApi_ReqQuoteInsert = 17;
	protected static final int MethodId_TraderApi_ReqQuoteAction = 18;
	protected static final int MethodId_TraderApi_ReqCombActionInsert = 19;
	/**
	 * Ids 20 through 60 belong to the ReqQry* methods, and each of them passes qry true to
	 * request, so all of them go through sleepReqQry.
	 */
	protected static final int MethodId_TraderApi_ReqQryOrder = 20;
	protected static final int MethodId_TraderApi_ReqQryTrade = 21;
	protected static final int MethodId_TraderApi_ReqQryInvestorPosition = 22;
	protected static final int MethodId_TraderApi_ReqQryTradingAccount = 23;
	protected static final int MethodId_TraderApi_ReqQryInvestor = 24;
	protected static final int MethodId_TraderApi_ReqQryTradingCode = 25;
	protected static final int MethodId_TraderApi_ReqQryInstrumentMarginRate = 26;
	protected static final int MethodId_TraderApi_ReqQryInstrumentCommissionRate = 27;
	protected static final int MethodId_TraderApi_ReqQryExchange = 28;
	protected static final int MethodId_TraderApi_ReqQryProduct = 29;
	protected static final int MethodId_TraderApi_ReqQryInstrument = 30;
	protected static final int MethodId_TraderApi_ReqQryDepthMarketData = 31;
	protected static final int MethodId_TraderApi_ReqQrySettlementInfo = 32;
	protected static final int MethodId_TraderApi_ReqQryTransferBank = 33;
	protected static final int MethodId_TraderApi_ReqQryInvestorPositionDetail = 34;
	protected static final int MethodId_TraderApi_ReqQryNotice = 35;
	protected static final int MethodId_TraderApi_ReqQrySettlementInfoConfirm = 36;
	protected static final int MethodId_TraderApi_ReqQryInvestorPositionCombineDetail = 37;
	protected static final int MethodId_TraderApi_ReqQryCFMMCTradingAccountKey = 38;
	protected static final int MethodId_TraderApi_ReqQryEWarrantOffset = 39;
	protected static final int MethodId_TraderApi_ReqQryInvestorProductGroupMargin = 40;
	protected static final int MethodId_TraderApi_ReqQryExchangeMarginRate = 41;
	protected static final int MethodId_TraderApi_ReqQryExchangeMarginRateAdjust = 42;
	protected static final int MethodId_TraderApi_ReqQryExchangeRate = 43;
	protected static final int MethodId_TraderApi_ReqQrySecAgentACIDMap = 44;
	protected static final int MethodId_TraderApi_ReqQryProductExchRate = 45;
	protected static final int MethodId_TraderApi_ReqQryOptionInstrTradeCost = 46;
	protected static final int MethodId_TraderApi_ReqQryOptionInstrCommRate = 47;
	protected static final int MethodId_TraderApi_ReqQryExecOrder = 48;
	protected static final int MethodId_TraderApi_ReqQryForQuote = 49;
	protected static final int MethodId_TraderApi_ReqQryQuote = 50;
	protected static final int MethodId_TraderApi_ReqQryCombInstrumentGuard = 51;
	protected static final int MethodId_TraderApi_ReqQryCombAction = 52;
	protected static final int MethodId_TraderApi_ReqQryTransferSerial = 53;
	protected static final int MethodId_TraderApi_ReqQryAccountregister = 54;
	protected static final int MethodId_TraderApi_ReqQryContractBank = 55;
	protected static final int MethodId_TraderApi_ReqQryParkedOrder = 56;
	protected static final int MethodId_TraderApi_ReqQryParkedOrderAction = 57;
	protected static final int MethodId_TraderApi_ReqQryTradingNotice = 58;
	protected static final int MethodId_TraderApi_ReqQryBrokerTradingParams = 59;
	protected static final int MethodId_TraderApi_ReqQryBrokerTradingAlgos = 60;
	protected static final int MethodId_TraderApi_ReqQueryCFMMCTradingAccountToken = 61;
	/**
	 * Ids 62 and 63 are both built from a CThostFtdcReqTransferField, so only the id tells the two
	 * directions apart in the request.
	 */
	protected static final int MethodId_TraderApi_ReqFromBankToFutureByFuture = 62;
	protected static final int MethodId_TraderApi_ReqFromFutureToBankByFuture = 63;
	protected static final int MethodId_TraderApi_ReqQueryBankAccountMoneyByFuture = 64;

	/**
	 * The listener is null until setListener is called. Each forwarding callback checks it and
	 * drops the event when it is null, but only after any state update that callback makes.
	 */
	private TraderApiListener listener;

	/**
	 * The counter starts at 0, so incrementAndGet hands out 1 on the first request. The atomic
	 * increment gives concurrent callers distinct ids, and past Integer.MAX_VALUE it wraps to
	 * Integer.MIN_VALUE.
	 */
	private final AtomicInteger requestID = new AtomicInteger();

	/**
	 * The field is volatile so that a change made on one thread is seen by the next sleepReqQry on
	 * another. It is read only in sleepReqQry.
	 */
	private volatile boolean autoSleepReqQry;

	/** System.nanoTime of the last ReqQry* request; the front refuses more than one query a second. */
	private long lastReqQryTime;

	/**
	 * Throws RuntimeException when the native create call returns 0, so a constructed instance
	 * starts with a nonzero handle. This instance is passed to the create call along with the
	 * path, after the path is converted by BufferUtil.str2c.
	 */
	public TraderApi(String flowPath) {
		// The inherited preprocessFlowPath rewrites the path first. The reassigned parameter, not
		// the caller's original string, is what reaches the native call.
		flowPath = preprocessFlowPath(flowPath);

		nativeApiPtr = traderapiCreateApi(this, BufferUtil.str2c(flowPath));

		if (nativeApiPtr == 0) {
			throw new RuntimeException("Create TraderApi failed");
		}
	}

	/**
	 * A replacement listener takes effect from the next callback. Passing null makes the On*
	 * forwarders skip decoding and forwarding, while the connection and login flags still update.
	 */
	public void setListener(TraderApiListener listener) {
		this.listener = listener;
	}

	/** When on, each ReqQry* request first waits until a second has passed since the previous one. */
	public void setAutoSleepReqQry(boolean autoSleepReqQry) {
		this.autoSleepReqQry = autoSleepReqQry;
	}

	/**
	 * Returns as soon as the native connect call is made, and the outcome arrives later through
	 * OnFrontConnected. The URL is checked first, so when checkConnectUrl throws, nothing reaches
	 * the native side.
	 */
	public void Connect(String frontUrl) throws LormeFenException {
		checkConnectUrl(frontUrl);

		traderapiConnect(nativeApiPtr, BufferUtil.str2c(frontUrl));
	}

	/** Connects and waits for OnFrontConnected, or for an OnRspError, whose info is checked. */
	public void SyncConnect(String frontUrl) throws LormeFenException {
		// The URL is checked before connectRequest is set, so a rejected URL leaves no pending
		// request behind. Connect checks it again.
		checkConnectUrl(frontUrl);
		// connectRequest must be set before Connect runs, because OnFrontConnected or OnRspError
		// may fire before waitForRsp starts waiting, and they only signal a request they can see.
		connectRequest = new LormeFenApi.SyncRequest(0, false);

		try {
			Connect(frontUrl);

			waitForRsp(connectRequest);
		} finally {
			// The finally block clears the field whether waitForRsp returns or throws, so a later
			// connect or error callback does not signal a finished request.
			connectRequest = null;
		}
	}

	@Override
	public void Close() {
		// Closing twice is harmless, because the handle is zeroed after the native close and the
		// check then skips the call. GetApiVersion and GetTradingDay return null from then on.
		if (nativeApiPtr != 0) {
			traderapiClose(nativeApiPtr);
			nativeApiPtr = 0;
		}
	}

	public String GetApiVersion() {
		// Both getters return null for a zero handle instead of calling the native side. Otherwise
		// the native result is converted through BufferUtil.c2str.
		return nativeApiPtr == 0 ? null : BufferUtil.c2str(traderapiGetApiVersion(nativeApiPtr));
	}

	public String GetTradingDay() {
		return nativeApiPtr == 0 ? null : BufferUtil.c2str(traderapiGetTradingDay(nativeApiPtr));
	}

	/** resumeType: 0 restart, 1 resume, 2 quick. */
	public void SubscribePrivateTopic(int resumeType) {
		// The boolean picks the topic: true means private here, and SubscribePublicTopic passes
		// false. resumeType is passed through as given.
		traderapiSubscribeTopic(nativeApiPtr, true, resumeType);
	}

	public void SubscribePublicTopic(int resumeType) {
		// resumeType takes the same values documented on SubscribePrivateTopic; only the topic
		// flag differs.
		traderapiSubscribeTopic(nativeApiPtr, false, resumeType);
	}

	/**
	 * The steps run in a fixed order. The connection check comes first, so when checkConnected
	 * throws, nothing is sent, no wait happens and no id is drawn. The query spacing comes next,
	 * so any wait happens before the id is taken. The native call comes last, and its return value
	 * goes back to the Req* caller.
	 */
	private int request(int methodId, byte[] record, boolean qry) throws LormeFenException {
		checkConnected();
		if (qry) {
			// Only calls with qry true go through the spacing, and the flag decides this, not the
			// method name. The three ReqQuery* methods pass false and are not delayed.
			sleepReqQry();
		}
		// incrementAndGet runs only at this point, after the check and the spacing, so calls that
		// throw earlier never consume an id. The caller receives traderapiReq's result.
		return traderapiReq(nativeApiPtr, methodId, record, requestID.incrementAndGet());
	}

	/**
	 * The method is synchronized so that concurrent queries are spaced one after another: each
	 * thread computes its wait from the time the previous holder stored. lastReqQryTime needs no
	 * other locking because only this method reads or writes it.
	 */
	private synchronized void sleepReqQry() throws LormeFenException {
		// Example: if the previous query ran at T and the time is now T + 0.3 s, wait =
		// 1,000,000,000 − 300,000,000 = 700,000,000 ns.
		long wait = lastReqQryTime + 1000000000L - System.nanoTime();
		// There is no wait when the option is off, when no query has been sent yet (lastReqQryTime
		// is still 0), or when a full second has already passed and wait is zero or negative.
		if (autoSleepReqQry && lastReqQryTime != 0 && wait > 0) {
			try {
				// Converting nanoseconds to milliseconds truncates, so 1 ms is added to avoid
				// waking early. 700,000,000 ns sleeps 701 ms, and 999,999 ns sleeps 0 + 1 = 1 ms.
				Thread.sleep(wait / 1000000 + 1);
			} catch (InterruptedException e) {
				// The interrupt status is restored before throwing. Because lastReqQryTime is not
				// updated and request never reaches the native call, the query is not sent.
				Thread.currentThread().interrupt();
				throw new LormeFenException(-1, "interrupted while waiting to send a query");
			}
		}
		// The time is stored even when the option is off, so switching the option on later spaces
		// the next query from the real last one. It is taken after any sleep, so the next interval
		// starts from when this query was let through.
		lastReqQryTime = System.nanoTime();
	}

	/**
	 * Each Req* method builds the record image with toBytes before request runs, so a null
	 * argument fails with NullPointerException before the connection check.
	 */
	public int ReqAuthenticate(CThostFtdcReqAuthenticateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqAuthenticate, f.toBytes(), false);
	}

	/**
	 * The login image is the 188-byte one from CThostFtdcReqUserLoginField.toBytes. The login flag
	 * is set later, in OnRspUserLogin, and only when the reply's ErrorID is 0.
	 */
	public int ReqUserLogin(CThostFtdcReqUserLoginField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqUserLogin, f.toBytes(), false);
	}

	/**
	 * Sending a logout does not clear the login flag; OnRspUserLogout clears it when the reply
	 * arrives.
	 */
	public int ReqUserLogout(CThostFtdcUserLogoutField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqUserLogout, f.toBytes(), false);
	}

	/**
	 * Uses the 109-byte image from CThostFtdcUserPasswordUpdateField.toBytes. The reply comes back
	 * through OnRspUserPasswordUpdate and is decoded by the same class.
	 */
	public int ReqUserPasswordUpdate(CThostFtdcUserPasswordUpdateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqUserPasswordUpdate, f.toBytes(), false);
	}

	/**
	 * Uses the 110-byte image. The reply is decoded by the same class in
	 * OnRspTradingAccountPasswordUpdate.
	 */
	public int ReqTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqTradingAccountPasswordUpdate, f.toBytes(), false);
	}

	/**
	 * Order, quote and action requests pass qry false, so they are sent at once even when the
	 * query spacing is on, and they do not move lastReqQryTime.
	 */
	public int ReqOrderInsert(CThostFtdcInputOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqOrderInsert, f.toBytes(), false);
	}

	/**
	 * Parked orders and their actions are sent unthrottled, like the other non-query requests.
	 * Their replies come back through OnRspParkedOrderInsert and OnRspParkedOrderAction.
	 */
	public int ReqParkedOrderInsert(CThostFtdcParkedOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqParkedOrderInsert, f.toBytes(), false);
	}

	public int ReqParkedOrderAction(CThostFtdcParkedOrderActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqParkedOrderAction, f.toBytes(), false);
	}

	public int ReqOrderAction(CThostFtdcInputOrderActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqOrderAction, f.toBytes(), false);
	}

	public int ReqQueryMaxOrderVolume(CThostFtdcQueryMaxOrderVolumeField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQueryMaxOrderVolume, f.toBytes(), false);
	}

	/**
	 * Settlement confirmation is sent with qry false, while its query counterpart,
	 * ReqQrySettlementInfoConfirm, is throttled.
	 */
	public int ReqSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqSettlementInfoConfirm, f.toBytes(), false);
	}

	public int ReqRemoveParkedOrder(CThostFtdcRemoveParkedOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqRemoveParkedOrder, f.toBytes(), false);
	}

	public int ReqRemoveParkedOrderAction(CThostFtdcRemoveParkedOrderActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqRemoveParkedOrderAction, f.toBytes(), false);
	}

	public int ReqExecOrderInsert(CThostFtdcInputExecOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqExecOrderInsert, f.toBytes(), false);
	}

	public int ReqExecOrderAction(CThostFtdcInputExecOrderActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqExecOrderAction, f.toBytes(), false);
	}

	public int ReqForQuoteInsert(CThostFtdcInputForQuoteField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqForQuoteInsert, f.toBytes(), false);
	}

	public int ReqQuoteInsert(CThostFtdcInputQuoteField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQuoteInsert, f.toBytes(), false);
	}

	public int ReqQuoteAction(CThostFtdcInputQuoteActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQuoteAction, f.toBytes(), false);
	}

	public int ReqCombActionInsert(CThostFtdcInputCombActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqCombActionInsert, f.toBytes(), false);
	}

	/**
	 * This is the first of the ReqQry* methods, and each of them passes qry true. With the spacing
	 * on, three queries issued back to back from one thread send the first at once and wait about
	 * a second before each of the other two.
	 */
	public int ReqQryOrder(CThostFtdcQryOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryOrder, f.toBytes(), true);
	}

	public int ReqQryTrade(CThostFtdcQryTradeField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryTrade, f.toBytes(), true);
	}

	/**
	 * Position and account queries are throttled like every ReqQry* call, so a caller issuing them
	 * in a loop with the spacing on blocks about a second per call after the first.
	 */
	public int ReqQryInvestorPosition(CThostFtdcQryInvestorPositionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInvestorPosition, f.toBytes(), true);
	}

	public int ReqQryTradingAccount(CThostFtdcQryTradingAccountField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryTradingAccount, f.toBytes(), true);
	}

	public int ReqQryInvestor(CThostFtdcQryInvestorField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInvestor, f.toBytes(), true);
	}

	public int ReqQryTradingCode(CThostFtdcQryTradingCodeField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryTradingCode, f.toBytes(), true);
	}

	public int ReqQryInstrumentMarginRate(CThostFtdcQryInstrumentMarginRateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInstrumentMarginRate, f.toBytes(), true);
	}

	public int ReqQryInstrumentCommissionRate(CThostFtdcQryInstrumentCommissionRateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInstrumentCommissionRate, f.toBytes(), true);
	}

	public int ReqQryExchange(CThostFtdcQryExchangeField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryExchange, f.toBytes(), true);
	}

	public int ReqQryProduct(CThostFtdcQryProductField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryProduct, f.toBytes(), true);
	}

	public int ReqQryInstrument(CThostFtdcQryInstrumentField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInstrument, f.toBytes(), true);
	}

	/**
	 * Replies come through OnRspQryDepthMarketData as CThostFtdcDepthMarketDataField, the same
	 * record type that MdApiListener.OnRtnDepthMarketData receives.
	 */
	public int ReqQryDepthMarketData(CThostFtdcQryDepthMarketDataField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryDepthMarketData, f.toBytes(), true);
	}

	public int ReqQrySettlementInfo(CThostFtdcQrySettlementInfoField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQrySettlementInfo, f.toBytes(), true);
	}

	/**
	 * Replies arrive in OnRspQryTransferBank as 116-byte CThostFtdcTransferBankField records.
	 */
	public int ReqQryTransferBank(CThostFtdcQryTransferBankField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryTransferBank, f.toBytes(), true);
	}

	public int ReqQryInvestorPositionDetail(CThostFtdcQryInvestorPositionDetailField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInvestorPositionDetail, f.toBytes(), true);
	}

	public int ReqQryNotice(CThostFtdcQryNoticeField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryNotice, f.toBytes(), true);
	}

	public int ReqQrySettlementInfoConfirm(CThostFtdcQrySettlementInfoConfirmField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQrySettlementInfoConfirm, f.toBytes(), true);
	}

	public int ReqQryInvestorPositionCombineDetail(CThostFtdcQryInvestorPositionCombineDetailField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInvestorPositionCombineDetail, f.toBytes(), true);
	}

	public int ReqQryCFMMCTradingAccountKey(CThostFtdcQryCFMMCTradingAccountKeyField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryCFMMCTradingAccountKey, f.toBytes(), true);
	}

	public int ReqQryEWarrantOffset(CThostFtdcQryEWarrantOffsetField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryEWarrantOffset, f.toBytes(), true);
	}

	public int ReqQryInvestorProductGroupMargin(CThostFtdcQryInvestorProductGroupMarginField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryInvestorProductGroupMargin, f.toBytes(), true);
	}

	public int ReqQryExchangeMarginRate(CThostFtdcQryExchangeMarginRateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryExchangeMarginRate, f.toBytes(), true);
	}

	public int ReqQryExchangeMarginRateAdjust(CThostFtdcQryExchangeMarginRateAdjustField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryExchangeMarginRateAdjust, f.toBytes(), true);
	}

	public int ReqQryExchangeRate(CThostFtdcQryExchangeRateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryExchangeRate, f.toBytes(), true);
	}

	/**
	 * Replies arrive in OnRspQrySecAgentACIDMap, decoded as the 57-byte
	 * CThostFtdcSecAgentACIDMapField.
	 */
	public int ReqQrySecAgentACIDMap(CThostFtdcQrySecAgentACIDMapField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQrySecAgentACIDMap, f.toBytes(), true);
	}

	public int ReqQryProductExchRate(CThostFtdcQryProductExchRateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryProductExchRate, f.toBytes(), true);
	}

	public int ReqQryOptionInstrTradeCost(CThostFtdcQryOptionInstrTradeCostField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryOptionInstrTradeCost, f.toBytes(), true);
	}

	public int ReqQryOptionInstrCommRate(CThostFtdcQryOptionInstrCommRateField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryOptionInstrCommRate, f.toBytes(), true);
	}

	public int ReqQryExecOrder(CThostFtdcQryExecOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryExecOrder, f.toBytes(), true);
	}

	public int ReqQryForQuote(CThostFtdcQryForQuoteField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryForQuote, f.toBytes(), true);
	}

	public int ReqQryQuote(CThostFtdcQryQuoteField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryQuote, f.toBytes(), true);
	}

	public int ReqQryCombInstrumentGuard(CThostFtdcQryCombInstrumentGuardField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryCombInstrumentGuard, f.toBytes(), true);
	}

	public int ReqQryCombAction(CThostFtdcQryCombActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryCombAction, f.toBytes(), true);
	}

	/**
	 * Replies arrive in OnRspQryTransferSerial, one 416-byte CThostFtdcTransferSerialField per
	 * callback.
	 */
	public int ReqQryTransferSerial(CThostFtdcQryTransferSerialField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryTransferSerial, f.toBytes(), true);
	}

	public int ReqQryAccountregister(CThostFtdcQryAccountregisterField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryAccountregister, f.toBytes(), true);
	}

	public int ReqQryContractBank(CThostFtdcQryContractBankField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryContractBank, f.toBytes(), true);
	}

	public int ReqQryParkedOrder(CThostFtdcQryParkedOrderField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryParkedOrder, f.toBytes(), true);
	}

	public int ReqQryParkedOrderAction(CThostFtdcQryParkedOrderActionField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryParkedOrderAction, f.toBytes(), true);
	}

	public int ReqQryTradingNotice(CThostFtdcQryTradingNoticeField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryTradingNotice, f.toBytes(), true);
	}

	public int ReqQryBrokerTradingParams(CThostFtdcQryBrokerTradingParamsField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryBrokerTradingParams, f.toBytes(), true);
	}

	public int ReqQryBrokerTradingAlgos(CThostFtdcQryBrokerTradingAlgosField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQryBrokerTradingAlgos, f.toBytes(), true);
	}

	/**
	 * Not throttled: qry is false here, as it is for the two transfer requests and the bank
	 * balance query below.
	 */
	public int ReqQueryCFMMCTradingAccountToken(CThostFtdcQueryCFMMCTradingAccountTokenField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQueryCFMMCTradingAccountToken, f.toBytes(), false);
	}

	/**
	 * Both transfer directions take a CThostFtdcReqTransferField and differ only in the method id,
	 * so the same record type can be sent either way.
	 */
	public int ReqFromBankToFutureByFuture(CThostFtdcReqTransferField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqFromBankToFutureByFuture, f.toBytes(), false);
	}

	public int ReqFromFutureToBankByFuture(CThostFtdcReqTransferField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqFromFutureToBankByFuture, f.toBytes(), false);
	}

	/**
	 * Replies come through OnRspQueryBankAccountMoneyByFuture, and
	 * OnErrRtnQueryBankBalanceByFuture decodes the same record type together with a response info.
	 */
	public int ReqQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField f) throws LormeFenException {
		return request(MethodId_TraderApi_ReqQueryBankAccountMoneyByFuture, f.toBytes(), false);
	}

	/* Call back functions that will be called by JNI */

	private void OnFrontConnected() {
		// A new front connection always starts logged out; it also ends a pending SyncConnect.
		connected = true;
		// The login flag is cleared even if the previous session was logged in, so a reconnect
		// never carries the old login state over.
		login = false;
		// The field is read once into a local, because SyncConnect's finally block may set it to
		// null between the check and the use. When no SyncConnect is pending, the connection is
		// only reported to the listener.
		LormeFenApi.SyncRequest request = connectRequest;
		if (request != null) {
			// notify only wakes a thread waiting on this same SyncRequest. Setting responseReady
			// under that lock lets a waiter that checks the flag under the lock see it even if it
			// had not yet started waiting.
			synchronized (request) {
				request.responseReady = true;
				request.notify();
			}
		}
		// The listener hears about the connection only after the flags and the pending SyncConnect
		// are updated, so code in the callback already sees connected as true.
		if (listener != null) {
			listener.OnFrontConnected();
		}
	}

	/**
	 * Disconnect clears both flags before the listener runs. It does not wake a pending
	 * SyncConnect, which keeps waiting for a later connect or error callback.
	 */
	private void OnFrontDisconnected(int nReason) {
		connected = false;
		login = false;
		if (listener != null) {
			listener.OnFrontDisconnected(nReason);
		}
	}

	/**
	 * Heartbeat warnings change no state; this method only forwards them.
	 */
	private void OnHeartBeatWarning(int nTimeLapse) {
		if (listener != null) {
			listener.OnHeartBeatWarning(nTimeLapse);
		}
	}

	/**
	 * The response forwarders share one pattern. They return early when no listener is set, so
	 * nothing is decoded; otherwise they decode each array with the matching fromBytes and pass
	 * the request id and last flag through. Both fromBytes methods used here return null for a
	 * null array, so the listener may receive null records.
	 */
	private void OnRspAuthenticate(byte[] pRspAuthenticateField, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspAuthenticate(CThostFtdcRspAuthenticateField.fromBytes(pRspAuthenticateField), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspUserLogin(byte[] pRspUserLogin, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		// Parsed before the listener check because the login flag depends on it even when no
		// listener is set. The same object is then handed to the listener instead of parsing
		// twice.
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		// A nonzero ErrorID leaves login as it was, so a failed login reply after a successful one
		// does not clear the flag.
		if (rspInfoField.ErrorID == 0) {
			login = true;
		}

		// The listener check comes after the state update, so login tracking works with no
		// listener set.
		if (listener == null) return;

		listener.OnRspUserLogin(CThostFtdcRspUserLoginField.fromBytes(pRspUserLogin), rspInfoField, nRequestID, bIsLast);
	}

	private void OnRspUserLogout(byte[] pUserLogout, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		// The flag is cleared on every logout reply, whatever its error code, and before the
		// listener check.
		login = false;
		if (listener == null) return;

		listener.OnRspUserLogout(CThostFtdcUserLogoutField.fromBytes(pUserLogout), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Decoded with CThostFtdcUserPasswordUpdateField.fromBytes, which asserts a 109-byte array.
	 */
	private void OnRspUserPasswordUpdate(byte[] pUserPasswordUpdate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspUserPasswordUpdate(CThostFtdcUserPasswordUpdateField.fromBytes(pUserPasswordUpdate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Decoded with CThostFtdcTradingAccountPasswordUpdateField.fromBytes, which asserts a 110-byte
	 * array.
	 */
	private void OnRspTradingAccountPasswordUpdate(byte[] pTradingAccountPasswordUpdate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField.fromBytes(pTradingAccountPasswordUpdate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Order replies are decoded with the same input record classes whose toBytes the Req* methods
	 * used to encode the request.
	 */
	private void OnRspOrderInsert(byte[] pInputOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspOrderInsert(CThostFtdcInputOrderField.fromBytes(pInputOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspParkedOrderInsert(byte[] pParkedOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspParkedOrderInsert(CThostFtdcParkedOrderField.fromBytes(pParkedOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspParkedOrderAction(byte[] pParkedOrderAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspParkedOrderAction(CThostFtdcParkedOrderActionField.fromBytes(pParkedOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspOrderAction(byte[] pInputOrderAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspOrderAction(CThostFtdcInputOrderActionField.fromBytes(pInputOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQueryMaxOrderVolume(byte[] pQueryMaxOrderVolume, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQueryMaxOrderVolume(CThostFtdcQueryMaxOrderVolumeField.fromBytes(pQueryMaxOrderVolume), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspSettlementInfoConfirm(byte[] pSettlementInfoConfirm, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField.fromBytes(pSettlementInfoConfirm), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspRemoveParkedOrder(byte[] pRemoveParkedOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspRemoveParkedOrder(CThostFtdcRemoveParkedOrderField.fromBytes(pRemoveParkedOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspRemoveParkedOrderAction(byte[] pRemoveParkedOrderAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspRemoveParkedOrderAction(CThostFtdcRemoveParkedOrderActionField.fromBytes(pRemoveParkedOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspExecOrderInsert(byte[] pInputExecOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspExecOrderInsert(CThostFtdcInputExecOrderField.fromBytes(pInputExecOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspExecOrderAction(byte[] pInputExecOrderAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspExecOrderAction(CThostFtdcInputExecOrderActionField.fromBytes(pInputExecOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspForQuoteInsert(byte[] pInputForQuote, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspForQuoteInsert(CThostFtdcInputForQuoteField.fromBytes(pInputForQuote), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQuoteInsert(byte[] pInputQuote, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQuoteInsert(CThostFtdcInputQuoteField.fromBytes(pInputQuote), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQuoteAction(byte[] pInputQuoteAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQuoteAction(CThostFtdcInputQuoteActionField.fromBytes(pInputQuoteAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspCombActionInsert(byte[] pInputCombAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspCombActionInsert(CThostFtdcInputCombActionField.fromBytes(pInputCombAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Each call delivers one decoded record with the request id and bIsLast exactly as the native
	 * side passed them. No state is kept between calls, so grouping a series is left to the
	 * listener.
	 */
	private void OnRspQryOrder(byte[] pOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryOrder(CThostFtdcOrderField.fromBytes(pOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * The same CThostFtdcTradeField decoder also serves OnRtnTrade, so both paths give the
	 * listener records of one shape.
	 */
	private void OnRspQryTrade(byte[] pTrade, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryTrade(CThostFtdcTradeField.fromBytes(pTrade), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInvestorPosition(byte[] pInvestorPosition, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInvestorPosition(CThostFtdcInvestorPositionField.fromBytes(pInvestorPosition), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryTradingAccount(byte[] pTradingAccount, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryTradingAccount(CThostFtdcTradingAccountField.fromBytes(pTradingAccount), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInvestor(byte[] pInvestor, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInvestor(CThostFtdcInvestorField.fromBytes(pInvestor), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryTradingCode(byte[] pTradingCode, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryTradingCode(CThostFtdcTradingCodeField.fromBytes(pTradingCode), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInstrumentMarginRate(byte[] pInstrumentMarginRate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInstrumentMarginRate(CThostFtdcInstrumentMarginRateField.fromBytes(pInstrumentMarginRate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInstrumentCommissionRate(byte[] pInstrumentCommissionRate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInstrumentCommissionRate(CThostFtdcInstrumentCommissionRateField.fromBytes(pInstrumentCommissionRate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryExchange(byte[] pExchange, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryExchange(CThostFtdcExchangeField.fromBytes(pExchange), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryProduct(byte[] pProduct, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryProduct(CThostFtdcProductField.fromBytes(pProduct), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInstrument(byte[] pInstrument, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInstrument(CThostFtdcInstrumentField.fromBytes(pInstrument), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Uses CThostFtdcDepthMarketDataField, the record type that MdApiListener also receives for
	 * pushed market data.
	 */
	private void OnRspQryDepthMarketData(byte[] pDepthMarketData, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryDepthMarketData(CThostFtdcDepthMarketDataField.fromBytes(pDepthMarketData), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQrySettlementInfo(byte[] pSettlementInfo, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQrySettlementInfo(CThostFtdcSettlementInfoField.fromBytes(pSettlementInfo), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Decoded with CThostFtdcTransferBankField.fromBytes, where IsActive becomes true for any
	 * nonzero int.
	 */
	private void OnRspQryTransferBank(byte[] pTransferBank, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryTransferBank(CThostFtdcTransferBankField.fromBytes(pTransferBank), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInvestorPositionDetail(byte[] pInvestorPositionDetail, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInvestorPositionDetail(CThostFtdcInvestorPositionDetailField.fromBytes(pInvestorPositionDetail), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryNotice(byte[] pNotice, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryNotice(CThostFtdcNoticeField.fromBytes(pNotice), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQrySettlementInfoConfirm(byte[] pSettlementInfoConfirm, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQrySettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField.fromBytes(pSettlementInfoConfirm), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInvestorPositionCombineDetail(byte[] pInvestorPositionCombineDetail, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInvestorPositionCombineDetail(CThostFtdcInvestorPositionCombineDetailField.fromBytes(pInvestorPositionCombineDetail), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryCFMMCTradingAccountKey(byte[] pCFMMCTradingAccountKey, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryCFMMCTradingAccountKey(CThostFtdcCFMMCTradingAccountKeyField.fromBytes(pCFMMCTradingAccountKey), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryEWarrantOffset(byte[] pEWarrantOffset, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryEWarrantOffset(CThostFtdcEWarrantOffsetField.fromBytes(pEWarrantOffset), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryInvestorProductGroupMargin(byte[] pInvestorProductGroupMargin, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryInvestorProductGroupMargin(CThostFtdcInvestorProductGroupMarginField.fromBytes(pInvestorProductGroupMargin), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryExchangeMarginRate(byte[] pExchangeMarginRate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryExchangeMarginRate(CThostFtdcExchangeMarginRateField.fromBytes(pExchangeMarginRate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryExchangeMarginRateAdjust(byte[] pExchangeMarginRateAdjust, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryExchangeMarginRateAdjust(CThostFtdcExchangeMarginRateAdjustField.fromBytes(pExchangeMarginRateAdjust), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryExchangeRate(byte[] pExchangeRate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryExchangeRate(CThostFtdcExchangeRateField.fromBytes(pExchangeRate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Decoded as the 57-byte CThostFtdcSecAgentACIDMapField.
	 */
	private void OnRspQrySecAgentACIDMap(byte[] pSecAgentACIDMap, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQrySecAgentACIDMap(CThostFtdcSecAgentACIDMapField.fromBytes(pSecAgentACIDMap), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryProductExchRate(byte[] pProductExchRate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryProductExchRate(CThostFtdcProductExchRateField.fromBytes(pProductExchRate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryOptionInstrTradeCost(byte[] pOptionInstrTradeCost, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryOptionInstrTradeCost(CThostFtdcOptionInstrTradeCostField.fromBytes(pOptionInstrTradeCost), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryOptionInstrCommRate(byte[] pOptionInstrCommRate, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryOptionInstrCommRate(CThostFtdcOptionInstrCommRateField.fromBytes(pOptionInstrCommRate), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryExecOrder(byte[] pExecOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryExecOrder(CThostFtdcExecOrderField.fromBytes(pExecOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryForQuote(byte[] pForQuote, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryForQuote(CThostFtdcForQuoteField.fromBytes(pForQuote), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryQuote(byte[] pQuote, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryQuote(CThostFtdcQuoteField.fromBytes(pQuote), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryCombInstrumentGuard(byte[] pCombInstrumentGuard, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryCombInstrumentGuard(CThostFtdcCombInstrumentGuardField.fromBytes(pCombInstrumentGuard), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryCombAction(byte[] pCombAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryCombAction(CThostFtdcCombActionField.fromBytes(pCombAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Decoded as a CThostFtdcTransferSerialField, whose own ErrorID and ErrorMsg fields are
	 * separate from the pRspInfo record passed alongside.
	 */
	private void OnRspQryTransferSerial(byte[] pTransferSerial, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryTransferSerial(CThostFtdcTransferSerialField.fromBytes(pTransferSerial), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryAccountregister(byte[] pAccountregister, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryAccountregister(CThostFtdcAccountregisterField.fromBytes(pAccountregister), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspError(byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		// Parsed before the listener check because a pending SyncConnect needs it even when no
		// listener is set.
		CThostFtdcRspInfoField rspInfoField = CThostFtdcRspInfoField.fromBytes(pRspInfo);

		// An error response also ends a pending SyncConnect wait, carrying that error's info.
		LormeFenApi.SyncRequest request = connectRequest;
		// Any error response wakes a pending SyncConnect: nRequestID is not compared, so an error
		// from another request during the wait ends it too.
		if (request != null) {
			synchronized (request) {
				// rspInfoField is stored before responseReady, both under the lock, so the woken
				// waiter sees the error info together with the flag.
				request.rspInfoField = rspInfoField;
				request.responseReady = true;
				request.notify();
			}
		}

		// The wait is released before the listener runs, so a SyncConnect caller may resume while
		// OnRspError is still being delivered.
		if (listener == null) return;

		listener.OnRspError(rspInfoField, nRequestID, bIsLast);
	}

	/**
	 * The push forwarders carry no request id or last flag. When no listener is set, the event is
	 * dropped without decoding.
	 */
	private void OnRtnOrder(byte[] pOrder) {
		if (listener == null) return;

		listener.OnRtnOrder(CThostFtdcOrderField.fromBytes(pOrder));
	}

	/**
	 * Pushed trades use the same 320-byte CThostFtdcTradeField layout as query replies.
	 */
	private void OnRtnTrade(byte[] pTrade) {
		if (listener == null) return;

		listener.OnRtnTrade(CThostFtdcTradeField.fromBytes(pTrade));
	}

	/**
	 * Error pushes pair the rejected input record with a response info, and both are decoded only
	 * when a listener exists.
	 */
	private void OnErrRtnOrderInsert(byte[] pInputOrder, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnOrderInsert(CThostFtdcInputOrderField.fromBytes(pInputOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	/**
	 * Order-action errors decode CThostFtdcOrderActionField, not the
	 * CThostFtdcInputOrderActionField used by OnRspOrderAction.
	 */
	private void OnErrRtnOrderAction(byte[] pOrderAction, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnOrderAction(CThostFtdcOrderActionField.fromBytes(pOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnRtnInstrumentStatus(byte[] pInstrumentStatus) {
		if (listener == null) return;

		listener.OnRtnInstrumentStatus(CThostFtdcInstrumentStatusField.fromBytes(pInstrumentStatus));
	}

	/**
	 * Decoded as the 540-byte CThostFtdcTradingNoticeInfoField, while OnRspQryTradingNotice uses
	 * the separate CThostFtdcTradingNoticeField.
	 */
	private void OnRtnTradingNotice(byte[] pTradingNoticeInfo) {
		if (listener == null) return;

		listener.OnRtnTradingNotice(CThostFtdcTradingNoticeInfoField.fromBytes(pTradingNoticeInfo));
	}

	private void OnRtnErrorConditionalOrder(byte[] pErrorConditionalOrder) {
		if (listener == null) return;

		listener.OnRtnErrorConditionalOrder(CThostFtdcErrorConditionalOrderField.fromBytes(pErrorConditionalOrder));
	}

	private void OnRtnExecOrder(byte[] pExecOrder) {
		if (listener == null) return;

		listener.OnRtnExecOrder(CThostFtdcExecOrderField.fromBytes(pExecOrder));
	}

	private void OnErrRtnExecOrderInsert(byte[] pInputExecOrder, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnExecOrderInsert(CThostFtdcInputExecOrderField.fromBytes(pInputExecOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnErrRtnExecOrderAction(byte[] pExecOrderAction, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnExecOrderAction(CThostFtdcExecOrderActionField.fromBytes(pExecOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnErrRtnForQuoteInsert(byte[] pInputForQuote, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnForQuoteInsert(CThostFtdcInputForQuoteField.fromBytes(pInputForQuote), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnRtnQuote(byte[] pQuote) {
		if (listener == null) return;

		listener.OnRtnQuote(CThostFtdcQuoteField.fromBytes(pQuote));
	}

	/**
	 * Quote errors follow the same pairing of the quote input record and the response info.
	 */
	private void OnErrRtnQuoteInsert(byte[] pInputQuote, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnQuoteInsert(CThostFtdcInputQuoteField.fromBytes(pInputQuote), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnErrRtnQuoteAction(byte[] pQuoteAction, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnQuoteAction(CThostFtdcQuoteActionField.fromBytes(pQuoteAction), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnRtnForQuoteRsp(byte[] pForQuoteRsp) {
		if (listener == null) return;

		listener.OnRtnForQuoteRsp(CThostFtdcForQuoteRspField.fromBytes(pForQuoteRsp));
	}

	/**
	 * Token pushes decode CThostFtdcCFMMCTradingAccountTokenField, while
	 * OnRspQueryCFMMCTradingAccountToken decodes the query record type that
	 * ReqQueryCFMMCTradingAccountToken sent.
	 */
	private void OnRtnCFMMCTradingAccountToken(byte[] pCFMMCTradingAccountToken) {
		if (listener == null) return;

		listener.OnRtnCFMMCTradingAccountToken(CThostFtdcCFMMCTradingAccountTokenField.fromBytes(pCFMMCTradingAccountToken));
	}

	private void OnRtnCombAction(byte[] pCombAction) {
		if (listener == null) return;

		listener.OnRtnCombAction(CThostFtdcCombActionField.fromBytes(pCombAction));
	}

	private void OnErrRtnCombActionInsert(byte[] pInputCombAction, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnCombActionInsert(CThostFtdcInputCombActionField.fromBytes(pInputCombAction), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnRspQryContractBank(byte[] pContractBank, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryContractBank(CThostFtdcContractBankField.fromBytes(pContractBank), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryParkedOrder(byte[] pParkedOrder, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryParkedOrder(CThostFtdcParkedOrderField.fromBytes(pParkedOrder), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryParkedOrderAction(byte[] pParkedOrderAction, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryParkedOrderAction(CThostFtdcParkedOrderActionField.fromBytes(pParkedOrderAction), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryTradingNotice(byte[] pTradingNotice, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryTradingNotice(CThostFtdcTradingNoticeField.fromBytes(pTradingNotice), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryBrokerTradingParams(byte[] pBrokerTradingParams, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryBrokerTradingParams(CThostFtdcBrokerTradingParamsField.fromBytes(pBrokerTradingParams), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQryBrokerTradingAlgos(byte[] pBrokerTradingAlgos, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQryBrokerTradingAlgos(CThostFtdcBrokerTradingAlgosField.fromBytes(pBrokerTradingAlgos), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspQueryCFMMCTradingAccountToken(byte[] pQueryCFMMCTradingAccountToken, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQueryCFMMCTradingAccountToken(CThostFtdcQueryCFMMCTradingAccountTokenField.fromBytes(pQueryCFMMCTradingAccountToken), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Bank-initiated and future-initiated transfer pushes share CThostFtdcRspTransferField, so the
	 * listener method called is the only thing that marks direction and origin.
	 */
	private void OnRtnFromBankToFutureByBank(byte[] pRspTransfer) {
		if (listener == null) return;

		listener.OnRtnFromBankToFutureByBank(CThostFtdcRspTransferField.fromBytes(pRspTransfer));
	}

	private void OnRtnFromFutureToBankByBank(byte[] pRspTransfer) {
		if (listener == null) return;

		listener.OnRtnFromFutureToBankByBank(CThostFtdcRspTransferField.fromBytes(pRspTransfer));
	}

	/**
	 * Reversal pushes decode with CThostFtdcRspRepealField across all of their variants.
	 */
	private void OnRtnRepealFromBankToFutureByBank(byte[] pRspRepeal) {
		if (listener == null) return;

		listener.OnRtnRepealFromBankToFutureByBank(CThostFtdcRspRepealField.fromBytes(pRspRepeal));
	}

	private void OnRtnRepealFromFutureToBankByBank(byte[] pRspRepeal) {
		if (listener == null) return;

		listener.OnRtnRepealFromFutureToBankByBank(CThostFtdcRspRepealField.fromBytes(pRspRepeal));
	}

	private void OnRtnFromBankToFutureByFuture(byte[] pRspTransfer) {
		if (listener == null) return;

		listener.OnRtnFromBankToFutureByFuture(CThostFtdcRspTransferField.fromBytes(pRspTransfer));
	}

	private void OnRtnFromFutureToBankByFuture(byte[] pRspTransfer) {
		if (listener == null) return;

		listener.OnRtnFromFutureToBankByFuture(CThostFtdcRspTransferField.fromBytes(pRspTransfer));
	}

	/**
	 * Manual reversal pushes also use CThostFtdcRspRepealField; only the listener method name
	 * marks them as manual.
	 */
	private void OnRtnRepealFromBankToFutureByFutureManual(byte[] pRspRepeal) {
		if (listener == null) return;

		listener.OnRtnRepealFromBankToFutureByFutureManual(CThostFtdcRspRepealField.fromBytes(pRspRepeal));
	}

	private void OnRtnRepealFromFutureToBankByFutureManual(byte[] pRspRepeal) {
		if (listener == null) return;

		listener.OnRtnRepealFromFutureToBankByFutureManual(CThostFtdcRspRepealField.fromBytes(pRspRepeal));
	}

	/**
	 * Balance pushes decode CThostFtdcNotifyQueryAccountField, unlike the reply and error paths
	 * for the same query, which use CThostFtdcReqQueryAccountField.
	 */
	private void OnRtnQueryBankBalanceByFuture(byte[] pNotifyQueryAccount) {
		if (listener == null) return;

		listener.OnRtnQueryBankBalanceByFuture(CThostFtdcNotifyQueryAccountField.fromBytes(pNotifyQueryAccount));
	}

	/**
	 * Errors for the future-initiated transfers decode the CThostFtdcReqTransferField type that
	 * ReqFromBankToFutureByFuture and ReqFromFutureToBankByFuture encoded.
	 */
	private void OnErrRtnBankToFutureByFuture(byte[] pReqTransfer, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnBankToFutureByFuture(CThostFtdcReqTransferField.fromBytes(pReqTransfer), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnErrRtnFutureToBankByFuture(byte[] pReqTransfer, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnFutureToBankByFuture(CThostFtdcReqTransferField.fromBytes(pReqTransfer), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	/**
	 * Manual reversal errors decode CThostFtdcReqRepealField together with the response info.
	 */
	private void OnErrRtnRepealBankToFutureByFutureManual(byte[] pReqRepeal, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnRepealBankToFutureByFutureManual(CThostFtdcReqRepealField.fromBytes(pReqRepeal), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnErrRtnRepealFutureToBankByFutureManual(byte[] pReqRepeal, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnRepealFutureToBankByFutureManual(CThostFtdcReqRepealField.fromBytes(pReqRepeal), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnErrRtnQueryBankBalanceByFuture(byte[] pReqQueryAccount, byte[] pRspInfo) {
		if (listener == null) return;

		listener.OnErrRtnQueryBankBalanceByFuture(CThostFtdcReqQueryAccountField.fromBytes(pReqQueryAccount), CThostFtdcRspInfoField.fromBytes(pRspInfo));
	}

	private void OnRtnRepealFromBankToFutureByFuture(byte[] pRspRepeal) {
		if (listener == null) return;

		listener.OnRtnRepealFromBankToFutureByFuture(CThostFtdcRspRepealField.fromBytes(pRspRepeal));
	}

	private void OnRtnRepealFromFutureToBankByFuture(byte[] pRspRepeal) {
		if (listener == null) return;

		listener.OnRtnRepealFromFutureToBankByFuture(CThostFtdcRspRepealField.fromBytes(pRspRepeal));
	}

	/**
	 * Replies to the two transfer requests decode the request record type,
	 * CThostFtdcReqTransferField, rather than a separate response type.
	 */
	private void OnRspFromBankToFutureByFuture(byte[] pReqTransfer, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspFromBankToFutureByFuture(CThostFtdcReqTransferField.fromBytes(pReqTransfer), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	private void OnRspFromFutureToBankByFuture(byte[] pReqTransfer, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspFromFutureToBankByFuture(CThostFtdcReqTransferField.fromBytes(pReqTransfer), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Shares CThostFtdcReqQueryAccountField with OnErrRtnQueryBankBalanceByFuture.
	 */
	private void OnRspQueryBankAccountMoneyByFuture(byte[] pReqQueryAccount, byte[] pRspInfo, int nRequestID, boolean bIsLast) {
		if (listener == null) return;

		listener.OnRspQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField.fromBytes(pReqQueryAccount), CThostFtdcRspInfoField.fromBytes(pRspInfo), nRequestID, bIsLast);
	}

	/**
	 * Account open, cancel and change pushes each have their own record class. Like the other
	 * pushes, they are dropped undecoded when no listener is set.
	 */
	private void OnRtnOpenAccountByBank(byte[] pOpenAccount) {
		if (listener == null) return;

		listener.OnRtnOpenAccountByBank(CThostFtdcOpenAccountField.fromBytes(pOpenAccount));
	}

	private void OnRtnCancelAccountByBank(byte[] pCancelAccount) {
		if (listener == null) return;

		listener.OnRtnCancelAccountByBank(CThostFtdcCancelAccountField.fromBytes(pCancelAccount));
	}

	/**
	 * Like the other push forwarders, this one updates no state and only decodes when a listener
	 * is set.
	 */
	private void OnRtnChangeAccountByBank(byte[] pChangeAccount) {
		if (listener == null) return;

		listener.OnRtnChangeAccountByBank(CThostFtdcChangeAccountField.fromBytes(pChangeAccount));
	}

}
