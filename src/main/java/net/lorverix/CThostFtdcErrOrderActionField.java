/*
 * Holds one failed order-action reply as public fields and converts it to and from a fixed
 * 432-byte record in native byte order. fromBuffer and fromBytes decode by reading each field at a
 * hard-coded offset and toBytes encodes to the same offsets, so every offset and width appears
 * three times and all three copies must change together. Strings pass through BufferUtil's ascii
 * or str helpers with a fixed width, flags are single bytes cast to char, and the numeric fields
 * are 4-byte ints plus one 8-byte double. The layout leaves padding gaps so that each int starts
 * on a multiple of 4 and the double on a multiple of 8. toString formats every field for logs.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 错误报单操作<br/>
 * <br/>
 * 对应C++: CThostFtdcErrOrderActionField
 */
public final class CThostFtdcErrOrderActionField {
	public CThostFtdcErrOrderActionField() {}
	/**
	 * Assigns all fields directly and keeps the references as given, so null strings stay null
	 * until toBytes hands them to BufferUtil.
	 */
	public CThostFtdcErrOrderActionField(String BrokerID,String InvestorID,int OrderActionRef,String OrderRef,int RequestID,int FrontID,int SessionID,String ExchangeID,String OrderSysID,char ActionFlag,double LimitPrice,int VolumeChange,String ActionDate,String ActionTime,String TraderID,int InstallID,String OrderLocalID,String ActionLocalID,String ParticipantID,String ClientID,String BusinessUnit,char OrderActionStatus,String UserID,String StatusMsg,String InstrumentID,int ErrorID,String ErrorMsg) {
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
		this.StatusMsg = StatusMsg; 
		this.InstrumentID = InstrumentID; 
		this.ErrorID = ErrorID; 
		this.ErrorMsg = ErrorMsg; 
	}
	
	/**
	 * 经纪公司代码<br/>
	 * <br/>
	 * 对应C++: BrokerID
	 */
	public String BrokerID;
	/**
	 * 投资者代码<br/>
	 * <br/>
	 * 对应C++: InvestorID
	 */
	public String InvestorID;
	/**
	 * 报单操作引用<br/>
	 * <br/>
	 * 对应C++: OrderActionRef
	 */
	public int OrderActionRef;
	/**
	 * 报单引用<br/>
	 * <br/>
	 * 对应C++: OrderRef
	 */
	public String OrderRef;
	/**
	 * 请求编号<br/>
	 * <br/>
	 * 对应C++: RequestID
	 */
	public int RequestID;
	/**
	 * 前置编号<br/>
	 * <br/>
	 * 对应C++: FrontID
	 */
	public int FrontID;
	/**
	 * 会话编号<br/>
	 * <br/>
	 * 对应C++: SessionID
	 */
	public int SessionID;
	/**
	 * 交易所代码<br/>
	 * <br/>
	 * 对应C++: ExchangeID
	 */
	public String ExchangeID;
	/**
	 * 报单编号<br/>
	 * <br/>
	 * 对应C++: OrderSysID
	 */
	public String OrderSysID;
	/**
	 * 操作标志<br/>
	 * <br/>
	 * 对应C++: ActionFlag
	 */
	public char ActionFlag;
	/**
	 * 价格<br/>
	 * <br/>
	 * 对应C++: LimitPrice
	 */
	public double LimitPrice;
	/**
	 * 数量变化<br/>
	 * <br/>
	 * 对应C++: VolumeChange
	 */
	public int VolumeChange;
	/**
	 * 操作日期<br/>
	 * <br/>
	 * 对应C++: ActionDate
	 */
	public String ActionDate;
	/**
	 * 操作时间<br/>
	 * <br/>
	 * 对应C++: ActionTime
	 */
	public String ActionTime;
	/**
	 * 交易所交易员代码<br/>
	 * <br/>
	 * 对应C++: TraderID
	 */
	public String TraderID;
	/**
	 * 安装编号<br/>
	 * <br/>
	 * 对应C++: InstallID
	 */
	public int InstallID;
	/**
	 * 本地报单编号<br/>
	 * <br/>
	 * 对应C++: OrderLocalID
	 */
	public String OrderLocalID;
	/**
	 * 操作本地编号<br/>
	 * <br/>
	 * 对应C++: ActionLocalID
	 */
	public String ActionLocalID;
	/**
	 * 会员代码<br/>
	 * <br/>
	 * 对应C++: ParticipantID
	 */
	public String ParticipantID;
	/**
	 * 客户代码<br/>
	 * <br/>
	 * 对应C++: ClientID
	 */
	public String ClientID;
	/**
	 * 业务单元<br/>
	 * <br/>
	 * 对应C++: BusinessUnit
	 */
	public String BusinessUnit;
	/**
	 * 报单操作状态<br/>
	 * <br/>
	 * 对应C++: OrderActionStatus
	 */
	public char OrderActionStatus;
	/**
	 * 用户代码<br/>
	 * <br/>
	 * 对应C++: UserID
	 */
	public String UserID;
	/**
	 * 状态信息<br/>
	 * <br/>
	 * 对应C++: StatusMsg
	 */
	public String StatusMsg;
	/**
	 * 合约代码<br/>
	 * <br/>
	 * 对应C++: InstrumentID
	 */
	public String InstrumentID;
	/**
	 * 错误代码<br/>
	 * <br/>
	 * 对应C++: ErrorID
	 */
	public int ErrorID;
	/**
	 * 错误信息<br/>
	 * <br/>
	 * 对应C++: ErrorMsg
	 */
	public String ErrorMsg;

	/**
	 * Decodes a 432-byte record by absolute index, ignoring the buffer's position and limit; null
	 * input gives null, and the size check is an assert that runs only when assertions are
	 * enabled.
	 */
	static CThostFtdcErrOrderActionField fromBuffer(ByteBuffer data) {
		if (data==null) return null;
		assert data.capacity() == 432;
        // Changes the byte order of the caller's buffer itself, not of a copy, so the int and
        // double reads below use the platform's layout.
        data.order(ByteOrder.nativeOrder());
		CThostFtdcErrOrderActionField result = new CThostFtdcErrOrderActionField();
		
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		
		// InvestorID ends at 23 (11 + 13 = 24), so OrderActionRef starts at 24 with no padding
		// needed.
		result.OrderActionRef = data.getInt(24);
		
		result.OrderRef = BufferUtil.buffer2str(data, 28, 13);
		
		// OrderRef covers 28 to 40, so bytes 41 to 43 are padding and RequestID starts at 44,
		// followed by FrontID at 48 and SessionID at 52.
		result.RequestID = data.getInt(44);
		
		result.FrontID = data.getInt(48);
		
		result.SessionID = data.getInt(52);
		
		result.ExchangeID = BufferUtil.buffer2ascii(data, 56, 9);
		
		result.OrderSysID = BufferUtil.buffer2ascii(data, 65, 21);
		
		// ActionFlag is byte 86; byte 87 is skipped so the 8-byte LimitPrice starts at 88, a
		// multiple of 8.
		result.ActionFlag = (char)data.get(86);
		
		// LimitPrice covers bytes 88 to 95, so VolumeChange follows directly at 96.
		result.LimitPrice = data.getDouble(88);
		
		result.VolumeChange = data.getInt(96);
		
		// The two 9-byte text fields ActionDate and ActionTime sit back to back at 100 and 109
		// with no padding between them.
		result.ActionDate = BufferUtil.buffer2ascii(data, 100, 9);
		
		result.ActionTime = BufferUtil.buffer2ascii(data, 109, 9);
		
		result.TraderID = BufferUtil.buffer2ascii(data, 118, 21);
		
		// TraderID covers 118 to 138 (118 + 21 = 139), so byte 139 is padding before InstallID at
		// 140.
		result.InstallID = data.getInt(140);
		
		result.OrderLocalID = BufferUtil.buffer2ascii(data, 144, 13);
		
		result.ActionLocalID = BufferUtil.buffer2ascii(data, 157, 13);
		
		result.ParticipantID = BufferUtil.buffer2ascii(data, 170, 11);
		
		result.ClientID = BufferUtil.buffer2ascii(data, 181, 11);
		
		result.BusinessUnit = BufferUtil.buffer2str(data, 192, 21);
		
		// OrderActionStatus is the single byte between BusinessUnit (192 to 212) and UserID (214
		// to 229).
		result.OrderActionStatus = (char)data.get(213);
		
		result.UserID = BufferUtil.buffer2ascii(data, 214, 16);
		
		result.StatusMsg = BufferUtil.buffer2str(data, 230, 81);
		
		result.InstrumentID = BufferUtil.buffer2ascii(data, 311, 31);
		
		// InstrumentID ends at 341, so bytes 342 and 343 pad ErrorID to 344; ErrorMsg then covers
		// 348 to 428, and bytes 429 to 431 are unread trailing padding that brings the total to
		// 432.
		result.ErrorID = data.getInt(344);
		
		result.ErrorMsg = BufferUtil.buffer2str(data, 348, 81);
		
		return result;
	}
	
	/**
	 * Uses the same offsets as fromBuffer on a raw array; text and flags come straight from the
	 * array, while a wrapped native-order view supplies the int and double reads, and the array
	 * itself is not modified.
	 */
	static CThostFtdcErrOrderActionField fromBytes(byte[] data) {
		if (data==null) return null;
		assert data.length == 432;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcErrOrderActionField result = new CThostFtdcErrOrderActionField();
		
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		
		result.OrderActionRef = b.getInt(24);
		
		result.OrderRef = BufferUtil.bytes2str(data, 28, 13);
		
		result.RequestID = b.getInt(44);
		
		result.FrontID = b.getInt(48);
		
		result.SessionID = b.getInt(52);
		
		result.ExchangeID = BufferUtil.bytes2ascii(data, 56, 9);
		
		result.OrderSysID = BufferUtil.bytes2ascii(data, 65, 21);
		
		result.ActionFlag = (char)data[86];
		
		result.LimitPrice = b.getDouble(88);
		
		result.VolumeChange = b.getInt(96);
		
		result.ActionDate = BufferUtil.bytes2ascii(data, 100, 9);
		
		result.ActionTime = BufferUtil.bytes2ascii(data, 109, 9);
		
		result.TraderID = BufferUtil.bytes2ascii(data, 118, 21);
		
		result.InstallID = b.getInt(140);
		
		result.OrderLocalID = BufferUtil.bytes2ascii(data, 144, 13);
		
		result.ActionLocalID = BufferUtil.bytes2ascii(data, 157, 13);
		
		result.ParticipantID = BufferUtil.bytes2ascii(data, 170, 11);
		
		result.ClientID = BufferUtil.bytes2ascii(data, 181, 11);
		
		result.BusinessUnit = BufferUtil.bytes2str(data, 192, 21);
		
		result.OrderActionStatus = (char)data[213];
		
		result.UserID = BufferUtil.bytes2ascii(data, 214, 16);
		
		result.StatusMsg = BufferUtil.bytes2str(data, 230, 81);
		
		result.InstrumentID = BufferUtil.bytes2ascii(data, 311, 31);
		
		result.ErrorID = b.getInt(344);
		
		result.ErrorMsg = BufferUtil.bytes2str(data, 348, 81);
		
		return result;
	}
	
	/**
	 * Encodes into a new zero-filled 432-byte buffer at the same offsets the readers use, so every
	 * padding byte (41 to 43, 87, 139, 342, 343, 429 to 431) is written as zero.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(432).order(ByteOrder.nativeOrder());

		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		
		BufferUtil.ascii2bytes(data, this.InvestorID, 11, 13);
		
		data.putInt(24, this.OrderActionRef);
		
		BufferUtil.str2bytes(data, this.OrderRef, 28, 13);
		
		data.putInt(44, this.RequestID);
		
		data.putInt(48, this.FrontID);
		
		data.putInt(52, this.SessionID);
		
		BufferUtil.ascii2bytes(data, this.ExchangeID, 56, 9);
		
		BufferUtil.ascii2bytes(data, this.OrderSysID, 65, 21);
		
		// Each flag keeps only its low byte, so a char above 0xFF does not round-trip.
		data.put(86, (byte)this.ActionFlag);
		
		// Written in native order, matching fromBuffer and fromBytes, which read back the same
		// double on the same platform.
		data.putDouble(88, this.LimitPrice);
		
		data.putInt(96, this.VolumeChange);
		
		BufferUtil.ascii2bytes(data, this.ActionDate, 100, 9);
		
		BufferUtil.ascii2bytes(data, this.ActionTime, 109, 9);
		
		BufferUtil.ascii2bytes(data, this.TraderID, 118, 21);
		
		data.putInt(140, this.InstallID);
		
		BufferUtil.ascii2bytes(data, this.OrderLocalID, 144, 13);
		
		BufferUtil.ascii2bytes(data, this.ActionLocalID, 157, 13);
		
		BufferUtil.ascii2bytes(data, this.ParticipantID, 170, 11);
		
		BufferUtil.ascii2bytes(data, this.ClientID, 181, 11);
		
		BufferUtil.str2bytes(data, this.BusinessUnit, 192, 21);
		
		data.put(213, (byte)this.OrderActionStatus);
		
		BufferUtil.ascii2bytes(data, this.UserID, 214, 16);
		
		BufferUtil.str2bytes(data, this.StatusMsg, 230, 81);
		
		BufferUtil.ascii2bytes(data, this.InstrumentID, 311, 31);
		
		data.putInt(344, this.ErrorID);
		
		BufferUtil.str2bytes(data, this.ErrorMsg, 348, 81);
		
		// Absolute puts leave the position at 0, and array() returns the full backing array,
		// whatever the position.
		return data.array();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// 128 is only the starting capacity; the builder grows as the output gets longer than
		// that.
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcErrOrderActionField[");

		builder.append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",OrderActionRef=").append(this.OrderActionRef);
		builder.append(",OrderRef=").append(this.OrderRef);
		builder.append(",RequestID=").append(this.RequestID);
		builder.append(",FrontID=").append(this.FrontID);
		builder.append(",SessionID=").append(this.SessionID);
		builder.append(",ExchangeID=").append(this.ExchangeID);
		builder.append(",OrderSysID=").append(this.OrderSysID);
		// A zero flag, the default for an unset char, prints as a space rather than a NUL
		// character.
		builder.append(",ActionFlag=").append(this.ActionFlag==0 ? ' ' : this.ActionFlag);
		builder.append(",LimitPrice=").append(this.LimitPrice);
		builder.append(",VolumeChange=").append(this.VolumeChange);
		builder.append(",ActionDate=").append(this.ActionDate);
		builder.append(",ActionTime=").append(this.ActionTime);
		builder.append(",TraderID=").append(this.TraderID);
		builder.append(",InstallID=").append(this.InstallID);
		builder.append(",OrderLocalID=").append(this.OrderLocalID);
		builder.append(",ActionLocalID=").append(this.ActionLocalID);
		builder.append(",ParticipantID=").append(this.ParticipantID);
		builder.append(",ClientID=").append(this.ClientID);
		builder.append(",BusinessUnit=").append(this.BusinessUnit);
		builder.append(",OrderActionStatus=").append(this.OrderActionStatus==0 ? ' ' : this.OrderActionStatus);
		builder.append(",UserID=").append(this.UserID);
		builder.append(",StatusMsg=").append(this.StatusMsg);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append(",ErrorID=").append(this.ErrorID);
		builder.append(",ErrorMsg=").append(this.ErrorMsg);

		builder.append("]");
		return builder.toString();
	}
}
