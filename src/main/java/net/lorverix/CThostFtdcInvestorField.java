/*
 * Decodes a fixed 396-byte investor record into public fields and formats them. The native-order
 * ByteBuffer is used only for the IsActive int; the other fields are text slices or one code byte.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcInvestorField
 */
public final
class	CThostFtdcInvestorField {
	public String			InvestorID;
	public String			BrokerID;
	public String			InvestorGroupID;
	public String			InvestorName;
	public char			IdentifiedCardType;
	public String			IdentifiedCardNo;
	public boolean			IsActive;
	public String			Telephone;
	public String			Address;
	public String			OpenDate;
	public String			Mobile;
	public String			CommModelID;
	public String			MarginModelID;

	static
	CThostFtdcInvestorField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 396;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcInvestorField	result
			= new CThostFtdcInvestorField();

		result.InvestorID = bytes2ascii(data, 0, 13);
		result.BrokerID = bytes2ascii(data, 13, 11);
		result.InvestorGroupID = bytes2ascii(data, 24, 13);
		result.InvestorName = bytes2str(data, 37, 81);
		result.IdentifiedCardType = (char) data[118];
		result.IdentifiedCardNo = bytes2str(data, 119, 51);
		// IdentifiedCardNo ends at byte 169, so bytes 170 and 171 are skipped and the 4-byte flag
		// is read at 172. Any nonzero int counts as active.
		result.IsActive = b.getInt(172) != 0;
		// From here the text slices run back to back: 176+41=217, 217+101=318, 318+9=327,
		// 327+41=368 and 368+13=381.
		result.Telephone = bytes2str(data, 176, 41);
		result.Address = bytes2str(data, 217, 101);
		result.OpenDate = bytes2ascii(data, 318, 9);
		result.Mobile = bytes2str(data, 327, 41);
		result.CommModelID = bytes2ascii(data, 368, 13);
		// MarginModelID ends at byte 393, which leaves bytes 394 and 395 unread at the end of the
		// record.
		result.MarginModelID = bytes2ascii(data, 381, 13);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcInvestorField[");
		sb.append("InvestorID=").append(InvestorID);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorGroupID=").append(InvestorGroupID);
		sb.append(",").append("InvestorName=").append(InvestorName);
		// A card-type code of 0 prints as a space so that the output holds no NUL character.
		sb.append(",").append("IdentifiedCardType=").append(IdentifiedCardType == 0 ? ' ' : IdentifiedCardType);
		sb.append(",").append("IdentifiedCardNo=").append(IdentifiedCardNo);
		sb.append(",").append("IsActive=").append(IsActive);
		sb.append(",").append("Telephone=").append(Telephone);
		sb.append(",").append("Address=").append(Address);
		sb.append(",").append("OpenDate=").append(OpenDate);
		sb.append(",").append("Mobile=").append(Mobile);
		sb.append(",").append("CommModelID=").append(CommModelID);
		sb.append(",").append("MarginModelID=").append(MarginModelID);

		return sb.append("]").toString();
	}
}
