/*
 * Declares the callbacks that a trading client implements to receive events: connection state
 * changes, replies to its own requests, unsolicited notifications and error returns. Methods
 * starting with OnRsp take a result record, a CThostFtdcRspInfoField, an int nRequestID and a
 * boolean bIsLast; OnRspError takes only the last three. Methods starting with OnRtn take one
 * record, and methods starting with OnErrRtn take the submitted input or request record together
 * with a CThostFtdcRspInfoField. The interface holds no state and sets no call order itself, so
 * ordering and threading depend on the code that invokes these methods.
 */
package net.lorverix;

/**
 * Every method is abstract and has no default body, so a concrete class must implement all of
 * them, even the ones it ignores, and any method added here breaks every existing implementor
 * until it adds that method too. Several record types are shared across methods:
 * CThostFtdcOrderField serves both OnRspQryOrder and OnRtnOrder, CThostFtdcRspTransferField serves
 * four transfer notifications, and CThostFtdcRspRepealField serves six repeal notifications. A
 * handler therefore cannot tell what kind of event it has from the record type alone; the method
 * being called is what says which event it is.
 */
public interface TraderApiListener   {

    // 前置机联机,客户端向服务器发送连接命令后调用
    void OnFrontConnected();

    // 前置机已经断开,当客户端失去了网络连接后调用,该方法由API自动调用,客户不需要操作,API自动会重新连接
    // 错误代码
    void OnFrontDisconnected(int reason);

    // 心跳超时警告
    // 当长时间未收到报文时调用,该方法由API自动调用,客户不需要操作
    // 时间间隔
    void OnHeartBeatWarning(int timeLapse);

    // 登入校验响应
    void OnRspAuthenticate(CThostFtdcRspAuthenticateField pRspAuthenticateField, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 用户登录请求响应
    void OnRspUserLogin(CThostFtdcRspUserLoginField pRspUserLogin, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 登出请求响应
    void OnRspUserLogout(CThostFtdcUserLogoutField pUserLogout, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 用户口令更新请求响应
    void OnRspUserPasswordUpdate(CThostFtdcUserPasswordUpdateField pUserPasswordUpdate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 资金账户口令更新请求响应
    void OnRspTradingAccountPasswordUpdate(CThostFtdcTradingAccountPasswordUpdateField pTradingAccountPasswordUpdate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 报单录入请求响应
    void OnRspOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 预埋单录入请求响应
    void OnRspParkedOrderInsert(CThostFtdcParkedOrderField pParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 预埋撤单录入请求响应
    void OnRspParkedOrderAction(CThostFtdcParkedOrderActionField pParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 报单操作请求响应
    void OnRspOrderAction(CThostFtdcInputOrderActionField pInputOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 查询最大报单数量响应
    void OnRspQueryMaxOrderVolume(CThostFtdcQueryMaxOrderVolumeField pQueryMaxOrderVolume, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 投资者结算结果确认响应
    void OnRspSettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 删除预埋单响应
    void OnRspRemoveParkedOrder(CThostFtdcRemoveParkedOrderField pRemoveParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 删除预埋撤单响应
    void OnRspRemoveParkedOrderAction(CThostFtdcRemoveParkedOrderActionField pRemoveParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 执行宣告录入请求响应
    void OnRspExecOrderInsert(CThostFtdcInputExecOrderField pInputExecOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 执行宣告操作请求响应
    void OnRspExecOrderAction(CThostFtdcInputExecOrderActionField pInputExecOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 询价录入请求响应
    void OnRspForQuoteInsert(CThostFtdcInputForQuoteField pInputForQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 报价录入请求响应
    void OnRspQuoteInsert(CThostFtdcInputQuoteField pInputQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 报价操作请求响应
    void OnRspQuoteAction(CThostFtdcInputQuoteActionField pInputQuoteAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 申请组合录入请求响应
    void OnRspCombActionInsert(CThostFtdcInputCombActionField pInputCombAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询报单响应
    void OnRspQryOrder(CThostFtdcOrderField pOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询成交响应
    void OnRspQryTrade(CThostFtdcTradeField pTrade, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询投资者持仓响应
    void OnRspQryInvestorPosition(CThostFtdcInvestorPositionField pInvestorPosition, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询资金账户响应
    void OnRspQryTradingAccount(CThostFtdcTradingAccountField pTradingAccount, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询投资者响应
    void OnRspQryInvestor(CThostFtdcInvestorField pInvestor, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询交易编码响应
    void OnRspQryTradingCode(CThostFtdcTradingCodeField pTradingCode, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询合约保证金率响应
    void OnRspQryInstrumentMarginRate(CThostFtdcInstrumentMarginRateField pInstrumentMarginRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询合约手续费率响应
    void OnRspQryInstrumentCommissionRate(CThostFtdcInstrumentCommissionRateField pInstrumentCommissionRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询交易所响应
    void OnRspQryExchange(CThostFtdcExchangeField pExchange, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询产品响应
    void OnRspQryProduct(CThostFtdcProductField pProduct, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询合约响应
    void OnRspQryInstrument(CThostFtdcInstrumentField pInstrument, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询行情响应
    void OnRspQryDepthMarketData(CThostFtdcDepthMarketDataField pDepthMarketData, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询投资者结算结果响应
    void OnRspQrySettlementInfo(CThostFtdcSettlementInfoField pSettlementInfo, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询转帐银行响应
    void OnRspQryTransferBank(CThostFtdcTransferBankField pTransferBank, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询投资者持仓明细响应
    void OnRspQryInvestorPositionDetail(CThostFtdcInvestorPositionDetailField pInvestorPositionDetail, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询客户通知响应
    void OnRspQryNotice(CThostFtdcNoticeField pNotice, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询结算信息确认响应
    void OnRspQrySettlementInfoConfirm(CThostFtdcSettlementInfoConfirmField pSettlementInfoConfirm, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询投资者持仓组合明细响应
    void OnRspQryInvestorPositionCombineDetail(CThostFtdcInvestorPositionCombineDetailField pInvestorPositionCombineDetail, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 查询保证金监管系统经纪公司资金账户密钥响应
    void OnRspQryCFMMCTradingAccountKey(CThostFtdcCFMMCTradingAccountKeyField pCFMMCTradingAccountKey, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询仓单折抵信息响应
    void OnRspQryEWarrantOffset(CThostFtdcEWarrantOffsetField pEWarrantOffset, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询投资者品种/跨品种保证金响应
    void OnRspQryInvestorProductGroupMargin(CThostFtdcInvestorProductGroupMarginField pInvestorProductGroupMargin, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询交易所保证金率响应
    void OnRspQryExchangeMarginRate(CThostFtdcExchangeMarginRateField pExchangeMarginRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询交易所调整保证金率响应
    void OnRspQryExchangeMarginRateAdjust(CThostFtdcExchangeMarginRateAdjustField pExchangeMarginRateAdjust, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询汇率响应
    void OnRspQryExchangeRate(CThostFtdcExchangeRateField pExchangeRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询二级代理操作员银期权限响应
    void OnRspQrySecAgentACIDMap(CThostFtdcSecAgentACIDMapField pSecAgentACIDMap, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询产品报价汇率
    void OnRspQryProductExchRate(CThostFtdcProductExchRateField pProductExchRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 期权交易成本查询响应
    void OnRspQryOptionInstrTradeCost(CThostFtdcOptionInstrTradeCostField pOptionInstrTradeCost, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 期权合约手续费查询响应
    void OnRspQryOptionInstrCommRate(CThostFtdcOptionInstrCommRateField pOptionInstrCommRate, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询执行宣告响应
    void OnRspQryExecOrder(CThostFtdcExecOrderField pExecOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询询价响应
    void OnRspQryForQuote(CThostFtdcForQuoteField pForQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询报价响应
    void OnRspQryQuote(CThostFtdcQuoteField pQuote, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询组合合约安全系数响应
    void OnRspQryCombInstrumentGuard(CThostFtdcCombInstrumentGuardField pCombInstrumentGuard, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询申请组合响应
    void OnRspQryCombAction(CThostFtdcCombActionField pCombAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询转帐流水响应
    void OnRspQryTransferSerial(CThostFtdcTransferSerialField pTransferSerial, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询银期签约关系响应
    void OnRspQryAccountregister(CThostFtdcAccountregisterField pAccountregister, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 错误应答
    void OnRspError(CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 报单通知
    void OnRtnOrder(CThostFtdcOrderField pOrder);

    
    // 成交通知
    void OnRtnTrade(CThostFtdcTradeField pTrade);

    
    // 报单录入错误回报
    void OnErrRtnOrderInsert(CThostFtdcInputOrderField pInputOrder, CThostFtdcRspInfoField pRspInfo);

    
    // 报单操作错误回报
    void OnErrRtnOrderAction(CThostFtdcOrderActionField pOrderAction, CThostFtdcRspInfoField pRspInfo);

    
    // 合约交易状态通知
    void OnRtnInstrumentStatus(CThostFtdcInstrumentStatusField pInstrumentStatus);

    
    // 交易通知
    void OnRtnTradingNotice(CThostFtdcTradingNoticeInfoField pTradingNoticeInfo);

    
    // 提示条件单校验错误
    void OnRtnErrorConditionalOrder(CThostFtdcErrorConditionalOrderField pErrorConditionalOrder);

    
    // 执行宣告通知
    void OnRtnExecOrder(CThostFtdcExecOrderField pExecOrder);

    
    // 执行宣告录入错误回报
    void OnErrRtnExecOrderInsert(CThostFtdcInputExecOrderField pInputExecOrder, CThostFtdcRspInfoField pRspInfo);

    
    // 执行宣告操作错误回报
    void OnErrRtnExecOrderAction(CThostFtdcExecOrderActionField pExecOrderAction, CThostFtdcRspInfoField pRspInfo);

    
    // 询价录入错误回报
    void OnErrRtnForQuoteInsert(CThostFtdcInputForQuoteField pInputForQuote, CThostFtdcRspInfoField pRspInfo);

    
    // 报价通知
    void OnRtnQuote(CThostFtdcQuoteField pQuote);

    
    // 报价录入错误回报
    void OnErrRtnQuoteInsert(CThostFtdcInputQuoteField pInputQuote, CThostFtdcRspInfoField pRspInfo);

    
    // 报价操作错误回报
    void OnErrRtnQuoteAction(CThostFtdcQuoteActionField pQuoteAction, CThostFtdcRspInfoField pRspInfo);

    
    // 询价通知
    void OnRtnForQuoteRsp(CThostFtdcForQuoteRspField pForQuoteRsp);

    
    // 保证金监控中心用户令牌
    void OnRtnCFMMCTradingAccountToken(CThostFtdcCFMMCTradingAccountTokenField pCFMMCTradingAccountToken);

    
    // 申请组合通知
    void OnRtnCombAction(CThostFtdcCombActionField pCombAction);

    
    // 申请组合录入错误回报
    void OnErrRtnCombActionInsert(CThostFtdcInputCombActionField pInputCombAction, CThostFtdcRspInfoField pRspInfo);

    
    // 请求查询签约银行响应
    void OnRspQryContractBank(CThostFtdcContractBankField pContractBank, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询预埋单响应
    void OnRspQryParkedOrder(CThostFtdcParkedOrderField pParkedOrder, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询预埋撤单响应
    void OnRspQryParkedOrderAction(CThostFtdcParkedOrderActionField pParkedOrderAction, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询交易通知响应
    void OnRspQryTradingNotice(CThostFtdcTradingNoticeField pTradingNotice, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询经纪公司交易参数响应
    void OnRspQryBrokerTradingParams(CThostFtdcBrokerTradingParamsField pBrokerTradingParams, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询经纪公司交易算法响应
    void OnRspQryBrokerTradingAlgos(CThostFtdcBrokerTradingAlgosField pBrokerTradingAlgos, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 请求查询监控中心用户令牌
    void OnRspQueryCFMMCTradingAccountToken(CThostFtdcQueryCFMMCTradingAccountTokenField pQueryCFMMCTradingAccountToken, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

 
    // 银行发起银行资金转期货通知
    void OnRtnFromBankToFutureByBank(CThostFtdcRspTransferField pRspTransfer);

    
    // 银行发起期货资金转银行通知
    void OnRtnFromFutureToBankByBank(CThostFtdcRspTransferField pRspTransfer);

    
    // 银行发起冲正银行转期货通知
    void OnRtnRepealFromBankToFutureByBank(CThostFtdcRspRepealField pRspRepeal);

    
    // 银行发起冲正期货转银行通知
    void OnRtnRepealFromFutureToBankByBank(CThostFtdcRspRepealField pRspRepeal);

    
    // 期货发起银行资金转期货通知
    void OnRtnFromBankToFutureByFuture(CThostFtdcRspTransferField pRspTransfer);

    
    // 期货发起期货资金转银行通知
    void OnRtnFromFutureToBankByFuture(CThostFtdcRspTransferField pRspTransfer);

    
    // 系统运行时期货端手工发起冲正银行转期货通知
    void OnRtnRepealFromBankToFutureByFutureManual(CThostFtdcRspRepealField pRspRepeal);

    
    // 系统运行时期货端手工发起冲正期货转银行通知
    void OnRtnRepealFromFutureToBankByFutureManual(CThostFtdcRspRepealField pRspRepeal);

    
    // 期货发起查询银行余额通知
    void OnRtnQueryBankBalanceByFuture(CThostFtdcNotifyQueryAccountField pNotifyQueryAccount);

    
    // 期货发起银行资金转期货错误回报
    void OnErrRtnBankToFutureByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo);

    
    // 期货发起期货资金转银行错误回报
    void OnErrRtnFutureToBankByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo);

    
    // 系统运行时期货端手工发起冲正银行转期货错误回报
    void OnErrRtnRepealBankToFutureByFutureManual(CThostFtdcReqRepealField pReqRepeal, CThostFtdcRspInfoField pRspInfo);

    
    // 系统运行时期货端手工发起冲正期货转银行错误回报
    void OnErrRtnRepealFutureToBankByFutureManual(CThostFtdcReqRepealField pReqRepeal, CThostFtdcRspInfoField pRspInfo);

    
    // 期货发起查询银行余额错误回报
    void OnErrRtnQueryBankBalanceByFuture(CThostFtdcReqQueryAccountField pReqQueryAccount, CThostFtdcRspInfoField pRspInfo);

    
    // 期货发起冲正银行转期货通知
    void OnRtnRepealFromBankToFutureByFuture(CThostFtdcRspRepealField pRspRepeal);

    
    // 期货发起冲正期货转银行通知
    void OnRtnRepealFromFutureToBankByFuture(CThostFtdcRspRepealField pRspRepeal);

    
    // 期货发起银行资金转期货应答
    void OnRspFromBankToFutureByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 期货发起期货资金转银行应答
    void OnRspFromFutureToBankByFuture(CThostFtdcReqTransferField pReqTransfer, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

    
    // 期货发起查询银行余额应答
    void OnRspQueryBankAccountMoneyByFuture(CThostFtdcReqQueryAccountField pReqQueryAccount, CThostFtdcRspInfoField pRspInfo, int nRequestID, boolean bIsLast);

        
    // 银行发起银期开户通知
    void OnRtnOpenAccountByBank(CThostFtdcOpenAccountField pOpenAccount);

    
    // 银行发起银期销户通知
    void OnRtnCancelAccountByBank(CThostFtdcCancelAccountField pCancelAccount);

    
    // 银行发起变更银行账号通知
    void OnRtnChangeAccountByBank(CThostFtdcChangeAccountField pChangeAccount);


	
}
