/*
 * Decodes a 121-byte record made only of strings, so it needs no ByteBuffer and no byte-order
 * choice. The fields sit back to back with no gaps: 11 + 4 + 5 + 101 = 121.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcContractBankField
 */
public final
class	CThostFtdcContractBankField {
	public String			BrokerID;
	public String			BankID;
	public String			BankBrchID;
	public String			BankName;

	static
	CThostFtdcContractBankField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 121;

		CThostFtdcContractBankField	result
			= new CThostFtdcContractBankField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.BankID = bytes2ascii(data, 11, 4);
		result.BankBrchID = bytes2ascii(data, 15, 5);
		// BankName is the only field read through bytes2str; the three ids use bytes2ascii.
		result.BankName = bytes2str(data, 20, 101);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcContractBankField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("BankID=").append(BankID);
		sb.append(",").append("BankBrchID=").append(BankBrchID);
		sb.append(",").append("BankName=").append(BankName);

		return sb.append("]").toString();
	}
}
