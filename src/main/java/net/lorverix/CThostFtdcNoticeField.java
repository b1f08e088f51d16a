/*
 * Decodes a fixed 514-byte notice record made of three back-to-back text slices of 11, 501 and 2
 * bytes, and formats it. No byte order handling is needed.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcNoticeField
 */
public final
class	CThostFtdcNoticeField {
	public String			BrokerID;
	public String			Content;
	public String			SequenceLabel;

	static
	CThostFtdcNoticeField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 514;

		CThostFtdcNoticeField	result
			= new CThostFtdcNoticeField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		// Content is the widest slice, covering bytes 11 to 511, which leaves the last two bytes
		// for SequenceLabel.
		result.Content = bytes2str(data, 11, 501);
		result.SequenceLabel = bytes2ascii(data, 512, 2);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcNoticeField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("Content=").append(Content);
		sb.append(",").append("SequenceLabel=").append(SequenceLabel);

		return sb.append("]").toString();
	}
}
