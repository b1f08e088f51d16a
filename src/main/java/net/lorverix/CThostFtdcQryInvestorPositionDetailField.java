/*
 * Maps a 55-byte record of three fixed-width ASCII text slots to a Java object and back.
 * fromBuffer and fromBytes decode a record into a new instance, and toBytes encodes the public
 * fields into a fresh array. All three use the same slots: BrokerID at bytes 0–10, InvestorID at
 * 11–23 and InstrumentID at 24–54, so a width change must be made in each.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryInvestorPositionDetailField {

	public CThostFtdcQryInvestorPositionDetailField() {
	}

	public CThostFtdcQryInvestorPositionDetailField(String BrokerID,
			String InvestorID, String InstrumentID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
	}

	static CThostFtdcQryInvestorPositionDetailField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// Checked only when assertions are enabled; otherwise a buffer of another size is read at
		// the same offsets.
		assert data.capacity() == 55;
		// Changes the caller's buffer order as a side effect; reads use absolute indexes, so its
		// position stays put.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryInvestorPositionDetailField result = new CThostFtdcQryInvestorPositionDetailField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		return result;
	}

	static CThostFtdcQryInvestorPositionDetailField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 55;
		CThostFtdcQryInvestorPositionDetailField result = new CThostFtdcQryInvestorPositionDetailField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		return result;
	}

	byte[] toBytes() {
		// allocate returns a zero-filled array, so any bytes that ascii2bytes does not write stay
		// zero.
		ByteBuffer data = ByteBuffer.allocate(55).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		return data.array();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQryInvestorPositionDetailField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String InstrumentID;
}
