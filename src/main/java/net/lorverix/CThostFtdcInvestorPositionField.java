/*
 * Holds one investor position record as public fields and converts it to and from a fixed 328-byte
 * layout in native byte order. fromBuffer and fromBytes decode the same offsets, one from a
 * ByteBuffer and one from a byte array, and toBytes writes those offsets back into a new array, so
 * a record survives a toBytes then fromBytes round trip. Offsets and widths are literals repeated
 * in all three methods, so moving or resizing a field means editing every one of them together.
 * toString renders each field in declaration order for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * Investor position
 */
public final class CThostFtdcInvestorPositionField {

  /**
   * InstrumentID
   */
  public String InstrumentID;

  /**
   * BrokerID
   */
  public String BrokerID;

  /**
   * InvestorID
   */
  public String InvestorID;

  /**
   * PosiDirection
   */
  public char PosiDirection;

  /**
   * HedgeFlag
   */
  public char HedgeFlag;

  /**
   * PositionDate
   */
  public char PositionDate;

  /**
   * YdPosition
   */
  public int YdPosition;

  /**
   * Position
   */
  public int Position;

  /**
   * LongFrozen
   */
  public int LongFrozen;

  /**
   * ShortFrozen
   */
  public int ShortFrozen;

  /**
   * LongFrozenAmount
   */
  public double LongFrozenAmount;

  /**
   * ShortFrozenAmount
   */
  public double ShortFrozenAmount;

  /**
   * OpenVolume
   */
  public int OpenVolume;

  /**
   * CloseVolume
   */
  public int CloseVolume;

  /**
   * OpenAmount
   */
  public double OpenAmount;

  /**
   * CloseAmount
   */
  public double CloseAmount;

  /**
   * PositionCost
   */
  public double PositionCost;

  /**
   * PreMargin
   */
  public double PreMargin;

  /**
   * UseMargin
   */
  public double UseMargin;

  /**
   * FrozenMargin
   */
  public double FrozenMargin;

  /**
   * FrozenCash
   */
  public double FrozenCash;

  /**
   * FrozenCommission
   */
  public double FrozenCommission;

  /**
   * CashIn
   */
  public double CashIn;

  /**
   * Commission
   */
  public double Commission;

  /**
   * CloseProfit
   */
  public double CloseProfit;

  /**
   * PositionProfit
   */
  public double PositionProfit;

  /**
   * PreSettlementPrice
   */
  public double PreSettlementPrice;

  /**
   * SettlementPrice
   */
  public double SettlementPrice;

  /**
   * TradingDay
   */
  public String TradingDay;

  /**
   * SettlementID
   */
  public int SettlementID;

  /**
   * OpenCost
   */
  public double OpenCost;

  /**
   * ExchangeMargin
   */
  public double ExchangeMargin;

  /**
   * CombPosition
   */
  public int CombPosition;

  /**
   * CombLongFrozen
   */
  public int CombLongFrozen;

  /**
   * CombShortFrozen
   */
  public int CombShortFrozen;

  /**
   * CloseProfitByDate
   */
  public double CloseProfitByDate;

  /**
   * CloseProfitByTrade
   */
  public double CloseProfitByTrade;

  /**
   * TodayPosition
   */
  public int TodayPosition;

  /**
   * MarginRateByMoney
   */
  public double MarginRateByMoney;

  /**
   * MarginRateByVolume
   */
  public double MarginRateByVolume;

  /**
   * StrikeFrozen
   */
  public int StrikeFrozen;

  /**
   * StrikeFrozenAmount
   */
  public double StrikeFrozenAmount;

  /**
   * AbandonFrozen
   */
  public int AbandonFrozen;

  /**
   * Leaves strings null, numbers zero and chars at '\0'; both decoders start from this and then
   * overwrite each field.
   */
  public CThostFtdcInvestorPositionField() {}

  /**
   * Argument order matches field declaration order, which is also the order of byte offsets in the
   * layout; nothing here checks string lengths or char ranges, so oversized values are only met
   * later when toBytes packs them.
   */
  public CThostFtdcInvestorPositionField(String InstrumentID,
                                         String BrokerID,
                                         String InvestorID,
                                         char PosiDirection,
                                         char HedgeFlag,
                                         char PositionDate,
                                         int YdPosition,
                                         int Position,
                                         int LongFrozen,
                                         int ShortFrozen,
                                         double LongFrozenAmount,
                                         double ShortFrozenAmount,
                                         int OpenVolume,
                                         int CloseVolume,
                                         double OpenAmount,
                                         double CloseAmount,
                                         double PositionCost,
                                         double PreMargin,
                                         double UseMargin,
                                         double FrozenMargin,
                                         double FrozenCash,
                                         double FrozenCommission,
                                         double CashIn,
                                         double Commission,
                                         double CloseProfit,
                                         double PositionProfit,
                                         double PreSettlementPrice,
                                         double SettlementPrice,
                                         String TradingDay,
                                         int SettlementID,
                                         double OpenCost,
                                         double ExchangeMargin,
                                         int CombPosition,
                                         int CombLongFrozen,
                                         int CombShortFrozen,
                                         double CloseProfitByDate,
                                         double CloseProfitByTrade,
                                         int TodayPosition,
                                         double MarginRateByMoney,
                                         double MarginRateByVolume,
                                         int StrikeFrozen,
                                         double StrikeFrozenAmount,
                                         int AbandonFrozen) {
    
    // The this. prefix is required because each parameter shadows the field of the same name;
    // without it the parameter would be assigned to itself and the field would keep its default.
    this.InstrumentID = InstrumentID;
    this.BrokerID = BrokerID;
    this.InvestorID = InvestorID;
    this.PosiDirection = PosiDirection;
    this.HedgeFlag = HedgeFlag;
    this.PositionDate = PositionDate;
    this.YdPosition = YdPosition;
    this.Position = Position;
    this.LongFrozen = LongFrozen;
    this.ShortFrozen = ShortFrozen;
    this.LongFrozenAmount = LongFrozenAmount;
    this.ShortFrozenAmount = ShortFrozenAmount;
    this.OpenVolume = OpenVolume;
    this.CloseVolume = CloseVolume;
    this.OpenAmount = OpenAmount;
    this.CloseAmount = CloseAmount;
    this.PositionCost = PositionCost;
    this.PreMargin = PreMargin;
    this.UseMargin = UseMargin;
    this.FrozenMargin = FrozenMargin;
    this.FrozenCash = FrozenCash;
    this.FrozenCommission = FrozenCommission;
    this.CashIn = CashIn;
    this.Commission = Commission;
    this.CloseProfit = CloseProfit;
    this.PositionProfit = PositionProfit;
    this.PreSettlementPrice = PreSettlementPrice;
    this.SettlementPrice = SettlementPrice;
    this.TradingDay = TradingDay;
    this.SettlementID = SettlementID;
    this.OpenCost = OpenCost;
    this.ExchangeMargin = ExchangeMargin;
    this.CombPosition = CombPosition;
    this.CombLongFrozen = CombLongFrozen;
    this.CombShortFrozen = CombShortFrozen;
    this.CloseProfitByDate = CloseProfitByDate;
    this.CloseProfitByTrade = CloseProfitByTrade;
    this.TodayPosition = TodayPosition;
    this.MarginRateByMoney = MarginRateByMoney;
    this.MarginRateByVolume = MarginRateByVolume;
    this.StrikeFrozen = StrikeFrozen;
    this.StrikeFrozenAmount = StrikeFrozenAmount;
    this.AbandonFrozen = AbandonFrozen;
    
  }

  /**
   * Decodes by absolute index only, so the buffer's position and limit are neither used nor moved;
   * index 0 of the buffer must be the first byte of the record.
   */
  static CThostFtdcInvestorPositionField fromBuffer(ByteBuffer data) {
    // A null buffer yields null rather than an exception, so callers must check the result.
    if (data == null) return null;
    // Runs only when assertions are enabled and checks capacity, not limit; a smaller buffer
    // instead fails with IndexOutOfBoundsException at the first read past its end.
    assert data.capacity() == 328;
    // ByteBuffer defaults to big-endian, so without this every int and double would be read
    // byte-swapped on a little-endian machine; the order change stays on the caller's buffer after
    // return.
    data.order(ByteOrder.nativeOrder());
    CThostFtdcInvestorPositionField fieldInstance = new CThostFtdcInvestorPositionField();
    // The string widths 31, 11 and 13 tile bytes 0 to 54 with no gap (0+31=31, 31+11=42,
    // 42+13=55), which is why the three single-byte flags follow at 55, 56 and 57.
    fieldInstance.InstrumentID = BufferUtil.buffer2ascii(data, 0, 31);
    fieldInstance.BrokerID = BufferUtil.buffer2ascii(data, 31, 11);
    fieldInstance.InvestorID = BufferUtil.buffer2ascii(data, 42, 13);
    // A byte is signed, so a value above 127 is sign-extended by the cast, for example byte 0x80
    // becomes char U+FF80 rather than U+0080.
    fieldInstance.PosiDirection = (char) data.get(55); // 1
    fieldInstance.HedgeFlag = (char) data.get(56); // 1
    fieldInstance.PositionDate = (char) data.get(57); // 1
    // Bytes 58 and 59 are skipped so that the first int starts on a 4-byte boundary at 60.
    fieldInstance.YdPosition = data.getInt(60); // 4
    fieldInstance.Position = data.getInt(64); // 4
    fieldInstance.LongFrozen = data.getInt(68); // 4
    fieldInstance.ShortFrozen = data.getInt(72); // 4
    // Bytes 76 to 79 are skipped after ShortFrozen (72+4=76) so that the first double starts on an
    // 8-byte boundary at 80.
    fieldInstance.LongFrozenAmount = data.getDouble(80); // 8
    fieldInstance.ShortFrozenAmount = data.getDouble(88); // 8
    // From here to offset 215 ints and doubles are packed with no gaps, because each double
    // already lands on a multiple of 8.
    fieldInstance.OpenVolume = data.getInt(96); // 4
    fieldInstance.CloseVolume = data.getInt(100); // 4
    fieldInstance.OpenAmount = data.getDouble(104); // 8
    fieldInstance.CloseAmount = data.getDouble(112); // 8
    fieldInstance.PositionCost = data.getDouble(120); // 8
    fieldInstance.PreMargin = data.getDouble(128); // 8
    fieldInstance.UseMargin = data.getDouble(136); // 8
    fieldInstance.FrozenMargin = data.getDouble(144); // 8
    fieldInstance.FrozenCash = data.getDouble(152); // 8
    fieldInstance.FrozenCommission = data.getDouble(160); // 8
    fieldInstance.CashIn = data.getDouble(168); // 8
    fieldInstance.Commission = data.getDouble(176); // 8
    fieldInstance.CloseProfit = data.getDouble(184); // 8
    fieldInstance.PositionProfit = data.getDouble(192); // 8
    fieldInstance.PreSettlementPrice = data.getDouble(200); // 8
    fieldInstance.SettlementPrice = data.getDouble(208); // 8
    // TradingDay occupies bytes 216 to 224; bytes 225 to 227 are skipped so SettlementID lands on
    // the 4-byte boundary at 228.
    fieldInstance.TradingDay = BufferUtil.buffer2ascii(data, 216, 9);
    fieldInstance.SettlementID = data.getInt(228); // 4
    fieldInstance.OpenCost = data.getDouble(232); // 8
    fieldInstance.ExchangeMargin = data.getDouble(240); // 8
    fieldInstance.CombPosition = data.getInt(248); // 4
    fieldInstance.CombLongFrozen = data.getInt(252); // 4
    fieldInstance.CombShortFrozen = data.getInt(256); // 4
    // CombShortFrozen ends at 260, so bytes 260 to 263 are skipped to put this double at 264.
    fieldInstance.CloseProfitByDate = data.getDouble(264); // 8
    fieldInstance.CloseProfitByTrade = data.getDouble(272); // 8
    fieldInstance.TodayPosition = data.getInt(280); // 4
    // TodayPosition ends at 284, so bytes 284 to 287 are skipped before this double.
    fieldInstance.MarginRateByMoney = data.getDouble(288); // 8
    fieldInstance.MarginRateByVolume = data.getDouble(296); // 8
    fieldInstance.StrikeFrozen = data.getInt(304); // 4
    // StrikeFrozen ends at 308, so bytes 308 to 311 are skipped before this double.
    fieldInstance.StrikeFrozenAmount = data.getDouble(312); // 8
    // AbandonFrozen fills 320 to 323; bytes 324 to 327 are trailing padding that brings the record
    // to 328 bytes and are never read.
    fieldInstance.AbandonFrozen = data.getInt(320); // 4
    return fieldInstance;
  }

  /**
   * Same layout as fromBuffer but starting from a byte array, which this method only reads.
   */
  static CThostFtdcInvestorPositionField fromBytes(byte[] data) {
    // Null input returns null, matching fromBuffer.
    if (data == null) return null;
    // Like the capacity check above, this is enforced only with assertions enabled; a shorter
    // array throws on the first out-of-range index.
    assert data.length == 328;
    // The wrapper shares the array without copying, and its order is set on this new buffer only,
    // so nothing the caller holds is changed.
    ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
    CThostFtdcInvestorPositionField fieldInstance = new CThostFtdcInvestorPositionField();
    // Strings are taken straight from the array using the same offset and width pairs as
    // fromBuffer.
    fieldInstance.InstrumentID = BufferUtil.bytes2ascii(data, 0, 31);
    fieldInstance.BrokerID = BufferUtil.bytes2ascii(data, 31, 11);
    fieldInstance.InvestorID = BufferUtil.bytes2ascii(data, 42, 13);
    // Single bytes are read directly from the array, with the same sign extension for values above
    // 127 as in fromBuffer.
    fieldInstance.PosiDirection = (char) data[55]; // 1
    fieldInstance.HedgeFlag = (char) data[56]; // 1
    fieldInstance.PositionDate = (char) data[57]; // 1
    // Multi-byte numbers go through the native-order wrapper because a plain array has no typed
    // reads.
    fieldInstance.YdPosition = buffer.getInt(60); // 4
    fieldInstance.Position = buffer.getInt(64); // 4
    fieldInstance.LongFrozen = buffer.getInt(68); // 4
    fieldInstance.ShortFrozen = buffer.getInt(72); // 4
    fieldInstance.LongFrozenAmount = buffer.getDouble(80); // 8
    fieldInstance.ShortFrozenAmount = buffer.getDouble(88); // 8
    fieldInstance.OpenVolume = buffer.getInt(96); // 4
    fieldInstance.CloseVolume = buffer.getInt(100); // 4
    fieldInstance.OpenAmount = buffer.getDouble(104); // 8
    fieldInstance.CloseAmount = buffer.getDouble(112); // 8
    fieldInstance.PositionCost = buffer.getDouble(120); // 8
    fieldInstance.PreMargin = buffer.getDouble(128); // 8
    fieldInstance.UseMargin = buffer.getDouble(136); // 8
    fieldInstance.FrozenMargin = buffer.getDouble(144); // 8
    fieldInstance.FrozenCash = buffer.getDouble(152); // 8
    fieldInstance.FrozenCommission = buffer.getDouble(160); // 8
    fieldInstance.CashIn = buffer.getDouble(168); // 8
    fieldInstance.Commission = buffer.getDouble(176); // 8
    fieldInstance.CloseProfit = buffer.getDouble(184); // 8
    fieldInstance.PositionProfit = buffer.getDouble(192); // 8
    fieldInstance.PreSettlementPrice = buffer.getDouble(200); // 8
    fieldInstance.SettlementPrice = buffer.getDouble(208); // 8
    fieldInstance.TradingDay = BufferUtil.bytes2ascii(data, 216, 9);
    fieldInstance.SettlementID = buffer.getInt(228); // 4
    fieldInstance.OpenCost = buffer.getDouble(232); // 8
    fieldInstance.ExchangeMargin = buffer.getDouble(240); // 8
    fieldInstance.CombPosition = buffer.getInt(248); // 4
    fieldInstance.CombLongFrozen = buffer.getInt(252); // 4
    fieldInstance.CombShortFrozen = buffer.getInt(256); // 4
    fieldInstance.CloseProfitByDate = buffer.getDouble(264); // 8
    fieldInstance.CloseProfitByTrade = buffer.getDouble(272); // 8
    fieldInstance.TodayPosition = buffer.getInt(280); // 4
    fieldInstance.MarginRateByMoney = buffer.getDouble(288); // 8
    fieldInstance.MarginRateByVolume = buffer.getDouble(296); // 8
    fieldInstance.StrikeFrozen = buffer.getInt(304); // 4
    fieldInstance.StrikeFrozenAmount = buffer.getDouble(312); // 8
    fieldInstance.AbandonFrozen = buffer.getInt(320); // 4
    return fieldInstance;
  }

  /**
   * Encodes into a new array each call, so the returned bytes can be kept or changed without
   * affecting this object.
   */
  byte[] toBytes() {
    // A freshly allocated heap buffer is zero-filled, so the padding gaps and any unused tail of a
    // string field stay zero; being array-backed is also what lets array() return the bytes at the
    // end.
    ByteBuffer data = ByteBuffer.allocate(328).order(ByteOrder.nativeOrder());
    // The strings use the same offset and width pairs that the decoders read, so any change must
    // be mirrored there.
    BufferUtil.ascii2bytes(data, InstrumentID, 0, 31);
    BufferUtil.ascii2bytes(data, BrokerID, 31, 11);
    BufferUtil.ascii2bytes(data, InvestorID, 42, 13);
    // The cast keeps only the low 8 bits, so only chars 0 to 255 come back unchanged from
    // fromBytes; a char from 0x80 to 0xFF returns sign-extended, for example 0xE9 returns as
    // U+FFE9.
    data.put(55, (byte) PosiDirection); // 1
    data.put(56, (byte) HedgeFlag); // 1
    data.put(57, (byte) PositionDate); // 1
    // Absolute puts leave the buffer position at 0, which does not matter because the whole
    // backing array is returned.
    data.putInt(60, YdPosition); // 4
    data.putInt(64, Position); // 4
    data.putInt(68, LongFrozen); // 4
    data.putInt(72, ShortFrozen); // 4
    data.putDouble(80, LongFrozenAmount); // 8
    data.putDouble(88, ShortFrozenAmount); // 8
    data.putInt(96, OpenVolume); // 4
    data.putInt(100, CloseVolume); // 4
    data.putDouble(104, OpenAmount); // 8
    data.putDouble(112, CloseAmount); // 8
    data.putDouble(120, PositionCost); // 8
    data.putDouble(128, PreMargin); // 8
    data.putDouble(136, UseMargin); // 8
    data.putDouble(144, FrozenMargin); // 8
    data.putDouble(152, FrozenCash); // 8
    data.putDouble(160, FrozenCommission); // 8
    data.putDouble(168, CashIn); // 8
    data.putDouble(176, Commission); // 8
    data.putDouble(184, CloseProfit); // 8
    data.putDouble(192, PositionProfit); // 8
    data.putDouble(200, PreSettlementPrice); // 8
    data.putDouble(208, SettlementPrice); // 8
    // TradingDay is written at 216 with width 9, leaving 225 to 227 as zero padding before
    // SettlementID.
    BufferUtil.ascii2bytes(data, TradingDay, 216, 9);
    data.putInt(228, SettlementID); // 4
    data.putDouble(232, OpenCost); // 8
    data.putDouble(240, ExchangeMargin); // 8
    data.putInt(248, CombPosition); // 4
    data.putInt(252, CombLongFrozen); // 4
    data.putInt(256, CombShortFrozen); // 4
    data.putDouble(264, CloseProfitByDate); // 8
    data.putDouble(272, CloseProfitByTrade); // 8
    data.putInt(280, TodayPosition); // 4
    data.putDouble(288, MarginRateByMoney); // 8
    data.putDouble(296, MarginRateByVolume); // 8
    data.putInt(304, StrikeFrozen); // 4
    data.putDouble(312, StrikeFrozenAmount); // 8
    // Nothing is written to 324 to 327, so the trailing padding is always zero in the output.
    data.putInt(320, AbandonFrozen); // 4
    // Returns the full 328-byte backing array regardless of position or limit.
    return data.array();
  }

  /**
   * Produces a single line with every field as name=value, separated by commas and wrapped in the
   * class name and brackets.
   */
  @Override
  public String toString() {
    // 128 is only the starting capacity; the builder grows as the many fields are appended.
    StringBuilder line = new StringBuilder(128);
    // A char field of value 0 is printed as a space so the log carries no NUL character, null
    // strings print as null, and doubles use Double.toString, so zero prints as 0.0.
    line.append("CThostFtdcInvestorPositionField[")
        .append("InstrumentID=")
        .append(InstrumentID)
        .append(",")
        .append("BrokerID=")
        .append(BrokerID)
        .append(",")
        .append("InvestorID=")
        .append(InvestorID)
        .append(",")
        .append("PosiDirection=")
        .append(PosiDirection == 0 ? ' ' : PosiDirection)
        .append(",")
        .append("HedgeFlag=")
        .append(HedgeFlag == 0 ? ' ' : HedgeFlag)
        .append(",")
        .append("PositionDate=")
        .append(PositionDate == 0 ? ' ' : PositionDate)
        .append(",")
        .append("YdPosition=")
        .append(YdPosition)
        .append(",")
        .append("Position=")
        .append(Position)
        .append(",")
        .append("LongFrozen=")
        .append(LongFrozen)
        .append(",")
        .append("ShortFrozen=")
        .append(ShortFrozen)
        .append(",")
        .append("LongFrozenAmount=")
        .append(LongFrozenAmount)
        .append(",")
        .append("ShortFrozenAmount=")
        .append(ShortFrozenAmount)
        .append(",")
        .append("OpenVolume=")
        .append(OpenVolume)
        .append(",")
        .append("CloseVolume=")
        .append(CloseVolume)
        .append(",")
        .append("OpenAmount=")
        .append(OpenAmount)
        .append(",")
        .append("CloseAmount=")
        .append(CloseAmount)
        .append(",")
        .append("PositionCost=")
        .append(PositionCost)
        .append(",")
        .append("PreMargin=")
        .append(PreMargin)
        .append(",")
        .append("UseMargin=")
        .append(UseMargin)
        .append(",")
        .append("FrozenMargin=")
        .append(FrozenMargin)
        .append(",")
        .append("FrozenCash=")
        .append(FrozenCash)
        .append(",")
        .append("FrozenCommission=")
        .append(FrozenCommission)
        .append(",")
        .append("CashIn=")
        .append(CashIn)
        .append(",")
        .append("Commission=")
        .append(Commission)
        .append(",")
        .append("CloseProfit=")
        .append(CloseProfit)
        .append(",")
        .append("PositionProfit=")
        .append(PositionProfit)
        .append(",")
        .append("PreSettlementPrice=")
        .append(PreSettlementPrice)
        .append(",")
        .append("SettlementPrice=")
        .append(SettlementPrice)
        .append(",")
        .append("TradingDay=")
        .append(TradingDay)
        .append(",")
        .append("SettlementID=")
        .append(SettlementID)
        .append(",")
        .append("OpenCost=")
        .append(OpenCost)
        .append(",")
        .append("ExchangeMargin=")
        .append(ExchangeMargin)
        .append(",")
        .append("CombPosition=")
        .append(CombPosition)
        .append(",")
        .append("CombLongFrozen=")
        .append(CombLongFrozen)
        .append(",")
        .append("CombShortFrozen=")
        .append(CombShortFrozen)
        .append(",")
        .append("CloseProfitByDate=")
        .append(CloseProfitByDate)
        .append(",")
        .append("CloseProfitByTrade=")
        .append(CloseProfitByTrade)
        .append(",")
        .append("TodayPosition=")
        .append(TodayPosition)
        .append(",")
        .append("MarginRateByMoney=")
        .append(MarginRateByMoney)
        .append(",")
        .append("MarginRateByVolume=")
        .append(MarginRateByVolume)
        .append(",")
        .append("StrikeFrozen=")
        .append(StrikeFrozen)
        .append(",")
        .append("StrikeFrozenAmount=")
        .append(StrikeFrozenAmount)
        .append(",")
        .append("AbandonFrozen=")
        .append(AbandonFrozen)
        .append("]");
    // The builder is local to this call, so repeated or concurrent toString calls share no buffer.
    return line.toString();
  }

}
