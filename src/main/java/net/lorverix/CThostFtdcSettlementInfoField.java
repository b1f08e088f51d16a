/*
 * Maps a 548-byte record of four text slots and two ints to and from an object. fromBuffer and
 * fromBytes decode the record, and toBytes encodes it, all three using identical hard-coded
 * offsets that must change together. The ints are read and written in the platform's native byte
 * order.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcSettlementInfoField {

	public String TradingDay;

	public int SettlementID;

	public String BrokerID;

	public String InvestorID;

	public int SequenceNo;

	public String Content;

	public CThostFtdcSettlementInfoField() {
	}

	public CThostFtdcSettlementInfoField(String TradingDay, int SettlementID,
			String BrokerID, String InvestorID, int SequenceNo, String Content) {
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.SequenceNo = SequenceNo;
		this.Content = Content;
	}

	static CThostFtdcSettlementInfoField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 548;
		// This is needed before the getInt reads at 12 and 40, and the setting stays on the
		// caller's buffer afterwards.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcSettlementInfoField obj = new CThostFtdcSettlementInfoField();
		obj.TradingDay = BufferUtil.buffer2ascii(data, 0, 9);
		// TradingDay ends at byte 8 (0 + 9 − 1), so bytes 9–11 go unread and SettlementID sits at
		// 12, a 4-byte boundary.
		obj.SettlementID = data.getInt(12);
		obj.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
		obj.InvestorID = BufferUtil.buffer2ascii(data, 27, 13);
		// InvestorID ends at byte 39 (27 + 13 − 1), so SequenceNo follows directly at 40 with no
		// gap.
		obj.SequenceNo = data.getInt(40);
		// Content spans bytes 44–544, and bytes 545–547 are never read.
		obj.Content = BufferUtil.buffer2str(data, 44, 501);
		return obj;
	}

	static CThostFtdcSettlementInfoField fromBytes(byte[] src) {
		if (src == null) {
			return null;
		}
		assert src.length == 548;
		// The wrapper shares src and serves only the two getInt reads, while the text slots are
		// read from src directly.
		ByteBuffer data = ByteBuffer.wrap(src).order(ByteOrder.nativeOrder());
		CThostFtdcSettlementInfoField obj = new CThostFtdcSettlementInfoField();
		obj.TradingDay = BufferUtil.bytes2ascii(src, 0, 9);
		obj.SettlementID = data.getInt(12);
		obj.BrokerID = BufferUtil.bytes2ascii(src, 16, 11);
		obj.InvestorID = BufferUtil.bytes2ascii(src, 27, 13);
		obj.SequenceNo = data.getInt(40);
		obj.Content = BufferUtil.bytes2str(src, 44, 501);
		return obj;
	}

	/**
	 * The allocated array starts zeroed, so bytes 9–11 and 545–547, which no put touches, stay 0.
	 * Absolute puts leave the position alone, and array() returns all 548 bytes.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(548).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, TradingDay, 0, 9);
		data.putInt(12, SettlementID);
		BufferUtil.ascii2bytes(data, BrokerID, 16, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 27, 13);
		data.putInt(40, SequenceNo);
		BufferUtil.str2bytes(data, Content, 44, 501);
		return data.array();
	}

	/**
	 * Content's slot is 501 bytes wide, so the text can run past the initial capacity of 128, in
	 * which case the builder grows. Null strings print as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcSettlementInfoField[");
		sb.append("TradingDay=").append(TradingDay).append(',');
		sb.append("SettlementID=").append(SettlementID).append(',');
		sb.append("BrokerID=").append(BrokerID).append(',');
		sb.append("InvestorID=").append(InvestorID).append(',');
		sb.append("SequenceNo=").append(SequenceNo).append(',');
		sb.append("Content=").append(Content);
		sb.append(']');
		return sb.toString();
	}
}
