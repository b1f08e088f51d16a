/*
 * Converts a 72-byte native-order record to a Java object and back. Three fixed-width ASCII slots
 * fill bytes 0–54, the one-byte HedgeFlag sits at 55, and two 8-byte doubles follow at 56 and 64,
 * so 64 + 8 = 72. fromBuffer and fromBytes decode into a new instance and toBytes encodes into a
 * new array. All three must agree on these offsets and on native byte order for the doubles.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

public final class CThostFtdcQryOptionInstrTradeCostField {

	public CThostFtdcQryOptionInstrTradeCostField() {
	}

	public CThostFtdcQryOptionInstrTradeCostField(String BrokerID,
			String InvestorID, String InstrumentID, char HedgeFlag,
			double InputPrice, double UnderlyingPrice) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.HedgeFlag = HedgeFlag;
		this.InputPrice = InputPrice;
		this.UnderlyingPrice = UnderlyingPrice;
	}

	static CThostFtdcQryOptionInstrTradeCostField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 72;
		// Native order matters here because getDouble reads 8 bytes; data written in the other
		// order would decode as a different value. The buffer's order is also changed for the
		// caller.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcQryOptionInstrTradeCostField result = new CThostFtdcQryOptionInstrTradeCostField();
		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		result.HedgeFlag = (char) data.get(55);
		result.InputPrice = data.getDouble(56);
		result.UnderlyingPrice = data.getDouble(64);
		return result;
	}

	static CThostFtdcQryOptionInstrTradeCostField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 72;
		// Wraps the array without copying so the doubles can be read in native order; the text and
		// flag are read straight from the array.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcQryOptionInstrTradeCostField result = new CThostFtdcQryOptionInstrTradeCostField();
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.HedgeFlag = (char) data[55];
		result.InputPrice = b.getDouble(56);
		result.UnderlyingPrice = b.getDouble(64);
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(72).order(ByteOrder.nativeOrder());
		ascii2bytes(data, this.BrokerID, 0, 11);
		ascii2bytes(data, this.InvestorID, 11, 13);
		ascii2bytes(data, this.InstrumentID, 24, 31);
		data.put(55, (byte) this.HedgeFlag);
		// Offset 56 comes right after the flag and is a multiple of 8, so both doubles start on
		// 8-byte boundaries.
		data.putDouble(56, this.InputPrice);
		data.putDouble(64, this.UnderlyingPrice);
		return data.array();
	}

	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQryOptionInstrTradeCostField[").append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append(",HedgeFlag=").append(this.HedgeFlag == '\0' ? ' ' : this.HedgeFlag);
		builder.append(",InputPrice=").append(this.InputPrice);
		builder.append(",UnderlyingPrice=").append(this.UnderlyingPrice);
		builder.append("]");
		return builder.toString();
	}

	public String BrokerID;
	public String InvestorID;
	public String InstrumentID;
	public char HedgeFlag;
	public double InputPrice;
	public double UnderlyingPrice;
}
