/*
 * Holds one trading-notice message as public fields and converts it to and from a 564-byte
 * native-order record. The record holds short text slots, a range code byte, a short and an int
 * counter, and a 501-byte message body. toBytes writes the same offsets the two decoders read, and
 * zero-filled gap bytes keep the numbers aligned.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 交易通知
 */
public final class CThostFtdcTradingNoticeField {
	/**
	 * 经纪公司代码
	 */
	public String BrokerID;
	/**
	 * 投资者范围
	 */
	public char InvestorRange;
	/**
	 * 投资者代码
	 */
	public String InvestorID;
	/**
	 * 序列系列号
	 */
	public short SequenceSeries;
	/**
	 * 用户代码
	 */
	public String UserID;
	/**
	 * 发送时间
	 */
	public String SendTime;
	/**
	 * 序列号
	 */
	public int SequenceNo;
	/**
	 * 消息正文
	 */
	public String FieldContent;

	public CThostFtdcTradingNoticeField() {}

	public CThostFtdcTradingNoticeField(
			String BrokerID,
			char InvestorRange,
			String InvestorID,
			short SequenceSeries,
			String UserID,
			String SendTime,
			int SequenceNo,
			String FieldContent)
	{
		this.BrokerID = BrokerID;
		this.InvestorRange = InvestorRange;
		this.InvestorID = InvestorID;
		this.SequenceSeries = SequenceSeries;
		this.UserID = UserID;
		this.SendTime = SendTime;
		this.SequenceNo = SequenceNo;
		this.FieldContent = FieldContent;
	}

	/**
	 * Layout: BrokerID 0 to 10, range byte 11, InvestorID 12 to 24, padding 25, short 26 to 27,
	 * UserID 28 to 43, SendTime 44 to 52, padding 53 to 55, int 56 to 59, body 60 to 560, padding
	 * 561 to 563. A null buffer yields null.
	 */
	static CThostFtdcTradingNoticeField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 564;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcTradingNoticeField result = new CThostFtdcTradingNoticeField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		// The byte is cast straight to char; values 0 to 127 round-trip unchanged.
		result.InvestorRange = (char)data.get(11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 12, 13);
		// Byte 25 is skipped so this 2-byte value sits on an even offset.
		result.SequenceSeries = data.getShort(26);
		result.UserID = BufferUtil.buffer2ascii(data, 28, 16);
		result.SendTime = BufferUtil.buffer2ascii(data, 44, 9);
		// SendTime ends at 52, and 53 to 55 are skipped so this int starts at 56, a multiple of 4.
		result.SequenceNo = data.getInt(56);
		// The message body uses buffer2str, unlike the ascii helpers used for the short text
		// slots.
		result.FieldContent = BufferUtil.buffer2str(data, 60, 501);
		return result;
	}

	static CThostFtdcTradingNoticeField fromBytes(byte[] data) {
		if (data == null) return null;
		// Checked only with assertions enabled; the wrapper below shares this array.
		assert data.length == 564;
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcTradingNoticeField result = new CThostFtdcTradingNoticeField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorRange = (char)data[11];
		result.InvestorID = BufferUtil.bytes2ascii(data, 12, 13);
		result.SequenceSeries = b.getShort(26);
		result.UserID = BufferUtil.bytes2ascii(data, 28, 16);
		result.SendTime = BufferUtil.bytes2ascii(data, 44, 9);
		result.SequenceNo = b.getInt(56);
		result.FieldContent = BufferUtil.bytes2str(data, 60, 501);
		return result;
	}

	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(564).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		// Only the low byte of the range code is written.
		data.put(11, (byte)InvestorRange);
		BufferUtil.ascii2bytes(data, InvestorID, 12, 13);
		data.putShort(26, SequenceSeries);
		BufferUtil.ascii2bytes(data, UserID, 28, 16);
		BufferUtil.ascii2bytes(data, SendTime, 44, 9);
		data.putInt(56, SequenceNo);
		// The body is written with str2bytes into 501 bytes, the counterpart of the buffer2str and
		// bytes2str decoders.
		BufferUtil.str2bytes(data, FieldContent, 60, 501);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcTradingNoticeField[");
		builder.append("BrokerID=").append(BrokerID);
		// A NUL range code prints as a space.
		builder.append(",InvestorRange=").append((InvestorRange)=='\0'?' ':InvestorRange);
		builder.append(",InvestorID=").append(InvestorID);
		builder.append(",SequenceSeries=").append(SequenceSeries);
		builder.append(",UserID=").append(UserID);
		builder.append(",SendTime=").append(SendTime);
		builder.append(",SequenceNo=").append(SequenceNo);
		builder.append(",FieldContent=").append(FieldContent);
		builder.append(']');
		return builder.toString();
	}
}
