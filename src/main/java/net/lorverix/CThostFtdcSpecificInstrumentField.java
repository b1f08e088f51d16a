/*
 * Decodes a 31-byte record holding a single instrument id string and formats it. The whole array
 * is that one slot, so the asserted length and the slot length must change together.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcSpecificInstrumentField
 */
public final
class	CThostFtdcSpecificInstrumentField {
	public String			InstrumentID;

	static
	CThostFtdcSpecificInstrumentField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 31;

		CThostFtdcSpecificInstrumentField	result
			= new CThostFtdcSpecificInstrumentField();

		result.InstrumentID = bytes2ascii(data, 0, 31);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcSpecificInstrumentField[");
		sb.append("InstrumentID=").append(InstrumentID);

		return sb.append("]").toString();
	}
}
