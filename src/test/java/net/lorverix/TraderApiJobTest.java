/*
 * Drives a TraderApi as a caller would: SyncConnect, ReqUserLogin, then queries, an order insert,
 * a bank transfer and Close. A Recorder queues the TraderApiListener callbacks, and the tests
 * await them by name. Most tests start with the shared login step. Others check that requests fail
 * before connecting or after a refused login, that setAutoSleepReqQry spaces queries out, and that
 * Close clears the api's state.
 */
package net.lorverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import net.lormefen.LormeFenException;

/** TraderApi as a user calls it, against the trading-front stand-in of stubs/ctp. */
public class TraderApiJobTest {
	private static final String FRONT = "tcp://127.0.0.1:10000";

	@Rule
	public final Timeout timeout = Timeout.seconds(20);

	private final Recorder recorder = new Recorder();
	private TraderApi api;

	@Before
	public void create() {
		api = new TraderApi(null);
		api.setListener(recorder.listener(TraderApiListener.class));
	}

	@After
	public void close() {
		api.Close();
	}

	/**
	 * Connects synchronously, logs in as broker 9999 and user u1, and returns the OnRspUserLogin
	 * event, with the login answer in slot 1 and the response info in slot 2. A refused login
	 * still returns, so callers check the error id themselves.
	 */
	private Object[] login(String password) throws Exception {
		api.SyncConnect(FRONT);
		CThostFtdcReqUserLoginField f = new CThostFtdcReqUserLoginField();
		f.BrokerID = "9999";
		f.UserID = "u1";
		f.Password = password;
		api.ReqUserLogin(f);
		return recorder.next("OnRspUserLogin");
	}

	/**
	 * Builds the query with the same broker and investor that login uses.
	 */
	private static CThostFtdcQryTradingAccountField accountQuery() {
		CThostFtdcQryTradingAccountField f = new CThostFtdcQryTradingAccountField();
		f.BrokerID = "9999";
		f.InvestorID = "u1";
		return f;
	}

	@Test
	public void connectAndLogin() throws Exception {
		Object[] rsp = login("pw");
		CThostFtdcRspUserLoginField user = (CThostFtdcRspUserLoginField) rsp[1];
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		assertEquals(0, ((CThostFtdcRspInfoField) rsp[2]).ErrorID);
		assertEquals(today, user.TradingDay);
		assertEquals("9999", user.BrokerID);
		assertEquals("u1", user.UserID);
		assertEquals(1, user.FrontID);
		// After a successful login, GetTradingDay must give the same date as the login answer.
		assertEquals(today, api.GetTradingDay());
	}

	@Test
	public void refusedLoginLeavesRequestsRefused() throws Exception {
		Object[] rsp = login("");
		assertEquals(3, ((CThostFtdcRspInfoField) rsp[2]).ErrorID);
		assertEquals("CTP:不合法的登录", ((CThostFtdcRspInfoField) rsp[2]).ErrorMsg);

		api.ReqQryTradingAccount(accountQuery());
		// After a refused login the query call still returns, but the answer comes back as
		// OnRspError with error id 6, whose response info is in slot 1.
		assertEquals(6, ((CThostFtdcRspInfoField) recorder.next("OnRspError")[1]).ErrorID);
	}

	@Test
	public void queryAnswersWithItsKeys() throws Exception {
		login("pw");
		CThostFtdcQryInvestorPositionField q = new CThostFtdcQryInvestorPositionField();
		q.BrokerID = "9999";
		q.InvestorID = "u1";
		q.InstrumentID = "IF1501";
		api.ReqQryInvestorPosition(q);
		Object[] rsp = recorder.next("OnRspQryInvestorPosition");
		CThostFtdcInvestorPositionField position = (CThostFtdcInvestorPositionField) rsp[1];
		assertEquals("9999", position.BrokerID);
		assertEquals("u1", position.InvestorID);
		assertEquals("IF1501", position.InstrumentID);
		assertEquals(0, ((CThostFtdcRspInfoField) rsp[2]).ErrorID);
		// The fourth callback parameter is true for this query's only answer.
		assertEquals(true, rsp[4]);
	}

	@Test
	public void orderInsertAnswersOnRtnOrder() throws Exception {
		login("pw");
		CThostFtdcInputOrderField order = new CThostFtdcInputOrderField();
		order.BrokerID = "9999";
		order.InvestorID = "u1";
		order.InstrumentID = "IF1501";
		order.OrderRef = "7";
		// Direction '0' must come back as the same char in OnRtnOrder.
		order.Direction = '0';
		order.LimitPrice = 3500.2;
		order.VolumeTotalOriginal = 3;
		api.ReqOrderInsert(order);
		CThostFtdcOrderField rtn = (CThostFtdcOrderField) recorder.next("OnRtnOrder")[1];
		assertEquals("IF1501", rtn.InstrumentID);
		assertEquals("7", rtn.OrderRef);
		assertEquals('0', rtn.Direction);
		// A delta of 0 requires exactly the same double back.
		assertEquals(3500.2, rtn.LimitPrice, 0);
		assertEquals(3, rtn.VolumeTotalOriginal);
	}

	@Test
	public void bankTransferAnswersRspAndRtn() throws Exception {
		login("pw");
		CThostFtdcReqTransferField transfer = new CThostFtdcReqTransferField();
		transfer.BrokerID = "9999";
		transfer.BankID = "1";
		transfer.AccountID = "u1";
		transfer.TradeAmount = 1000.5;
		// The transfer answers twice: first OnRspFromBankToFutureByFuture echoing the request,
		// then OnRtnFromBankToFutureByFuture with the account and amount, and the test waits for
		// them in that order.
		api.ReqFromBankToFutureByFuture(transfer);
		Object[] rsp = recorder.next("OnRspFromBankToFutureByFuture");
		assertEquals(1000.5, ((CThostFtdcReqTransferField) rsp[1]).TradeAmount, 0);
		assertEquals(0, ((CThostFtdcRspInfoField) rsp[2]).ErrorID);
		CThostFtdcRspTransferField rtn = (CThostFtdcRspTransferField) recorder.next("OnRtnFromBankToFutureByFuture")[1];
		assertEquals("u1", rtn.AccountID);
		assertEquals(1000.5, rtn.TradeAmount, 0);
	}

	@Test
	public void autoSleepSpacesQueriesBySecond() throws Exception {
		login("pw");
		long start = System.nanoTime();
		api.ReqQryTradingAccount(accountQuery());
		api.ReqQryTradingAccount(accountQuery());
		// Without auto sleep, two queries must go out within 0.5 s.
		assertTrue(System.nanoTime() - start < 500_000_000L);

		// With auto sleep on, the same pair of queries must take at least one second.
		api.setAutoSleepReqQry(true);
		start = System.nanoTime();
		api.ReqQryTradingAccount(accountQuery());
		api.ReqQryTradingAccount(accountQuery());
		assertTrue(System.nanoTime() - start >= 1_000_000_000L);
	}

	@Test
	public void requestBeforeConnectAndBadFrontAddressThrow() {
		try {
			api.ReqQryTradingAccount(accountQuery());
			fail("a request before Connect was sent");
		} catch (LormeFenException expected) {
		}
		for (String front : new String[] { null, "", "127.0.0.1:10000", "tcp://127.0.0.1" }) {
			try {
				api.Connect(front);
				fail("connected to " + front);
			} catch (LormeFenException expected) {
			}
		}
	}

	@Test
	public void closeEndsTheApi() {
		// Before Close the version starts with 6.3.6; after Close, both getters answer null.
		assertTrue(api.GetApiVersion().startsWith("6.3.6"));
		api.Close();
		assertNull(api.GetApiVersion());
		assertNull(api.GetTradingDay());
	}
}
