/*
 * Decodes the 156-byte login response into strings and two ints at fixed offsets, and formats them
 * in toString. TraderApi.OnRspUserLogin calls fromBytes and hands the result to the listener
 * together with the response info. fromBytes returns null for a null array and otherwise fills
 * every field.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcRspUserLoginField
 */
public final
class	CThostFtdcRspUserLoginField {
	public String			TradingDay;
	public String			LoginTime;
	public String			BrokerID;
	public String			UserID;
	public String			SystemName;
	public int			FrontID;
	public int			SessionID;
	public String			MaxOrderRef;
	public String			SHFETime;
	public String			DCETime;
	public String			CZCETime;
	public String			FFEXTime;
	public String			INETime;

	static
	CThostFtdcRspUserLoginField fromBytes(byte[] data) {
		// A null array passes through as null, so a callback without a record still reaches the
		// listener. The size check is an assert, so it only acts under -ea.
		if ( data == null ) return null;
		assert data.length == 156;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcRspUserLoginField	result
			= new CThostFtdcRspUserLoginField();

		result.TradingDay = bytes2ascii(data, 0, 9);
		result.LoginTime = bytes2ascii(data, 9, 9);
		result.BrokerID = bytes2ascii(data, 18, 11);
		result.UserID = bytes2ascii(data, 29, 16);
		// SystemName ends at 45 + 41 = 86. Bytes 86 and 87 are skipped, so FrontID starts at 88, a
		// multiple of 4.
		result.SystemName = bytes2str(data, 45, 41);
		// Both ints are read in the platform's native byte order, which was set on b.
		result.FrontID = b.getInt(88);
		result.SessionID = b.getInt(92);
		result.MaxOrderRef = bytes2str(data, 96, 13);
		// Five 9-byte time slots run from 109 to 154. Bytes 154 and 155 are not read.
		result.SHFETime = bytes2ascii(data, 109, 9);
		result.DCETime = bytes2ascii(data, 118, 9);
		result.CZCETime = bytes2ascii(data, 127, 9);
		result.FFEXTime = bytes2ascii(data, 136, 9);
		result.INETime = bytes2ascii(data, 145, 9);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcRspUserLoginField[");
		sb.append("TradingDay=").append(TradingDay);
		sb.append(",").append("LoginTime=").append(LoginTime);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("SystemName=").append(SystemName);
		sb.append(",").append("FrontID=").append(FrontID);
		sb.append(",").append("SessionID=").append(SessionID);
		sb.append(",").append("MaxOrderRef=").append(MaxOrderRef);
		sb.append(",").append("SHFETime=").append(SHFETime);
		sb.append(",").append("DCETime=").append(DCETime);
		sb.append(",").append("CZCETime=").append(CZCETime);
		sb.append(",").append("FFEXTime=").append(FFEXTime);
		sb.append(",").append("INETime=").append(INETime);

		return sb.append("]").toString();
	}
}
