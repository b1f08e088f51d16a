/*
 * Carries a quote-action record of 23 fields (strings, ints and one-byte flags) and maps it onto a
 * 332-byte record in native byte order. fromBuffer and fromBytes decode with the same offsets that
 * toBytes writes, so every offset and width appears three times and the three places must change
 * together. QuoteRef, BusinessUnit and StatusMsg go through the str conversion pair of BufferUtil,
 * and every other text field goes through the ascii pair. toString lists every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 报价操作
 */
public final class CThostFtdcQuoteActionField {
	//经纪公司代码
	public String BrokerID;
	//投资者代码
	public String InvestorID;
	//报价操作引用
	public int QuoteActionRef;
	//报价引用
	public String QuoteRef;
	//请求编号
	public int RequestID;
	//前置编号
	public int FrontID;
	//会话编号
	public int SessionID;
	//交易所代码
	public String ExchangeID;
	//报价操作编号
	public String QuoteSysID;
	//操作标志
	public char ActionFlag;
	//操作日期
	public String ActionDate;
	//操作时间
	public String ActionTime;
	//交易所交易员代码
	public String TraderID;
	//安装编号
	public int InstallID;
	//本地报价编号
	public String QuoteLocalID;
	//操作本地编号
	public String ActionLocalID;
	//会员代码
	public String ParticipantID;
	//客户代码
	public String ClientID;
	//业务单元
	public String BusinessUnit;
	//报单操作状态
	public char OrderActionStatus;
	//用户代码
	public String UserID;
	//状态信息
	public String StatusMsg;
	//合约代码
	public String InstrumentID;
	
	public CThostFtdcQuoteActionField() {
	}

	public CThostFtdcQuoteActionField(
			String BrokerID,
			String InvestorID,
			int QuoteActionRef,
			String QuoteRef,
			int RequestID,
			int FrontID,
			int SessionID,
			String ExchangeID,
			String QuoteSysID,
			char ActionFlag,
			String ActionDate,
			String ActionTime,
			String TraderID,
			int InstallID,
			String QuoteLocalID,
			String ActionLocalID,
			String ParticipantID,
			String ClientID,
			String BusinessUnit,
			char OrderActionStatus,
			String UserID,
			String StatusMsg,
			String InstrumentID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.QuoteActionRef = QuoteActionRef;
		this.QuoteRef = QuoteRef;
		this.RequestID = RequestID;
		this.FrontID = FrontID;
		this.SessionID = SessionID;
		this.ExchangeID = ExchangeID;
		this.QuoteSysID = QuoteSysID;
		this.ActionFlag = ActionFlag;
		this.ActionDate = ActionDate;
		this.ActionTime = ActionTime;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.QuoteLocalID = QuoteLocalID;
		this.ActionLocalID = ActionLocalID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.BusinessUnit = BusinessUnit;
		this.OrderActionStatus = OrderActionStatus;
		this.UserID = UserID;
		this.StatusMsg = StatusMsg;
		this.InstrumentID = InstrumentID;
	}

	/**
	 * Returns null for a null buffer. The 332-byte check is an assert and is skipped when
	 * assertions are disabled. Setting native order changes the caller's buffer as well, and every
	 * read uses an absolute index, so the buffer position is never moved.
	 */
	static CThostFtdcQuoteActionField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 332;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQuoteActionField result = new CThostFtdcQuoteActionField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		// InvestorID ends at byte 23, so this int starts at 24 with no gap.
		result.QuoteActionRef = data.getInt(24);
		// QuoteRef occupies bytes 28–40. Bytes 41–43 are skipped so that RequestID starts on a
		// 4-byte boundary at 44.
		result.QuoteRef = BufferUtil.buffer2str(data, 28, 13);
		result.RequestID = data.getInt(44);
		result.FrontID = data.getInt(48);
		result.SessionID = data.getInt(52);
		// Text fields need no alignment: ExchangeID fills 56–64 and QuoteSysID starts right after
		// it at 65 and runs to 85.
		result.ExchangeID = BufferUtil.buffer2ascii(data, 56, 9);
		result.QuoteSysID = BufferUtil.buffer2ascii(data, 65, 21);
		result.ActionFlag = (char)data.get(86);
		result.ActionDate = BufferUtil.buffer2ascii(data, 87, 9);
		result.ActionTime = BufferUtil.buffer2ascii(data, 96, 9);
		result.TraderID = BufferUtil.buffer2ascii(data, 105, 21);
		// TraderID ends at byte 125. Bytes 126–127 are skipped so that InstallID is 4-byte aligned
		// at 128.
		result.InstallID = data.getInt(128);
		result.QuoteLocalID = BufferUtil.buffer2ascii(data, 132, 13);
		result.ActionLocalID = BufferUtil.buffer2ascii(data, 145, 13);
		result.ParticipantID = BufferUtil.buffer2ascii(data, 158, 11);
		result.ClientID = BufferUtil.buffer2ascii(data, 169, 11);
		result.BusinessUnit = BufferUtil.buffer2str(data, 180, 21);
		// OrderActionStatus is a single byte at 201, between BusinessUnit (180–200) and UserID
		// (202–217).
		result.OrderActionStatus = (char)data.get(201);
		result.UserID = BufferUtil.buffer2ascii(data, 202, 16);
		// StatusMsg is the widest field, at 81 bytes (218–298). InstrumentID then takes 299–329,
		// and bytes 330–331 pad the record to the asserted 332.
		result.StatusMsg = BufferUtil.buffer2str(data, 218, 81);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 299, 31);
		return result;
	}

	static CThostFtdcQuoteActionField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 332;
		// The wrapper shares the caller's array and supplies native-order getInt for the five int
		// fields; text and flag bytes are read from the array directly.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcQuoteActionField result = new CThostFtdcQuoteActionField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.QuoteActionRef = b.getInt(24);
		result.QuoteRef = BufferUtil.bytes2str(data, 28, 13);
		result.RequestID = b.getInt(44);
		result.FrontID = b.getInt(48);
		result.SessionID = b.getInt(52);
		result.ExchangeID = BufferUtil.bytes2ascii(data, 56, 9);
		result.QuoteSysID = BufferUtil.bytes2ascii(data, 65, 21);
		// The byte is sign-extended, so a value above 0x7F yields a char in the U+FF80 range, not
		// U+0080.
		result.ActionFlag = (char)data[86];
		result.ActionDate = BufferUtil.bytes2ascii(data, 87, 9);
		result.ActionTime = BufferUtil.bytes2ascii(data, 96, 9);
		result.TraderID = BufferUtil.bytes2ascii(data, 105, 21);
		result.InstallID = b.getInt(128);
		result.QuoteLocalID = BufferUtil.bytes2ascii(data, 132, 13);
		result.ActionLocalID = BufferUtil.bytes2ascii(data, 145, 13);
		result.ParticipantID = BufferUtil.bytes2ascii(data, 158, 11);
		result.ClientID = BufferUtil.bytes2ascii(data, 169, 11);
		result.BusinessUnit = BufferUtil.bytes2str(data, 180, 21);
		result.OrderActionStatus = (char)data[201];
		result.UserID = BufferUtil.bytes2ascii(data, 202, 16);
		result.StatusMsg = BufferUtil.bytes2str(data, 218, 81);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 299, 31);
		return result;
	}

	byte[] toBytes() {
		// allocate zero-fills, so the gap bytes 41–43, 126–127 and 330–331 always go out as zero,
		// as does any text byte a short string leaves unwritten.
		ByteBuffer data = ByteBuffer.allocate(332).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		data.putInt(24, QuoteActionRef);
		// The encoder for each field must stay paired with the decoder used for that field in
		// fromBuffer and fromBytes. Here that is the str pair; mixing it with the ascii pair for
		// one field would break the round trip.
		BufferUtil.str2bytes(data, QuoteRef, 28, 13);
		data.putInt(44, RequestID);
		data.putInt(48, FrontID);
		data.putInt(52, SessionID);
		BufferUtil.ascii2bytes(data, ExchangeID, 56, 9);
		BufferUtil.ascii2bytes(data, QuoteSysID, 65, 21);
		// Only the low 8 bits of the char are stored, so a flag survives a round trip only if it
		// fits in one byte.
		data.put(86, (byte)ActionFlag);
		BufferUtil.ascii2bytes(data, ActionDate, 87, 9);
		BufferUtil.ascii2bytes(data, ActionTime, 96, 9);
		BufferUtil.ascii2bytes(data, TraderID, 105, 21);
		data.putInt(128, InstallID);
		BufferUtil.ascii2bytes(data, QuoteLocalID, 132, 13);
		BufferUtil.ascii2bytes(data, ActionLocalID, 145, 13);
		BufferUtil.ascii2bytes(data, ParticipantID, 158, 11);
		BufferUtil.ascii2bytes(data, ClientID, 169, 11);
		BufferUtil.str2bytes(data, BusinessUnit, 180, 21);
		data.put(201, (byte)OrderActionStatus);
		BufferUtil.ascii2bytes(data, UserID, 202, 16);
		// StatusMsg uses the str encoder like QuoteRef and BusinessUnit, while the neighbouring
		// UserID and InstrumentID use the ascii encoder.
		BufferUtil.str2bytes(data, StatusMsg, 218, 81);
		BufferUtil.ascii2bytes(data, InstrumentID, 299, 31);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcQuoteActionField[");
		builder.append("BrokerID=").append(BrokerID);
		builder.append(",InvestorID=").append(InvestorID);
		builder.append(",QuoteActionRef=").append(QuoteActionRef);
		builder.append(",QuoteRef=").append(QuoteRef);
		builder.append(",RequestID=").append(RequestID);
		builder.append(",FrontID=").append(FrontID);
		builder.append(",SessionID=").append(SessionID);
		builder.append(",ExchangeID=").append(ExchangeID);
		builder.append(",QuoteSysID=").append(QuoteSysID);
		// A zero flag prints as a space, so a default-constructed object does not put a NUL
		// character into the log line.
		builder.append(",ActionFlag=").append(ActionFlag == 0 ? ' ' : ActionFlag);
		builder.append(",ActionDate=").append(ActionDate);
		builder.append(",ActionTime=").append(ActionTime);
		builder.append(",TraderID=").append(TraderID);
		builder.append(",InstallID=").append(InstallID);
		builder.append(",QuoteLocalID=").append(QuoteLocalID);
		builder.append(",ActionLocalID=").append(ActionLocalID);
		builder.append(",ParticipantID=").append(ParticipantID);
		builder.append(",ClientID=").append(ClientID);
		builder.append(",BusinessUnit=").append(BusinessUnit);
		// Handled the same way as ActionFlag: a zero status prints as a space rather than a NUL.
		builder.append(",OrderActionStatus=").append(OrderActionStatus == 0 ? ' ' : OrderActionStatus);
		builder.append(",UserID=").append(UserID);
		builder.append(",StatusMsg=").append(StatusMsg);
		builder.append(",InstrumentID=").append(InstrumentID);
		builder.append("]");
		return builder.toString();
	}
}
