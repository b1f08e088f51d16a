/*
 * Holds one exchange quote record and converts it to and from a fixed 304-byte block in the
 * platform's native byte order. fromBuffer and fromBytes decode the same layout field by field at
 * fixed offsets. toBytes writes the fields back at those same offsets, so the three methods must
 * stay in step: moving one offset in only one of them breaks round trips. Numbers are read and
 * written as 8-byte doubles or 4-byte ints, single-character flags as one byte each, and text as
 * fixed-width slots handled by BufferUtil. The fields are public and mutable, with no validation.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 交易所报价
 * 
 */
public final class CThostFtdcExchangeQuoteField {
	/** 卖价格 */
	public double AskPrice;
	/** 买价格 */
	public double BidPrice;
	/** 卖数量 */
	public int AskVolume;
	/** 买数量 */
	public int BidVolume;
	/** 请求编号 */
	public int RequestID;
	/** 业务单元 */
	public String BusinessUnit;
	/** 卖开平标志 */
	public char AskOffsetFlag;
	/** 买开平标志 */
	public char BidOffsetFlag;
	/** 卖投机套保标志 */
	public char AskHedgeFlag;
	/** 买投机套保标志 */
	public char BidHedgeFlag;
	/** 报价本地编号 */
	public String QuoteLocalID;
	/** 交易所代码 */
	public String ExchangeID;
	/** 会员代码 */
	public String ParticipantID;
	/** 客户代码 */
	public String ClientID;
	/** 合约在交易所的代码 */
	public String ExchangeInstID;
	/** 交易所交易员代码 */
	public String TraderID;
	/** 安装编号 */
	public int InstallID;
	/** 报价提示序号 */
	public int NotifySequence;
	/** 报价提交状态 */
	public char OrderSubmitStatus;
	/** 交易日 */
	public String TradingDay;
	/** 结算编号 */
	public int SettlementID;
	/** 报价编号 */
	public String QuoteSysID;
	/** 报单日期 */
	public String InsertDate;
	/** 插入时间 */
	public String InsertTime;
	/** 撤销时间 */
	public String CancelTime;
	/** 报价状态 */
	public char QuoteStatus;
	/** 结算会员编号 */
	public String ClearingPartID;
	/** 序号 */
	public int SequenceNo;
	/** 卖方报单编号 */
	public String AskOrderSysID;
	/** 买方报单编号 */
	public String BidOrderSysID;
	/** 应价编号 */
	public String ForQuoteSysID;

	/**
	 * Leaves every field at its Java default: zero numbers, '\0' flags and null strings; toBytes
	 * then passes those nulls on to BufferUtil.
	 */
	public CThostFtdcExchangeQuoteField() {
	}

	/**
	 * Assigns all 31 fields in declaration order, which is not the order of the byte layout.
	 */
	public CThostFtdcExchangeQuoteField(double AskPrice, double BidPrice, int AskVolume, int BidVolume,
			int RequestID, String BusinessUnit, char AskOffsetFlag, char BidOffsetFlag, char AskHedgeFlag,
			char BidHedgeFlag, String QuoteLocalID, String ExchangeID, String ParticipantID,
			String ClientID, String ExchangeInstID, String TraderID, int InstallID, int NotifySequence,
			char OrderSubmitStatus, String TradingDay, int SettlementID, String QuoteSysID, String InsertDate,
			String InsertTime, String CancelTime, char QuoteStatus, String ClearingPartID, int SequenceNo,
			String AskOrderSysID, String BidOrderSysID, String ForQuoteSysID) {
		this.AskPrice = AskPrice;
		this.BidPrice = BidPrice;
		this.AskVolume = AskVolume;
		this.BidVolume = BidVolume;
		this.RequestID = RequestID;
		this.BusinessUnit = BusinessUnit;
		this.AskOffsetFlag = AskOffsetFlag;
		this.BidOffsetFlag = BidOffsetFlag;
		this.AskHedgeFlag = AskHedgeFlag;
		this.BidHedgeFlag = BidHedgeFlag;
		this.QuoteLocalID = QuoteLocalID;
		this.ExchangeID = ExchangeID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.ExchangeInstID = ExchangeInstID;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.NotifySequence = NotifySequence;
		this.OrderSubmitStatus = OrderSubmitStatus;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.QuoteSysID = QuoteSysID;
		this.InsertDate = InsertDate;
		this.InsertTime = InsertTime;
		this.CancelTime = CancelTime;
		this.QuoteStatus = QuoteStatus;
		this.ClearingPartID = ClearingPartID;
		this.SequenceNo = SequenceNo;
		this.AskOrderSysID = AskOrderSysID;
		this.BidOrderSysID = BidOrderSysID;
		this.ForQuoteSysID = ForQuoteSysID;
	}

	/**
	 * Returns null for a null buffer. Every read uses an absolute index, so the buffer's position
	 * and limit are not moved, but its byte order is changed for the caller.
	 */
	static CThostFtdcExchangeQuoteField fromBuffer(ByteBuffer buf) {
		if (buf == null) {
			return null;
		}
		// The size check only runs when Java assertions are enabled; without them, a smaller
		// buffer fails with IndexOutOfBoundsException at the first offset past its end.
		assert (buf.capacity() == 304);
		// Numbers must be read in the same native order that toBytes writes them in; a big-endian
		// default would scramble the doubles and ints on little-endian hosts.
		buf.order(ByteOrder.nativeOrder());
		final CThostFtdcExchangeQuoteField s = new CThostFtdcExchangeQuoteField();
		s.AskPrice = buf.getDouble(0);
		s.BidPrice = buf.getDouble(8);
		s.AskVolume = buf.getInt(16);
		s.BidVolume = buf.getInt(20);
		s.RequestID = buf.getInt(24);
		// BusinessUnit is the only text field decoded with buffer2str rather than buffer2ascii;
		// its 21-byte slot covers offsets 28 to 48, ending just before the flag bytes at 49.
		s.BusinessUnit = BufferUtil.buffer2str(buf, 28, 21);
		s.AskOffsetFlag = (char) buf.get(49);
		s.BidOffsetFlag = (char) buf.get(50);
		s.AskHedgeFlag = (char) buf.get(51);
		s.BidHedgeFlag = (char) buf.get(52);
		s.QuoteLocalID = BufferUtil.buffer2ascii(buf, 53, 13);
		s.ExchangeID = BufferUtil.buffer2ascii(buf, 66, 9);
		s.ParticipantID = BufferUtil.buffer2ascii(buf, 75, 11);
		s.ClientID = BufferUtil.buffer2ascii(buf, 86, 11);
		s.ExchangeInstID = BufferUtil.buffer2ascii(buf, 97, 31);
		s.TraderID = BufferUtil.buffer2ascii(buf, 128, 21);
		// TraderID ends at offset 148, and bytes 149 to 151 are never read, which puts InstallID
		// on a 4-byte boundary at 152.
		s.InstallID = buf.getInt(152);
		s.NotifySequence = buf.getInt(156);
		s.OrderSubmitStatus = (char) buf.get(160);
		s.TradingDay = BufferUtil.buffer2ascii(buf, 161, 9);
		// TradingDay covers 161 to 169; bytes 170 and 171 are skipped so that SettlementID sits at
		// 172.
		s.SettlementID = buf.getInt(172);
		s.QuoteSysID = BufferUtil.buffer2ascii(buf, 176, 21);
		s.InsertDate = BufferUtil.buffer2ascii(buf, 197, 9);
		s.InsertTime = BufferUtil.buffer2ascii(buf, 206, 9);
		s.CancelTime = BufferUtil.buffer2ascii(buf, 215, 9);
		s.QuoteStatus = (char) buf.get(224);
		s.ClearingPartID = BufferUtil.buffer2ascii(buf, 225, 11);
		s.SequenceNo = buf.getInt(236);
		s.AskOrderSysID = BufferUtil.buffer2ascii(buf, 240, 21);
		s.BidOrderSysID = BufferUtil.buffer2ascii(buf, 261, 21);
		// The last slot covers 282 to 302, so byte 303 is never read; it brings the total to 304,
		// a multiple of 8.
		s.ForQuoteSysID = BufferUtil.buffer2ascii(buf, 282, 21);
		return s;
	}

	/**
	 * Same layout and null rule as fromBuffer, but the text and flag fields are read straight from
	 * the array, while the numeric fields go through a wrapping buffer.
	 */
	static CThostFtdcExchangeQuoteField fromBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		assert (bytes.length == 304);
		// wrap shares the array rather than copying it, so the numeric reads see the same bytes as
		// the direct array reads below.
		final ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
		final CThostFtdcExchangeQuoteField s = new CThostFtdcExchangeQuoteField();
		s.AskPrice = buf.getDouble(0);
		s.BidPrice = buf.getDouble(8);
		s.AskVolume = buf.getInt(16);
		s.BidVolume = buf.getInt(20);
		s.RequestID = buf.getInt(24);
		// Matches the buffer2str decoding used for BusinessUnit in fromBuffer; the other text
		// fields use the ascii variants.
		s.BusinessUnit = BufferUtil.bytes2str(bytes, 28, 21);
		// The same sign extension applies as in fromBuffer, so both decoders give equal flags for
		// equal bytes.
		s.AskOffsetFlag = (char) bytes[49];
		s.BidOffsetFlag = (char) bytes[50];
		s.AskHedgeFlag = (char) bytes[51];
		s.BidHedgeFlag = (char) bytes[52];
		s.QuoteLocalID = BufferUtil.bytes2ascii(bytes, 53, 13);
		s.ExchangeID = BufferUtil.bytes2ascii(bytes, 66, 9);
		s.ParticipantID = BufferUtil.bytes2ascii(bytes, 75, 11);
		s.ClientID = BufferUtil.bytes2ascii(bytes, 86, 11);
		s.ExchangeInstID = BufferUtil.bytes2ascii(bytes, 97, 31);
		s.TraderID = BufferUtil.bytes2ascii(bytes, 128, 21);
		s.InstallID = buf.getInt(152);
		s.NotifySequence = buf.getInt(156);
		s.OrderSubmitStatus = (char) bytes[160];
		s.TradingDay = BufferUtil.bytes2ascii(bytes, 161, 9);
		s.SettlementID = buf.getInt(172);
		s.QuoteSysID = BufferUtil.bytes2ascii(bytes, 176, 21);
		s.InsertDate = BufferUtil.bytes2ascii(bytes, 197, 9);
		s.InsertTime = BufferUtil.bytes2ascii(bytes, 206, 9);
		s.CancelTime = BufferUtil.bytes2ascii(bytes, 215, 9);
		s.QuoteStatus = (char) bytes[224];
		s.ClearingPartID = BufferUtil.bytes2ascii(bytes, 225, 11);
		s.SequenceNo = buf.getInt(236);
		s.AskOrderSysID = BufferUtil.bytes2ascii(bytes, 240, 21);
		s.BidOrderSysID = BufferUtil.bytes2ascii(bytes, 261, 21);
		s.ForQuoteSysID = BufferUtil.bytes2ascii(bytes, 282, 21);
		return s;
	}

	/**
	 * Builds a fresh 304-byte array. Offsets never written, such as 149 to 151, 170 to 171 and
	 * 303, stay zero because allocate zero-fills.
	 */
	byte[] toBytes() {
		// Native order mirrors the decoders, so bytes from toBytes decoded on the same host return
		// the same numeric values.
		ByteBuffer buf = ByteBuffer.allocate(304).order(ByteOrder.nativeOrder());
		buf.putDouble(0, this.AskPrice);
		buf.putDouble(8, this.BidPrice);
		buf.putInt(16, this.AskVolume);
		buf.putInt(20, this.BidVolume);
		buf.putInt(24, this.RequestID);
		// BusinessUnit is encoded with str2bytes, the counterpart of bytes2str and buffer2str;
		// every other text field uses ascii2bytes.
		BufferUtil.str2bytes(buf, this.BusinessUnit, 28, 21);
		buf.put(49, (byte) this.AskOffsetFlag);
		buf.put(50, (byte) this.BidOffsetFlag);
		buf.put(51, (byte) this.AskHedgeFlag);
		buf.put(52, (byte) this.BidHedgeFlag);
		BufferUtil.ascii2bytes(buf, this.QuoteLocalID, 53, 13);
		BufferUtil.ascii2bytes(buf, this.ExchangeID, 66, 9);
		BufferUtil.ascii2bytes(buf, this.ParticipantID, 75, 11);
		BufferUtil.ascii2bytes(buf, this.ClientID, 86, 11);
		BufferUtil.ascii2bytes(buf, this.ExchangeInstID, 97, 31);
		BufferUtil.ascii2bytes(buf, this.TraderID, 128, 21);
		buf.putInt(152, this.InstallID);
		buf.putInt(156, this.NotifySequence);
		buf.put(160, (byte) this.OrderSubmitStatus);
		BufferUtil.ascii2bytes(buf, this.TradingDay, 161, 9);
		buf.putInt(172, this.SettlementID);
		BufferUtil.ascii2bytes(buf, this.QuoteSysID, 176, 21);
		BufferUtil.ascii2bytes(buf, this.InsertDate, 197, 9);
		BufferUtil.ascii2bytes(buf, this.InsertTime, 206, 9);
		BufferUtil.ascii2bytes(buf, this.CancelTime, 215, 9);
		buf.put(224, (byte) this.QuoteStatus);
		BufferUtil.ascii2bytes(buf, this.ClearingPartID, 225, 11);
		buf.putInt(236, this.SequenceNo);
		BufferUtil.ascii2bytes(buf, this.AskOrderSysID, 240, 21);
		BufferUtil.ascii2bytes(buf, this.BidOrderSysID, 261, 21);
		BufferUtil.ascii2bytes(buf, this.ForQuoteSysID, 282, 21);
		// array() returns the heap buffer's own backing array, which is exactly 304 bytes long.
		return buf.array();
	}

	/**
	 * Prints every field as name=value in declaration order; a flag equal to '\0' prints as a
	 * space, and null strings print as "null" through StringBuilder.
	 */
	@Override
	public String toString() {
		// 128 is only the starting capacity; the builder grows as needed, since a fully populated
		// record prints longer than that.
		final StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExchangeQuoteField[")
			.append("AskPrice=").append(AskPrice)
			.append(",BidPrice=").append(BidPrice)
			.append(",AskVolume=").append(AskVolume)
			.append(",BidVolume=").append(BidVolume)
			.append(",RequestID=").append(RequestID)
			.append(",BusinessUnit=").append(BusinessUnit)
			.append(",AskOffsetFlag=").append(AskOffsetFlag == 0 ? ' ' : AskOffsetFlag)
			.append(",BidOffsetFlag=").append(BidOffsetFlag == 0 ? ' ' : BidOffsetFlag)
			.append(",AskHedgeFlag=").append(AskHedgeFlag == 0 ? ' ' : AskHedgeFlag)
			.append(",BidHedgeFlag=").append(BidHedgeFlag == 0 ? ' ' : BidHedgeFlag)
			.append(",QuoteLocalID=").append(QuoteLocalID)
			.append(",ExchangeID=").append(ExchangeID)
			.append(",ParticipantID=").append(ParticipantID)
			.append(",ClientID=").append(ClientID)
			.append(",ExchangeInstID=").append(ExchangeInstID)
			.append(",TraderID=").append(TraderID)
			.append(",InstallID=").append(InstallID)
			.append(",NotifySequence=").append(NotifySequence)
			.append(",OrderSubmitStatus=").append(OrderSubmitStatus == 0 ? ' ' : OrderSubmitStatus)
			.append(",TradingDay=").append(TradingDay)
			.append(",SettlementID=").append(SettlementID)
			.append(",QuoteSysID=").append(QuoteSysID)
			.append(",InsertDate=").append(InsertDate)
			.append(",InsertTime=").append(InsertTime)
			.append(",CancelTime=").append(CancelTime)
			.append(",QuoteStatus=").append(QuoteStatus == 0 ? ' ' : QuoteStatus)
			.append(",ClearingPartID=").append(ClearingPartID)
			.append(",SequenceNo=").append(SequenceNo)
			.append(",AskOrderSysID=").append(AskOrderSysID)
			.append(",BidOrderSysID=").append(BidOrderSysID)
			.append(",ForQuoteSysID=").append(ForQuoteSysID)
			.append("]");
		return sb.toString();
	}
}
