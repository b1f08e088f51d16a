/*
 * Maps an account funds record to and from a fixed 376-byte block whose layout is set by
 * hard-coded offsets. The block holds four fixed-width ASCII text slots, one int, and doubles for
 * all the money amounts. fromBuffer and fromBytes decode such a block into a new object, toBytes
 * encodes the public fields into a fresh block, and toString renders every field for logs. All
 * three codecs repeat the same offset table, so a change to one slot must be copied to the other
 * two or round trips will silently shift values. Multi-byte numbers use the running platform's
 * native byte order throughout.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 下载资金信息
 */
public final class CThostFtdcSyncingTradingAccountField {
  ///经纪公司代码
  public String BrokerID;
  ///投资者帐号
  public String AccountID;
  ///上次质押金额
  public double PreMortgage;
  ///上次信用额度
  public double PreCredit;
  ///上次存款额
  public double PreDeposit;
  ///上次结算准备金
  public double PreBalance;
  ///上次占用的保证金
  public double PreMargin;
  ///利息基数
  public double InterestBase;
  ///利息收入
  public double Interest;
  ///入金金额
  public double Deposit;
  ///出金金额
  public double Withdraw;
  ///冻结的保证金
  public double FrozenMargin;
  ///冻结的资金
  public double FrozenCash;
  ///冻结的手续费
  public double FrozenCommission;
  ///当前保证金总额
  public double CurrMargin;
  ///资金差额
  public double CashIn;
  ///手续费
  public double Commission;
  ///平仓盈亏
  public double CloseProfit;
  ///持仓盈亏
  public double PositionProfit;
  ///期货结算准备金
  public double Balance;
  ///可用资金
  public double Available;
  ///可取资金
  public double WithdrawQuota;
  ///基本准备金
  public double Reserve;
  ///交易日
  public String TradingDay;
  ///结算编号
  public int SettlementID;
  ///信用额度
  public double Credit;
  ///质押金额
  public double Mortgage;
  ///交易所保证金
  public double ExchangeMargin;
  ///投资者交割保证金
  public double DeliveryMargin;
  ///交易所交割保证金
  public double ExchangeDeliveryMargin;
  ///保底期货结算准备金
  public double ReserveBalance;
  ///币种代码
  public String CurrencyID;
  ///上次货币质入金额
  public double PreFundMortgageIn;
  ///上次货币质出金额
  public double PreFundMortgageOut;
  ///货币质入金额
  public double FundMortgageIn;
  ///货币质出金额
  public double FundMortgageOut;
  ///货币质押余额
  public double FundMortgageAvailable;
  ///可质押货币金额
  public double MortgageableFund;
  ///特殊产品占用保证金
  public double SpecProductMargin;
  ///特殊产品冻结保证金
  public double SpecProductFrozenMargin;
  ///特殊产品手续费
  public double SpecProductCommission;
  ///特殊产品冻结手续费
  public double SpecProductFrozenCommission;
  ///特殊产品持仓盈亏
  public double SpecProductPositionProfit;
  ///特殊产品平仓盈亏
  public double SpecProductCloseProfit;
  ///根据持仓盈亏算法计算的特殊产品持仓盈亏
  public double SpecProductPositionProfitByAlg;
  ///特殊产品交易所保证金
  public double SpecProductExchangeMargin;
  
  /**
   * Leaves strings null and every number zero; the decoders start from this and fill each field in
   * turn.
   */
  public CThostFtdcSyncingTradingAccountField() {}
  
  /**
   * Parameters run in the same order as the fields and as their slots in the byte layout, so the
   * argument list reads like the layout from offset 0 to 375.
   */
  public CThostFtdcSyncingTradingAccountField(
    String BrokerID,
    String AccountID,
    double PreMortgage,
    double PreCredit,
    double PreDeposit,
    double PreBalance,
    double PreMargin,
    double InterestBase,
    double Interest,
    double Deposit,
    double Withdraw,
    double FrozenMargin,
    double FrozenCash,
    double FrozenCommission,
    double CurrMargin,
    double CashIn,
    double Commission,
    double CloseProfit,
    double PositionProfit,
    double Balance,
    double Available,
    double WithdrawQuota,
    double Reserve,
    String TradingDay,
    int SettlementID,
    double Credit,
    double Mortgage,
    double ExchangeMargin,
    double DeliveryMargin,
    double ExchangeDeliveryMargin,
    double ReserveBalance,
    String CurrencyID,
    double PreFundMortgageIn,
    double PreFundMortgageOut,
    double FundMortgageIn,
    double FundMortgageOut,
    double FundMortgageAvailable,
    double MortgageableFund,
    double SpecProductMargin,
    double SpecProductFrozenMargin,
    double SpecProductCommission,
    double SpecProductFrozenCommission,
    double SpecProductPositionProfit,
    double SpecProductCloseProfit,
    double SpecProductPositionProfitByAlg,
    double SpecProductExchangeMargin
  ) {
    // Plain assignments with no width or null check, so any string is accepted here whatever the
    // size of its byte slot.
    this.BrokerID = BrokerID;
    this.AccountID = AccountID;
    this.PreMortgage = PreMortgage;
    this.PreCredit = PreCredit;
    this.PreDeposit = PreDeposit;
    this.PreBalance = PreBalance;
    this.PreMargin = PreMargin;
    this.InterestBase = InterestBase;
    this.Interest = Interest;
    this.Deposit = Deposit;
    this.Withdraw = Withdraw;
    this.FrozenMargin = FrozenMargin;
    this.FrozenCash = FrozenCash;
    this.FrozenCommission = FrozenCommission;
    this.CurrMargin = CurrMargin;
    this.CashIn = CashIn;
    this.Commission = Commission;
    this.CloseProfit = CloseProfit;
    this.PositionProfit = PositionProfit;
    this.Balance = Balance;
    this.Available = Available;
    this.WithdrawQuota = WithdrawQuota;
    this.Reserve = Reserve;
    // TradingDay and SettlementID sit next to each other in the layout: a 9-byte text slot at 192
    // followed by an int at 204.
    this.TradingDay = TradingDay;
    this.SettlementID = SettlementID;
    this.Credit = Credit;
    this.Mortgage = Mortgage;
    this.ExchangeMargin = ExchangeMargin;
    this.DeliveryMargin = DeliveryMargin;
    this.ExchangeDeliveryMargin = ExchangeDeliveryMargin;
    this.ReserveBalance = ReserveBalance;
    this.CurrencyID = CurrencyID;
    this.PreFundMortgageIn = PreFundMortgageIn;
    this.PreFundMortgageOut = PreFundMortgageOut;
    this.FundMortgageIn = FundMortgageIn;
    this.FundMortgageOut = FundMortgageOut;
    this.FundMortgageAvailable = FundMortgageAvailable;
    this.MortgageableFund = MortgageableFund;
    this.SpecProductMargin = SpecProductMargin;
    this.SpecProductFrozenMargin = SpecProductFrozenMargin;
    this.SpecProductCommission = SpecProductCommission;
    this.SpecProductFrozenCommission = SpecProductFrozenCommission;
    this.SpecProductPositionProfit = SpecProductPositionProfit;
    this.SpecProductCloseProfit = SpecProductCloseProfit;
    this.SpecProductPositionProfitByAlg = SpecProductPositionProfitByAlg;
    this.SpecProductExchangeMargin = SpecProductExchangeMargin;
  }
  
  /**
   * Decodes with absolute-index reads, so the buffer's position and limit are left as they were
   * and it can be read again; only its byte order is changed.
   */
  static CThostFtdcSyncingTradingAccountField fromBuffer(ByteBuffer data) {
    // A null buffer yields null rather than an exception, so callers must check the result.
    if (data == null) return null;
    final int LENGTH = 376;
    // Checked only when assertions are enabled with -ea; otherwise a short buffer fails with
    // IndexOutOfBoundsException once a getDouble or getInt index passes its limit, and a longer
    // one is read from its first 376 bytes with the rest ignored.
    assert data.capacity() == LENGTH;
    // Sets the order on the caller's buffer itself, a change that stays after return; it must come
    // before the first getDouble, or the numbers would be read big-endian, ByteBuffer's default,
    // and come out scrambled on a little-endian host.
    data.order(ByteOrder.nativeOrder());
    final CThostFtdcSyncingTradingAccountField result = new CThostFtdcSyncingTradingAccountField();
    // BrokerID fills bytes 0 to 10 and AccountID starts right after it at 11; 11 + 13 = 24 ends
    // the text block exactly where the first double starts, on an 8-byte boundary.
    result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
    result.AccountID = BufferUtil.buffer2ascii(data, 11, 13);
    // Twenty-one doubles follow back to back, 8 bytes apart, from 24 to 184; the last one ends at
    // 192, where the day slot begins.
    result.PreMortgage = data.getDouble(24);
    result.PreCredit = data.getDouble(32);
    result.PreDeposit = data.getDouble(40);
    result.PreBalance = data.getDouble(48);
    result.PreMargin = data.getDouble(56);
    result.InterestBase = data.getDouble(64);
    result.Interest = data.getDouble(72);
    result.Deposit = data.getDouble(80);
    result.Withdraw = data.getDouble(88);
    result.FrozenMargin = data.getDouble(96);
    result.FrozenCash = data.getDouble(104);
    result.FrozenCommission = data.getDouble(112);
    result.CurrMargin = data.getDouble(120);
    result.CashIn = data.getDouble(128);
    result.Commission = data.getDouble(136);
    result.CloseProfit = data.getDouble(144);
    result.PositionProfit = data.getDouble(152);
    result.Balance = data.getDouble(160);
    result.Available = data.getDouble(168);
    result.WithdrawQuota = data.getDouble(176);
    result.Reserve = data.getDouble(184);
    // The 9-byte day slot ends at 201, and bytes 201 to 203 are never read, so the int lands on
    // 204, a multiple of 4.
    result.TradingDay = BufferUtil.buffer2ascii(data, 192, 9);
    result.SettlementID = data.getInt(204);
    // The 4-byte int ended at 208, so the doubles resume on an 8-byte boundary with no gap.
    result.Credit = data.getDouble(208);
    result.Mortgage = data.getDouble(216);
    result.ExchangeMargin = data.getDouble(224);
    result.DeliveryMargin = data.getDouble(232);
    result.ExchangeDeliveryMargin = data.getDouble(240);
    result.ReserveBalance = data.getDouble(248);
    // The 4-byte currency slot ends at 260; bytes 260 to 263 are skipped so the next double starts
    // at 264, a multiple of 8.
    result.CurrencyID = BufferUtil.buffer2ascii(data, 256, 4);
    // Fourteen doubles now fill 264 to 375 with no further gaps.
    result.PreFundMortgageIn = data.getDouble(264);
    result.PreFundMortgageOut = data.getDouble(272);
    result.FundMortgageIn = data.getDouble(280);
    result.FundMortgageOut = data.getDouble(288);
    result.FundMortgageAvailable = data.getDouble(296);
    result.MortgageableFund = data.getDouble(304);
    result.SpecProductMargin = data.getDouble(312);
    result.SpecProductFrozenMargin = data.getDouble(320);
    result.SpecProductCommission = data.getDouble(328);
    result.SpecProductFrozenCommission = data.getDouble(336);
    result.SpecProductPositionProfit = data.getDouble(344);
    result.SpecProductCloseProfit = data.getDouble(352);
    result.SpecProductPositionProfitByAlg = data.getDouble(360);
    // Last slot: 368 + 8 = 376, the full record length, so no bytes follow it.
    result.SpecProductExchangeMargin = data.getDouble(368);
    return result;
  }
  
  /**
   * Same decoding as fromBuffer, but from a plain array: text slots are read straight from the
   * array and numbers through a wrapper view over it, so both read the same bytes without copying
   * them.
   */
  static CThostFtdcSyncingTradingAccountField fromBytes(byte[] data) {
    if (data == null) return null;
    final int LENGTH = 376;
    // Only enforced with -ea; without it a short array fails on the first out-of-range getDouble
    // or getInt, and bytes beyond 376 are ignored.
    assert data.length == LENGTH;
    // The byte order is set on this private wrapper, so unlike fromBuffer nothing the caller holds
    // is changed.
    final ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
    final CThostFtdcSyncingTradingAccountField result = new CThostFtdcSyncingTradingAccountField();
    result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
    result.AccountID = BufferUtil.bytes2ascii(data, 11, 13);
    result.PreMortgage = b.getDouble(24);
    result.PreCredit = b.getDouble(32);
    result.PreDeposit = b.getDouble(40);
    result.PreBalance = b.getDouble(48);
    result.PreMargin = b.getDouble(56);
    result.InterestBase = b.getDouble(64);
    result.Interest = b.getDouble(72);
    result.Deposit = b.getDouble(80);
    result.Withdraw = b.getDouble(88);
    result.FrozenMargin = b.getDouble(96);
    result.FrozenCash = b.getDouble(104);
    result.FrozenCommission = b.getDouble(112);
    result.CurrMargin = b.getDouble(120);
    result.CashIn = b.getDouble(128);
    result.Commission = b.getDouble(136);
    result.CloseProfit = b.getDouble(144);
    result.PositionProfit = b.getDouble(152);
    result.Balance = b.getDouble(160);
    result.Available = b.getDouble(168);
    result.WithdrawQuota = b.getDouble(176);
    result.Reserve = b.getDouble(184);
    result.TradingDay = BufferUtil.bytes2ascii(data, 192, 9);
    // Read as a native-order int; for example the bytes 01 00 00 00 at 204 give 1 on a
    // little-endian host but 16777216 on a big-endian one.
    result.SettlementID = b.getInt(204);
    result.Credit = b.getDouble(208);
    result.Mortgage = b.getDouble(216);
    result.ExchangeMargin = b.getDouble(224);
    result.DeliveryMargin = b.getDouble(232);
    result.ExchangeDeliveryMargin = b.getDouble(240);
    result.ReserveBalance = b.getDouble(248);
    result.CurrencyID = BufferUtil.bytes2ascii(data, 256, 4);
    result.PreFundMortgageIn = b.getDouble(264);
    result.PreFundMortgageOut = b.getDouble(272);
    result.FundMortgageIn = b.getDouble(280);
    result.FundMortgageOut = b.getDouble(288);
    result.FundMortgageAvailable = b.getDouble(296);
    result.MortgageableFund = b.getDouble(304);
    result.SpecProductMargin = b.getDouble(312);
    result.SpecProductFrozenMargin = b.getDouble(320);
    result.SpecProductCommission = b.getDouble(328);
    result.SpecProductFrozenCommission = b.getDouble(336);
    result.SpecProductPositionProfit = b.getDouble(344);
    result.SpecProductCloseProfit = b.getDouble(352);
    result.SpecProductPositionProfitByAlg = b.getDouble(360);
    // Same tail as fromBuffer: 368 + 8 = 376 bytes in all.
    result.SpecProductExchangeMargin = b.getDouble(368);
    return result;
  }
  
  /**
   * Encodes the fields into a new 376-byte array with absolute-index writes at the same offsets
   * the decoders use, so every number passed through toBytes and then fromBytes on the same host
   * comes back unchanged.
   */
  byte[] toBytes() {
    final int LENGTH = 376;
    // allocate zero-fills the array, and no put here targets the gap bytes 201 to 203 and 260 to
    // 263, so they stay zero in the output.
    final ByteBuffer data = ByteBuffer.allocate(LENGTH).order(ByteOrder.nativeOrder());
    // Each string goes into a fixed-width slot given by offset and byte width; the widths 11, 13,
    // 9 and 4 must match the decoders' or text will be read from the wrong bytes.
    BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
    BufferUtil.ascii2bytes(data, AccountID, 11, 13);
    data.putDouble(24, PreMortgage);
    data.putDouble(32, PreCredit);
    data.putDouble(40, PreDeposit);
    data.putDouble(48, PreBalance);
    data.putDouble(56, PreMargin);
    data.putDouble(64, InterestBase);
    data.putDouble(72, Interest);
    data.putDouble(80, Deposit);
    data.putDouble(88, Withdraw);
    data.putDouble(96, FrozenMargin);
    data.putDouble(104, FrozenCash);
    data.putDouble(112, FrozenCommission);
    data.putDouble(120, CurrMargin);
    data.putDouble(128, CashIn);
    data.putDouble(136, Commission);
    data.putDouble(144, CloseProfit);
    data.putDouble(152, PositionProfit);
    data.putDouble(160, Balance);
    data.putDouble(168, Available);
    data.putDouble(176, WithdrawQuota);
    data.putDouble(184, Reserve);
    BufferUtil.ascii2bytes(data, TradingDay, 192, 9);
    // Written as a 4-byte int at 204, after the three gap bytes that follow TradingDay's slot.
    data.putInt(204, SettlementID);
    data.putDouble(208, Credit);
    data.putDouble(216, Mortgage);
    data.putDouble(224, ExchangeMargin);
    data.putDouble(232, DeliveryMargin);
    data.putDouble(240, ExchangeDeliveryMargin);
    data.putDouble(248, ReserveBalance);
    // CurrencyID's 4-byte slot at 256 is followed by four unwritten gap bytes before the double at
    // 264.
    BufferUtil.ascii2bytes(data, CurrencyID, 256, 4);
    data.putDouble(264, PreFundMortgageIn);
    data.putDouble(272, PreFundMortgageOut);
    data.putDouble(280, FundMortgageIn);
    data.putDouble(288, FundMortgageOut);
    data.putDouble(296, FundMortgageAvailable);
    data.putDouble(304, MortgageableFund);
    data.putDouble(312, SpecProductMargin);
    data.putDouble(320, SpecProductFrozenMargin);
    data.putDouble(328, SpecProductCommission);
    data.putDouble(336, SpecProductFrozenCommission);
    data.putDouble(344, SpecProductPositionProfit);
    data.putDouble(352, SpecProductCloseProfit);
    data.putDouble(360, SpecProductPositionProfitByAlg);
    data.putDouble(368, SpecProductExchangeMargin);
    // Returns the heap buffer's backing array itself, all 376 bytes, regardless of the buffer's
    // position, which absolute puts never moved.
    return data.array();
  }
  
  /**
   * Lists every field as name=value in declaration order inside brackets after the class name; it
   * is meant for reading, and no method here parses it back.
   */
  @Override
  public String toString() {
    // 128 is only a starting capacity; with 46 fields the output is far longer, and the builder
    // grows as needed.
    final StringBuilder builder = new StringBuilder(128);
    // A null string field appears as the text null, and doubles use Java's default form, so an
    // amount of 1500 prints as 1500.0.
    builder.append("CThostFtdcSyncingTradingAccountField[")
      .append("BrokerID=").append(BrokerID)
      .append(",AccountID=").append(AccountID)
      .append(",PreMortgage=").append(PreMortgage)
      .append(",PreCredit=").append(PreCredit)
      .append(",PreDeposit=").append(PreDeposit)
      .append(",PreBalance=").append(PreBalance)
      .append(",PreMargin=").append(PreMargin)
      .append(",InterestBase=").append(InterestBase)
      .append(",Interest=").append(Interest)
      .append(",Deposit=").append(Deposit)
      .append(",Withdraw=").append(Withdraw)
      .append(",FrozenMargin=").append(FrozenMargin)
      .append(",FrozenCash=").append(FrozenCash)
      .append(",FrozenCommission=").append(FrozenCommission)
      .append(",CurrMargin=").append(CurrMargin)
      .append(",CashIn=").append(CashIn)
      .append(",Commission=").append(Commission)
      .append(",CloseProfit=").append(CloseProfit)
      .append(",PositionProfit=").append(PositionProfit)
      .append(",Balance=").append(Balance)
      .append(",Available=").append(Available)
      .append(",WithdrawQuota=").append(WithdrawQuota)
      .append(",Reserve=").append(Reserve)
      .append(",TradingDay=").append(TradingDay)
      .append(",SettlementID=").append(SettlementID)
      .append(",Credit=").append(Credit)
      .append(",Mortgage=").append(Mortgage)
      .append(",ExchangeMargin=").append(ExchangeMargin)
      .append(",DeliveryMargin=").append(DeliveryMargin)
      .append(",ExchangeDeliveryMargin=").append(ExchangeDeliveryMargin)
      .append(",ReserveBalance=").append(ReserveBalance)
      .append(",CurrencyID=").append(CurrencyID)
      .append(",PreFundMortgageIn=").append(PreFundMortgageIn)
      .append(",PreFundMortgageOut=").append(PreFundMortgageOut)
      .append(",FundMortgageIn=").append(FundMortgageIn)
      .append(",FundMortgageOut=").append(FundMortgageOut)
      .append(",FundMortgageAvailable=").append(FundMortgageAvailable)
      .append(",MortgageableFund=").append(MortgageableFund)
      .append(",SpecProductMargin=").append(SpecProductMargin)
      .append(",SpecProductFrozenMargin=").append(SpecProductFrozenMargin)
      .append(",SpecProductCommission=").append(SpecProductCommission)
      .append(",SpecProductFrozenCommission=").append(SpecProductFrozenCommission)
      .append(",SpecProductPositionProfit=").append(SpecProductPositionProfit)
      .append(",SpecProductCloseProfit=").append(SpecProductCloseProfit)
      .append(",SpecProductPositionProfitByAlg=").append(SpecProductPositionProfitByAlg)
      .append(",SpecProductExchangeMargin=").append(SpecProductExchangeMargin)
      .append("]");
    return builder.toString();
  }
}
