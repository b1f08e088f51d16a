/*
 * Decodes a 56-byte record that holds two ids and one double ratio, and prints them as a single
 * bracketed line.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcCombInstrumentGuardField
 */
public final
class	CThostFtdcCombInstrumentGuardField {
	public String			BrokerID;
	public String			InstrumentID;
	public double			GuarantRatio;

	static
	CThostFtdcCombInstrumentGuardField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 56;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcCombInstrumentGuardField	result
			= new CThostFtdcCombInstrumentGuardField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InstrumentID = bytes2ascii(data, 11, 31);
		// InstrumentID ends at byte 41, and bytes 42 to 47 are never read. The double is taken in
		// native byte order at 48, the next multiple of eight.
		result.GuarantRatio = b.getDouble(48);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcCombInstrumentGuardField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("GuarantRatio=").append(GuarantRatio);

		return sb.append("]").toString();
	}
}
