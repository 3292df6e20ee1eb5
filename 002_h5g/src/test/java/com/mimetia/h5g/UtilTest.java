/*
 * Tests the static helpers for ids and channels, day arithmetic in UTC+8, and weighted random
 * picks. Each test calls the helpers with fixed inputs and checks exact results, so a change to id
 * packing, the time zone or the date texts shows up here.
 */
package com.mimetia.h5g;

import com.mimetia.h5g.auth.ChannelConstant;
import com.mimetia.h5g.auth.IdUtils;
import com.mimetia.h5g.enums.ChannelMapping;
import com.mimetia.h5g.util.DayUtils;
import com.mimetia.h5g.util.RandomUtils;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UtilTest {

    @Test
    void idPackingKeepsMemberIdAndChannel() {
        // Packs member id 123456789 with the Facebook channel; each accessor must recover its
        // part, and the largest allowed member id must survive the round trip unchanged.
        long globalId = IdUtils.globalId(123456789L, ChannelConstant.FACEBOOK);
        assertEquals(123456789L, IdUtils.memberId(globalId));
        assertEquals(ChannelConstant.FACEBOOK.getAreaCode(), IdUtils.areaCode(String.valueOf(globalId)));
        assertEquals(ChannelConstant.FACEBOOK, IdUtils.channelConstant(globalId));
        // A bare member id carries no channel, so the lookup gives null.
        assertNull(IdUtils.channelConstant(123456789L));
        assertEquals(IdUtils.MAX_MEMBER_ID, IdUtils.memberId(IdUtils.globalId(IdUtils.MAX_MEMBER_ID, ChannelConstant.FACEBOOK)));
        assertEquals(ChannelConstant.FACEBOOK.getCode(), IdUtils.generateChannelCode("facebook"));
    }

    @Test
    void channelLookups() {
        // The name lookup ignores case: "FaceBook" matches.
        assertEquals(ChannelConstant.FACEBOOK, ChannelConstant.getChannelConstant("FaceBook"));
        assertEquals(ChannelConstant.FACEBOOK, ChannelConstant.getChannelConstantByCode(ChannelConstant.FACEBOOK.getCode()));
        assertEquals(ChannelConstant.HAGO, ChannelConstant.getChannelConstantByAreaCode(9));
        assertEquals(ChannelMapping.weixin, ChannelMapping.getChannelMappingByChannelConstant(ChannelConstant.WX));
        assertEquals(ChannelMapping.oppo, ChannelMapping.getChannelMappingByChannel(1));
        assertNull(ChannelMapping.getChannelMappingByName("nochannel"));
    }

    @Test
    void daysCountInUtc8() {
        // 1970-01-01 16:00 UTC is already 1970-01-02 in UTC+8
        long t = 16 * 3600_000L;
        assertEquals(LocalDate.of(1970, 1, 2), DayUtils.ofLocalDate(t));
        assertEquals("1970-01-02", DayUtils.timeToDate(t));
        // t is midnight of 1970-01-02 in UTC+8 (57,600,000 ms), so the start of its day is t
        // itself, and t - 1 falls on the previous day.
        assertEquals(t, DayUtils.startTime(t));
        assertEquals(1, DayUtils.diffDay(t - 1, t));
        assertTrue(DayUtils.isSameDay(t, t + 23 * 3600_000L));
        // 50 hours shows as 2 days, and one second already shows as 1 minute.
        assertEquals("2天", DayUtils.diffTimeDesc(t, t + 50 * 3600_000L));
        assertEquals("1分钟", DayUtils.diffTimeDesc(t, t + 1000));
        assertEquals(7, DayUtils.weekToNumber("SATURDAY"));
        // Both ends count: 2024 is a leap year, so Feb 28, Feb 29 and Mar 1 make 3 dates.
        assertEquals(3, DayUtils.getDatesBetween(LocalDate.of(2024, 2, 28).atStartOfDay(), LocalDate.of(2024, 3, 1).atStartOfDay()).size());
    }

    @Test
    void weightedPickNeverPicksZeroWeight() {
        Map<Integer, Integer> weights = new HashMap<>();
        weights.put(1, 0);
        weights.put(2, 5);
        for (int i = 0; i < 50; i++) {
            assertEquals(2, RandomUtils.weightAlgorithm(weights));
        }
        // An empty map gives 0, and a map whose weights are all 0 throws.
        assertEquals(0, RandomUtils.weightAlgorithm(new HashMap<>()));
        weights.put(2, 0);
        assertThrows(IllegalArgumentException.class, () -> RandomUtils.weightAlgorithm(weights));
    }
}
