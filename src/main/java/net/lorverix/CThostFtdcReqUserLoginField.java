/*
 * Holds the fields of a login request and packs them into a 188-byte image for the trader API.
 * toBytes writes each string into its own fixed slot, and toString lists every field.
 * TraderApi.ReqUserLogin sends the image that toBytes returns.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcReqUserLoginField
 */
public final
class	CThostFtdcReqUserLoginField {
	public String			TradingDay;
	public String			BrokerID;
	public String			UserID;
	public String			Password;
	public String			UserProductInfo;
	public String			InterfaceProductInfo;
	public String			ProtocolInfo;
	public String			MacAddress;
	public String			OneTimePassword;
	public String			ClientIPAddress;

	/**
	 * The slots follow one another with no gaps: each offset is the previous offset plus its
	 * length, so 131 + 41 = 172 for ClientIPAddress, and 172 + 16 = 188 fills the buffer exactly.
	 * ByteBuffer.allocate zero-fills, so any bytes a helper leaves unwritten stay 0.
	 */
	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(188)
										.order(ByteOrder.nativeOrder());
		// The first three fields go through ascii2bytes and the rest through str2bytes. When
		// editing the layout, keep each field's helper, offset and length together.
		ascii2bytes(data, TradingDay, 0, 9);
		ascii2bytes(data, BrokerID, 9, 11);
		ascii2bytes(data, UserID, 20, 16);
		str2bytes(data, Password, 36, 41);
		str2bytes(data, UserProductInfo, 77, 11);
		str2bytes(data, InterfaceProductInfo, 88, 11);
		str2bytes(data, ProtocolInfo, 99, 11);
		str2bytes(data, MacAddress, 110, 21);
		str2bytes(data, OneTimePassword, 131, 41);
		str2bytes(data, ClientIPAddress, 172, 16);
		
		return data.array();
	}

	@Override
	public String toString() {
		// StringBuilder.append prints a null String as the word null, so an unset field shows as,
		// for example, BrokerID=null.
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcReqUserLoginField[");
		sb.append("TradingDay=").append(TradingDay);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("Password=").append(Password);
		sb.append(",").append("UserProductInfo=").append(UserProductInfo);
		sb.append(",").append("InterfaceProductInfo=").append(InterfaceProductInfo);
		sb.append(",").append("ProtocolInfo=").append(ProtocolInfo);
		sb.append(",").append("MacAddress=").append(MacAddress);
		sb.append(",").append("OneTimePassword=").append(OneTimePassword);
		sb.append(",").append("ClientIPAddress=").append(ClientIPAddress);

		return sb.append("]").toString();
	}
}
