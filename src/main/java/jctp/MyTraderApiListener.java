/*
 * Logs every trading-API callback to standard output and takes one follow-up step of its own. Each
 * override passes its own method name and all of its parameters, in declaration order, to print,
 * which joins them with spaces into one line. The only state is the TraderApi given to the
 * constructor, and only one method uses it. When a login response arrives with an RspInfo whose
 * ErrorID is 0, OnRspUserLogin builds a trading-account query from the login record's BrokerID and
 * UserID and sends it through that API. Nothing is kept between callbacks, so records that arrive
 * over several calls are printed one at a time and never gathered.
 */
package jctp;

import net.lormefen.LormeFenException;
import net.lorverix.*;

/**
 * The example's listener: prints every callback with what it got, and after a successful login
 * asks the front for the trading account.
 */
public class MyTraderApiListener implements TraderApiListener {
	/**
	 * Set once by the constructor and read only in OnRspUserLogin. A null here is not checked: it
	 * would surface only when a successful login calls ReqQryTradingAccount on it, as a
	 * NullPointerException that the catch below does not handle.
	 */
	private final TraderApi traderApi;

	/**
	 * Only stores the API. No request is sent from here, so the listener does nothing but log
	 * until a successful login response comes in.
	 */
	public MyTraderApiListener(TraderApi traderApi) {
		this.traderApi = traderApi;
	}

	/**
	 * Builds one line from the callback name and its arguments and prints it with println.
	 * Arguments go through StringBuilder.append(Object), so a record shows as its own toString, a
	 * null argument as the word null, and boxed int and boolean values as digits and true or
	 * false. Example: print("OnRspError", null, 7, true) prints OnRspError null 7 true.
	 */
	private static void print(String name, Object... args) {
		// Starting from the name means a call with no arguments, as in OnFrontConnected, prints
		// the bare name with no trailing space.
		StringBuilder sb = new StringBuilder(name);
		for (Object arg : args) {
			// The space goes before each argument rather than after it, so items have exactly one
			// separator between them and the line has none at its end.
			sb.append(' ').append(arg);
		}
		// One println per callback keeps each callback's output on a single line. PrintStream
		// synchronizes its println, so lines from callbacks on different threads do not mix within
		// a line.
		System.out.println(sb);
	}

	@Override
	public void OnFrontConnected() {
		// Only logs. This listener sends no authenticate or login request of its own when the
		// connection comes up.
		print("OnFrontConnected");
	}

	@Override
	public void OnFrontDisconnected(int reason) {
		// The reason code is printed as a bare integer. No reconnect is attempted and no state is
		// reset here.
		print("OnFrontDisconnected", reason);
	}

	@Override
	public void OnHeartBeatWarning(int timeLapse) {
		// timeLapse is printed unchanged, and nothing is tracked across successive warnings.
		print("OnHeartBeatWarning", timeLapse);
	}

	@Override
	public void OnRspAuthenticate(CThostFtdcRspAuthenticateField pRspAuthenticateField, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// A successful authentication does not lead to a login from here. Only the login response
		// below makes the listener send anything.
		print("OnRspAuthenticate", pRspAuthenticateField, pRspInfo, nRequestID, bIsLast);
	}

	/**
	 * The one callback that acts as well as logs. It prints first, so the response is on record
	 * even if building or sending the query then fails.
	 */
	@Override
	public void OnRspUserLogin(CThostFtdcRspUserLoginField pRspUserLogin, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspUserLogin", pRspUserLogin, pRspInfo, nRequestID, bIsLast);
		// Both conditions decide the branch. A null RspInfo is not taken as success and sends
		// nothing, and any non-zero ErrorID, negative or positive, counts as a failed login.
		// Example: ErrorID 3 prints the response and stops, while ErrorID 0 goes on to the query.
		// bIsLast is not consulted, so each successful login response sends one query.
		if (pRspInfo != null && pRspInfo.ErrorID == 0) {
			// A fresh request record is built for each login and is not kept, so nothing here
			// links a later account answer back to this call.
			CThostFtdcQryTradingAccountField f = new CThostFtdcQryTradingAccountField();
			// The broker ID is copied from the login response, so the query names the same broker
			// the front reported for this login.
			f.BrokerID = pRspUserLogin.BrokerID;
			// InvestorID takes the login's UserID, so the query asks about the investor whose ID
			// equals the logged-in user ID.
			f.InvestorID = pRspUserLogin.UserID;
			try {
				// The request is sent on the thread running this callback, and its result is not
				// awaited: the method returns right after the call.
				traderApi.ReqQryTradingAccount(f);
			} catch (LormeFenException e) {
				// A refused request is only reported as a stack trace on standard error. The
				// callback still returns normally, no retry follows, and runtime exceptions other
				// than LormeFenException are not caught here.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void OnRspUserLogout(CThostFtdcUserLogoutField pUserLogout, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Logging out clears nothing, since the listener keeps no session state apart from the API
		// reference.
		print("OnRspUserLogout", pUserLogout, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspUserPasswordUpdate(CThostFtdcUserPasswordUpdateField pUserPasswordUpdate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// As in the other response callbacks, the line holds the record, the RspInfo, the request
		// ID and the last flag, in that order. Success is not checked here; only OnRspUserLogin
		// looks at ErrorID.
		print("OnRspUserPasswordUpdate", pUserPasswordUpdate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField pTradingAccountPasswordUpdate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspTradingAccountPasswordUpdate", pTradingAccountPasswordUpdate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Order-entry responses are only logged. Nothing is resent or cancelled when pRspInfo
		// carries a non-zero ErrorID.
		print("OnRspOrderInsert", pInputOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspParkedOrderInsert(CThostFtdcParkedOrderField pParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Parked-order responses print the same four items; the listener never places or removes
		// parked orders itself.
		print("OnRspParkedOrderInsert", pParkedOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspParkedOrderAction(CThostFtdcParkedOrderActionField pParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspParkedOrderAction", pParkedOrderAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspOrderAction(CThostFtdcInputOrderActionField pInputOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Order actions are logged like order inserts, and no order state is updated from them.
		print("OnRspOrderAction", pInputOrderAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQueryMaxOrderVolume(CThostFtdcQueryMaxOrderVolumeField pQueryMaxOrderVolume, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQueryMaxOrderVolume", pQueryMaxOrderVolume, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Settlement confirmation is neither sent nor checked by this listener. A response, if one
		// comes, is printed like the others.
		print("OnRspSettlementInfoConfirm", pSettlementInfoConfirm, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspRemoveParkedOrder(CThostFtdcRemoveParkedOrderField pRemoveParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspRemoveParkedOrder", pRemoveParkedOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspRemoveParkedOrderAction(CThostFtdcRemoveParkedOrderActionField pRemoveParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspRemoveParkedOrderAction", pRemoveParkedOrderAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspExecOrderInsert(CThostFtdcInputExecOrderField pInputExecOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Exec-order responses follow the same four-part line with no further handling.
		print("OnRspExecOrderInsert", pInputExecOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspExecOrderAction(CThostFtdcInputExecOrderActionField pInputExecOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspExecOrderAction", pInputExecOrderAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspForQuoteInsert(CThostFtdcInputForQuoteField pInputForQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspForQuoteInsert", pInputForQuote, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQuoteInsert(CThostFtdcInputQuoteField pInputQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQuoteInsert", pInputQuote, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQuoteAction(CThostFtdcInputQuoteActionField pInputQuoteAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQuoteAction", pInputQuoteAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspCombActionInsert(CThostFtdcInputCombActionField pInputCombAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspCombActionInsert", pInputCombAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryOrder(CThostFtdcOrderField pOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// bIsLast is printed but not acted on, so nothing waits for or counts the final record of
		// a query's results.
		print("OnRspQryOrder", pOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryTrade(CThostFtdcTradeField pTrade, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryTrade", pTrade, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInvestorPosition(CThostFtdcInvestorPositionField pInvestorPosition, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryInvestorPosition", pInvestorPosition, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryTradingAccount(CThostFtdcTradingAccountField pTradingAccount, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Trading-account records are printed here with no further step. The trading-account query
		// sent from OnRspUserLogin is the only request this listener issues itself.
		print("OnRspQryTradingAccount", pTradingAccount, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInvestor(CThostFtdcInvestorField pInvestor, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryInvestor", pInvestor, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryTradingCode(CThostFtdcTradingCodeField pTradingCode, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryTradingCode", pTradingCode, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInstrumentMarginRate(CThostFtdcInstrumentMarginRateField pInstrumentMarginRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Rate records print whatever their toString gives; no rates are cached for later use.
		print("OnRspQryInstrumentMarginRate", pInstrumentMarginRate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInstrumentCommissionRate(CThostFtdcInstrumentCommissionRateField pInstrumentCommissionRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryInstrumentCommissionRate", pInstrumentCommissionRate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryExchange(CThostFtdcExchangeField pExchange, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryExchange", pExchange, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryProduct(CThostFtdcProductField pProduct, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryProduct", pProduct, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInstrument(CThostFtdcInstrumentField pInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// If a null record is passed, it prints as null rather than failing, because print never
		// dereferences its arguments.
		print("OnRspQryInstrument", pInstrument, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryDepthMarketData(CThostFtdcDepthMarketDataField pDepthMarketData, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryDepthMarketData", pDepthMarketData, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQrySettlementInfo(CThostFtdcSettlementInfoField pSettlementInfo, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Settlement text is printed one record per call exactly as received; parts are not
		// joined.
		print("OnRspQrySettlementInfo", pSettlementInfo, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryTransferBank(CThostFtdcTransferBankField pTransferBank, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryTransferBank", pTransferBank, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInvestorPositionDetail(CThostFtdcInvestorPositionDetailField pInvestorPositionDetail, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryInvestorPositionDetail", pInvestorPositionDetail, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryNotice(CThostFtdcNoticeField pNotice, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryNotice", pNotice, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQrySettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQrySettlementInfoConfirm", pSettlementInfoConfirm, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInvestorPositionCombineDetail(CThostFtdcInvestorPositionCombineDetailField pInvestorPositionCombineDetail, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryInvestorPositionCombineDetail", pInvestorPositionCombineDetail, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryCFMMCTradingAccountKey(CThostFtdcCFMMCTradingAccountKeyField pCFMMCTradingAccountKey, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryCFMMCTradingAccountKey", pCFMMCTradingAccountKey, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryEWarrantOffset(CThostFtdcEWarrantOffsetField pEWarrantOffset, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryEWarrantOffset", pEWarrantOffset, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryInvestorProductGroupMargin(CThostFtdcInvestorProductGroupMarginField pInvestorProductGroupMargin, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryInvestorProductGroupMargin", pInvestorProductGroupMargin, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryExchangeMarginRate(CThostFtdcExchangeMarginRateField pExchangeMarginRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryExchangeMarginRate", pExchangeMarginRate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryExchangeMarginRateAdjust(CThostFtdcExchangeMarginRateAdjustField pExchangeMarginRateAdjust, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryExchangeMarginRateAdjust", pExchangeMarginRateAdjust, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryExchangeRate(CThostFtdcExchangeRateField pExchangeRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryExchangeRate", pExchangeRate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQrySecAgentACIDMap(CThostFtdcSecAgentACIDMapField pSecAgentACIDMap, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQrySecAgentACIDMap", pSecAgentACIDMap, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryProductExchRate(CThostFtdcProductExchRateField pProductExchRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryProductExchRate", pProductExchRate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryOptionInstrTradeCost(CThostFtdcOptionInstrTradeCostField pOptionInstrTradeCost, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryOptionInstrTradeCost", pOptionInstrTradeCost, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryOptionInstrCommRate(CThostFtdcOptionInstrCommRateField pOptionInstrCommRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryOptionInstrCommRate", pOptionInstrCommRate, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryExecOrder(CThostFtdcExecOrderField pExecOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Exec-order query results are logged one per call, with the request ID they came with.
		print("OnRspQryExecOrder", pExecOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryForQuote(CThostFtdcForQuoteField pForQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryForQuote", pForQuote, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryQuote(CThostFtdcQuoteField pQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryQuote", pQuote, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryCombInstrumentGuard(CThostFtdcCombInstrumentGuardField pCombInstrumentGuard, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryCombInstrumentGuard", pCombInstrumentGuard, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryCombAction(CThostFtdcCombActionField pCombAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryCombAction", pCombAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryTransferSerial(CThostFtdcTransferSerialField pTransferSerial, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryTransferSerial", pTransferSerial, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryAccountregister(CThostFtdcAccountregisterField pAccountregister, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryAccountregister", pAccountregister, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspError(CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Takes no record argument, so the line is the name, the RspInfo, the request ID and the
		// last flag. Errors are logged only, with no retry or disconnect.
		print("OnRspError", pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRtnOrder(CThostFtdcOrderField pOrder) {
		// Callbacks without nRequestID, such as this one, print just the name and the record, so
		// their lines carry nothing that matches them to a request.
		print("OnRtnOrder", pOrder);
	}

	@Override
	public void OnRtnTrade(CThostFtdcTradeField pTrade) {
		print("OnRtnTrade", pTrade);
	}

	@Override
	public void OnErrRtnOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo) {
		// Error returns print the submitted input record followed by the RspInfo holding the
		// error. Nothing is retried.
		print("OnErrRtnOrderInsert", pInputOrder, pRspInfo);
	}

	@Override
	public void OnErrRtnOrderAction(CThostFtdcOrderActionField pOrderAction, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnOrderAction", pOrderAction, pRspInfo);
	}

	@Override
	public void OnRtnInstrumentStatus(CThostFtdcInstrumentStatusField pInstrumentStatus) {
		// Instrument status changes are printed and not tracked, so later order callbacks cannot
		// consult them.
		print("OnRtnInstrumentStatus", pInstrumentStatus);
	}

	@Override
	public void OnRtnTradingNotice(CThostFtdcTradingNoticeInfoField pTradingNoticeInfo) {
		print("OnRtnTradingNotice", pTradingNoticeInfo);
	}

	@Override
	public void OnRtnErrorConditionalOrder(CThostFtdcErrorConditionalOrderField pErrorConditionalOrder) {
		print("OnRtnErrorConditionalOrder", pErrorConditionalOrder);
	}

	@Override
	public void OnRtnExecOrder(CThostFtdcExecOrderField pExecOrder) {
		print("OnRtnExecOrder", pExecOrder);
	}

	@Override
	public void OnErrRtnExecOrderInsert(CThostFtdcInputExecOrderField pInputExecOrder, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnExecOrderInsert", pInputExecOrder, pRspInfo);
	}

	@Override
	public void OnErrRtnExecOrderAction(CThostFtdcExecOrderActionField pExecOrderAction, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnExecOrderAction", pExecOrderAction, pRspInfo);
	}

	@Override
	public void OnErrRtnForQuoteInsert(CThostFtdcInputForQuoteField pInputForQuote, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnForQuoteInsert", pInputForQuote, pRspInfo);
	}

	@Override
	public void OnRtnQuote(CThostFtdcQuoteField pQuote) {
		// Quote returns print their single record and leave no state behind.
		print("OnRtnQuote", pQuote);
	}

	@Override
	public void OnErrRtnQuoteInsert(CThostFtdcInputQuoteField pInputQuote, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnQuoteInsert", pInputQuote, pRspInfo);
	}

	@Override
	public void OnErrRtnQuoteAction(CThostFtdcQuoteActionField pQuoteAction, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnQuoteAction", pQuoteAction, pRspInfo);
	}

	@Override
	public void OnRtnForQuoteRsp(CThostFtdcForQuoteRspField pForQuoteRsp) {
		print("OnRtnForQuoteRsp", pForQuoteRsp);
	}

	@Override
	public void OnRtnCFMMCTradingAccountToken(CThostFtdcCFMMCTradingAccountTokenField pCFMMCTradingAccountToken) {
		print("OnRtnCFMMCTradingAccountToken", pCFMMCTradingAccountToken);
	}

	@Override
	public void OnRtnCombAction(CThostFtdcCombActionField pCombAction) {
		print("OnRtnCombAction", pCombAction);
	}

	@Override
	public void OnErrRtnCombActionInsert(CThostFtdcInputCombActionField pInputCombAction, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnCombActionInsert", pInputCombAction, pRspInfo);
	}

	@Override
	public void OnRspQryContractBank(CThostFtdcContractBankField pContractBank, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Contract-bank query results are printed one per call, like the other query responses.
		print("OnRspQryContractBank", pContractBank, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryParkedOrder(CThostFtdcParkedOrderField pParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryParkedOrder", pParkedOrder, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryParkedOrderAction(CThostFtdcParkedOrderActionField pParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryParkedOrderAction", pParkedOrderAction, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryTradingNotice(CThostFtdcTradingNoticeField pTradingNotice, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryTradingNotice", pTradingNotice, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryBrokerTradingParams(CThostFtdcBrokerTradingParamsField pBrokerTradingParams, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQryBrokerTradingParams", pBrokerTradingParams, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQryBrokerTradingAlgos(CThostFtdcBrokerTradingAlgosField pBrokerTradingAlgos, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// The record prints through CThostFtdcBrokerTradingAlgosField.toString. Example: BrokerID
		// B1, ExchangeID X, InstrumentID I1, HandlePositionAlgoID '1', the other two codes 0, a
		// null RspInfo, request 5 and the last flag true give OnRspQryBrokerTradingAlgos
		// CThostFtdcBrokerTradingAlgosField[BrokerID=B1,ExchangeID=X,InstrumentID=I1,HandlePositionAlgoID=1,FindMarginRateAlgoID=
		// ,HandleTradingAccountAlgoID= ] null 5 true.
		print("OnRspQryBrokerTradingAlgos", pBrokerTradingAlgos, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQueryCFMMCTradingAccountToken(CThostFtdcQueryCFMMCTradingAccountTokenField pQueryCFMMCTradingAccountToken, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQueryCFMMCTradingAccountToken", pQueryCFMMCTradingAccountToken, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRtnFromBankToFutureByBank(CThostFtdcRspTransferField pRspTransfer) {
		// Transfer notices are printed with their single transfer record, and no balance is
		// tracked here.
		print("OnRtnFromBankToFutureByBank", pRspTransfer);
	}

	@Override
	public void OnRtnFromFutureToBankByBank(CThostFtdcRspTransferField pRspTransfer) {
		print("OnRtnFromFutureToBankByBank", pRspTransfer);
	}

	@Override
	public void OnRtnRepealFromBankToFutureByBank(CThostFtdcRspRepealField pRspRepeal) {
		print("OnRtnRepealFromBankToFutureByBank", pRspRepeal);
	}

	@Override
	public void OnRtnRepealFromFutureToBankByBank(CThostFtdcRspRepealField pRspRepeal) {
		// Repeal notices carry one record and are logged without matching them to the transfer
		// they undo.
		print("OnRtnRepealFromFutureToBankByBank", pRspRepeal);
	}

	@Override
	public void OnRtnFromBankToFutureByFuture(CThostFtdcRspTransferField pRspTransfer) {
		print("OnRtnFromBankToFutureByFuture", pRspTransfer);
	}

	@Override
	public void OnRtnFromFutureToBankByFuture(CThostFtdcRspTransferField pRspTransfer) {
		print("OnRtnFromFutureToBankByFuture", pRspTransfer);
	}

	@Override
	public void OnRtnRepealFromBankToFutureByFutureManual(CThostFtdcRspRepealField pRspRepeal) {
		print("OnRtnRepealFromBankToFutureByFutureManual", pRspRepeal);
	}

	@Override
	public void OnRtnRepealFromFutureToBankByFutureManual(CThostFtdcRspRepealField pRspRepeal) {
		print("OnRtnRepealFromFutureToBankByFutureManual", pRspRepeal);
	}

	@Override
	public void OnRtnQueryBankBalanceByFuture(CThostFtdcNotifyQueryAccountField pNotifyQueryAccount) {
		print("OnRtnQueryBankBalanceByFuture", pNotifyQueryAccount);
	}

	@Override
	public void OnErrRtnBankToFutureByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo) {
		// As in the other error returns, the request record comes before the RspInfo on the line.
		print("OnErrRtnBankToFutureByFuture", pReqTransfer, pRspInfo);
	}

	@Override
	public void OnErrRtnFutureToBankByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnFutureToBankByFuture", pReqTransfer, pRspInfo);
	}

	@Override
	public void OnErrRtnRepealBankToFutureByFutureManual(CThostFtdcReqRepealField pReqRepeal, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnRepealBankToFutureByFutureManual", pReqRepeal, pRspInfo);
	}

	@Override
	public void OnErrRtnRepealFutureToBankByFutureManual(CThostFtdcReqRepealField pReqRepeal, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnRepealFutureToBankByFutureManual", pReqRepeal, pRspInfo);
	}

	@Override
	public void OnErrRtnQueryBankBalanceByFuture(CThostFtdcReqQueryAccountField pReqQueryAccount, CThostFtdcRspInfoField pRspInfo) {
		print("OnErrRtnQueryBankBalanceByFuture", pReqQueryAccount, pRspInfo);
	}

	@Override
	public void OnRtnRepealFromBankToFutureByFuture(CThostFtdcRspRepealField pRspRepeal) {
		print("OnRtnRepealFromBankToFutureByFuture", pRspRepeal);
	}

	@Override
	public void OnRtnRepealFromFutureToBankByFuture(CThostFtdcRspRepealField pRspRepeal) {
		print("OnRtnRepealFromFutureToBankByFuture", pRspRepeal);
	}

	@Override
	public void OnRspFromBankToFutureByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		// Transfer responses use the four-part response line. The listener sends no transfer
		// request of its own.
		print("OnRspFromBankToFutureByFuture", pReqTransfer, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspFromFutureToBankByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspFromFutureToBankByFuture", pReqTransfer, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRspQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField pReqQueryAccount, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast) {
		print("OnRspQueryBankAccountMoneyByFuture", pReqQueryAccount, pRspInfo, nRequestID, bIsLast);
	}

	@Override
	public void OnRtnOpenAccountByBank(CThostFtdcOpenAccountField pOpenAccount) {
		// Bank-side account notices carry one record and no request ID; they are logged and
		// otherwise ignored.
		print("OnRtnOpenAccountByBank", pOpenAccount);
	}

	@Override
	public void OnRtnCancelAccountByBank(CThostFtdcCancelAccountField pCancelAccount) {
		print("OnRtnCancelAccountByBank", pCancelAccount);
	}

	@Override
	public void OnRtnChangeAccountByBank(CThostFtdcChangeAccountField pChangeAccount) {
		// A new callback follows the same shape: pass its own name and every parameter, in order,
		// to print.
		print("OnRtnChangeAccountByBank", pChangeAccount);
	}

}
