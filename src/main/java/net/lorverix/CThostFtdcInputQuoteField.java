/*
 * Holds a quote-entry request and converts it to and from a fixed 192-byte record in native byte
 * order. fromBuffer and fromBytes decode the same layout from a ByteBuffer or a byte array, and
 * toBytes writes it back, so the offsets in all three methods must stay in step. Text fields pass
 * through BufferUtil at a fixed offset and width. Numbers use absolute ByteBuffer reads and
 * writes, and each flag takes one byte. toString renders every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 报价录入请求
 */
public final class CThostFtdcInputQuoteField {

    ///经纪公司代码
    public String BrokerID;

    ///投资者代码
    public String InvestorID;

    ///合约代码
    public String InstrumentID;

    ///报价引用
    public String QuoteRef;

    ///用户代码
    public String UserID;

    ///卖价格
    public double AskPrice;

    ///买价格
    public double BidPrice;

    ///卖数量
    public int AskVolume;

    ///买数量
    public int BidVolume;

    ///请求编号
    public int RequestID;

    ///业务单元
    public String BusinessUnit;

    ///卖开平标志
    public char AskOffsetFlag;

    ///买开平标志
    public char BidOffsetFlag;

    ///卖投机套保标志
    public char AskHedgeFlag;

    ///买投机套保标志
    public char BidHedgeFlag;

    ///衍生卖报单引用
    public String AskOrderRef;

    ///衍生买报单引用
    public String BidOrderRef;

    ///应价编号
    public String ForQuoteSysID;

    /**
     * Leaves strings null, numbers zero and the four flags '\0'; toString prints a zero flag as a
     * space.
     */
    public CThostFtdcInputQuoteField() {
    }

    /**
     * Copies each argument into the field of the same name with no checks; the argument order
     * follows field declaration order, which is also the byte layout order.
     */
    public CThostFtdcInputQuoteField(String BrokerID, String InvestorID, String InstrumentID,
                                     String QuoteRef, String UserID, double AskPrice, double BidPrice, int AskVolume,
                                     int BidVolume, int RequestID, String BusinessUnit, char AskOffsetFlag, char BidOffsetFlag,
                                     char AskHedgeFlag, char BidHedgeFlag, String AskOrderRef, String BidOrderRef, String ForQuoteSysID) {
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
        this.AskOrderRef = AskOrderRef;
        this.BidOrderRef = BidOrderRef;
        this.ForQuoteSysID = ForQuoteSysID;
    }

    /**
     * Decodes from absolute offsets, so the buffer's position is neither used nor moved, and a
     * null buffer gives null. The capacity check runs only when assertions are enabled, so without
     * them a wrong-sized buffer is not rejected here.
     */
    static CThostFtdcInputQuoteField fromBuffer(ByteBuffer data) {
        if (data == null) return null;
        assert data.capacity() == 192;
        // This changes the caller's buffer to native order as a side effect, and it must happen
        // before the numeric reads.
        data.order(ByteOrder.nativeOrder());
        CThostFtdcInputQuoteField result = new CThostFtdcInputQuoteField();
        result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
        result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
        result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
        result.QuoteRef = BufferUtil.buffer2str(data, 55, 13);
        // The text fields sit back to back: 0+11=11, 11+13=24, 24+31=55 and 55+13=68. UserID ends
        // at 68+16=84, and bytes 84 to 87 are skipped so that AskPrice starts on the 8-byte
        // boundary 88.
        result.UserID = BufferUtil.buffer2ascii(data, 68, 16);
        result.AskPrice = data.getDouble(88);
        result.BidPrice = data.getDouble(96);
        result.AskVolume = data.getInt(104);
        result.BidVolume = data.getInt(108);
        result.RequestID = data.getInt(112);
        // After RequestID at 112 to 115, BusinessUnit fills 116 to 136, and the four flag bytes
        // take 137 to 140.
        result.BusinessUnit = BufferUtil.buffer2str(data, 116, 21);
        result.AskOffsetFlag = (char) data.get(137);
        result.BidOffsetFlag = (char) data.get(138);
        result.AskHedgeFlag = (char) data.get(139);
        result.BidHedgeFlag = (char) data.get(140);
        result.AskOrderRef = BufferUtil.buffer2str(data, 141, 13);
        result.BidOrderRef = BufferUtil.buffer2str(data, 154, 13);
        // ForQuoteSysID ends at 167+21=188, and bytes 188 to 191 are never read.
        result.ForQuoteSysID = BufferUtil.buffer2ascii(data, 167, 21);
        return result;
    }

    /**
     * Uses the same layout as fromBuffer but reads from an array. wrap shares the array without
     * copying, and b serves only the numeric fields, while text and flags are read from data
     * directly.
     */
    static CThostFtdcInputQuoteField fromBytes(final byte[] data) {
        if (data == null) return null;
        assert data.length == 192;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcInputQuoteField result = new CThostFtdcInputQuoteField();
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
        result.AskOffsetFlag = (char) data[137];
        result.BidOffsetFlag = (char) data[138];
        result.AskHedgeFlag = (char) data[139];
        result.BidHedgeFlag = (char) data[140];
        result.AskOrderRef = BufferUtil.bytes2str(data, 141, 13);
        result.BidOrderRef = BufferUtil.bytes2str(data, 154, 13);
        result.ForQuoteSysID = BufferUtil.bytes2ascii(data, 167, 21);
        return result;
    }

    /**
     * allocate gives a zero-filled heap buffer, so the skipped bytes 84 to 87 and 188 to 191 stay
     * zero. array() returns that backing array itself.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(192).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
        BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
        BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
        // QuoteRef, BusinessUnit and the two order references use the str helpers, while the other
        // text uses the ascii ones. The decoders pair them the same way, so a change on one side
        // must be matched on the other.
        BufferUtil.str2bytes(data, QuoteRef, 55, 13);
        BufferUtil.ascii2bytes(data, UserID, 68, 16);
        data.putDouble(88, AskPrice);
        data.putDouble(96, BidPrice);
        data.putInt(104, AskVolume);
        data.putInt(108, BidVolume);
        data.putInt(112, RequestID);
        BufferUtil.str2bytes(data, BusinessUnit, 116, 21);
        data.put(137, (byte) AskOffsetFlag);
        data.put(138, (byte) BidOffsetFlag);
        data.put(139, (byte) AskHedgeFlag);
        data.put(140, (byte) BidHedgeFlag);
        BufferUtil.str2bytes(data, AskOrderRef, 141, 13);
        BufferUtil.str2bytes(data, BidOrderRef, 154, 13);
        BufferUtil.ascii2bytes(data, ForQuoteSysID, 167, 21);
        return data.array();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        // A zero flag is shown as a space, and a null string is appended as the text null.
        builder.append("CThostFtdcInputQuoteField[")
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
                .append(",AskOffsetFlag=").append(AskOffsetFlag == 0 ? ' ' : AskOffsetFlag)
                .append(",BidOffsetFlag=").append(BidOffsetFlag == 0 ? ' ' : BidOffsetFlag)
                .append(",AskHedgeFlag=").append(AskHedgeFlag == 0 ? ' ' : AskHedgeFlag)
                .append(",BidHedgeFlag=").append(BidHedgeFlag == 0 ? ' ' : BidHedgeFlag)
                .append(",AskOrderRef=").append(AskOrderRef)
                .append(",BidOrderRef=").append(BidOrderRef)
                .append(",ForQuoteSysID=").append(ForQuoteSysID)
                .append("]");
        return builder.toString();
    }

}
