/*
 * Runs a trading API session from the command line. It creates a TraderApi, prints its version and
 * attaches a MyTraderApiListener. The listener and both topic subscriptions are set before
 * connecting, and the login request is sent only after SyncConnect returns.
 */
package jctp;

import net.lorverix.CThostFtdcReqUserLoginField;
import net.lorverix.TraderApi;

public class TraderApiTest {

	public static void main(String args[]) throws Throwable {
		TraderApi t = new TraderApi("tmp_traderapi/");

		String v = t.GetApiVersion();
		System.out.println("JCTP TRADERAPI VERSION: " + v);

		// -------------- 注册Helper
		MyTraderApiListener helper = new MyTraderApiListener(t);
		t.setListener(helper);
		t.setAutoSleepReqQry(true);
		t.SubscribePrivateTopic(2); // QUICK
		t.SubscribePublicTopic(2); // QUICK

		// -------------- 预处理连接参数
		String traderFrontUrl = System.getProperty("jctp.front", "tcp://180.168.146.187:10000");
		// Each setting is read from a -Djctp.* system property and falls back to the literal
		// default when that property is unset.
		String brokerId = System.getProperty("jctp.brokerId", "9999");
		String userId = System.getProperty("jctp.userId", "YOUR_USER_ID");
		String password = System.getProperty("jctp.password", "YOUR_PASSWORD");

		// -------------- 发起连接
		System.out.println("连接 TraderApi");
		t.SyncConnect(traderFrontUrl);
		System.out.println("TraderApi 连接成功, 登录");

		CThostFtdcReqUserLoginField f = new CThostFtdcReqUserLoginField();
		f.BrokerID = brokerId;
		f.UserID = userId;
		f.Password = password;

		t.ReqUserLogin(f);

		// -------------- 主循环
		while (true) {
			// The loop never ends, so main keeps the process alive; sleeping 1 ms per pass yields
			// the CPU between iterations.
			Thread.sleep(1);
		}
	}
}
