/*
 * Holds one quote-request record in public fields and converts it to and from a fixed 316-byte
 * block. fromBuffer and fromBytes decode the same layout from a ByteBuffer or a byte array, and
 * toBytes encodes it back. All three must keep the same offsets, the same widths and the same
 * helper per field: ForQuoteRef and StatusMsg use the str helpers and the other text fields use
 * the ascii ones. Text slots are laid end to end (BrokerID 0..10, InvestorID 11..23, InstrumentID
 * 24..54, and so on). Each int sits at a multiple of four, which leaves unused gap bytes at 203
 * and 309..311.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 询价
 */
public final class CThostFtdcForQuoteField {
	///经纪公司代码
	public String BrokerID;
	///投资者代码
	public String InvestorID;
	///合约代码
	public String InstrumentID;
	///询价引用
	public String ForQuoteRef;
	///用户代码
	public String UserID;
	///本地询价编号
	public String ForQuoteLocalID;
	///交易所代码
	public String ExchangeID;
	///会员编号
	public String ParticipantID;
	///客户代码
	public String ClientID;
	///合约在交易所的代码
	public String ExchangeInstID;
	///交易所交易员代码
	public String TraderID;
	///安装编号
	public int InstallID;
	///报单日期
	public String InsertDate;
	///委托时间
	public String InsertTime;
	///询价状态
	public char ForQuoteStatus;
	///前置编号
	public int FrontID;
	///会话编号
	public int SessionID;
	///状态信息
	public String StatusMsg;
	///操作用户代码
	public String ActiveUserID;
	///经纪公司询价编号
	public int BrokerForQutoSeq;

	public CThostFtdcForQuoteField() {}

	/**
	 * Stores each argument in its field unchanged, with no checks, so nulls and over-long strings
	 * stay as given until toBytes encodes them.
	 */
	public CThostFtdcForQuoteField(String BrokerID, String InvestorID, String InstrumentID, String ForQuoteRef,
			String UserID, String ForQuoteLocalID, String ExchangeID, String ParticipantID, String ClientID,
			String ExchangeInstID, String TraderID, int InstallID, String InsertDate, String InsertTime,
			char ForQuoteStatus, int FrontID, int SessionID, String StatusMsg, String ActiveUserID,
			int BrokerForQutoSeq) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ForQuoteRef = ForQuoteRef;
		this.UserID = UserID;
		this.ForQuoteLocalID = ForQuoteLocalID;
		this.ExchangeID = ExchangeID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.ExchangeInstID = ExchangeInstID;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.InsertDate = InsertDate;
		this.InsertTime = InsertTime;
		this.ForQuoteStatus = ForQuoteStatus;
		this.FrontID = FrontID;
		this.SessionID = SessionID;
		this.StatusMsg = StatusMsg;
		this.ActiveUserID = ActiveUserID;
		this.BrokerForQutoSeq = BrokerForQutoSeq;
	}

	/**
	 * Returns null for a null buffer. Otherwise it builds a new record. The int and char reads use
	 * absolute indexes, not the buffer's position.
	 */
	static CThostFtdcForQuoteField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// This length check runs only when assertions are enabled; without them, nothing here
		// checks the size before the reads below.
		assert data.capacity() == 316;
		// Switches the caller's own buffer to native byte order, and the change lasts after
		// return. The ints at 180, 204, 208 and 312 are read in that order.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcForQuoteField result = new CThostFtdcForQuoteField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		result.ForQuoteRef = BufferUtil.buffer2str(data, 55, 13);
		result.UserID = BufferUtil.buffer2ascii(data, 68, 16);
		result.ForQuoteLocalID = BufferUtil.buffer2ascii(data, 84, 13);
		result.ExchangeID = BufferUtil.buffer2ascii(data, 97, 9);
		result.ParticipantID = BufferUtil.buffer2ascii(data, 106, 11);
		result.ClientID = BufferUtil.buffer2ascii(data, 117, 11);
		result.ExchangeInstID = BufferUtil.buffer2ascii(data, 128, 31);
		result.TraderID = BufferUtil.buffer2ascii(data, 159, 21);
		result.InstallID = data.getInt(180);
		result.InsertDate = BufferUtil.buffer2ascii(data, 184, 9);
		result.InsertTime = BufferUtil.buffer2ascii(data, 193, 9);
		// The byte-to-char cast sign-extends: 0x31 becomes '1', but 0x80 becomes U+FF80. Casting
		// back to byte in toBytes restores 0x80.
		result.ForQuoteStatus = (char) data.get(202);
		// FrontID is at 204, not 203, because byte 203 after ForQuoteStatus is a gap that keeps
		// this int on a four-byte boundary.
		result.FrontID = data.getInt(204);
		result.SessionID = data.getInt(208);
		result.StatusMsg = BufferUtil.buffer2str(data, 212, 81);
		result.ActiveUserID = BufferUtil.buffer2ascii(data, 293, 16);
		// Bytes 309..311 after ActiveUserID (293 + 16) are a gap, so this last int fills 312..315
		// and ends the 316-byte block exactly.
		result.BrokerForQutoSeq = data.getInt(312);
		return result;
	}

	/**
	 * Decodes the same layout as fromBuffer, but from an array. The wrapper b shares the array and
	 * is used only for the four native-order int reads.
	 */
	static CThostFtdcForQuoteField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 316;
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcForQuoteField result = new CThostFtdcForQuoteField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		result.ForQuoteRef = BufferUtil.bytes2str(data, 55, 13);
		result.UserID = BufferUtil.bytes2ascii(data, 68, 16);
		result.ForQuoteLocalID = BufferUtil.bytes2ascii(data, 84, 13);
		result.ExchangeID = BufferUtil.bytes2ascii(data, 97, 9);
		result.ParticipantID = BufferUtil.bytes2ascii(data, 106, 11);
		result.ClientID = BufferUtil.bytes2ascii(data, 117, 11);
		result.ExchangeInstID = BufferUtil.bytes2ascii(data, 128, 31);
		result.TraderID = BufferUtil.bytes2ascii(data, 159, 21);
		result.InstallID = b.getInt(180);
		result.InsertDate = BufferUtil.bytes2ascii(data, 184, 9);
		result.InsertTime = BufferUtil.bytes2ascii(data, 193, 9);
		result.ForQuoteStatus = (char) data[202];
		result.FrontID = b.getInt(204);
		result.SessionID = b.getInt(208);
		result.StatusMsg = BufferUtil.bytes2str(data, 212, 81);
		result.ActiveUserID = BufferUtil.bytes2ascii(data, 293, 16);
		result.BrokerForQutoSeq = b.getInt(312);
		return result;
	}

	/**
	 * Writes into a fresh zero-filled 316-byte buffer, so gap bytes 203 and 309..311 stay zero,
	 * and returns the whole backing array.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(316).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
		BufferUtil.str2bytes(data, ForQuoteRef, 55, 13);
		BufferUtil.ascii2bytes(data, UserID, 68, 16);
		BufferUtil.ascii2bytes(data, ForQuoteLocalID, 84, 13);
		BufferUtil.ascii2bytes(data, ExchangeID, 97, 9);
		BufferUtil.ascii2bytes(data, ParticipantID, 106, 11);
		BufferUtil.ascii2bytes(data, ClientID, 117, 11);
		BufferUtil.ascii2bytes(data, ExchangeInstID, 128, 31);
		BufferUtil.ascii2bytes(data, TraderID, 159, 21);
		data.putInt(180, InstallID);
		BufferUtil.ascii2bytes(data, InsertDate, 184, 9);
		BufferUtil.ascii2bytes(data, InsertTime, 193, 9);
		// Keeps only the low eight bits of the char. For example, 'A' (0x41) stays 0x41, while
		// U+4E2D would be written as 0x2D.
		data.put(202, (byte) ForQuoteStatus);
		data.putInt(204, FrontID);
		data.putInt(208, SessionID);
		BufferUtil.str2bytes(data, StatusMsg, 212, 81);
		BufferUtil.ascii2bytes(data, ActiveUserID, 293, 16);
		data.putInt(312, BrokerForQutoSeq);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// A zero status char prints as a space, so an unset ForQuoteStatus puts no NUL into the
		// text. Numeric fields print as numbers, including zero.
		builder.append("CThostFtdcForQuoteField[").append("BrokerID=").append(BrokerID)
			.append(",InvestorID=").append(InvestorID)
			.append(",InstrumentID=").append(InstrumentID)
			.append(",ForQuoteRef=").append(ForQuoteRef)
			.append(",UserID=").append(UserID)
			.append(",ForQuoteLocalID=").append(ForQuoteLocalID)
			.append(",ExchangeID=").append(ExchangeID)
			.append(",ParticipantID=").append(ParticipantID)
			.append(",ClientID=").append(ClientID)
			.append(",ExchangeInstID=").append(ExchangeInstID)
			.append(",TraderID=").append(TraderID)
			.append(",InstallID=").append(InstallID)
			.append(",InsertDate=").append(InsertDate)
			.append(",InsertTime=").append(InsertTime)
			.append(",ForQuoteStatus=").append((ForQuoteStatus == 0) ? ' ' : ForQuoteStatus)
			.append(",FrontID=").append(FrontID)
			.append(",SessionID=").append(SessionID)
			.append(",StatusMsg=").append(StatusMsg)
			.append(",ActiveUserID=").append(ActiveUserID)
			.append(",BrokerForQutoSeq=").append(BrokerForQutoSeq).append("]");
		return builder.toString();
	}
}
