/*
 * Converts three public text fields to and from a 55-byte record: BrokerID at 0 (11 bytes),
 * InvestorID at 11 (13 bytes) and InstrumentID at 24 (31 bytes), ending at byte 54. fromBuffer and
 * fromBytes each create a new instance from a received record, and toBytes produces a fresh array,
 * all using the same offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryOptionInstrCommRateField {

	public CThostFtdcQryOptionInstrCommRateField() {
	}

	public CThostFtdcQryOptionInstrCommRateField(String BrokerID,
			String InvestorID, String InstrumentID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
	}

	static CThostFtdcQryOptionInstrCommRateField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 55;
		// Side effect: the caller's buffer is switched to native byte order.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryOptionInstrCommRateField result = new CThostFtdcQryOptionInstrCommRateField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		return result;
	}

	static CThostFtdcQryOptionInstrCommRateField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		// With assertions disabled, the length is not checked before the helpers read up to index
		// 54.
		assert data.length == 55;
		CThostFtdcQryOptionInstrCommRateField result = new CThostFtdcQryOptionInstrCommRateField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(55).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		return data.array();
	}

	public String toString() {
		// Capacity 128 is only an initial size; the builder grows for long field values.
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQryOptionInstrCommRateField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String InstrumentID;
}
