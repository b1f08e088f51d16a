/*
 * Decodes the 88-byte response-info record, an error code and its message, that is parsed
 * alongside most TraderApi responses and errors. OnRspUserLogin tests its ErrorID for 0 to decide
 * the login state.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcRspInfoField
 */
public final
class	CThostFtdcRspInfoField {
	public int			ErrorID;
	public String			ErrorMsg;

	static
	CThostFtdcRspInfoField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 88;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcRspInfoField	result
			= new CThostFtdcRspInfoField();

		// The absolute getInt reads bytes 0–3 in native order without moving the buffer position.
		// The message takes bytes 4–84, and bytes 85–87 are not read.
		result.ErrorID = b.getInt(0);
		result.ErrorMsg = bytes2str(data, 4, 81);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcRspInfoField[");
		sb.append("ErrorID=").append(ErrorID);
		sb.append(",").append("ErrorMsg=").append(ErrorMsg);

		return sb.append("]").toString();
	}
}
