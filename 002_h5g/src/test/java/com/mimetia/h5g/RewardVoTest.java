/*
 * Checks how RewardVo and RewardVoParm merge reward lists and how doubleReward scales them. Each
 * test builds rewards from archive beans made by the prop and weapon helpers, runs mergeVos on a
 * mutable list, and reads the result through toString or the typed data object. The expected
 * results fix the rules: same-id props and timed weapons are summed, and an amount of 0 makes a
 * reward permanent and keeps it apart. Weapon chips are split into units, and doubling leaves the
 * source untouched.
 */
package com.mimetia.h5g;

import com.mimetia.h5g.template.aggr.bean.PropArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponArchiveBean;
import com.mimetia.h5g.template.aggr.bean.WeaponChipArchiveBean;
import com.mimetia.h5g.vo.RewardOfPropVo;
import com.mimetia.h5g.vo.RewardOfWeaponVo;
import com.mimetia.h5g.vo.RewardVo;
import com.mimetia.h5g.vo.RewardVoParm;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RewardVoTest {

    /**
     * Prop bean counted by amount; the second test switches the count type to "time".
     */
    private static PropArchiveBean prop(int id) {
        PropArchiveBean bean = new PropArchiveBean();
        bean.setId(id);
        bean.setCountType("amount");
        return bean;
    }

    private static WeaponArchiveBean weapon(int id) {
        WeaponArchiveBean bean = new WeaponArchiveBean();
        bean.setId(id);
        return bean;
    }

    @Test
    void mergeVosSumsPropsAndTimedWeaponsAndSplitsChips() {
        WeaponChipArchiveBean chip = new WeaponChipArchiveBean();
        chip.setId(9);
        // Wrapped in an ArrayList because mergeVos changes the list in place, and Arrays.asList
        // cannot change size.
        List<RewardVo> vos = new ArrayList<>(Arrays.asList(
                RewardVo.ofWeaponChip(chip, 2),
                RewardVo.ofProp(prop(1), 3), RewardVo.ofProp(prop(1), 4), RewardVo.ofProp(prop(2), 1),
                RewardVo.ofWeapon(weapon(5), 10), RewardVo.ofWeapon(weapon(5), 20),
                RewardVo.ofWeapon(weapon(6), 0), RewardVo.ofWeapon(weapon(6), 0)));

        RewardVo.mergeVos(vos);

        // The chip reward, listed first, comes out last, split into two entries of 1. Weapon 5
        // sums 10+20=30, and the two weapon 6 entries with 0 stay apart.
        assertEquals("[{type='prop', tid=1, amount=7}, {type='prop', tid=2, amount=1}, "
                + "{type='weapon', tid=5, amount=30}, {type='weapon', tid=6, amount=0}, {type='weapon', tid=6, amount=0}, "
                + "{type='weaponChip', tid=9, amount=1}, {type='weaponChip', tid=9, amount=1}]", vos.toString());
    }

    @Test
    void mergeVosSumsTheTimesOfTimedPropsAndKeepsAPermanentOneApart() {
        PropArchiveBean timed = prop(3);
        timed.setCountType("time");
        List<RewardVo> vos = new ArrayList<>(Arrays.asList(RewardVo.ofProp(timed, 0), RewardVo.ofProp(timed, 5), RewardVo.ofProp(timed, 7)));
        // Expected: the reward with 0 turns permanent and comes first, and the timed ones add up
        // to 5+7=12 in second place.
        RewardVo.mergeVos(vos);
        assertEquals(2, vos.size());
        assertTrue(((RewardOfPropVo) vos.get(0).getData()).isPermanent());
        assertEquals(12, ((RewardOfPropVo) vos.get(1).getData()).getTime());

        List<RewardVoParm> parms = new ArrayList<>(Arrays.asList(RewardVoParm.ofProp(timed, 0), RewardVoParm.ofProp(timed, 5), RewardVoParm.ofProp(timed, 7)));
        RewardVoParm.mergeVos(parms);
        assertEquals(2, parms.size());
        assertEquals(12, ((RewardOfPropVo) parms.get(1).getData()).getTime());
    }

    @Test
    void doubleRewardDoublesAmountsAndTimesButNotPermanence() {
        RewardVo props = RewardVo.ofProp(prop(1), 3);
        assertEquals(6, ((RewardOfPropVo) props.doubleReward().get(0).getData()).getAmount());
        // The source still holds 3, so doubling worked on a copy.
        assertEquals(3, props.getData().getAmount());

        RewardVo timed = RewardVo.ofWeapon(weapon(5), 10);
        assertEquals(20, ((RewardOfWeaponVo) timed.doubleReward().get(0).getData()).getTime());
        RewardVo permanent = RewardVo.ofWeapon(weapon(5), 0);
        RewardOfWeaponVo doubled = (RewardOfWeaponVo) permanent.doubleReward().get(0).getData();
        assertEquals(true, doubled.isPermanent());
        assertEquals(0, doubled.getTime());
    }
}
