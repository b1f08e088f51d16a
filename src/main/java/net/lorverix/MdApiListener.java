/*
 * Declares the callbacks a client implements to receive market-data events. These cover connection
 * and heartbeat events, responses to login, logout and subscription requests, error responses, and
 * pushed market data and quote-request notices. Each response callback gets decoded record objects
 * plus a request id and a last-of-series flag, while the two push callbacks get a single record.
 */
package net.lorverix;

/**
 * Every method is abstract with no default, so an implementation must supply all twelve even if it
 * ignores most events. The logout and response-info record types are the same ones TraderApi
 * decodes.
 */
public interface MdApiListener   {

    // 前置机联机,客户端向服务器发送连接命令后调用
    void OnFrontConnected();

    // 前置机已经断开,当客户端失去了网络连接后调用,该方法由API自动调用,客户不需要操作,API自动会重新连接
    // 错误代码
    void OnFrontDisconnected(int reason);

    // 心跳超时警告
    // 当长时间未收到报文时调用,该方法由API自动调用,客户不需要操作
    // 时间间隔
    void OnHeartBeatWarning(int timeLapse);

    // 用户登录请求响应
    void OnRspUserLogin(CThostFtdcRspUserLoginField pRspUserLogin, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 登出请求响应
    void OnRspUserLogout(CThostFtdcUserLogoutField pUserLogout, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 错误应答
    void OnRspError(CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 订阅行情应答
    void OnRspSubMarketData(CThostFtdcSpecificInstrumentField pSpecificInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 取消订阅行情应答
    void OnRspUnSubMarketData(CThostFtdcSpecificInstrumentField pSpecificInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 订阅询价应答
    void OnRspSubForQuoteRsp(CThostFtdcSpecificInstrumentField pSpecificInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 取消订阅询价应答
    void OnRspUnSubForQuoteRsp(CThostFtdcSpecificInstrumentField pSpecificInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    // 深度行情通知
    void OnRtnDepthMarketData(CThostFtdcDepthMarketDataField pDepthMarketData);

    // 询价通知
    void OnRtnForQuoteRsp(CThostFtdcForQuoteRspField pForQuoteRsp);
}
