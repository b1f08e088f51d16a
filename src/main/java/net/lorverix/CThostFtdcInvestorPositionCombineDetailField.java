/*
 * Public, mutable record of twenty fields that is mapped to and from a fixed 216-byte layout in
 * native byte order. fromBuffer decodes a ByteBuffer and fromBytes decodes a raw array, using the
 * same offsets. toBytes encodes into a fresh array, so all three methods must agree on every
 * offset and width; moving or resizing a field means editing all three, plus the size 216 that
 * each of them repeats. Strings occupy fixed-width slices handed to BufferUtil, chars take one
 * byte, and numbers use absolute gets and puts. The skipped bytes between fields leave every int
 * at a multiple of 4 and every double at a multiple of 8. toString renders every field for
 * logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 组合持仓明细。
 */
public final class CThostFtdcInvestorPositionCombineDetailField {
    /**
     * 交易日 char[9]
     */
    public String TradingDay;
    /**
     * 开仓日期 char[9]
     */
    public String OpenDate;
    /**
     * 交易所代码 char[9]
     */
    public String ExchangeID;
    /**
     * 结算编号 int
     */
    public int SettlementID;
    /**
     * 经纪公司代码 char[11]
     */
    public String BrokerID;
    /**
     * 投资者代码 char[13]
     */
    public String InvestorID;
    /**
     * 组合编号 char[21]
     */
    public String ComTradeID;
    /**
     * 撮合编号 char[21]
     */
    public String TradeID;
    /**
     * 合约代码 char[31]
     */
    public String InstrumentID;
    /**
     * 投机套保标志 char
     */
    public char HedgeFlag;
    /**
     * 买卖 char
     */
    public char Direction;
    /**
     * 持仓量 int
     */
    public int TotalAmt;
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
     * 单腿编号 int
     */
    public int LegID;
    /**
     * 单腿乘数 int
     */
    public int LegMultiple;
    /**
     * 组合持仓合约编码 char[31]
     */
    public String CombInstrumentID;
    /**
     * 成交组号 int
     */
    public int TradeGroupID;


    /**
     * Leaves every String null, every number zero and both flags '\0'; fromBuffer and fromBytes
     * start from this and then fill each field in turn.
     */
    public CThostFtdcInvestorPositionCombineDetailField() {
    }
    
	/**
	 * Stores each argument as given, without testing for null or checking string lengths against
	 * the slot widths that toBytes uses.
	 */
	public CThostFtdcInvestorPositionCombineDetailField(String TradingDay,
			String OpenDate, String ExchangeID, int SettlementID,
			String BrokerID, String InvestorID, String ComTradeID,
			String TradeID, String InstrumentID, char HedgeFlag, char Direction,
			int TotalAmt, double Margin, double ExchMargin,
			double MarginRateByMoney, double MarginRateByVolume, int LegID,
			int LegMultiple, String CombInstrumentID, int TradeGroupID) {
		super();
		this.TradingDay = TradingDay;
		this.OpenDate = OpenDate;
		this.ExchangeID = ExchangeID;
		this.SettlementID = SettlementID;
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ComTradeID = ComTradeID;
		this.TradeID = TradeID;
		this.InstrumentID = InstrumentID;
		this.HedgeFlag = HedgeFlag;
		this.Direction = Direction;
		this.TotalAmt = TotalAmt;
		this.Margin = Margin;
		this.ExchMargin = ExchMargin;
		this.MarginRateByMoney = MarginRateByMoney;
		this.MarginRateByVolume = MarginRateByVolume;
		this.LegID = LegID;
		this.LegMultiple = LegMultiple;
		this.CombInstrumentID = CombInstrumentID;
		this.TradeGroupID = TradeGroupID;
	}

	/**
	 * Decodes a record from a buffer that should hold exactly 216 bytes, and returns null for a
	 * null buffer. Every read uses an absolute index, so the buffer's position and limit stay
	 * where they were, but its byte order is changed for the caller.
	 */
	static CThostFtdcInvestorPositionCombineDetailField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // Checked only when assertions are enabled; otherwise a shorter buffer fails at the first
        // out-of-range read with IndexOutOfBoundsException, and the extra bytes of a longer one
        // are ignored.
        assert data.capacity() == 216;
        
        // Ints and doubles must be read in the same order that toBytes writes them, which is the
        // platform's native order.
        data.order(ByteOrder.nativeOrder());
        CThostFtdcInvestorPositionCombineDetailField result = new CThostFtdcInvestorPositionCombineDetailField();
        result.TradingDay = BufferUtil.buffer2ascii(data, 0, 9);
        result.OpenDate = BufferUtil.buffer2ascii(data, 9, 9);
        result.ExchangeID = BufferUtil.buffer2ascii(data, 18, 9);
        // The three 9-byte strings end at byte 26; byte 27 is skipped, so this int starts at 28.
        result.SettlementID = data.getInt(28);
        result.BrokerID = BufferUtil.buffer2ascii(data, 32, 11);
        result.InvestorID = BufferUtil.buffer2ascii(data, 43, 13);
        result.ComTradeID = BufferUtil.buffer2ascii(data, 56, 21);
        result.TradeID = BufferUtil.buffer2ascii(data, 77, 21);
        result.InstrumentID = BufferUtil.buffer2ascii(data, 98, 31);
        // Flags sit at bytes 129 and 130, and byte 131 is skipped so TotalAmt starts at 132.
        // Casting a byte to char sign-extends it, so a byte above 127 becomes a char from U+FF80
        // upward.
        result.HedgeFlag = (char)data.get(129);
        result.Direction = (char)data.get(130);
        result.TotalAmt = data.getInt(132);
        // TotalAmt ends at 136, already a multiple of 8, so the four doubles follow back to back
        // at 136, 144, 152 and 160.
        result.Margin = data.getDouble(136);
        result.ExchMargin = data.getDouble(144);
        result.MarginRateByMoney = data.getDouble(152);
        result.MarginRateByVolume = data.getDouble(160);
        result.LegID = data.getInt(168);
        result.LegMultiple = data.getInt(172);
        // The 31 bytes from 176 end at 206, so byte 207 is skipped and TradeGroupID sits at 208;
        // bytes 212 to 215 are never read.
        result.CombInstrumentID = BufferUtil.buffer2ascii(data, 176, 31);
        result.TradeGroupID = data.getInt(208);
        return result;
    }
    
    /**
     * Decodes exactly as fromBuffer does, but from a raw array. Strings and flags are read
     * straight from the array, and numbers are read through a native-order ByteBuffer that wraps
     * the same bytes rather than copying them.
     */
    static CThostFtdcInvestorPositionCombineDetailField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        // As in fromBuffer, this length rule is enforced only when assertions are enabled.
        assert data.length == 216;
        
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcInvestorPositionCombineDetailField result = new CThostFtdcInvestorPositionCombineDetailField();
        result.TradingDay = BufferUtil.bytes2ascii(data, 0, 9);
        result.OpenDate = BufferUtil.bytes2ascii(data, 9, 9);
        result.ExchangeID = BufferUtil.bytes2ascii(data, 18, 9);
        result.SettlementID = b.getInt(28);
        result.BrokerID = BufferUtil.bytes2ascii(data, 32, 11);
        result.InvestorID = BufferUtil.bytes2ascii(data, 43, 13);
        result.ComTradeID = BufferUtil.bytes2ascii(data, 56, 21);
        result.TradeID = BufferUtil.bytes2ascii(data, 77, 21);
        result.InstrumentID = BufferUtil.bytes2ascii(data, 98, 31);
        result.HedgeFlag = (char)data[129];
        result.Direction = (char)data[130];
        result.TotalAmt = b.getInt(132);
        result.Margin = b.getDouble(136);
        result.ExchMargin = b.getDouble(144);
        result.MarginRateByMoney = b.getDouble(152);
        result.MarginRateByVolume = b.getDouble(160);
        result.LegID = b.getInt(168);
        result.LegMultiple = b.getInt(172);
        result.CombInstrumentID = BufferUtil.bytes2ascii(data, 176, 31);
        result.TradeGroupID = b.getInt(208);
        return result;
    }
    
    /**
     * Encodes into a fresh 216-byte array, which allocate zero-fills, so the skipped bytes 27,
     * 131, 207 and 212 to 215 stay zero. It writes the same offsets the decoders read, so
     * fromBytes applied to this result gives back the same numeric fields.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(216).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, this.TradingDay, 0, 9);
        BufferUtil.ascii2bytes(data, this.OpenDate, 9, 9);
        BufferUtil.ascii2bytes(data, this.ExchangeID, 18, 9);
        data.putInt(28, this.SettlementID);
        BufferUtil.ascii2bytes(data, this.BrokerID, 32, 11);
        BufferUtil.ascii2bytes(data, this.InvestorID, 43, 13);
        BufferUtil.ascii2bytes(data, this.ComTradeID, 56, 21);
        BufferUtil.ascii2bytes(data, this.TradeID, 77, 21);
        BufferUtil.ascii2bytes(data, this.InstrumentID, 98, 31);
        // Only the low 8 bits of each char are stored, so a flag in the ASCII range comes back
        // unchanged through fromBytes.
        data.put(129, (byte)this.HedgeFlag);
        data.put(130, (byte)this.Direction);
        data.putInt(132, this.TotalAmt);
        data.putDouble(136, this.Margin);
        data.putDouble(144, this.ExchMargin);
        data.putDouble(152, this.MarginRateByMoney);
        data.putDouble(160, this.MarginRateByVolume);
        data.putInt(168, this.LegID);
        data.putInt(172, this.LegMultiple);
        BufferUtil.ascii2bytes(data, this.CombInstrumentID, 176, 31);
        data.putInt(208, this.TradeGroupID);
        // Returns the buffer's whole backing array, which is exactly 216 bytes because the buffer
        // was allocated at that size.
        return data.array();
    }

    @Override
    public String toString() {
        // The capacity of 128 is only a starting size; the builder grows as needed for the longer
        // output.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcInvestorPositionCombineDetailField[");
        builder.append("TradingDay=").append(this.TradingDay);
        builder.append(",OpenDate=").append(this.OpenDate);
        builder.append(",ExchangeID=").append(this.ExchangeID);
        builder.append(",SettlementID=").append(this.SettlementID);
        builder.append(",BrokerID=").append(this.BrokerID);
        builder.append(",InvestorID=").append(this.InvestorID);
        builder.append(",ComTradeID=").append(this.ComTradeID);
        builder.append(",TradeID=").append(this.TradeID);
        builder.append(",InstrumentID=").append(this.InstrumentID);
        // A '\0' flag, as left by the no-argument constructor or read from a zero byte, prints as
        // a space; null strings print as "null".
        builder.append(",HedgeFlag=").append((this.HedgeFlag == '\0' ? ' ' : this.HedgeFlag));
        builder.append(",Direction=").append((this.Direction == '\0' ? ' ' : this.Direction));
        builder.append(",TotalAmt=").append(this.TotalAmt);
        builder.append(",Margin=").append(this.Margin);
        builder.append(",ExchMargin=").append(this.ExchMargin);
        builder.append(",MarginRateByMoney=").append(this.MarginRateByMoney);
        builder.append(",MarginRateByVolume=").append(this.MarginRateByVolume);
        builder.append(",LegID=").append(this.LegID);
        builder.append(",LegMultiple=").append(this.LegMultiple);
        builder.append(",CombInstrumentID=").append(this.CombInstrumentID);
        builder.append(",TradeGroupID=").append(this.TradeGroupID).append("]");
        return builder.toString();
    }

}
