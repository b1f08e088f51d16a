/*
 * Encodes two text fields into a 9-byte record and prints them. BankID takes bytes 0–3 and
 * BankBrchID bytes 4–8, so the widths 4 and 5 fill the buffer with no gap.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryTransferBankField
 */
public final
class	CThostFtdcQryTransferBankField {
	public String			BankID;
	public String			BankBrchID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(9)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BankID, 0, 4);
		ascii2bytes(data, BankBrchID, 4, 5);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryTransferBankField[");
		sb.append("BankID=").append(BankID);
		sb.append(",").append("BankBrchID=").append(BankBrchID);

		return sb.append("]").toString();
	}
}
