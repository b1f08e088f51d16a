/*
 * Holds four text fields and converts them to and from a 64-byte native-order record: BrokerID
 * fills bytes 0–10, InvestorID 11–23, InstrumentID 24–54 and ExchangeID 55–63. The static
 * fromBuffer and fromBytes build a new instance from a received record, and toBytes writes a new
 * array. A change to any slot's offset or width therefore has to be made in all three methods.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryParkedOrderField {

	public CThostFtdcQryParkedOrderField() {
	}

	public CThostFtdcQryParkedOrderField(String BrokerID, String InvestorID,
			String InstrumentID, String ExchangeID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ExchangeID = ExchangeID;
	}

	static CThostFtdcQryParkedOrderField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// Not checked unless assertions are on; the last slot ends at 55 + 9 = 64.
		assert data.capacity() == 64;
		// Mutates the passed buffer's byte order.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryParkedOrderField result = new CThostFtdcQryParkedOrderField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		result.ExchangeID = buffer2ascii(data, 55, 9);
		return result;
	}

	static CThostFtdcQryParkedOrderField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 64;
		CThostFtdcQryParkedOrderField result = new CThostFtdcQryParkedOrderField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.ExchangeID = bytes2ascii(data, 55, 9);
		return result;
	}

	byte[] toBytes() {
		// Each call returns a new zero-filled array; the instance keeps no reference to it.
		ByteBuffer data = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		ascii2bytes(data, this.ExchangeID, 55, 9);
		return data.array();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// Capacity 128 is only a starting size.
		builder.append("CThostFtdcQryParkedOrderField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append(",ExchangeID=").append(this.ExchangeID);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String InstrumentID;
	public String ExchangeID;
}
