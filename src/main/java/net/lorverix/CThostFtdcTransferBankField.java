/*
 * Decodes a 116-byte transfer-bank record into three strings and a flag, and formats it in
 * toString. TraderApi.OnRspQryTransferBank builds one per reply.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcTransferBankField
 */
public final
class	CThostFtdcTransferBankField {
	public String			BankID;
	public String			BankBrchID;
	public String			BankName;
	public boolean			IsActive;

	static
	CThostFtdcTransferBankField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 116;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcTransferBankField	result
			= new CThostFtdcTransferBankField();

		result.BankID = bytes2ascii(data, 0, 4);
		result.BankBrchID = bytes2ascii(data, 4, 5);
		// BankName ends at 9 + 101 = 110. Bytes 110 and 111 are skipped, so the flag int is read
		// from 112.
		result.BankName = bytes2str(data, 9, 101);
		// The flag is stored as a 4-byte int, and any nonzero value becomes true, not just 1.
		result.IsActive = b.getInt(112) != 0;
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcTransferBankField[");
		sb.append("BankID=").append(BankID);
		sb.append(",").append("BankBrchID=").append(BankBrchID);
		sb.append(",").append("BankName=").append(BankName);
		sb.append(",").append("IsActive=").append(IsActive);

		return sb.append("]").toString();
	}
}
