/*
 * Maps one 176-byte native record to a Java object with public fields, and maps the object back.
 * fromBuffer and fromBytes decode the same fixed offsets, one from a ByteBuffer and one from a
 * byte array. toBytes writes those offsets into a fresh zeroed buffer, and toString formats the
 * fields for logs. Numbers use the platform's native byte order, so a record reads correctly only
 * on a host with the same order as the one that wrote it. All three conversion methods repeat the
 * offset table, so any change must be made in all three.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.buffer2str;
import static net.brisarex.util.BufferUtil.bytes2ascii;
import static net.brisarex.util.BufferUtil.bytes2str;
import static net.brisarex.util.BufferUtil.str2bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Exchange, Order Action information
 */
public final class CThostFtdcExchangeOrderActionField {
	/** Exchange ID */
	public String ExchangeID;
	/** Execution order system ID */
	public String OrderSysID;
	/** Operation Flag */
	public char ActionFlag;
	/** Price */
	public double LimitPrice;
	/** Change number */
	public int VolumeChange;
	/** Operation Date */
	public String ActionDate;
	/** Operation Time */
	public String ActionTime;
	/** Dealer ID */
	public String TraderID;
	/** Installation ID */
	public int InstallID;
	/** Ordering local No. */
	public String OrderLocalID;
	/** Operation local No. */
	public String ActionLocalID;
	/** Participant ID */
	public String ParticipantID;
	/** Client ID */
	public String ClientID;
	/** Business Unit */
	public String BusinessUnit;
	/** Order Operation Status */
	public char OrderActionStatus;
	/** User ID */
	public String UserID;

	/** Constructor. */
	public CThostFtdcExchangeOrderActionField() {}

	/**
	 * Constructor with all fields provided.
	 */
	public CThostFtdcExchangeOrderActionField(String ExchangeID, String OrderSysID, char ActionFlag, double LimitPrice, int VolumeChange, String ActionDate, String ActionTime, String TraderID, int InstallID, String OrderLocalID, String ActionLocalID, String ParticipantID, String ClientID, String BusinessUnit, char OrderActionStatus, String UserID) {
		this.ExchangeID = ExchangeID;
		this.OrderSysID = OrderSysID;
		this.ActionFlag = ActionFlag;
		this.LimitPrice = LimitPrice;
		this.VolumeChange = VolumeChange;
		this.ActionDate = ActionDate;
		this.ActionTime = ActionTime;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.OrderLocalID = OrderLocalID;
		this.ActionLocalID = ActionLocalID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.BusinessUnit = BusinessUnit;
		this.OrderActionStatus = OrderActionStatus;
		this.UserID = UserID;
	}

	/**
	 * Returns null for a null buffer. The reads are absolute, so the buffer's position is
	 * unchanged, but its byte order is switched to native for the caller as well.
	 */
	static CThostFtdcExchangeOrderActionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// This check runs only when assertions are enabled. Without them, a short buffer throws
		// IndexOutOfBoundsException at the first read past its limit, and only the first 176 bytes
		// of a longer one are read.
		assert data.capacity() == 176;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcExchangeOrderActionField result = new CThostFtdcExchangeOrderActionField();
		result.ExchangeID = buffer2ascii(data, 0, 9);
		result.OrderSysID = buffer2ascii(data, 9, 21);
		result.ActionFlag = (char)data.get(30);
		// OrderSysID ends at 9 + 21 = 30 and the flag takes byte 30. Byte 31 is skipped so the
		// double starts on an 8-byte boundary at 32.
		result.LimitPrice = data.getDouble(32);
		result.VolumeChange = data.getInt(40);
		result.ActionDate = buffer2ascii(data, 44, 9);
		result.ActionTime = buffer2ascii(data, 53, 9);
		result.TraderID = buffer2ascii(data, 62, 21);
		// TraderID ends at 62 + 21 = 83, and byte 83 is padding so the int starts 4-aligned at 84.
		result.InstallID = data.getInt(84);
		result.OrderLocalID = buffer2ascii(data, 88, 13);
		result.ActionLocalID = buffer2ascii(data, 101, 13);
		result.ParticipantID = buffer2ascii(data, 114, 11);
		result.ClientID = buffer2ascii(data, 125, 11);
		// BusinessUnit is read with the str helper, not the ascii one used for the other text
		// fields. toBytes pairs it with str2bytes, and the two must stay matched.
		result.BusinessUnit = buffer2str(data, 136, 21);
		result.OrderActionStatus = (char)data.get(157);
		// UserID ends at 158 + 16 = 174. Bytes 174 and 175 are tail padding that rounds the record
		// up to 176, a multiple of the double's 8-byte alignment.
		result.UserID = buffer2ascii(data, 158, 16);
		return result;
	}

	static CThostFtdcExchangeOrderActionField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 176;
		// The wrapper shares the array, and setting the order on the wrapper leaves the caller's
		// array untouched. Text and single-byte fields are read straight from the array, and
		// numbers go through the wrapper.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcExchangeOrderActionField result = new CThostFtdcExchangeOrderActionField();
		result.ExchangeID = bytes2ascii(data, 0, 9);
		result.OrderSysID = bytes2ascii(data, 9, 21);
		result.ActionFlag = (char)data[30];
		result.LimitPrice = b.getDouble(32);
		result.VolumeChange = b.getInt(40);
		result.ActionDate = bytes2ascii(data, 44, 9);
		result.ActionTime = bytes2ascii(data, 53, 9);
		result.TraderID = bytes2ascii(data, 62, 21);
		result.InstallID = b.getInt(84);
		result.OrderLocalID = bytes2ascii(data, 88, 13);
		result.ActionLocalID = bytes2ascii(data, 101, 13);
		result.ParticipantID = bytes2ascii(data, 114, 11);
		result.ClientID = bytes2ascii(data, 125, 11);
		result.BusinessUnit = bytes2str(data, 136, 21);
		result.OrderActionStatus = (char)data[157];
		result.UserID = bytes2ascii(data, 158, 16);
		return result;
	}

	byte[] toBytes() {
		// allocate zero-fills the buffer, so the padding bytes 31, 83, 174 and 175 come out as
		// zero.
		ByteBuffer data = ByteBuffer.allocate(176).order(ByteOrder.nativeOrder());
		ascii2bytes(data, ExchangeID, 0, 9);
		ascii2bytes(data, OrderSysID, 9, 21);
		data.put(30, (byte)ActionFlag);
		data.putDouble(32, LimitPrice);
		data.putInt(40, VolumeChange);
		ascii2bytes(data, ActionDate, 44, 9);
		ascii2bytes(data, ActionTime, 53, 9);
		ascii2bytes(data, TraderID, 62, 21);
		data.putInt(84, InstallID);
		ascii2bytes(data, OrderLocalID, 88, 13);
		ascii2bytes(data, ActionLocalID, 101, 13);
		ascii2bytes(data, ParticipantID, 114, 11);
		ascii2bytes(data, ClientID, 125, 11);
		str2bytes(data, BusinessUnit, 136, 21);
		data.put(157, (byte)OrderActionStatus);
		ascii2bytes(data, UserID, 158, 16);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// A NUL char is printed as a space so the output stays readable. A null string prints as
		// "null".
		builder.append("CThostFtdcExchangeOrderActionField[")
			.append("ExchangeID=").append(ExchangeID)
			.append(",OrderSysID=").append(OrderSysID)
			.append(",ActionFlag=").append(ActionFlag == '\0' ? ' ' : ActionFlag)
			.append(",LimitPrice=").append(LimitPrice)
			.append(",VolumeChange=").append(VolumeChange)
			.append(",ActionDate=").append(ActionDate)
			.append(",ActionTime=").append(ActionTime)
			.append(",TraderID=").append(TraderID)
			.append(",InstallID=").append(InstallID)
			.append(",OrderLocalID=").append(OrderLocalID)
			.append(",ActionLocalID=").append(ActionLocalID)
			.append(",ParticipantID=").append(ParticipantID)
			.append(",ClientID=").append(ClientID)
			.append(",BusinessUnit=").append(BusinessUnit)
			.append(",OrderActionStatus=").append(OrderActionStatus == '\0' ? ' ' : OrderActionStatus)
			.append(",UserID=").append(UserID)
			.append("]");
		return builder.toString();
	}
}
