/*
 * Converts a 64-byte record of four fixed-width ASCII slots to a Java object and back: BrokerID at
 * 0 (11 bytes), InvestorID at 11 (13), InstrumentID at 24 (31) and ExchangeID at 55 (9), so 55 + 9
 * = 64. fromBuffer and fromBytes decode a received record into a new instance, and toBytes encodes
 * the public fields into a fresh array with the same offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryParkedOrderActionField {

	public CThostFtdcQryParkedOrderActionField() {
	}

	public CThostFtdcQryParkedOrderActionField(String BrokerID,
			String InvestorID, String InstrumentID, String ExchangeID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ExchangeID = ExchangeID;
	}

	static CThostFtdcQryParkedOrderActionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// The capacity check only runs with assertions enabled.
		assert data.capacity() == 64;
		// Switches the caller's buffer to native order; all reads are absolute, so its position is
		// unchanged.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryParkedOrderActionField result = new CThostFtdcQryParkedOrderActionField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		result.ExchangeID = buffer2ascii(data, 55, 9);
		return result;
	}

	static CThostFtdcQryParkedOrderActionField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 64;
		CThostFtdcQryParkedOrderActionField result = new CThostFtdcQryParkedOrderActionField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.ExchangeID = bytes2ascii(data, 55, 9);
		return result;
	}

	byte[] toBytes() {
		// allocate zero-fills, so any bytes the helpers skip stay zero.
		ByteBuffer data = ByteBuffer.allocate(64).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		ascii2bytes(data, this.ExchangeID, 55, 9);
		return data.array();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// Fields left null by the no-arg constructor print as null.
		builder.append("CThostFtdcQryParkedOrderActionField[").append("BrokerID=").append(this.BrokerID);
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
