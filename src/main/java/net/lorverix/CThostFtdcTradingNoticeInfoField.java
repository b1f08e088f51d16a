/*
 * Decodes a 540-byte trading-notice record, most of which is a 501-byte text slot, and formats it
 * in toString. TraderApi.OnRtnTradingNotice builds one for each pushed notice.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcTradingNoticeInfoField
 */
public final
class	CThostFtdcTradingNoticeInfoField {
	public String			BrokerID;
	public String			InvestorID;
	public String			SendTime;
	public String			FieldContent;
	public short			SequenceSeries;
	public int			SequenceNo;

	static
	CThostFtdcTradingNoticeInfoField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 540;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcTradingNoticeInfoField	result
			= new CThostFtdcTradingNoticeInfoField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.SendTime = bytes2ascii(data, 24, 9);
		// The text runs to 33 + 501 = 534, so the 2-byte short lands at 534 and the int at 536,
		// ending exactly at 540.
		result.FieldContent = bytes2str(data, 33, 501);
		// getShort and getInt read in native order through b, which wraps the same array the
		// string helpers read.
		result.SequenceSeries = b.getShort(534);
		result.SequenceNo = b.getInt(536);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcTradingNoticeInfoField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("SendTime=").append(SendTime);
		sb.append(",").append("FieldContent=").append(FieldContent);
		sb.append(",").append("SequenceSeries=").append(SequenceSeries);
		sb.append(",").append("SequenceNo=").append(SequenceNo);

		return sb.append("]").toString();
	}
}
