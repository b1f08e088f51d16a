/*
 * Public, mutable record of twenty-six fields for one position-detail entry, mapped to and from a
 * fixed 264-byte layout in native byte order. fromBuffer decodes a ByteBuffer and fromBytes
 * decodes a raw array, using identical offsets. toBytes encodes into a fresh array, so all three
 * must agree on every offset, every width and the size 264 that each repeats. Strings take
 * fixed-width slices handled by BufferUtil, chars take one byte, and numbers use absolute gets and
 * puts. Skipped bytes between fields leave every int at a multiple of 4 and every double at a
 * multiple of 8. toString renders every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 投资者持仓明细。
 */
public final class CThostFtdcInvestorPositionDetailField {
    /**
     * 合约代码 char[31]
     */
    public String InstrumentID;
    /**
     * 经纪公司代码 char[11]
     */
    public String BrokerID;
    /**
     * 投资者代码 char[13]
     */
    public String InvestorID;
    /**
     * 投机套保标志 char
     */
    public char HedgeFlag;
    /**
     * 买卖 char
     */
    public char Direction;
    /**
     * 开仓日期 char[9]
     */
    public String OpenDate;
    /**
     * 成交编号 char[21]
     */
    public String TradeID;
    /**
     * 数量 int
     */
    public int Volume;
    /**
     * 开仓价 double
     */
    public double OpenPrice;
    /**
     * 交易日 char[9]
     */
    public String TradingDay;
    /**
     * 结算编号 int
     */
    public int SettlementID;
    /**
     * 成交类型 char
     */
    public char TradeType;
    /**
     * 组合合约代码 char[31]
     */
    public String CombInstrumentID;
    /**
     * 交易所代码 char[9]
     */
    public String ExchangeID;
    /**
     * 逐日盯市平仓盈亏 double
     */
    public double CloseProfitByDate;
    /**
     * 逐笔对冲平仓盈亏 double
     */
    public double CloseProfitByTrade;
    /**
     * 逐日盯市持仓盈亏 double
     */
    public double PositionProfitByDate;
    /**
     * 逐笔对冲持仓盈亏 double
     */
    public double PositionProfitByTrade;
    /**
     * 投资者保证金 double
     */
    public double Margin;
    /**
     * 交易所保证金 double
     */
    public double ExchMargin;
    /**
     * 保证金率 double
     */
    public double MarginRateByMoney;
    /**
     * 保证金率(按手数) double
     */
    public double MarginRateByVolume;
    /**
     * 昨结算价 double
     */
    public double LastSettlementPrice;
    /**
     * 结算价 double
     */
    public double SettlementPrice;
    /**
     * Stored as a 4-byte int at offset 248, directly after SettlementPrice ends.
     */
    public int CloseVolume;
    /**
     * Stored as the double at offset 256 after bytes 252 to 255 are skipped; its 8 bytes end the
     * 264-byte record.
     */
    public double CloseAmount;

    
	/**
	 * Leaves every String null, every number zero and all three char fields '\0', as the starting
	 * point for both decoders.
	 */
	public CThostFtdcInvestorPositionDetailField() {
	}

	/**
	 * Stores each of the 26 arguments as given, without testing for null or checking string
	 * lengths against the slot widths that toBytes uses.
	 */
	public CThostFtdcInvestorPositionDetailField(String InstrumentID,
			String BrokerID, String InvestorID, char HedgeFlag, char Direction,
			String OpenDate, String TradeID, int Volume, double OpenPrice,
			String TradingDay, int SettlementID, char TradeType,
			String CombInstrumentID, String ExchangeID,
			double CloseProfitByDate, double CloseProfitByTrade,
			double PositionProfitByDate, double PositionProfitByTrade,
			double Margin, double ExchMargin, double MarginRateByMoney,
			double MarginRateByVolume, double LastSettlementPrice,
			double SettlementPrice, int CloseVolume, double CloseAmount) {
		super();
		this.InstrumentID = InstrumentID;
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.HedgeFlag = HedgeFlag;
		this.Direction = Direction;
		this.OpenDate = OpenDate;
		this.TradeID = TradeID;
		this.Volume = Volume;
		this.OpenPrice = OpenPrice;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.TradeType = TradeType;
		this.CombInstrumentID = CombInstrumentID;
		this.ExchangeID = ExchangeID;
		this.CloseProfitByDate = CloseProfitByDate;
		this.CloseProfitByTrade = CloseProfitByTrade;
		this.PositionProfitByDate = PositionProfitByDate;
		this.PositionProfitByTrade = PositionProfitByTrade;
		this.Margin = Margin;
		this.ExchMargin = ExchMargin;
		this.MarginRateByMoney = MarginRateByMoney;
		this.MarginRateByVolume = MarginRateByVolume;
		this.LastSettlementPrice = LastSettlementPrice;
		this.SettlementPrice = SettlementPrice;
		this.CloseVolume = CloseVolume;
		this.CloseAmount = CloseAmount;
	}

	/**
	 * Decodes a record from a buffer that should hold exactly 264 bytes, and returns null for a
	 * null buffer. Absolute reads leave the buffer's position and limit untouched, but its byte
	 * order is switched to native for the caller.
	 */
	static CThostFtdcInvestorPositionDetailField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // Checked only when assertions are enabled; otherwise a short buffer throws
        // IndexOutOfBoundsException at the first read past its end, and the extra bytes of a long
        // one are ignored.
        assert data.capacity() == 264;
        
        // Must match the order used by toBytes, or every int and double reads with its bytes
        // reversed.
        data.order(ByteOrder.nativeOrder());
        CThostFtdcInvestorPositionDetailField result = new CThostFtdcInvestorPositionDetailField();
        // The first three strings are packed with no gaps: 31 + 11 + 13 bytes end at byte 54, so
        // HedgeFlag is byte 55 and Direction is byte 56.
        result.InstrumentID = BufferUtil.buffer2ascii(data, 0, 31);
        result.BrokerID = BufferUtil.buffer2ascii(data, 31, 11);
        result.InvestorID = BufferUtil.buffer2ascii(data, 42, 13);
        result.HedgeFlag = (char)data.get(55);
        result.Direction = (char)data.get(56);
        // OpenDate fills bytes 57 to 65, and TradeID fills bytes 66 to 86.
        result.OpenDate = BufferUtil.buffer2ascii(data, 57, 9);
        result.TradeID = BufferUtil.buffer2ascii(data, 66, 21);
        // Byte 87 is skipped so Volume starts at 88. Volume ends at 92, and bytes 92 to 95 are
        // skipped so OpenPrice starts at 96.
        result.Volume = data.getInt(88);
        result.OpenPrice = data.getDouble(96);
        // TradingDay fills bytes 104 to 112, and bytes 113 to 115 are skipped before SettlementID
        // at 116.
        result.TradingDay = BufferUtil.buffer2ascii(data, 104, 9);
        result.SettlementID = data.getInt(116);
        // TradeType is the single byte at 120, right after SettlementID, and CombInstrumentID
        // follows at 121 with no gap. Casting a byte above 127 to char sign-extends it.
        result.TradeType = (char)data.get(120);
        result.CombInstrumentID = BufferUtil.buffer2ascii(data, 121, 31);
        // ExchangeID fills bytes 152 to 160. Bytes 161 to 167 are skipped, so the ten doubles
        // start at 168 and run back to back through byte 247.
        result.ExchangeID = BufferUtil.buffer2ascii(data, 152, 9);
        result.CloseProfitByDate = data.getDouble(168);
        result.CloseProfitByTrade = data.getDouble(176);
        result.PositionProfitByDate = data.getDouble(184);
        result.PositionProfitByTrade = data.getDouble(192);
        result.Margin = data.getDouble(200);
        result.ExchMargin = data.getDouble(208);
        result.MarginRateByMoney = data.getDouble(216);
        result.MarginRateByVolume = data.getDouble(224);
        result.LastSettlementPrice = data.getDouble(232);
        result.SettlementPrice = data.getDouble(240);
        result.CloseVolume = data.getInt(248);
        result.CloseAmount = data.getDouble(256);
        return result;
    }
    
    /**
     * Decodes exactly as fromBuffer does, but from a raw array. Strings and the three chars come
     * straight from the array, and numbers come through a native-order ByteBuffer that wraps the
     * same bytes rather than copying them.
     */
    static CThostFtdcInvestorPositionDetailField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        // As in fromBuffer, this length rule holds only when assertions are enabled.
        assert data.length == 264;
        
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcInvestorPositionDetailField result = new CThostFtdcInvestorPositionDetailField();
        result.InstrumentID = BufferUtil.bytes2ascii(data, 0, 31);
        result.BrokerID = BufferUtil.bytes2ascii(data, 31, 11);
        result.InvestorID = BufferUtil.bytes2ascii(data, 42, 13);
        result.HedgeFlag = (char)data[55];
        result.Direction = (char)data[56];
        result.OpenDate = BufferUtil.bytes2ascii(data, 57, 9);
        result.TradeID = BufferUtil.bytes2ascii(data, 66, 21);
        result.Volume = b.getInt(88);
        result.OpenPrice = b.getDouble(96);
        result.TradingDay = BufferUtil.bytes2ascii(data, 104, 9);
        result.SettlementID = b.getInt(116);
        // Direct indexing here matches the get(120) in fromBuffer, including the sign extension of
        // bytes above 127.
        result.TradeType = (char)data[120];
        result.CombInstrumentID = BufferUtil.bytes2ascii(data, 121, 31);
        result.ExchangeID = BufferUtil.bytes2ascii(data, 152, 9);
        result.CloseProfitByDate = b.getDouble(168);
        result.CloseProfitByTrade = b.getDouble(176);
        result.PositionProfitByDate = b.getDouble(184);
        result.PositionProfitByTrade = b.getDouble(192);
        result.Margin = b.getDouble(200);
        result.ExchMargin = b.getDouble(208);
        result.MarginRateByMoney = b.getDouble(216);
        result.MarginRateByVolume = b.getDouble(224);
        result.LastSettlementPrice = b.getDouble(232);
        result.SettlementPrice = b.getDouble(240);
        result.CloseVolume = b.getInt(248);
        result.CloseAmount = b.getDouble(256);
        return result;
    }
    
    /**
     * Encodes into a fresh 264-byte array, which allocate zero-fills, so the skipped bytes 87, 92
     * to 95, 113 to 115, 161 to 167 and 252 to 255 stay zero. Its offsets mirror the decoders, so
     * the numeric fields come back unchanged through fromBytes.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(264).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, this.InstrumentID, 0, 31);
        BufferUtil.ascii2bytes(data, this.BrokerID, 31, 11);
        BufferUtil.ascii2bytes(data, this.InvestorID, 42, 13);
        // Only the low 8 bits of each char are stored; HedgeFlag, Direction and TradeType keep
        // ASCII values through a round trip.
        data.put(55, (byte)this.HedgeFlag);
        data.put(56, (byte)this.Direction);
        BufferUtil.ascii2bytes(data, this.OpenDate, 57, 9);
        BufferUtil.ascii2bytes(data, this.TradeID, 66, 21);
        data.putInt(88, this.Volume);
        data.putDouble(96, this.OpenPrice);
        BufferUtil.ascii2bytes(data, this.TradingDay, 104, 9);
        data.putInt(116, this.SettlementID);
        data.put(120, (byte)this.TradeType);
        BufferUtil.ascii2bytes(data, this.CombInstrumentID, 121, 31);
        BufferUtil.ascii2bytes(data, this.ExchangeID, 152, 9);
        data.putDouble(168, this.CloseProfitByDate);
        data.putDouble(176, this.CloseProfitByTrade);
        data.putDouble(184, this.PositionProfitByDate);
        data.putDouble(192, this.PositionProfitByTrade);
        data.putDouble(200, this.Margin);
        data.putDouble(208, this.ExchMargin);
        data.putDouble(216, this.MarginRateByMoney);
        data.putDouble(224, this.MarginRateByVolume);
        data.putDouble(232, this.LastSettlementPrice);
        data.putDouble(240, this.SettlementPrice);
        data.putInt(248, this.CloseVolume);
        data.putDouble(256, this.CloseAmount);
        // Returns the whole backing array, exactly 264 bytes because the buffer was allocated at
        // that size.
        return data.array();
    }

    @Override
    public String toString() {
        // The capacity of 128 is only a starting size; this output is longer, and the builder
        // grows as needed.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcInvestorPositionDetailField[");
        builder.append("InstrumentID=").append(this.InstrumentID);
        builder.append(",BrokerID=").append(this.BrokerID);
        builder.append(",InvestorID=").append(this.InvestorID);
        // A '\0' in HedgeFlag, Direction or TradeType, as the no-argument constructor leaves it,
        // prints as a space; null strings print as "null".
        builder.append(",HedgeFlag=").append((this.HedgeFlag == '\0' ? ' ' : this.HedgeFlag));
        builder.append(",Direction=").append((this.Direction == '\0' ? ' ' : this.Direction));
        builder.append(",OpenDate=").append(this.OpenDate);
        builder.append(",TradeID=").append(this.TradeID);
        builder.append(",Volume=").append(this.Volume);
        builder.append(",OpenPrice=").append(this.OpenPrice);
        builder.append(",TradingDay=").append(this.TradingDay);
        builder.append(",SettlementID=").append(this.SettlementID);
        builder.append(",TradeType=").append((this.TradeType == '\0' ? ' ' : this.TradeType));
        builder.append(",CombInstrumentID=").append(this.CombInstrumentID);
        builder.append(",ExchangeID=").append(this.ExchangeID);
        builder.append(",CloseProfitByDate=").append(this.CloseProfitByDate);
        builder.append(",CloseProfitByTrade=").append(this.CloseProfitByTrade);
        builder.append(",PositionProfitByDate=").append(this.PositionProfitByDate);
        builder.append(",PositionProfitByTrade=").append(this.PositionProfitByTrade);
        builder.append(",Margin=").append(this.Margin);
        builder.append(",ExchMargin=").append(this.ExchMargin);
        builder.append(",MarginRateByMoney=").append(this.MarginRateByMoney);
        builder.append(",MarginRateByVolume=").append(this.MarginRateByVolume);
        builder.append(",LastSettlementPrice=").append(this.LastSettlementPrice);
        builder.append(",SettlementPrice=").append(this.SettlementPrice);
        builder.append(",CloseVolume=").append(this.CloseVolume);
        builder.append(",CloseAmount=").append(this.CloseAmount).append("]");
        return builder.toString();
    }
}
