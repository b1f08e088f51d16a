/*
 * Encodes four text fields into a 102-byte record and prints them. The widths 31, 9, 31 and 31
 * give offsets 0, 31, 40 and 71, and 71 + 31 reaches the allocated 102. Widening any field
 * therefore means shifting every later offset and the allocation.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryInstrumentField
 */
public final
class	CThostFtdcQryInstrumentField {
	public String			InstrumentID;
	public String			ExchangeID;
	public String			ExchangeInstID;
	public String			ProductID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(102)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, InstrumentID, 0, 31);
		ascii2bytes(data, ExchangeID, 31, 9);
		ascii2bytes(data, ExchangeInstID, 40, 31);
		ascii2bytes(data, ProductID, 71, 31);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryInstrumentField[");
		sb.append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		sb.append(",").append("ProductID=").append(ProductID);

		return sb.append("]").toString();
	}
}
