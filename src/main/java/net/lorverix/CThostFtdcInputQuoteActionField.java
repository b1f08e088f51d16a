/*
 * Converts a quote action record to and from a fixed 136-byte layout in native byte order.
 * fromBuffer and fromBytes decode the same offsets from a ByteBuffer or from a byte array, toBytes
 * encodes the fields back into a new array, and toString renders them as text. All three codec
 * methods share one table of offsets and widths, so changing a field means changing it in every
 * one of them.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/** 报价操作 */
public final class CThostFtdcInputQuoteActionField {
	/** 经纪公司代码 */
	public String BrokerID;
	
	/** 投资者代码 */
	public String InvestorID;
	
	/** 报价操作引用 */
	public int QuoteActionRef;
	
	/** 报价引用 */
	public String QuoteRef;
	
	/** 请求编号 */
	public int RequestID;
	
	/** 前置编号 */
	public int FrontID;
	
	/** 会话编号 */
	public int SessionID;
	
	/** 交易所代码 */
	public String ExchangeID;
	
	/** 报价操作编号 */
	public String QuoteSysID;
	
	/** 操作标志 */
	public char ActionFlag;
	
	/** 用户代码 */
	public String UserID;
	
	/** 合约代码 */
	public String InstrumentID;
	
	public CThostFtdcInputQuoteActionField(){
	}
	
	public CThostFtdcInputQuoteActionField(String BrokerID, String InvestorID, int QuoteActionRef, String QuoteRef,
			int RequestID, int FrontID, int SessionID, String ExchangeID, String QuoteSysID, char ActionFlag,
			String UserID, String InstrumentID) {
		super();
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
		this.UserID = UserID;
		this.InstrumentID = InstrumentID;
	}
	
	/**
	 * Returns null for null input. The assert runs only with -ea; without it, a buffer too short
	 * for an absolute read throws IndexOutOfBoundsException.
	 */
	static CThostFtdcInputQuoteActionField fromBuffer(ByteBuffer data){
		if(data==null){
			return null;
		}
		assert(data.capacity()==136);
		
		// Changes the caller's buffer to native order, and the change remains after return, so the
		// ints are read in the host's byte order.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcInputQuoteActionField result = new CThostFtdcInputQuoteActionField();
	
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		// BrokerID (0–10) and InvestorID (11–23) fill bytes 0 to 23, so the first int starts at
		// 24.
		result.QuoteActionRef = data.getInt(24);
		result.QuoteRef = BufferUtil.buffer2str(data, 28, 13);
		// QuoteRef ends at byte 40, so bytes 41–43 are skipped and this int starts at 44, a
		// multiple of 4.
		result.RequestID = data.getInt(44);
		result.FrontID = data.getInt(48);
		result.SessionID = data.getInt(52);
		result.ExchangeID = BufferUtil.buffer2ascii(data, 56, 9);
		result.QuoteSysID = BufferUtil.buffer2ascii(data, 65, 21);
		// A single byte widened to char; values above 127 become chars 0xFF80 to 0xFFFF, because
		// the byte is signed.
		result.ActionFlag = (char)data.get(86);
		result.UserID = BufferUtil.buffer2ascii(data, 87, 16);
		// InstrumentID ends at byte 133, so bytes 134 and 135 are never read.
		result.InstrumentID = BufferUtil.buffer2ascii(data, 103, 31);	
		
		return result;
	}

	static CThostFtdcInputQuoteActionField fromBytes(byte[] data){
		if(data==null){
			 return null;
		}
		assert(data.length==136);		
		
		// The wrapper shares data, and is used only for the absolute int reads at 24, 44, 48 and
		// 52.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcInputQuoteActionField result = new CThostFtdcInputQuoteActionField();
		
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.QuoteActionRef = b.getInt(24);
		result.QuoteRef = BufferUtil.bytes2str(data, 28, 13);
		result.RequestID = b.getInt(44);
		result.FrontID = b.getInt(48);
		result.SessionID = b.getInt(52);
		result.ExchangeID = BufferUtil.bytes2ascii(data, 56, 9);
		result.QuoteSysID = BufferUtil.bytes2ascii(data, 65, 21);
		result.ActionFlag = (char)data[86];
		result.UserID = BufferUtil.bytes2ascii(data, 87, 16);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 103, 31);
		
		return result;
	}

	byte[] toBytes(){
		// A newly allocated buffer is zero-filled, so the skipped bytes 41–43 and 134–135 stay 0.
		ByteBuffer data = ByteBuffer.allocate(136).order(ByteOrder.nativeOrder());
		
		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, this.InvestorID, 11, 13);
		data.putInt(24, this.QuoteActionRef);
		BufferUtil.str2bytes(data, this.QuoteRef, 28, 13);
		data.putInt(44, this.RequestID);
		data.putInt(48, this.FrontID);
		data.putInt(52, this.SessionID);
		BufferUtil.ascii2bytes(data, this.ExchangeID, 56, 9);
		BufferUtil.ascii2bytes(data, this.QuoteSysID, 65, 21);
		data.put(86, (byte)this.ActionFlag);
		BufferUtil.ascii2bytes(data, this.UserID, 87, 16);
		BufferUtil.ascii2bytes(data, this.InstrumentID, 103, 31);

		// Returns the buffer's backing array, which is exactly 136 bytes long.
		return data.array();	
	}
	
	@Override
	public String toString(){
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcInputQuoteActionField[")
			.append("BrokerID=").append(this.BrokerID)
			.append(",InvestorID=").append(this.InvestorID)
			.append(",QuoteActionRef=").append(this.QuoteActionRef)
			.append(",QuoteRef=").append(this.QuoteRef)
			.append(",RequestID=").append(this.RequestID)
			.append(",FrontID=").append(this.FrontID)
			.append(",SessionID=").append(this.SessionID)
			.append(",ExchangeID=").append(this.ExchangeID)
			.append(",QuoteSysID=").append(this.QuoteSysID)
			.append(",ActionFlag=").append(this.ActionFlag==0?' ':this.ActionFlag)
			.append(",UserID=").append(this.UserID)
			.append(",InstrumentID=").append(this.InstrumentID)
			.append("]");
		return builder.toString();
	}
}
