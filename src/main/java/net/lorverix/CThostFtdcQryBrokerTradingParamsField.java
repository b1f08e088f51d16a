/*
 * Converts a broker trading-parameter query record to and from a 28-byte block made only of three
 * char arrays. fromBuffer, fromBytes and toBytes each place the arrays back to back at offsets 0,
 * 11 and 24. toString prints the fields.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/** 查询经纪公司交易参数 */
public final class CThostFtdcQryBrokerTradingParamsField {
  /** 经纪公司代码 char[11] */
  public String BrokerID;
  /** 投资者代码 char[13] */
  public String InvestorID;
  /** 币种代码 char[4] */
  public String CurrencyID;
  
  
  public CThostFtdcQryBrokerTradingParamsField() {
  }
  
  public CThostFtdcQryBrokerTradingParamsField(
              String BrokerID,
              String InvestorID,
              String CurrencyID) {
    this.BrokerID = BrokerID;
    this.InvestorID = InvestorID;
    this.CurrencyID = CurrencyID;
  }
  
  static CThostFtdcQryBrokerTradingParamsField fromBuffer(ByteBuffer data) {
    if( data==null ) {
        return null;
    }
    // 11 + 13 + 4 = 28 with no padding, because char arrays need no alignment.
    assert data.capacity()==28;
    // The byte order does not affect these string-only reads, but the call still changes the
    // caller's buffer order.
    data.order(ByteOrder.nativeOrder());
    CThostFtdcQryBrokerTradingParamsField result = new CThostFtdcQryBrokerTradingParamsField();
    int idx=0;
    result.BrokerID=BufferUtil.buffer2ascii(data, idx, 11); // char
    idx+=11;
    result.InvestorID=BufferUtil.buffer2ascii(data, idx, 13); // char
    idx+=13;
    result.CurrencyID=BufferUtil.buffer2ascii(data, idx, 4); // char
    return result;
  }
  
  /**
   * Every field is text, so the bytes are read from the array directly without a ByteBuffer
   * wrapper.
   */
  static CThostFtdcQryBrokerTradingParamsField fromBytes(byte[] data) {
    if( data==null ) {
        return null;
    }
    assert data.length==28;
    CThostFtdcQryBrokerTradingParamsField result = new CThostFtdcQryBrokerTradingParamsField();
    int idx=0;
    result.BrokerID=BufferUtil.bytes2ascii(data, idx, 11); // char
    idx+=11;
    result.InvestorID=BufferUtil.bytes2ascii(data, idx, 13); // char
    idx+=13;
    result.CurrencyID=BufferUtil.bytes2ascii(data, idx, 4); // char
    return result;
  }
  
  /**
   * Each string is written into a zero-filled 28-byte buffer at the offsets the decoders read.
   */
  byte[] toBytes() {
    ByteBuffer data = ByteBuffer.allocate(28).order(ByteOrder.nativeOrder());
    int idx=0;
    BufferUtil.ascii2bytes(data, BrokerID, idx, 11); // char[11]
    idx+=11;
    BufferUtil.ascii2bytes(data, InvestorID, idx, 13); // char[13]
    idx+=13;
    BufferUtil.ascii2bytes(data, CurrencyID, idx, 4); // char[4]
    return data.array();
  }
  
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(128);
    builder.append("CThostFtdcQryBrokerTradingParamsField[")
      .append("BrokerID=").append(BrokerID)
      .append(",InvestorID=").append(InvestorID)
      .append(",CurrencyID=").append(CurrencyID)
      .append("]");
    return builder.toString();
  }
}
