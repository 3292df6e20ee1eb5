/*
 * Builds random bot names from three pools, each a pair of first-name and last-name lists, filled
 * from the rows RandomNameReader produces. handler replaces the contents of all eight lists with
 * the non-empty values from each column. botRandomName picks one of the three pools and joins a
 * random first name and last name from it. handler has to fill the pools before botRandomName is
 * called, because an empty list makes Random.nextInt(0) throw IllegalArgumentException.
 */
package com.mimetia.h5g.template.aggr.reader.allocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RandomNames {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Picks the entry inside a pool. The pool number itself comes from ThreadLocalRandom.
     */
    private final Random random = new Random();

    /**
     * The lists ending in 1, 2 and 3 pair up: pool n takes its first name from botFirstNameListn
     * and its last name from botLastNameListn.
     */
    private List<String> botFirstNameList1 = new ArrayList<>();

    private List<String> botLastNameList1 = new ArrayList<>();

    private List<String> botFirstNameList2 = new ArrayList<>();

    private List<String> botLastNameList2 = new ArrayList<>();

    private List<String> botFirstNameList3 = new ArrayList<>();

    private List<String> botLastNameList3 = new ArrayList<>();

    private List<String> botTCharacterCodeList = new ArrayList<>();

    private List<String> botCTCharacterCodeList = new ArrayList<>();

    /**
     * Empties all eight lists. handler calls this before refilling so that names from an earlier
     * load do not pile up.
     */
    public void clear() {
        this.botFirstNameList1.clear();
        this.botLastNameList1.clear();
        this.botFirstNameList2.clear();
        this.botLastNameList2.clear();
        this.botFirstNameList3.clear();
        this.botLastNameList3.clear();
        this.botTCharacterCodeList.clear();
        this.botCTCharacterCodeList.clear();

    }

    /**
     * Array index k of each row feeds the kth list, in field order. Null or empty values are
     * dropped, so the lists can end up with different lengths.
     */
    public void handler(List<String[]> list) {
        // An empty input skips clearing, and the loop adds nothing, so the names from the earlier
        // load stay in place.
        if (list != null && !list.isEmpty()) {
            clear();
        }
        for (String[] values : list) {
            // Null arrays, and arrays whose length is not 8, are ignored entirely.
            if (values != null && values.length == 8) {
                if (StringUtils.isNotEmpty(values[0])) {
                    this.botFirstNameList1.add(values[0]);
                }

                if (StringUtils.isNotEmpty(values[1])) {
                    this.botLastNameList1.add(values[1]);
                }

                if (StringUtils.isNotEmpty(values[2])) {
                    this.botFirstNameList2.add(values[2]);
                }

                if (StringUtils.isNotEmpty(values[3])) {
                    this.botLastNameList2.add(values[3]);
                }

                if (StringUtils.isNotEmpty(values[4])) {
                    this.botFirstNameList3.add(values[4]);
                }

                if (StringUtils.isNotEmpty(values[5])) {
                    this.botLastNameList3.add(values[5]);
                }

                if (StringUtils.isNotEmpty(values[6])) {
                    this.botTCharacterCodeList.add(values[6]);
                }

                if (StringUtils.isNotEmpty(values[7])) {
                    this.botCTCharacterCodeList.add(values[7]);
                }
            }

        }
        // Logs each list's size together with its full contents.
        this.logger.info("init tpl_random_name,size={},botFirstNameList1={}", this.botFirstNameList1.size(), this.botFirstNameList1);
        this.logger.info("init tpl_random_name,size={},botLastNameList1={}", this.botLastNameList1.size(), this.botLastNameList1);
        this.logger.info("init tpl_random_name,size={},botFirstNameList2={}", this.botFirstNameList2.size(), this.botFirstNameList2);
        this.logger.info("init tpl_random_name,size={},botLastNameList2={}", this.botLastNameList2.size(), this.botLastNameList2);
        this.logger.info("init tpl_random_name,size={},botFirstNameList3={}", this.botFirstNameList3.size(), this.botFirstNameList3);
        this.logger.info("init tpl_random_name,size={},botLastNameList3={}", this.botLastNameList3.size(), this.botLastNameList3);
        this.logger.info("init tpl_random_name,size={},botTCharacterCodeList={}", this.botTCharacterCodeList.size(), this.botTCharacterCodeList);
        this.logger.info("init tpl_random_name,size={},botCTCharacterCodeList={}", this.botCTCharacterCodeList.size(), this.botCTCharacterCodeList);
    }

    public String botRandomName() {
        // nextInt(1, 4) returns 1, 2 or 3 with equal chance. The value 3 falls through to the else
        // branch.
        int index = ThreadLocalRandom.current().nextInt(1, 4);
        if (index == 1) {
            // The names are joined with no separator; for example, picks "A" and "B" give "AB".
            String firstName = this.botFirstNameList1.get(random.nextInt(this.botFirstNameList1.size()));
            String lastName = this.botLastNameList1.get(random.nextInt(this.botLastNameList1.size()));
            return firstName + lastName;
        } else if (index == 2) {
            String firstName = this.botFirstNameList2.get(random.nextInt(this.botFirstNameList2.size()));
            String lastName = this.botLastNameList2.get(random.nextInt(this.botLastNameList2.size()));
            return firstName + lastName;
        } else {
            String firstName = this.botFirstNameList3.get(random.nextInt(this.botFirstNameList3.size()));
            String lastName = this.botLastNameList3.get(random.nextInt(this.botLastNameList3.size()));
            return firstName + lastName;
        }
    }
}
