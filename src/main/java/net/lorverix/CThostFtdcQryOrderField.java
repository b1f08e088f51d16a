/*
 * Converts a 103-byte record to a Java object with seven text fields and back. Five ASCII slots
 * hold BrokerID (0, 11 bytes), InvestorID (11, 13), InstrumentID (24, 31), ExchangeID (55, 9) and
 * OrderSysID (64, 21). The two 9-byte time slots at 85 and 94 go through buffer2str, bytes2str and
 * str2bytes instead of the ASCII helpers. fromBuffer and fromBytes decode into a new instance and
 * toBytes encodes into a new array, so all three must use the same offsets and the same helper for
 * each slot.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.buffer2str;
import static net.brisarex.util.BufferUtil.bytes2ascii;
import static net.brisarex.util.BufferUtil.bytes2str;
import static net.brisarex.util.BufferUtil.str2bytes;

public final class CThostFtdcQryOrderField {

	public CThostFtdcQryOrderField() {
	}

	public CThostFtdcQryOrderField(String BrokerID, String InvestorID,
			String InstrumentID, String ExchangeID, String OrderSysID,
			String InsertTimeStart, String InsertTimeEnd) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ExchangeID = ExchangeID;
		this.OrderSysID = OrderSysID;
		this.InsertTimeStart = InsertTimeStart;
		this.InsertTimeEnd = InsertTimeEnd;
	}

	static CThostFtdcQryOrderField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// Enforced only when assertions are on; the last slot, 94 + 9, ends exactly at 103.
		assert data.capacity() == 103;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryOrderField result = new CThostFtdcQryOrderField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		result.ExchangeID = buffer2ascii(data, 55, 9);
		result.OrderSysID = buffer2ascii(data, 64, 21);
		// Both time slots use the str helpers, here, in fromBytes and in toBytes; keep the read
		// and write helper for a slot paired when changing either one.
		result.InsertTimeStart = buffer2str(data, 85, 9);
		result.InsertTimeEnd = buffer2str(data, 94, 9);
		return result;
	}

	static CThostFtdcQryOrderField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 103;
		CThostFtdcQryOrderField result = new CThostFtdcQryOrderField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.ExchangeID = bytes2ascii(data, 55, 9);
		result.OrderSysID = bytes2ascii(data, 64, 21);
		result.InsertTimeStart = bytes2str(data, 85, 9);
		result.InsertTimeEnd = bytes2str(data, 94, 9);
		return result;
	}

	byte[] toBytes() {
		// A fresh zero-filled 103-byte array; each helper writes into its own slot, and no two
		// slots overlap.
		ByteBuffer data = ByteBuffer.allocate(103).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		ascii2bytes(data, this.ExchangeID, 55, 9);
		ascii2bytes(data, this.OrderSysID, 64, 21);
		str2bytes(data, this.InsertTimeStart, 85, 9);
		str2bytes(data, this.InsertTimeEnd, 94, 9);
		return data.array();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQryOrderField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append(",ExchangeID=").append(this.ExchangeID);
		builder.append(",OrderSysID=").append(this.OrderSysID);
		builder.append(",InsertTimeStart=").append(this.InsertTimeStart);
		builder.append(",InsertTimeEnd=").append(this.InsertTimeEnd);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String InstrumentID;
	public String ExchangeID;
	public String OrderSysID;
	public String InsertTimeStart;
	public String InsertTimeEnd;
}
