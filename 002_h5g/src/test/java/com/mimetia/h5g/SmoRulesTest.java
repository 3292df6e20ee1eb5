/*
 * Tests three rules of the SMO classes: when a chip counts as equipped, how a time range treats
 * its bounds, and how activity conditions nest. Each test builds its objects directly through
 * constructors, setters or public fields and checks the answers.
 */
package com.mimetia.h5g;

import com.mimetia.h5g.smo.act.ActivityCompositeConditionInfo;
import com.mimetia.h5g.smo.act.ActivityConditionInfo;
import com.mimetia.h5g.smo.act.TimeRangeBean;
import com.mimetia.h5g.smo.htg.HTGChipSMO;
import com.mimetia.h5g.smo.htg.HTGChipSlotSMO;
import com.mimetia.h5g.smo.htg.HTGChipsSMO;
import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SmoRulesTest {

    @Test
    void chipIsEquipedOnlyWhenASlotHoldsIt() {
        HTGChipSMO chip = new HTGChipSMO();
        chip.setId("c1");
        // Only this slot gets the chip; slot 2 stays empty, so the lookup has to pass over an
        // empty slot.
        HTGChipSlotSMO full = new HTGChipSlotSMO(1);
        full.setChip(chip);
        HTGChipsSMO chips = new HTGChipsSMO();
        chips.setSlots(Arrays.asList(new HTGChipSlotSMO(2), full));
        assertTrue(chips.checkEquiped("c1"));
        assertFalse(chips.checkEquiped("c2"));
    }

    @Test
    void timeRangeIsInclusiveAndOpenWhereABoundIsZero() {
        TimeRangeBean range = new TimeRangeBean(100, 200);
        assertTrue(range.isActive(100) && range.isActive(200));
        assertFalse(range.isActive(99) || range.isActive(201));
        // A start of 0 leaves the lower end open, so even a negative time is inside; an end of 0
        // opens the upper end up to Long.MAX_VALUE.
        assertTrue(new TimeRangeBean(0, 200).isActive(-5));
        assertTrue(new TimeRangeBean(100, 0).isActive(Long.MAX_VALUE));
        assertTrue(TimeRangeBean.FOREVER.isActive(System.currentTimeMillis()));
    }

    private static ActivityConditionInfo leaf(int dataType, int subDataType) {
        ActivityConditionInfo info = new ActivityConditionInfo();
        info.dataType = dataType;
        info.subDataType = subDataType;
        return info;
    }

    @Test
    void compositeConditionFlattensLeafPairs() {
        ActivityCompositeConditionInfo inner = new ActivityCompositeConditionInfo();
        inner.conditionInfos.add(leaf(2, 3));
        ActivityCompositeConditionInfo outer = new ActivityCompositeConditionInfo();
        outer.conditionInfos.add(leaf(1, 0));
        outer.conditionInfos.add(inner);
        // Pairs come out depth-first in insertion order: the outer leaf (1,0), then the inner
        // composite's (2,3). A lone leaf gives its own pair, and a composite has no single data
        // type, so getDataType throws.
        assertEquals(Arrays.asList(Pair.of(1, 0), Pair.of(2, 3)), outer.getDataPairs());
        assertEquals(Arrays.asList(Pair.of(4, 5)), leaf(4, 5).getDataPairs());
        assertThrows(UnsupportedOperationException.class, outer::getDataType);
    }
}
