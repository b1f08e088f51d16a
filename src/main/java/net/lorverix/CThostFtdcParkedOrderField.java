/*
 * Maps a parked (pre-placed) order record to and from a fixed 296-byte native-order block holding
 * char arrays, single chars, ints, doubles and booleans stored as 4-byte ints. fromBuffer and
 * fromBytes decode it, and toBytes encodes it. All three advance one running offset through the
 * same sequence of field sizes and explicit padding, so any layout change has to be made in all
 * three. toString lists every field for diagnostics.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/** 输入预埋单 */
public final class CThostFtdcParkedOrderField {
  /** 经纪公司代码 char[11] */
  public String BrokerID;
  /** 投资者代码 char[13] */
  public String InvestorID;
  /** 合约代码 char[31] */
  public String InstrumentID;
  /** 报单引用 char[13] */
  public String OrderRef;
  /** 用户代码 char[16] */
  public String UserID;
  /** 报单价格条件 char */
  public char OrderPriceType;
  /** 买卖方向 char */
  public char Direction;
  /** 组合开平标志 char[5] */
  public String CombOffsetFlag;
  /** 组合投机套保标志 char[5] */
  public String CombHedgeFlag;
  /** 价格 double */
  public double LimitPrice;
  /** 数量 int */
  public int VolumeTotalOriginal;
  /** 有效期类型 char */
  public char TimeCondition;
  /** GTD日期 char[9] */
  public String GTDDate;
  /** 成交量类型 char */
  public char VolumeCondition;
  /** 最小成交量 int */
  public int MinVolume;
  /** 触发条件 char */
  public char ContingentCondition;
  /** 止损价 double */
  public double StopPrice;
  /** 强平原因 char */
  public char ForceCloseReason;
  /** 自动挂起标志 bool */
  public boolean IsAutoSuspend;
  /** 业务单元 char[21] */
  public String BusinessUnit;
  /** 请求编号 int */
  public int RequestID;
  /** 用户强评标志 bool */
  public boolean UserForceClose;
  /** 交易所代码 char[9] */
  public String ExchangeID;
  /** 预埋报单编号 char[13] */
  public String ParkedOrderID;
  /** 用户类型 char */
  public char UserType;
  /** 预埋单状态 char */
  public char Status;
  /** 错误代码 int */
  public int ErrorID;
  /** 错误信息 char[81] */
  public String ErrorMsg;
  /** 互换单标志 bool */
  public boolean IsSwapOrder;
  
  
  /**
   * Leaves strings null, numbers zero, chars '\0' and booleans false until a decoder or caller
   * assigns them.
   */
  public CThostFtdcParkedOrderField() {
  }
  
  /**
   * Arguments follow the binary layout order, the same order that toBytes writes.
   */
  public CThostFtdcParkedOrderField(
              String BrokerID,
              String InvestorID,
              String InstrumentID,
              String OrderRef,
              String UserID,
              char OrderPriceType,
              char Direction,
              String CombOffsetFlag,
              String CombHedgeFlag,
              double LimitPrice,
              int VolumeTotalOriginal,
              char TimeCondition,
              String GTDDate,
              char VolumeCondition,
              int MinVolume,
              char ContingentCondition,
              double StopPrice,
              char ForceCloseReason,
              boolean IsAutoSuspend,
              String BusinessUnit,
              int RequestID,
              boolean UserForceClose,
              String ExchangeID,
              String ParkedOrderID,
              char UserType,
              char Status,
              int ErrorID,
              String ErrorMsg,
              boolean IsSwapOrder) {
    this.BrokerID = BrokerID;
    this.InvestorID = InvestorID;
    this.InstrumentID = InstrumentID;
    this.OrderRef = OrderRef;
    this.UserID = UserID;
    this.OrderPriceType = OrderPriceType;
    this.Direction = Direction;
    this.CombOffsetFlag = CombOffsetFlag;
    this.CombHedgeFlag = CombHedgeFlag;
    this.LimitPrice = LimitPrice;
    this.VolumeTotalOriginal = VolumeTotalOriginal;
    this.TimeCondition = TimeCondition;
    this.GTDDate = GTDDate;
    this.VolumeCondition = VolumeCondition;
    this.MinVolume = MinVolume;
    this.ContingentCondition = ContingentCondition;
    this.StopPrice = StopPrice;
    this.ForceCloseReason = ForceCloseReason;
    this.IsAutoSuspend = IsAutoSuspend;
    this.BusinessUnit = BusinessUnit;
    this.RequestID = RequestID;
    this.UserForceClose = UserForceClose;
    this.ExchangeID = ExchangeID;
    this.ParkedOrderID = ParkedOrderID;
    this.UserType = UserType;
    this.Status = Status;
    this.ErrorID = ErrorID;
    this.ErrorMsg = ErrorMsg;
    this.IsSwapOrder = IsSwapOrder;
  }
  
  /**
   * Decodes with absolute reads, so the buffer's position is untouched. Null input returns null.
   */
  static CThostFtdcParkedOrderField fromBuffer(ByteBuffer data) {
    if( data==null ) {
        return null;
    }
    // 296 follows from the offsets below: IsSwapOrder ends at 292, rounded up to a multiple of 8
    // because of the double fields. When assertions are disabled, a short buffer instead fails
    // with IndexOutOfBoundsException on the first read beyond its end.
    assert data.capacity()==296;
    // This sets the byte order on the caller's buffer object, and the setting persists afterwards.
    data.order(ByteOrder.nativeOrder());
    CThostFtdcParkedOrderField result = new CThostFtdcParkedOrderField();
    int idx=0;
    result.BrokerID=BufferUtil.buffer2ascii(data, idx, 11); // char
    idx+=11;
    result.InvestorID=BufferUtil.buffer2ascii(data, idx, 13); // char
    idx+=13;
    result.InstrumentID=BufferUtil.buffer2ascii(data, idx, 31); // char
    idx+=31;
    result.OrderRef=BufferUtil.buffer2str(data, idx, 13); // char
    idx+=13;
    result.UserID=BufferUtil.buffer2ascii(data, idx, 16); // char
    idx+=16;
    result.OrderPriceType=(char)data.get(idx); // char
    idx+=1;
    result.Direction=(char)data.get(idx); // char
    idx+=1;
    result.CombOffsetFlag=BufferUtil.buffer2str(data, idx, 5); // char
    idx+=5;
    result.CombHedgeFlag=BufferUtil.buffer2str(data, idx, 5); // char
    idx+=5;
    // The offset here is 96 (84 + 1 + 1 + 5 + 5), already a multiple of 8, so LimitPrice needs no
    // padding before it.
    result.LimitPrice=data.getDouble(idx); // double
    idx+=8;
    result.VolumeTotalOriginal=data.getInt(idx); // int
    idx+=4;
    result.TimeCondition=(char)data.get(idx); // char
    idx+=1;
    result.GTDDate=BufferUtil.buffer2ascii(data, idx, 9); // char
    idx+=9;
    result.VolumeCondition=(char)data.get(idx); // char
    // VolumeCondition is at 118; one pad byte moves the offset to 120 so MinVolume is 4-aligned.
    idx+=1 + 1; //padding
    result.MinVolume=data.getInt(idx); // int
    idx+=4;
    result.ContingentCondition=(char)data.get(idx); // char
    // ContingentCondition is at 124; 3 pad bytes bring the offset to 128, a multiple of 8 for
    // StopPrice.
    idx+=1 + 3; //padding
    result.StopPrice=data.getDouble(idx); // double
    idx+=8;
    result.ForceCloseReason=(char)data.get(idx); // char
    // ForceCloseReason is at 136; 3 pad bytes align the 4-byte boolean at 140.
    idx+=1 + 3; //padding
    // The boolean is stored as a 4-byte int, and any nonzero value reads as true.
    result.IsAutoSuspend=data.getInt(idx)!=0; // bool
    idx+=4;
    result.BusinessUnit=BufferUtil.buffer2str(data, idx, 21); // char
    // BusinessUnit spans 144..164, reaching offset 165; 3 pad bytes align RequestID at 168.
    idx+=21 + 3; //padding
    result.RequestID=data.getInt(idx); // int
    idx+=4;
    result.UserForceClose=data.getInt(idx)!=0; // bool
    idx+=4;
    result.ExchangeID=BufferUtil.buffer2ascii(data, idx, 9); // char
    idx+=9;
    result.ParkedOrderID=BufferUtil.buffer2ascii(data, idx, 13); // char
    idx+=13;
    result.UserType=(char)data.get(idx); // char
    idx+=1;
    result.Status=(char)data.get(idx); // char
    idx+=1;
    // UserType at 198 and Status at 199 end exactly at 200, a multiple of 4, so ErrorID follows
    // with no padding.
    result.ErrorID=data.getInt(idx); // int
    idx+=4;
    result.ErrorMsg=BufferUtil.buffer2str(data, idx, 81); // char
    // ErrorMsg spans 204..284, reaching offset 285; 3 pad bytes place IsSwapOrder at 288.
    idx+=81 + 3; //padding
    result.IsSwapOrder=data.getInt(idx)!=0; // bool
    return result;
  }
  
  /**
   * Uses the same offsets as fromBuffer. Text and single chars come directly from the array, while
   * ints, doubles and booleans are read through b, which wraps the same array in native order.
   */
  static CThostFtdcParkedOrderField fromBytes(byte[] data) {
    if( data==null ) {
        return null;
    }
    assert data.length==296;
    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
    CThostFtdcParkedOrderField result = new CThostFtdcParkedOrderField();
    int idx=0;
    result.BrokerID=BufferUtil.bytes2ascii(data, idx, 11); // char
    idx+=11;
    result.InvestorID=BufferUtil.bytes2ascii(data, idx, 13); // char
    idx+=13;
    result.InstrumentID=BufferUtil.bytes2ascii(data, idx, 31); // char
    idx+=31;
    result.OrderRef=BufferUtil.bytes2str(data, idx, 13); // char
    idx+=13;
    result.UserID=BufferUtil.bytes2ascii(data, idx, 16); // char
    idx+=16;
    result.OrderPriceType=(char)data[idx]; // char
    idx+=1;
    result.Direction=(char)data[idx]; // char
    idx+=1;
    result.CombOffsetFlag=BufferUtil.bytes2str(data, idx, 5); // char
    idx+=5;
    result.CombHedgeFlag=BufferUtil.bytes2str(data, idx, 5); // char
    idx+=5;
    result.LimitPrice=b.getDouble(idx); // double
    idx+=8;
    result.VolumeTotalOriginal=b.getInt(idx); // int
    idx+=4;
    result.TimeCondition=(char)data[idx]; // char
    idx+=1;
    result.GTDDate=BufferUtil.bytes2ascii(data, idx, 9); // char
    idx+=9;
    result.VolumeCondition=(char)data[idx]; // char
    idx+=1 + 1; //padding
    result.MinVolume=b.getInt(idx); // int
    idx+=4;
    result.ContingentCondition=(char)data[idx]; // char
    idx+=1 + 3; //padding
    result.StopPrice=b.getDouble(idx); // double
    idx+=8;
    result.ForceCloseReason=(char)data[idx]; // char
    idx+=1 + 3; //padding
    result.IsAutoSuspend=b.getInt(idx)!=0; // bool
    idx+=4;
    result.BusinessUnit=BufferUtil.bytes2str(data, idx, 21); // char
    idx+=21 + 3; //padding
    result.RequestID=b.getInt(idx); // int
    idx+=4;
    result.UserForceClose=b.getInt(idx)!=0; // bool
    idx+=4;
    result.ExchangeID=BufferUtil.bytes2ascii(data, idx, 9); // char
    idx+=9;
    result.ParkedOrderID=BufferUtil.bytes2ascii(data, idx, 13); // char
    idx+=13;
    result.UserType=(char)data[idx]; // char
    idx+=1;
    result.Status=(char)data[idx]; // char
    idx+=1;
    result.ErrorID=b.getInt(idx); // int
    idx+=4;
    result.ErrorMsg=BufferUtil.bytes2str(data, idx, 81); // char
    idx+=81 + 3; //padding
    result.IsSwapOrder=b.getInt(idx)!=0; // bool
    return result;
  }
  
  /**
   * allocate returns a zeroed 296-byte buffer, so every padding gap stays zero. Writes use the
   * offsets the decoders read.
   */
  byte[] toBytes() {
    ByteBuffer data = ByteBuffer.allocate(296).order(ByteOrder.nativeOrder());
    int idx=0;
    BufferUtil.ascii2bytes(data, BrokerID, idx, 11); // char[11]
    idx+=11;
    BufferUtil.ascii2bytes(data, InvestorID, idx, 13); // char[13]
    idx+=13;
    BufferUtil.ascii2bytes(data, InstrumentID, idx, 31); // char[31]
    idx+=31;
    BufferUtil.str2bytes(data, OrderRef, idx, 13); // char[13]
    idx+=13;
    BufferUtil.ascii2bytes(data, UserID, idx, 16); // char[16]
    idx+=16;
    data.put(idx, (byte)OrderPriceType); // char
    idx+=1;
    data.put(idx, (byte)Direction); // char
    idx+=1;
    BufferUtil.str2bytes(data, CombOffsetFlag, idx, 5); // char[5]
    idx+=5;
    BufferUtil.str2bytes(data, CombHedgeFlag, idx, 5); // char[5]
    idx+=5;
    data.putDouble(idx, LimitPrice); // double
    idx+=8;
    data.putInt(idx, VolumeTotalOriginal); // int
    idx+=4;
    data.put(idx, (byte)TimeCondition); // char
    idx+=1;
    BufferUtil.ascii2bytes(data, GTDDate, idx, 9); // char[9]
    idx+=9;
    data.put(idx, (byte)VolumeCondition); // char
    idx+=1 + 1; //padding
    data.putInt(idx, MinVolume); // int
    idx+=4;
    data.put(idx, (byte)ContingentCondition); // char
    idx+=1 + 3; //padding
    data.putDouble(idx, StopPrice); // double
    idx+=8;
    data.put(idx, (byte)ForceCloseReason); // char
    idx+=1 + 3; //padding
    // Writes booleans as 1 or 0, so a decoded nonzero value such as 5 comes back as 1 after a
    // round trip.
    data.putInt(idx, IsAutoSuspend?1:0); // bool
    idx+=4;
    BufferUtil.str2bytes(data, BusinessUnit, idx, 21); // char[21]
    idx+=21 + 3; //padding
    data.putInt(idx, RequestID); // int
    idx+=4;
    data.putInt(idx, UserForceClose?1:0); // bool
    idx+=4;
    BufferUtil.ascii2bytes(data, ExchangeID, idx, 9); // char[9]
    idx+=9;
    BufferUtil.ascii2bytes(data, ParkedOrderID, idx, 13); // char[13]
    idx+=13;
    data.put(idx, (byte)UserType); // char
    idx+=1;
    data.put(idx, (byte)Status); // char
    idx+=1;
    data.putInt(idx, ErrorID); // int
    idx+=4;
    BufferUtil.str2bytes(data, ErrorMsg, idx, 81); // char[81]
    idx+=81 + 3; //padding
    data.putInt(idx, IsSwapOrder?1:0); // bool
    // The backing array is returned as is, with a length of 296.
    return data.array();
  }
  
  /**
   * Zero chars print as a space, and booleans print as true or false.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(128);
    builder.append("CThostFtdcParkedOrderField[")
      .append("BrokerID=").append(BrokerID)
      .append(",InvestorID=").append(InvestorID)
      .append(",InstrumentID=").append(InstrumentID)
      .append(",OrderRef=").append(OrderRef)
      .append(",UserID=").append(UserID)
      .append(",OrderPriceType=").append(OrderPriceType==0?' ':OrderPriceType)
      .append(",Direction=").append(Direction==0?' ':Direction)
      .append(",CombOffsetFlag=").append(CombOffsetFlag)
      .append(",CombHedgeFlag=").append(CombHedgeFlag)
      .append(",LimitPrice=").append(LimitPrice)
      .append(",VolumeTotalOriginal=").append(VolumeTotalOriginal)
      .append(",TimeCondition=").append(TimeCondition==0?' ':TimeCondition)
      .append(",GTDDate=").append(GTDDate)
      .append(",VolumeCondition=").append(VolumeCondition==0?' ':VolumeCondition)
      .append(",MinVolume=").append(MinVolume)
      .append(",ContingentCondition=").append(ContingentCondition==0?' ':ContingentCondition)
      .append(",StopPrice=").append(StopPrice)
      .append(",ForceCloseReason=").append(ForceCloseReason==0?' ':ForceCloseReason)
      .append(",IsAutoSuspend=").append(IsAutoSuspend)
      .append(",BusinessUnit=").append(BusinessUnit)
      .append(",RequestID=").append(RequestID)
      .append(",UserForceClose=").append(UserForceClose)
      .append(",ExchangeID=").append(ExchangeID)
      .append(",ParkedOrderID=").append(ParkedOrderID)
      .append(",UserType=").append(UserType==0?' ':UserType)
      .append(",Status=").append(Status==0?' ':Status)
      .append(",ErrorID=").append(ErrorID)
      .append(",ErrorMsg=").append(ErrorMsg)
      .append(",IsSwapOrder=").append(IsSwapOrder)
      .append("]");
    return builder.toString();
  }
}
