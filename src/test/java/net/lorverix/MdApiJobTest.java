/*
 * Drives an MdApi through SyncConnect, market-data and for-quote subscriptions, unsubscription, a
 * refused login and Close. A Recorder queues every listener callback, so each test can wait for a
 * named callback in order. Each test gets a fresh api from create, and close shuts it down, so
 * tests share no connection state.
 */
package net.lorverix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

import net.lormefen.LormeFenException;

/** MdApi as a user calls it, against the market-data front stand-in of stubs/ctp. */
public class MdApiJobTest {
	private static final String FRONT = "tcp://127.0.0.1:10010";

	/**
	 * Caps each whole test at 20 s; each Recorder.next wait also fails on its own after 5 s.
	 */
	@Rule
	public final Timeout timeout = Timeout.seconds(20);

	private final Recorder recorder = new Recorder();
	private MdApi api;

	@Before
	public void create() {
		api = new MdApi();
		api.setListener(recorder.listener(MdApiListener.class));
	}

	@After
	public void close() {
		api.Close();
	}

	/**
	 * Recorded events put the callback name in slot 0, so slot 1 holds the first callback
	 * parameter and slot 4 the fourth.
	 */
	private String instrumentOf(Object[] event) {
		return ((CThostFtdcSpecificInstrumentField) event[1]).InstrumentID;
	}

	@Test
	public void subscribeStreamsTicksUntilUnsubscribed() throws Exception {
		api.SyncConnect(FRONT, "9999", "u1", "pw");
		api.SubscribeMarketData(new String[] { "IF1501", "IF1502" });
		Object[] first = recorder.next("OnRspSubMarketData");
		assertEquals("IF1501", instrumentOf(first));
		// The fourth callback parameter is false for the first of the two requested ids and true
		// for the last.
		assertEquals(false, first[4]);
		Object[] second = recorder.next("OnRspSubMarketData");
		assertEquals("IF1502", instrumentOf(second));
		assertEquals(true, second[4]);

		CThostFtdcDepthMarketDataField tick = (CThostFtdcDepthMarketDataField) recorder.next("OnRtnDepthMarketData")[1];
		assertEquals("IF1501", tick.InstrumentID);
		assertEquals(1, tick.Volume);
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), tick.TradingDay);
		// Skips ticks until Volume reaches 2, so at least one further tick has arrived before
		// unsubscribing; if volume never grows, only the 20 s rule ends the loop.
		do {
			tick = (CThostFtdcDepthMarketDataField) recorder.next("OnRtnDepthMarketData")[1];
		} while (tick.Volume < 2);

		api.UnSubscribeMarketData(new String[] { "IF1501" });
		assertEquals("IF1501", instrumentOf(recorder.next("OnRspUnSubMarketData")));
		// Once the unsubscribe answer has come, the next two depth callbacks must both be IF1502,
		// so no IF1501 tick may follow it.
		for (int ticks = 0; ticks < 2; ticks++) {
			assertEquals("IF1502", ((CThostFtdcDepthMarketDataField) recorder.next("OnRtnDepthMarketData")[1]).InstrumentID);
		}
	}

	@Test
	public void emptyOrNullIdsAreRejected() throws Exception {
		api.SyncConnect(FRONT, "9999", "u1", "pw");
		// Both a null array and an empty array must throw IllegalArgumentException.
		for (String[] ids : new String[][] { null, {} }) {
			try {
				api.SubscribeMarketData(ids);
				fail("subscribed to no ids");
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void refusedLoginFailsSyncConnect() {
		try {
			api.SyncConnect(FRONT, "9999", "u1", "");
			fail("logged in without a password");
		} catch (LormeFenException e) {
			// With an empty password, SyncConnect throws instead of returning, and the exception
			// carries error id 3.
			assertEquals(3, e.getErrorID());
		}
	}

	@Test
	public void forQuoteSubscribeAnswersForQuoteRsp() throws Exception {
		api.SyncConnect(FRONT, "9999", "u1", "pw");
		api.SubscribeForQuoteRsp(new String[] { "IO1501-C-3500" });
		assertEquals("IO1501-C-3500", instrumentOf(recorder.next("OnRspSubForQuoteRsp")));
		CThostFtdcForQuoteRspField rsp = (CThostFtdcForQuoteRspField) recorder.next("OnRtnForQuoteRsp")[1];
		assertEquals("IO1501-C-3500", rsp.InstrumentID);
		// Checks only that some non-empty for-quote id was filled in.
		assertNotEquals("", rsp.ForQuoteSysID);
	}

	@Test
	public void closeAfterLoginReportsLogout() throws Exception {
		api.SyncConnect(FRONT, "9999", "u1", "pw");
		api.Close();
		CThostFtdcUserLogoutField logout = (CThostFtdcUserLogoutField) recorder.next("OnRspUserLogout")[1];
		assertEquals("9999", logout.BrokerID);
		assertEquals("u1", logout.UserID);
		// After Close, GetApiVersion answers null; close in @After then calls Close a second time,
		// so a repeated Close must not throw.
		assertNull(api.GetApiVersion());
	}
}
