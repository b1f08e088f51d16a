/*
 * Maps a 42-byte record of four fixed-width text slots to and from an object. fromBuffer and
 * fromBytes decode the record, and toBytes encodes it. All three use the same offsets (0, 11, 24,
 * 33) and lengths (11, 13, 9, 9), which run back to back with no gaps: 0 + 11 = 11, 11 + 13 = 24,
 * 24 + 9 = 33 and 33 + 9 = 42.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcSettlementInfoConfirmField {

	public String BrokerID;

	public String InvestorID;

	public String ConfirmDate;

	public String ConfirmTime;

	public CThostFtdcSettlementInfoConfirmField() {
	}

	public CThostFtdcSettlementInfoConfirmField(String BrokerID,
			String InvestorID, String ConfirmDate, String ConfirmTime) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ConfirmDate = ConfirmDate;
		this.ConfirmTime = ConfirmTime;
	}

	static CThostFtdcSettlementInfoConfirmField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 42;
		// No int or double is read here, so the order setting does not change the result, but it
		// does persist on the caller's buffer after return. A null buffer yields null before this
		// point.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcSettlementInfoConfirmField obj = new CThostFtdcSettlementInfoConfirmField();
		obj.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		obj.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		obj.ConfirmDate = BufferUtil.buffer2ascii(data, 24, 9);
		obj.ConfirmTime = BufferUtil.buffer2ascii(data, 33, 9);
		return obj;
	}
	
	/**
	 * Unlike the decoders for the larger records, this one wraps no ByteBuffer because there are
	 * no numeric slots. The size check runs only under java -ea, and a null array yields null.
	 */
	static CThostFtdcSettlementInfoConfirmField fromBytes(byte[] src) {
		if (src == null) {
			return null;
		}
		assert src.length == 42;
		CThostFtdcSettlementInfoConfirmField obj = new CThostFtdcSettlementInfoConfirmField();
		obj.BrokerID = BufferUtil.bytes2ascii(src, 0, 11);
		obj.InvestorID = BufferUtil.bytes2ascii(src, 11, 13);
		obj.ConfirmDate = BufferUtil.bytes2ascii(src, 24, 9);
		obj.ConfirmTime = BufferUtil.bytes2ascii(src, 33, 9);
		return obj;
	}

	/**
	 * No numeric slot is written, so the native order chosen here has no effect on the bytes
	 * produced.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(42).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, ConfirmDate, 24, 9);
		BufferUtil.ascii2bytes(data, ConfirmTime, 33, 9);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcSettlementInfoConfirmField[");
		sb.append("BrokerID=").append(BrokerID).append(',');
		sb.append("InvestorID=").append(InvestorID).append(',');
		sb.append("ConfirmDate=").append(ConfirmDate).append(',');
		sb.append("ConfirmTime=").append(ConfirmTime);
		sb.append(']');
		return sb.toString();
	}
}
