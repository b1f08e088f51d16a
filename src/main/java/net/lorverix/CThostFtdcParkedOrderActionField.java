/*
 * Maps a parked order-cancel record to and from a fixed 256-byte block laid out in native byte
 * order, with char arrays, ints, a double and alignment padding at fixed offsets. fromBuffer and
 * fromBytes decode the same layout from a ByteBuffer or a byte array. toBytes writes the layout
 * back. All three walk one running offset, idx, field by field, so the offset sequence must stay
 * identical across them. Padding is skipped explicitly where the next int or double needs
 * alignment. toString renders every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/** 输入预埋撤单 */
public final class CThostFtdcParkedOrderActionField {
  /** 经纪公司代码 char[11] */
  public String BrokerID;
  /** 投资者代码 char[13] */
  public String InvestorID;
  /** 报单操作引用 int */
  public int OrderActionRef;
  /** 报单引用 char[13] */
  public String OrderRef;
  /** 请求编号 int */
  public int RequestID;
  /** 前置编号 int */
  public int FrontID;
  /** 会话编号 int */
  public int SessionID;
  /** 交易所代码 char[9] */
  public String ExchangeID;
  /** 报单编号 char[21] */
  public String OrderSysID;
  /** 操作标志 char */
  public char ActionFlag;
  /** 价格 double */
  public double LimitPrice;
  /** 数量变化 int */
  public int VolumeChange;
  /** 用户代码 char[16] */
  public String UserID;
  /** 合约代码 char[31] */
  public String InstrumentID;
  /** 预埋撤单单号 char[13] */
  public String ParkedOrderActionID;
  /** 用户类型 char */
  public char UserType;
  /** 预埋撤单状态 char */
  public char Status;
  /** 错误代码 int */
  public int ErrorID;
  /** 错误信息 char[81] */
  public String ErrorMsg;
  
  
  /**
   * Leaves strings null, numbers zero and chars as '\0'; the decoders start from this state and
   * then assign each field.
   */
  public CThostFtdcParkedOrderActionField() {
  }
  
  /**
   * Parameters follow the same order as the fields in the binary layout, which makes a
   * side-by-side check against toBytes straightforward.
   */
  public CThostFtdcParkedOrderActionField(
              String BrokerID,
              String InvestorID,
              int OrderActionRef,
              String OrderRef,
              int RequestID,
              int FrontID,
              int SessionID,
              String ExchangeID,
              String OrderSysID,
              char ActionFlag,
              double LimitPrice,
              int VolumeChange,
              String UserID,
              String InstrumentID,
              String ParkedOrderActionID,
              char UserType,
              char Status,
              int ErrorID,
              String ErrorMsg) {
    this.BrokerID = BrokerID;
    this.InvestorID = InvestorID;
    this.OrderActionRef = OrderActionRef;
    this.OrderRef = OrderRef;
    this.RequestID = RequestID;
    this.FrontID = FrontID;
    this.SessionID = SessionID;
    this.ExchangeID = ExchangeID;
    this.OrderSysID = OrderSysID;
    this.ActionFlag = ActionFlag;
    this.LimitPrice = LimitPrice;
    this.VolumeChange = VolumeChange;
    this.UserID = UserID;
    this.InstrumentID = InstrumentID;
    this.ParkedOrderActionID = ParkedOrderActionID;
    this.UserType = UserType;
    this.Status = Status;
    this.ErrorID = ErrorID;
    this.ErrorMsg = ErrorMsg;
  }
  
  /**
   * Reads each field with an absolute index, so the buffer's position and limit are never moved. A
   * null buffer yields null rather than an exception.
   */
  static CThostFtdcParkedOrderActionField fromBuffer(ByteBuffer data) {
    if( data==null ) {
        return null;
    }
    // 256 follows from the offsets below: ErrorMsg ends at 249, and the total is rounded up to a
    // multiple of 8 for the double. With assertions off, a shorter buffer fails with
    // IndexOutOfBoundsException at the first read past its end.
    assert data.capacity()==256;
    // ByteBuffer.order changes the caller's buffer itself, so the native order stays set on it
    // after this call returns.
    data.order(ByteOrder.nativeOrder());
    CThostFtdcParkedOrderActionField result = new CThostFtdcParkedOrderActionField();
    int idx=0;
    result.BrokerID=BufferUtil.buffer2ascii(data, idx, 11); // char
    idx+=11;
    result.InvestorID=BufferUtil.buffer2ascii(data, idx, 13); // char
    idx+=13;
    // Offset 24 (11 + 13) is already a multiple of 4, so no padding comes before this int.
    result.OrderActionRef=data.getInt(idx); // int
    idx+=4;
    result.OrderRef=BufferUtil.buffer2str(data, idx, 13); // char
    // OrderRef occupies 28..40, so the offset reaches 41; 3 pad bytes move it to 44, the next
    // multiple of 4 for RequestID.
    idx+=13 + 3; //padding
    result.RequestID=data.getInt(idx); // int
    idx+=4;
    result.FrontID=data.getInt(idx); // int
    idx+=4;
    result.SessionID=data.getInt(idx); // int
    idx+=4;
    result.ExchangeID=BufferUtil.buffer2ascii(data, idx, 9); // char
    idx+=9;
    result.OrderSysID=BufferUtil.buffer2ascii(data, idx, 21); // char
    idx+=21;
    result.ActionFlag=(char)data.get(idx); // char
    // ActionFlag sits at 86; one pad byte brings the offset to 88, a multiple of 8 for LimitPrice.
    idx+=1 + 1; //padding
    result.LimitPrice=data.getDouble(idx); // double
    idx+=8;
    result.VolumeChange=data.getInt(idx); // int
    idx+=4;
    result.UserID=BufferUtil.buffer2ascii(data, idx, 16); // char
    idx+=16;
    result.InstrumentID=BufferUtil.buffer2ascii(data, idx, 31); // char
    idx+=31;
    result.ParkedOrderActionID=BufferUtil.buffer2ascii(data, idx, 13); // char
    idx+=13;
    result.UserType=(char)data.get(idx); // char
    idx+=1;
    result.Status=(char)data.get(idx); // char
    // UserType is at 160 and Status at 161; 2 pad bytes align ErrorID at 164, and ErrorMsg then
    // fills 168..248.
    idx+=1 + 2; //padding
    result.ErrorID=data.getInt(idx); // int
    idx+=4;
    result.ErrorMsg=BufferUtil.buffer2str(data, idx, 81); // char
    return result;
  }
  
  /**
   * Uses the same offsets as fromBuffer. String fields are read straight from the array, and
   * numeric fields go through b, a wrapper that shares the array, so both paths see the same
   * bytes.
   */
  static CThostFtdcParkedOrderActionField fromBytes(byte[] data) {
    if( data==null ) {
        return null;
    }
    assert data.length==256;
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
    CThostFtdcParkedOrderActionField result = new CThostFtdcParkedOrderActionField();
    int idx=0;
    result.BrokerID=BufferUtil.bytes2ascii(data, idx, 11); // char
    idx+=11;
    result.InvestorID=BufferUtil.bytes2ascii(data, idx, 13); // char
    idx+=13;
    result.OrderActionRef=b.getInt(idx); // int
    idx+=4;
    result.OrderRef=BufferUtil.bytes2str(data, idx, 13); // char
    idx+=13 + 3; //padding
    result.RequestID=b.getInt(idx); // int
    idx+=4;
    result.FrontID=b.getInt(idx); // int
    idx+=4;
    result.SessionID=b.getInt(idx); // int
    idx+=4;
    result.ExchangeID=BufferUtil.bytes2ascii(data, idx, 9); // char
    idx+=9;
    result.OrderSysID=BufferUtil.bytes2ascii(data, idx, 21); // char
    idx+=21;
    result.ActionFlag=(char)data[idx]; // char
    idx+=1 + 1; //padding
    result.LimitPrice=b.getDouble(idx); // double
    idx+=8;
    result.VolumeChange=b.getInt(idx); // int
    idx+=4;
    result.UserID=BufferUtil.bytes2ascii(data, idx, 16); // char
    idx+=16;
    result.InstrumentID=BufferUtil.bytes2ascii(data, idx, 31); // char
    idx+=31;
    result.ParkedOrderActionID=BufferUtil.bytes2ascii(data, idx, 13); // char
    idx+=13;
    result.UserType=(char)data[idx]; // char
    idx+=1;
    result.Status=(char)data[idx]; // char
    idx+=1 + 2; //padding
    result.ErrorID=b.getInt(idx); // int
    idx+=4;
    result.ErrorMsg=BufferUtil.bytes2str(data, idx, 81); // char
    return result;
  }
  
  /**
   * ByteBuffer.allocate zero-fills, so padding bytes and any unwritten tail of a char field stay
   * zero. Each put uses the offset that fromBuffer and fromBytes read back, so a change here must
   * be mirrored in both.
   */
  byte[] toBytes() {
    ByteBuffer data = ByteBuffer.allocate(256).order(ByteOrder.nativeOrder());
    int idx=0;
    BufferUtil.ascii2bytes(data, BrokerID, idx, 11); // char[11]
    idx+=11;
    BufferUtil.ascii2bytes(data, InvestorID, idx, 13); // char[13]
    idx+=13;
    data.putInt(idx, OrderActionRef); // int
    idx+=4;
    BufferUtil.str2bytes(data, OrderRef, idx, 13); // char[13]
    idx+=13 + 3; //padding
    data.putInt(idx, RequestID); // int
    idx+=4;
    data.putInt(idx, FrontID); // int
    idx+=4;
    data.putInt(idx, SessionID); // int
    idx+=4;
    BufferUtil.ascii2bytes(data, ExchangeID, idx, 9); // char[9]
    idx+=9;
    BufferUtil.ascii2bytes(data, OrderSysID, idx, 21); // char[21]
    idx+=21;
    data.put(idx, (byte)ActionFlag); // char
    idx+=1 + 1; //padding
    data.putDouble(idx, LimitPrice); // double
    idx+=8;
    data.putInt(idx, VolumeChange); // int
    idx+=4;
    BufferUtil.ascii2bytes(data, UserID, idx, 16); // char[16]
    idx+=16;
    BufferUtil.ascii2bytes(data, InstrumentID, idx, 31); // char[31]
    idx+=31;
    BufferUtil.ascii2bytes(data, ParkedOrderActionID, idx, 13); // char[13]
    idx+=13;
    data.put(idx, (byte)UserType); // char
    idx+=1;
    data.put(idx, (byte)Status); // char
    idx+=1 + 2; //padding
    data.putInt(idx, ErrorID); // int
    idx+=4;
    BufferUtil.str2bytes(data, ErrorMsg, idx, 81); // char[81]
    // Returns the buffer's backing array, which is exactly 256 bytes.
    return data.array();
  }
  
  /**
   * A char field holding 0 is printed as a space, so an unset flag does not put a NUL into log
   * text.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(128);
    builder.append("CThostFtdcParkedOrderActionField[")
      .append("BrokerID=").append(BrokerID)
      .append(",InvestorID=").append(InvestorID)
      .append(",OrderActionRef=").append(OrderActionRef)
      .append(",OrderRef=").append(OrderRef)
      .append(",RequestID=").append(RequestID)
      .append(",FrontID=").append(FrontID)
      .append(",SessionID=").append(SessionID)
      .append(",ExchangeID=").append(ExchangeID)
      .append(",OrderSysID=").append(OrderSysID)
      .append(",ActionFlag=").append(ActionFlag==0?' ':ActionFlag)
      .append(",LimitPrice=").append(LimitPrice)
      .append(",VolumeChange=").append(VolumeChange)
      .append(",UserID=").append(UserID)
      .append(",InstrumentID=").append(InstrumentID)
      .append(",ParkedOrderActionID=").append(ParkedOrderActionID)
      .append(",UserType=").append(UserType==0?' ':UserType)
      .append(",Status=").append(Status==0?' ':Status)
      .append(",ErrorID=").append(ErrorID)
      .append(",ErrorMsg=").append(ErrorMsg)
      .append("]");
    return builder.toString();
  }
}
