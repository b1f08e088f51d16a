/*
 * Holds one error reply to an exercise declaration as public fields and converts it to and from a
 * fixed 208-byte record in native byte order. fromBuffer and fromBytes read each field at a
 * hard-coded offset and toBytes writes the same offsets back, so moving or resizing a field means
 * changing all three methods together. Text fields go through BufferUtil's ascii or str helpers
 * with a fixed width, flags are single bytes cast to and from char, and counts and codes are
 * 4-byte ints. toString renders the fields for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 执行宣告错误应答<br/>
 * <br/>
 * 对应C++: CThostFtdcErrExecOrderField
 */
public final class CThostFtdcErrExecOrderField {
	public CThostFtdcErrExecOrderField() {}
	/**
	 * Assigns every field directly and keeps the references as given, so a null argument stays
	 * null here.
	 */
	public CThostFtdcErrExecOrderField(String BrokerID,String InvestorID,String InstrumentID,String ExecOrderRef,String UserID,int Volume,int RequestID,String BusinessUnit,char OffsetFlag,char HedgeFlag,char ActionType,char PosiDirection,char ReservePositionFlag,char CloseFlag,int ErrorID,String ErrorMsg) {
		this.BrokerID = BrokerID; 
		this.InvestorID = InvestorID; 
		this.InstrumentID = InstrumentID; 
		this.ExecOrderRef = ExecOrderRef; 
		this.UserID = UserID; 
		this.Volume = Volume; 
		this.RequestID = RequestID; 
		this.BusinessUnit = BusinessUnit; 
		this.OffsetFlag = OffsetFlag; 
		this.HedgeFlag = HedgeFlag; 
		this.ActionType = ActionType; 
		this.PosiDirection = PosiDirection; 
		this.ReservePositionFlag = ReservePositionFlag; 
		this.CloseFlag = CloseFlag; 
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
	 * 合约代码<br/>
	 * <br/>
	 * 对应C++: InstrumentID
	 */
	public String InstrumentID;
	/**
	 * 执行宣告引用<br/>
	 * <br/>
	 * 对应C++: ExecOrderRef
	 */
	public String ExecOrderRef;
	/**
	 * 用户代码<br/>
	 * <br/>
	 * 对应C++: UserID
	 */
	public String UserID;
	/**
	 * 数量<br/>
	 * <br/>
	 * 对应C++: Volume
	 */
	public int Volume;
	/**
	 * 请求编号<br/>
	 * <br/>
	 * 对应C++: RequestID
	 */
	public int RequestID;
	/**
	 * 业务单元<br/>
	 * <br/>
	 * 对应C++: BusinessUnit
	 */
	public String BusinessUnit;
	/**
	 * 开平标志<br/>
	 * <br/>
	 * 对应C++: OffsetFlag
	 */
	public char OffsetFlag;
	/**
	 * 投机套保标志<br/>
	 * <br/>
	 * 对应C++: HedgeFlag
	 */
	public char HedgeFlag;
	/**
	 * 执行类型<br/>
	 * <br/>
	 * 对应C++: ActionType
	 */
	public char ActionType;
	/**
	 * 保留头寸申请的持仓方向<br/>
	 * <br/>
	 * 对应C++: PosiDirection
	 */
	public char PosiDirection;
	/**
	 * 期权行权后是否保留期货头寸的标记,<br/>
	 * <br/>
	 * 对应C++: ReservePositionFlag
	 */
	public char ReservePositionFlag;
	/**
	 * 期权行权后生成的头寸是否自动平仓<br/>
	 * <br/>
	 * 对应C++: CloseFlag
	 */
	public char CloseFlag;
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
	 * Decodes a 208-byte record by absolute index, so the buffer's position and limit are neither
	 * used nor moved; null input gives null, and the size check is an assert that runs only when
	 * assertions are enabled.
	 */
	static CThostFtdcErrExecOrderField fromBuffer(ByteBuffer data) {
		if (data==null) return null;
		assert data.capacity() == 208;
        // Switches the caller's own buffer to native order as a side effect, so the getInt calls
        // below read ints in the platform's layout.
        data.order(ByteOrder.nativeOrder());
		CThostFtdcErrExecOrderField result = new CThostFtdcErrExecOrderField();
		
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		
		result.ExecOrderRef = BufferUtil.buffer2str(data, 55, 13);
		
		result.UserID = BufferUtil.buffer2ascii(data, 68, 16);
		
		// Bytes 84 to 91 hold two 4-byte ints, Volume and then RequestID.
		result.Volume = data.getInt(84);
		
		result.RequestID = data.getInt(88);
		
		result.BusinessUnit = BufferUtil.buffer2str(data, 92, 21);
		
		result.OffsetFlag = (char)data.get(113);
		
		result.HedgeFlag = (char)data.get(114);
		
		result.ActionType = (char)data.get(115);
		
		result.PosiDirection = (char)data.get(116);
		
		result.ReservePositionFlag = (char)data.get(117);
		
		result.CloseFlag = (char)data.get(118);
		
		// CloseFlag ends the flags at 118, so byte 119 is skipped and ErrorID starts at 120, a
		// multiple of 4; ErrorMsg then covers 124 to 204, leaving bytes 205 to 207 unread.
		result.ErrorID = data.getInt(120);
		
		result.ErrorMsg = BufferUtil.buffer2str(data, 124, 81);
		
		return result;
	}
	
	/**
	 * Uses the same offsets as fromBuffer; strings and flags are read straight from the array,
	 * while a wrapped view in native order supplies the int reads.
	 */
	static CThostFtdcErrExecOrderField fromBytes(byte[] data) {
		if (data==null) return null;
		assert data.length == 208;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcErrExecOrderField result = new CThostFtdcErrExecOrderField();
		
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		
		result.ExecOrderRef = BufferUtil.bytes2str(data, 55, 13);
		
		result.UserID = BufferUtil.bytes2ascii(data, 68, 16);
		
		result.Volume = b.getInt(84);
		
		result.RequestID = b.getInt(88);
		
		result.BusinessUnit = BufferUtil.bytes2str(data, 92, 21);
		
		result.OffsetFlag = (char)data[113];
		
		result.HedgeFlag = (char)data[114];
		
		result.ActionType = (char)data[115];
		
		result.PosiDirection = (char)data[116];
		
		result.ReservePositionFlag = (char)data[117];
		
		result.CloseFlag = (char)data[118];
		
		result.ErrorID = b.getInt(120);
		
		result.ErrorMsg = BufferUtil.bytes2str(data, 124, 81);
		
		return result;
	}
	
	/**
	 * Encodes into a new zero-filled 208-byte buffer at the offsets the readers use, so the gap
	 * bytes 119 and 205 to 207 always come out zero.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(208).order(ByteOrder.nativeOrder());

		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		
		BufferUtil.ascii2bytes(data, this.InvestorID, 11, 13);
		
		BufferUtil.ascii2bytes(data, this.InstrumentID, 24, 31);
		
		BufferUtil.str2bytes(data, this.ExecOrderRef, 55, 13);
		
		BufferUtil.ascii2bytes(data, this.UserID, 68, 16);
		
		data.putInt(84, this.Volume);
		
		data.putInt(88, this.RequestID);
		
		BufferUtil.str2bytes(data, this.BusinessUnit, 92, 21);
		
		// Only the low byte of each flag is kept: 'A' (0x41) is written as 0x41, and a char above
		// 0xFF loses its high byte.
		data.put(113, (byte)this.OffsetFlag);
		
		data.put(114, (byte)this.HedgeFlag);
		
		data.put(115, (byte)this.ActionType);
		
		data.put(116, (byte)this.PosiDirection);
		
		data.put(117, (byte)this.ReservePositionFlag);
		
		data.put(118, (byte)this.CloseFlag);
		
		data.putInt(120, this.ErrorID);
		
		BufferUtil.str2bytes(data, this.ErrorMsg, 124, 81);
		
		// Absolute puts never move the position, so array() hands back the whole 208-byte backing
		// array.
		return data.array();
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcErrExecOrderField[");

		builder.append("BrokerID=").append(this.BrokerID);
		builder.append(",InvestorID=").append(this.InvestorID);
		builder.append(",InstrumentID=").append(this.InstrumentID);
		builder.append(",ExecOrderRef=").append(this.ExecOrderRef);
		builder.append(",UserID=").append(this.UserID);
		builder.append(",Volume=").append(this.Volume);
		builder.append(",RequestID=").append(this.RequestID);
		builder.append(",BusinessUnit=").append(this.BusinessUnit);
		// A zero flag, the default for a char that was never set, prints as a space instead of a
		// NUL character.
		builder.append(",OffsetFlag=").append(this.OffsetFlag==0 ? ' ' : this.OffsetFlag);
		builder.append(",HedgeFlag=").append(this.HedgeFlag==0 ? ' ' : this.HedgeFlag);
		builder.append(",ActionType=").append(this.ActionType==0 ? ' ' : this.ActionType);
		builder.append(",PosiDirection=").append(this.PosiDirection==0 ? ' ' : this.PosiDirection);
		builder.append(",ReservePositionFlag=").append(this.ReservePositionFlag==0 ? ' ' : this.ReservePositionFlag);
		builder.append(",CloseFlag=").append(this.CloseFlag==0 ? ' ' : this.CloseFlag);
		builder.append(",ErrorID=").append(this.ErrorID);
		builder.append(",ErrorMsg=").append(this.ErrorMsg);

		builder.append("]");
		return builder.toString();
	}
}
