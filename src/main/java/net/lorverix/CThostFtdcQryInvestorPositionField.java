/*
 * Holds three text identifiers and converts them to and from a 55-byte record in which BrokerID
 * takes bytes 0–10, InvestorID 11–23 and InstrumentID 24–54. The two static decoders build a new
 * instance from a ByteBuffer or a byte array, and toBytes writes the fields back into a new array.
 * All three use the same offsets and widths, so they must change together.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryInvestorPositionField {

	public CThostFtdcQryInvestorPositionField() {
	}

	public CThostFtdcQryInvestorPositionField(String BrokerID,
			String InvestorID, String InstrumentID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
	}

	static CThostFtdcQryInvestorPositionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// The size check is skipped unless the JVM runs with assertions on.
		assert data.capacity() == 55;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryInvestorPositionField result = new CThostFtdcQryInvestorPositionField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		return result;
	}

	static CThostFtdcQryInvestorPositionField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 55;
		CThostFtdcQryInvestorPositionField result = new CThostFtdcQryInvestorPositionField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		return result;
	}

	byte[] toBytes() {
		// A new 55-byte array is made on each call; unwritten bytes stay zero because allocate
		// zero-fills.
		ByteBuffer data = ByteBuffer.allocate(55).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		return data.array();
	}

	/**
	 * Null fields print as the word null through StringBuilder.append.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQryInvestorPositionField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String InstrumentID;
}
