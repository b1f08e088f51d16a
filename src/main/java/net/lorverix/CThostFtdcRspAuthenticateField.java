/*
 * Decodes a 38-byte authentication response into three strings read from fixed slots by the
 * BufferUtil helpers, and formats them in toString. TraderApi.OnRspAuthenticate builds one from
 * each callback's bytes.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcRspAuthenticateField
 */
public final
class	CThostFtdcRspAuthenticateField {
	public String			BrokerID;
	public String			UserID;
	public String			UserProductInfo;

	static
	CThostFtdcRspAuthenticateField fromBytes(byte[] data) {
		// A null array yields a null record rather than an exception. The length assert only runs
		// when assertions are enabled with -ea.
		if ( data == null ) return null;
		assert data.length == 38;

		CThostFtdcRspAuthenticateField	result
			= new CThostFtdcRspAuthenticateField();

		// The slots 0–10, 11–26 and 27–37 cover all 38 bytes.
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.UserID = bytes2ascii(data, 11, 16);
		result.UserProductInfo = bytes2str(data, 27, 11);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcRspAuthenticateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("UserProductInfo=").append(UserProductInfo);

		return sb.append("]").toString();
	}
}
