/*
 * Maps a fixed 84-byte quote-request record to five string fields and back. fromBuffer and
 * fromBytes decode the record from a ByteBuffer or a byte array, toBytes encodes the fields into a
 * new array, and toString prints them. All three use the same offsets and lengths. The five slots
 * are packed with no gaps: 0+11, 11+13, 24+31, 55+13 and 68+16 end exactly at 84.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 输入的询价
 * <p>
 * size = 84
 * </p>
 */
public final class CThostFtdcInputForQuoteField {

    /**
     * 经纪公司代码
     * <ul>
     * <li>长度 = 11</li>
     * <li>偏移 = 0</li>
     * </ul>
     */
    public String BrokerID;

    /**
     * 投资者代码
     * <ul>
     * <li>长度 = 13</li>
     * <li>偏移 = 11</li>
     * </ul>
     */
    public String InvestorID;

    /**
     * 合约代码
     * <ul>
     * <li>长度 = 31</li>
     * <li>偏移 = 24</li>
     * </ul>
     */
    public String InstrumentID;

    /**
     * 询价引用
     * <ul>
     * <li>长度 = 13</li>
     * <li>偏移 = 55</li>
     * </ul>
     */
    public String ForQuoteRef;

    /**
     * 用户代码
     * <ul>
     * <li>长度 = 16</li>
     * <li>偏移 = 68</li>
     * </ul>
     */
    public String UserID;

    /**
     * Leaves every field null until it is set directly or filled by a decoder.
     */
    public CThostFtdcInputForQuoteField() {
    }

    //
    // Java consturctor
    //
    public CThostFtdcInputForQuoteField(String BrokerID, String InvestorID, String InstrumentID, String ForQuoteRef,
            String UserID) {
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.InstrumentID = InstrumentID;
        this.ForQuoteRef = ForQuoteRef;
        this.UserID = UserID;
    }

    /**
     * A null buffer yields null rather than an exception.
     */
    static CThostFtdcInputForQuoteField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // Checked only when the JVM runs with assertions enabled; the offsets below assume exactly
        // 84 bytes.
        assert data.capacity() == 84;
        // Changes the byte order of the caller's buffer itself, and it stays changed after the
        // call returns.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcInputForQuoteField result = new CThostFtdcInputForQuoteField();
        result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11); // 经纪公司代码
        result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13); // 投资者代码
        result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31); // 合约代码
        // ForQuoteRef alone uses the str variant rather than the ascii one, matching the calls in
        // fromBytes and toBytes.
        result.ForQuoteRef = BufferUtil.buffer2str(data, 55, 13); // 询价引用
        result.UserID = BufferUtil.buffer2ascii(data, 68, 16); // 用户代码
        return result;
    }

    /**
     * Same layout as fromBuffer, read from a plain array; null again yields null.
     */
    static CThostFtdcInputForQuoteField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 84;

        CThostFtdcInputForQuoteField result = new CThostFtdcInputForQuoteField();
        result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11); // 经纪公司代码
        result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13); // 投资者代码
        result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31); // 合约代码
        result.ForQuoteRef = BufferUtil.bytes2str(data, 55, 13); // 询价引用
        result.UserID = BufferUtil.bytes2ascii(data, 68, 16); // 用户代码
        return result;
    }

    byte[] toBytes() {
        // ByteBuffer.allocate zero-fills, so any byte the writers below leave untouched stays
        // zero.
        ByteBuffer data = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID, 0, 11); // 经纪公司代码
        BufferUtil.ascii2bytes(data, InvestorID, 11, 13); // 投资者代码
        BufferUtil.ascii2bytes(data, InstrumentID, 24, 31); // 合约代码
        BufferUtil.str2bytes(data, ForQuoteRef, 55, 13); // 询价引用
        BufferUtil.ascii2bytes(data, UserID, 68, 16); // 用户代码
        // Returns the buffer's whole backing array, always 84 bytes long.
        return data.array();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        // A null field prints as "null" through StringBuilder.append.
        builder.append("CThostFtdcInputForQuoteField[").append("BrokerID=").append(BrokerID)//
                .append(",InvestorID=").append(InvestorID)//
                .append(",InstrumentID=").append(InstrumentID)//
                .append(",ForQuoteRef=").append(ForQuoteRef)//
                .append(",UserID=").append(UserID)//
                .append("]");
        return builder.toString();
    }
}
