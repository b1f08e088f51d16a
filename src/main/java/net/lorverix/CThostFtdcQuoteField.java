/*
 * Holds one two-sided quote as public fields and converts it to and from a fixed 544-byte record
 * laid out in native byte order. fromBuffer and fromBytes decode the same slots that toBytes
 * encodes, so all three must keep identical offsets and widths: strings sit in fixed-width slots,
 * prices are 8-byte doubles, counters are 4-byte ints, and flags are single bytes. Unused gaps
 * between slots keep each double on a multiple of 8 and each int on a multiple of 4. toString
 * renders every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 报价
 */
public final class CThostFtdcQuoteField {
	///经纪公司代码
	public String           BrokerID;
	///投资者代码
	public String           InvestorID;
	///合约代码
	public String           InstrumentID;
	///报价引用
	public String           QuoteRef;
	///用户代码
	public String           UserID;
	///卖价格
	public double           AskPrice;
	///买价格
	public double           BidPrice;
	///卖数量
	public int              AskVolume;
	///买数量
	public int              BidVolume;
	///请求编号
	public int              RequestID;
	///业务单元
	public String           BusinessUnit;
	///卖开平标志
	public char             AskOffsetFlag;
	///买开平标志
	public char             BidOffsetFlag;
	///卖投机套保标志
	public char             AskHedgeFlag;
	///买投机套保标志
	public char             BidHedgeFlag;
	///本地报价编号
	public String           QuoteLocalID;
	///交易所代码
	public String           ExchangeID;
	///会员代码
	public String           ParticipantID;
	///客户代码
	public String           ClientID;
	///合约在交易所的代码
	public String           ExchangeInstID;
	///交易用户代码
	public String           TraderID;
	///安装编号
	public int              InstallID;
	///报价提示序号
	public int              NotifySequence;
	///报价提交状态
	public char             OrderSubmitStatus;
	///交易日
	public String           TradingDay;
	///结算编号
	public int              SettlementID;
	///报价编号
	public String           QuoteSysID;
	///插入日期
	public String           InsertDate;
	///插入时间
	public String           InsertTime;
	///撤销时间
	public String           CancelTime;
	///报价状态
	public char             QuoteStatus;
	///结算会员编号
	public String           ClearingPartID;
	///序号
	public int              SequenceNo;
	///卖方报单编号
	public String           AskOrderSysID;
	///买方报单编号
	public String           BidOrderSysID;
	///前置编号
	public int              FrontID;
	///会话编号
	public int              SessionID;
	///用户端产品信息
	public String           UserProductInfo;
	///状态信息
	public String           StatusMsg;
	///操作用户代码
	public String           ActiveUserID;
	///经纪公司报价编号
	public int              BrokerQuoteSeq;
	///卖方的申报引用
	public String           AskOrderRef;
	///买方的申报引用
	public String           BidOrderRef;
	///应价编号
	public String           ForQuoteSysID;
    
    public CThostFtdcQuoteField() {
    }
    
    /**
     * Copies each argument into its same-named field with no checks, so slot widths are applied
     * only when toBytes writes the strings out.
     */
    public CThostFtdcQuoteField(final String BrokerID, final String InvestorID, final String InstrumentID, final String QuoteRef, final String UserID, final double AskPrice, final double BidPrice, final int AskVolume, final int BidVolume, final int RequestID, final String BusinessUnit, final char AskOffsetFlag, final char BidOffsetFlag, final char AskHedgeFlag, final char BidHedgeFlag, final String QuoteLocalID, final String ExchangeID, final String ParticipantID, final String ClientID, final String ExchangeInstID, final String TraderID, final int InstallID, final int NotifySequence, final char OrderSubmitStatus, final String TradingDay, final int SettlementID, final String QuoteSysID, final String InsertDate, final String InsertTime, final String CancelTime, final char QuoteStatus, final String ClearingPartID, final int SequenceNo, final String AskOrderSysID, final String BidOrderSysID, final int FrontID, final int SessionID, final String UserProductInfo, final String StatusMsg, final String ActiveUserID, final int BrokerQuoteSeq, final String AskOrderRef, final String BidOrderRef, final String ForQuoteSysID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.QuoteRef = QuoteRef;
		this.UserID = UserID;
		this.AskPrice = AskPrice;
		this.BidPrice = BidPrice;
		this.AskVolume = AskVolume;
		this.BidVolume = BidVolume;
		this.RequestID = RequestID;
		this.BusinessUnit = BusinessUnit;
		this.AskOffsetFlag = AskOffsetFlag;
		this.BidOffsetFlag = BidOffsetFlag;
		this.AskHedgeFlag = AskHedgeFlag;
		this.BidHedgeFlag = BidHedgeFlag;
		this.QuoteLocalID = QuoteLocalID;
		this.ExchangeID = ExchangeID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.ExchangeInstID = ExchangeInstID;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.NotifySequence = NotifySequence;
		this.OrderSubmitStatus = OrderSubmitStatus;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.QuoteSysID = QuoteSysID;
		this.InsertDate = InsertDate;
		this.InsertTime = InsertTime;
		this.CancelTime = CancelTime;
		this.QuoteStatus = QuoteStatus;
		this.ClearingPartID = ClearingPartID;
		this.SequenceNo = SequenceNo;
		this.AskOrderSysID = AskOrderSysID;
		this.BidOrderSysID = BidOrderSysID;
		this.FrontID = FrontID;
		this.SessionID = SessionID;
		this.UserProductInfo = UserProductInfo;
		this.StatusMsg = StatusMsg;
		this.ActiveUserID = ActiveUserID;
		this.BrokerQuoteSeq = BrokerQuoteSeq;
		this.AskOrderRef = AskOrderRef;
		this.BidOrderRef = BidOrderRef;
		this.ForQuoteSysID = ForQuoteSysID;

    }
    
	/**
	 * Returns null for a null buffer; otherwise reads each field at an absolute offset, so the
	 * buffer's position and limit are not moved.
	 */
	static CThostFtdcQuoteField fromBuffer(final ByteBuffer data) {
		if (data == null) {
			return null;
		}
        // The assert runs only when assertions are enabled; without them, a short buffer fails
        // with IndexOutOfBoundsException once an absolute read such as getDouble(88) passes its
        // limit.
        assert data.capacity() == 544;
        // This changes the order of the caller's buffer itself, and the change stays after return;
        // getDouble and getInt need it to decode values written in native order.
        data.order(ByteOrder.nativeOrder());
		final CThostFtdcQuoteField result = new CThostFtdcQuoteField();
		// Each string slot begins where the previous one ends, for example BrokerID covers 0 to 10
		// and InvestorID starts at 0+11=11, then InstrumentID at 11+13=24.
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		// QuoteRef, BusinessUnit, UserProductInfo, StatusMsg, AskOrderRef and BidOrderRef use the
		// str helpers instead of the ascii ones, both here and in toBytes, and the two sides must
		// stay paired.
		result.QuoteRef = BufferUtil.buffer2str(data, 55, 13);
		result.UserID = BufferUtil.buffer2ascii(data, 68, 16);
		// UserID ends at 68+16=84, so bytes 84 to 87 are skipped and AskPrice lands at 88, a
		// multiple of 8.
		result.AskPrice = data.getDouble(88);
		result.BidPrice = data.getDouble(96);
		result.AskVolume = data.getInt(104);
		result.BidVolume = data.getInt(108);
		result.RequestID = data.getInt(112);
		result.BusinessUnit = BufferUtil.buffer2str(data, 116, 21);
		result.AskOffsetFlag = (char)data.get(137);
		result.BidOffsetFlag = (char)data.get(138);
		result.AskHedgeFlag = (char)data.get(139);
		result.BidHedgeFlag = (char)data.get(140);
		result.QuoteLocalID = BufferUtil.buffer2ascii(data, 141, 13);
		result.ExchangeID = BufferUtil.buffer2ascii(data, 154, 9);
		result.ParticipantID = BufferUtil.buffer2ascii(data, 163, 11);
		result.ClientID = BufferUtil.buffer2ascii(data, 174, 11);
		result.ExchangeInstID = BufferUtil.buffer2ascii(data, 185, 31);
		result.TraderID = BufferUtil.buffer2ascii(data, 216, 21);
		// TraderID ends at 216+21=237, so bytes 237 to 239 are skipped to place InstallID at 240.
		result.InstallID = data.getInt(240);
		result.NotifySequence = data.getInt(244);
		result.OrderSubmitStatus = (char)data.get(248);
		result.TradingDay = BufferUtil.buffer2ascii(data, 249, 9);
		// TradingDay ends at 249+9=258, so two bytes are skipped and SettlementID is read at 260.
		result.SettlementID = data.getInt(260);
		result.QuoteSysID = BufferUtil.buffer2ascii(data, 264, 21);
		result.InsertDate = BufferUtil.buffer2ascii(data, 285, 9);
		result.InsertTime = BufferUtil.buffer2ascii(data, 294, 9);
		result.CancelTime = BufferUtil.buffer2ascii(data, 303, 9);
		result.QuoteStatus = (char)data.get(312);
		result.ClearingPartID = BufferUtil.buffer2ascii(data, 313, 11);
		result.SequenceNo = data.getInt(324);
		result.AskOrderSysID = BufferUtil.buffer2ascii(data, 328, 21);
		result.BidOrderSysID = BufferUtil.buffer2ascii(data, 349, 21);
		// BidOrderSysID ends at 349+21=370, so bytes 370 and 371 are skipped and FrontID starts at
		// 372.
		result.FrontID = data.getInt(372);
		result.SessionID = data.getInt(376);
		result.UserProductInfo = BufferUtil.buffer2str(data, 380, 11);
		result.StatusMsg = BufferUtil.buffer2str(data, 391, 81);
		result.ActiveUserID = BufferUtil.buffer2ascii(data, 472, 16);
		result.BrokerQuoteSeq = data.getInt(488);
		result.AskOrderRef = BufferUtil.buffer2str(data, 492, 13);
		result.BidOrderRef = BufferUtil.buffer2str(data, 505, 13);
		// ForQuoteSysID ends at 518+21=539, and bytes 539 to 543 are never read; they pad the
		// record to 544, a multiple of 8.
		result.ForQuoteSysID = BufferUtil.buffer2ascii(data, 518, 21);
		return result;
	}
	
	/**
	 * Uses the same offsets as fromBuffer. Strings are read straight from the array, and numbers
	 * go through a ByteBuffer view of it.
	 */
	static CThostFtdcQuoteField fromBytes(final byte[] data) {
		if (data == null) {
			return null;
		}
        assert data.length == 544;
		// wrap shares the array without copying, and setting the order on this new wrapper leaves
		// the caller's array untouched.
		final ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		final CThostFtdcQuoteField result = new CThostFtdcQuoteField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		result.QuoteRef = BufferUtil.bytes2str(data, 55, 13);
		result.UserID = BufferUtil.bytes2ascii(data, 68, 16);
		result.AskPrice = b.getDouble(88);
		result.BidPrice = b.getDouble(96);
		result.AskVolume = b.getInt(104);
		result.BidVolume = b.getInt(108);
		result.RequestID = b.getInt(112);
		result.BusinessUnit = BufferUtil.bytes2str(data, 116, 21);
		result.AskOffsetFlag = (char)data[137];
		result.BidOffsetFlag = (char)data[138];
		result.AskHedgeFlag = (char)data[139];
		result.BidHedgeFlag = (char)data[140];
		result.QuoteLocalID = BufferUtil.bytes2ascii(data, 141, 13);
		result.ExchangeID = BufferUtil.bytes2ascii(data, 154, 9);
		result.ParticipantID = BufferUtil.bytes2ascii(data, 163, 11);
		result.ClientID = BufferUtil.bytes2ascii(data, 174, 11);
		result.ExchangeInstID = BufferUtil.bytes2ascii(data, 185, 31);
		result.TraderID = BufferUtil.bytes2ascii(data, 216, 21);
		result.InstallID = b.getInt(240);
		result.NotifySequence = b.getInt(244);
		result.OrderSubmitStatus = (char)data[248];
		result.TradingDay = BufferUtil.bytes2ascii(data, 249, 9);
		result.SettlementID = b.getInt(260);
		result.QuoteSysID = BufferUtil.bytes2ascii(data, 264, 21);
		result.InsertDate = BufferUtil.bytes2ascii(data, 285, 9);
		result.InsertTime = BufferUtil.bytes2ascii(data, 294, 9);
		result.CancelTime = BufferUtil.bytes2ascii(data, 303, 9);
		result.QuoteStatus = (char)data[312];
		result.ClearingPartID = BufferUtil.bytes2ascii(data, 313, 11);
		result.SequenceNo = b.getInt(324);
		result.AskOrderSysID = BufferUtil.bytes2ascii(data, 328, 21);
		result.BidOrderSysID = BufferUtil.bytes2ascii(data, 349, 21);
		result.FrontID = b.getInt(372);
		result.SessionID = b.getInt(376);
		result.UserProductInfo = BufferUtil.bytes2str(data, 380, 11);
		result.StatusMsg = BufferUtil.bytes2str(data, 391, 81);
		result.ActiveUserID = BufferUtil.bytes2ascii(data, 472, 16);
		result.BrokerQuoteSeq = b.getInt(488);
		result.AskOrderRef = BufferUtil.bytes2str(data, 492, 13);
		result.BidOrderRef = BufferUtil.bytes2str(data, 505, 13);
		result.ForQuoteSysID = BufferUtil.bytes2ascii(data, 518, 21);
		return result;
	}
	
	/**
	 * Encodes every field into a fresh 544-byte array in the layout that fromBuffer and fromBytes
	 * decode.
	 */
	byte[] toBytes() {
		// allocate zero-fills, so the skipped gaps at 84 to 87, 237 to 239, 258 to 259, 370 to 371
		// and 539 to 543 stay zero; native order matches what the decoders expect.
		final ByteBuffer data = ByteBuffer.allocate(544).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
		BufferUtil.str2bytes(data, QuoteRef, 55, 13);
		BufferUtil.ascii2bytes(data, UserID, 68, 16);
		data.putDouble(88, AskPrice);
		data.putDouble(96, BidPrice);
		data.putInt(104, AskVolume);
		data.putInt(108, BidVolume);
		data.putInt(112, RequestID);
		BufferUtil.str2bytes(data, BusinessUnit, 116, 21);
		data.put(137, (byte)AskOffsetFlag);
		data.put(138, (byte)BidOffsetFlag);
		data.put(139, (byte)AskHedgeFlag);
		data.put(140, (byte)BidHedgeFlag);
		BufferUtil.ascii2bytes(data, QuoteLocalID, 141, 13);
		BufferUtil.ascii2bytes(data, ExchangeID, 154, 9);
		BufferUtil.ascii2bytes(data, ParticipantID, 163, 11);
		BufferUtil.ascii2bytes(data, ClientID, 174, 11);
		BufferUtil.ascii2bytes(data, ExchangeInstID, 185, 31);
		BufferUtil.ascii2bytes(data, TraderID, 216, 21);
		data.putInt(240, InstallID);
		data.putInt(244, NotifySequence);
		data.put(248, (byte)OrderSubmitStatus);
		BufferUtil.ascii2bytes(data, TradingDay, 249, 9);
		data.putInt(260, SettlementID);
		BufferUtil.ascii2bytes(data, QuoteSysID, 264, 21);
		BufferUtil.ascii2bytes(data, InsertDate, 285, 9);
		BufferUtil.ascii2bytes(data, InsertTime, 294, 9);
		BufferUtil.ascii2bytes(data, CancelTime, 303, 9);
		data.put(312, (byte)QuoteStatus);
		BufferUtil.ascii2bytes(data, ClearingPartID, 313, 11);
		data.putInt(324, SequenceNo);
		BufferUtil.ascii2bytes(data, AskOrderSysID, 328, 21);
		BufferUtil.ascii2bytes(data, BidOrderSysID, 349, 21);
		data.putInt(372, FrontID);
		data.putInt(376, SessionID);
		BufferUtil.str2bytes(data, UserProductInfo, 380, 11);
		BufferUtil.str2bytes(data, StatusMsg, 391, 81);
		BufferUtil.ascii2bytes(data, ActiveUserID, 472, 16);
		data.putInt(488, BrokerQuoteSeq);
		BufferUtil.str2bytes(data, AskOrderRef, 492, 13);
		BufferUtil.str2bytes(data, BidOrderRef, 505, 13);
		BufferUtil.ascii2bytes(data, ForQuoteSysID, 518, 21);
		// Returns the buffer's backing array itself, all 544 bytes, including the zero padding.
		return data.array();
	}

    @Override
    public String toString() {
        // The capacity of 128 is only a starting size, and the builder grows as the many fields
        // are appended.
        final StringBuilder builder = new StringBuilder(128);
        // Each char field that holds zero prints as a space so no NUL character reaches the text;
        // null strings print as "null".
        builder.append("CThostFtdcQuoteField[")
            .append("BrokerID=").append(BrokerID)
            .append(",InvestorID=").append(InvestorID)
            .append(",InstrumentID=").append(InstrumentID)
            .append(",QuoteRef=").append(QuoteRef)
            .append(",UserID=").append(UserID)
            .append(",AskPrice=").append(AskPrice)
            .append(",BidPrice=").append(BidPrice)
            .append(",AskVolume=").append(AskVolume)
            .append(",BidVolume=").append(BidVolume)
            .append(",RequestID=").append(RequestID)
            .append(",BusinessUnit=").append(BusinessUnit)
            .append(",AskOffsetFlag=").append(AskOffsetFlag==0?' ':AskOffsetFlag)
            .append(",BidOffsetFlag=").append(BidOffsetFlag==0?' ':BidOffsetFlag)
            .append(",AskHedgeFlag=").append(AskHedgeFlag==0?' ':AskHedgeFlag)
            .append(",BidHedgeFlag=").append(BidHedgeFlag==0?' ':BidHedgeFlag)
            .append(",QuoteLocalID=").append(QuoteLocalID)
            .append(",ExchangeID=").append(ExchangeID)
            .append(",ParticipantID=").append(ParticipantID)
            .append(",ClientID=").append(ClientID)
            .append(",ExchangeInstID=").append(ExchangeInstID)
            .append(",TraderID=").append(TraderID)
            .append(",InstallID=").append(InstallID)
            .append(",NotifySequence=").append(NotifySequence)
            .append(",OrderSubmitStatus=").append(OrderSubmitStatus==0?' ':OrderSubmitStatus)
            .append(",TradingDay=").append(TradingDay)
            .append(",SettlementID=").append(SettlementID)
            .append(",QuoteSysID=").append(QuoteSysID)
            .append(",InsertDate=").append(InsertDate)
            .append(",InsertTime=").append(InsertTime)
            .append(",CancelTime=").append(CancelTime)
            .append(",QuoteStatus=").append(QuoteStatus==0?' ':QuoteStatus)
            .append(",ClearingPartID=").append(ClearingPartID)
            .append(",SequenceNo=").append(SequenceNo)
            .append(",AskOrderSysID=").append(AskOrderSysID)
            .append(",BidOrderSysID=").append(BidOrderSysID)
            .append(",FrontID=").append(FrontID)
            .append(",SessionID=").append(SessionID)
            .append(",UserProductInfo=").append(UserProductInfo)
            .append(",StatusMsg=").append(StatusMsg)
            .append(",ActiveUserID=").append(ActiveUserID)
            .append(",BrokerQuoteSeq=").append(BrokerQuoteSeq)
            .append(",AskOrderRef=").append(AskOrderRef)
            .append(",BidOrderRef=").append(BidOrderRef)
            .append(",ForQuoteSysID=").append(ForQuoteSysID)
            .append("]");
        return builder.toString();
    }
}
