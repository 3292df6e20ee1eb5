/*
 * Packs a channel's area code into bits 40 to 47 of a long global id, above a 40-bit member id,
 * and unpacks either part again. The string overloads parse with Long.valueOf and throw
 * NumberFormatException on non-numeric input. Channel codes are derived as CRC32C hex strings.
 */
package com.mimetia.h5g.auth;

import org.apache.commons.codec.digest.PureJavaCrc32C;

public class IdUtils {

	/**
	 * Equals 2^40 - 1, a mask over the low 40 bits that hold the member id.
	 */
	public static final Long MAX_MEMBER_ID = 1099511627775L;

	/**
	 * input memberId > output globalId
	 */
	public static Long globalId(Long memberId, ChannelConstant channelConstant) {
		// Example: member id 5 with area code 3 gives 3 << 40 | 5 = 3298534883333. The member id
		// must fit in 40 bits, since it is OR-ed in unmasked.
		return memberId | (channelConstant.getAreaCode() & 0xFFL) << 40;
	}

	public static Long globalId(String memberId, ChannelConstant channelConstant) {
		return globalId(Long.valueOf(memberId), channelConstant);
	}

	/**
	 * input globalId > output Long
	 */
	public static Long globalId(String globalId) {
		return Long.valueOf(globalId);
	}

	/**
	 * input Long > output globalId
	 */
	public static String globalId(Long globalId) {
		return String.valueOf(globalId);
	}

	/**
	 * input globalId > output memberId
	 */
	public static Long memberId(Long globalId) {
		return globalId & MAX_MEMBER_ID;
	}

	public static Long memberId(String globalId) {
		return memberId(Long.valueOf(globalId));
	}

	public static int areaCode(long globalId) {
		return (int) (globalId >> 40 & 0xFFL);// 1111 1111
	}

	public static int areaCode(String globalId) {
		return areaCode(Long.valueOf(globalId));
	}

	public static ChannelConstant channelConstant(long globalId) {

		int areaCode = areaCode(globalId);
		// A zero area field means the id carries no channel bits, so null is returned.
		if (areaCode == 0) return null;

		return ChannelConstant.getChannelConstantByAreaCode(areaCode);
	}

	public static ChannelConstant channelConstant(String globalId) {

		int areaCode = areaCode(globalId);
		if (areaCode == 0) return null;

		return ChannelConstant.getChannelConstantByAreaCode(areaCode);
	}

	public static String generateChannelCode(String channelName) {
		PureJavaCrc32C crc32 = new PureJavaCrc32C();
		byte[] buffer = channelName.getBytes();
		crc32.update(buffer, 0, buffer.length);
		// toHexString drops leading zeros, so a code can be shorter than eight digits; getBytes
		// uses the platform default charset.
		return Long.toHexString(crc32.getValue());
	}

	public static void main(String[] args) {
		ChannelConstant[] channelConstants = ChannelConstant.getAll();
		for (ChannelConstant channelConstant : channelConstants) {
			System.out.println(channelConstant.getName() + ":" + generateChannelCode(channelConstant.getName()));
		}
	}
}
