/*
 * Converts a product quote exchange-rate record to and from a 48-byte native-order block. The
 * block holds two char arrays, padding, then a double. fromBuffer and fromBytes decode it, toBytes
 * encodes it, and all three share the same offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/** 产品报价汇率 */
public final class CThostFtdcProductExchRateField {
  /** 产品代码 char[31] */
  public String ProductID;
  /** 报价币种类型 char[4] */
  public String QuoteCurrencyID;
  /** 汇率 double */
  public double ExchangeRate;
  
  
  public CThostFtdcProductExchRateField() {
  }
  
  public CThostFtdcProductExchRateField(
              String ProductID,
              String QuoteCurrencyID,
              double ExchangeRate) {
    this.ProductID = ProductID;
    this.QuoteCurrencyID = QuoteCurrencyID;
    this.ExchangeRate = ExchangeRate;
  }
  
  static CThostFtdcProductExchRateField fromBuffer(ByteBuffer data) {
    if( data==null ) {
        return null;
    }
    // 48 bytes: 31 + 4 = 35, plus 5 pad bytes gives 40, a multiple of 8 for the double, and 40 + 8
    // = 48.
    assert data.capacity()==48;
    // Sets native order on the caller's buffer, and the setting stays after return.
    data.order(ByteOrder.nativeOrder());
    CThostFtdcProductExchRateField result = new CThostFtdcProductExchRateField();
    int idx=0;
    result.ProductID=BufferUtil.buffer2ascii(data, idx, 31); // char
    idx+=31;
    result.QuoteCurrencyID=BufferUtil.buffer2ascii(data, idx, 4); // char
    idx+=4 + 5; //padding
    result.ExchangeRate=data.getDouble(idx); // double
    return result;
  }
  
  static CThostFtdcProductExchRateField fromBytes(byte[] data) {
    if( data==null ) {
        return null;
    }
    assert data.length==48;
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
    CThostFtdcProductExchRateField result = new CThostFtdcProductExchRateField();
    int idx=0;
    result.ProductID=BufferUtil.bytes2ascii(data, idx, 31); // char
    idx+=31;
    result.QuoteCurrencyID=BufferUtil.bytes2ascii(data, idx, 4); // char
    idx+=4 + 5; //padding
    result.ExchangeRate=b.getDouble(idx); // double
    return result;
  }
  
  /**
   * The zero-filled allocation leaves the 5 padding bytes at offsets 35..39 as zero.
   */
  byte[] toBytes() {
    ByteBuffer data = ByteBuffer.allocate(48).order(ByteOrder.nativeOrder());
    int idx=0;
    BufferUtil.ascii2bytes(data, ProductID, idx, 31); // char[31]
    idx+=31;
    BufferUtil.ascii2bytes(data, QuoteCurrencyID, idx, 4); // char[4]
    idx+=4 + 5; //padding
    data.putDouble(idx, ExchangeRate); // double
    return data.array();
  }
  
  /**
   * Prints all three fields; a null string appears as "null".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(128);
    builder.append("CThostFtdcProductExchRateField[")
      .append("ProductID=").append(ProductID)
      .append(",QuoteCurrencyID=").append(QuoteCurrencyID)
      .append(",ExchangeRate=").append(ExchangeRate)
      .append("]");
    return builder.toString();
  }
}
