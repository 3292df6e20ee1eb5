/*
 * Writes the set of .xlsx template files named in writeAll into a directory, using Apache POI.
 * row, headers and rows assemble a sheet as a list of Object arrays; sheet copies such a list into
 * a workbook sheet row by row; write saves one file holding named sheets in argument order. The
 * boolean writeAll sets the static blankRows flag around writeAll(dir) and clears it in a finally
 * block, so rows() inserts blank rows only during that call.
 */
package com.mimetia.h5g.template;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes small template workbooks in the column layouts the readers expect. A cell value that is a
 * Number is written as a numeric cell, anything else as text, and null leaves no cell; a null row
 * leaves no row.
 */
final class TemplateFiles {

    /** while set, a blank row goes before each data row */
    private static boolean blankRows;

    /**
     * No instances; all members are static.
     */
    private TemplateFiles() {
    }

    /** a row of the given width, with values at the given columns: col, value, col, value ... */
    static Object[] row(int width, Object... columnsAndValues) {
        // Example: row(3, 0, "a", 2, 5) gives {"a", null, 5}. Arguments go in column/value pairs,
        // so an odd count, or a column at or past width, throws ArrayIndexOutOfBoundsException.
        Object[] row = new Object[width];
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row[(Integer) columnsAndValues[i]] = columnsAndValues[i + 1];
        }
        return row;
    }

    /** header rows: the first carries the titles, the others only an empty first cell */
    static List<Object[]> headers(int count, Object... titles) {
        List<Object[]> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The first header row is the titles array itself; each later one holds one empty
            // string, which sheet writes as an empty text cell, so those rows exist in the file.
            // headers(3, "id") gives {"id"}, {""}, {""}.
            rows.add(i == 0 ? titles : new Object[] {""});
        }
        return rows;
    }

    static List<Object[]> rows(List<Object[]> headers, Object[]... data) {
        // Copied into a new ArrayList so rows can be appended even when the headers come from
        // Arrays.asList, which cannot grow, and so the caller's list stays as it was.
        List<Object[]> rows = new ArrayList<>(headers);
        for (Object[] row : data) {
            if (blankRows) {
                // The null entry is skipped by sheet but still takes a row index, so with two
                // headers the data rows land at sheet rows 3, 5, 7 and so on instead of 2, 3, 4.
                rows.add(null);
            }
            rows.add(row);
        }
        return rows;
    }

    static void sheet(Workbook workbook, String name, List<Object[]> rows) {
        Sheet sheet = workbook.createSheet(name);
        // The sheet row number is the list index, so skipped nulls leave gaps rather than moving
        // later rows up.
        for (int r = 0; r < rows.size(); r++) {
            Object[] values = rows.get(r);
            if (values == null) {
                continue;
            }
            Row row = sheet.createRow(r);
            for (int c = 0; c < values.length; c++) {
                // Every number is stored as a double, so 2001 becomes the numeric cell 2001.0; ids
                // given as strings such as "601" stay text cells.
                if (values[c] instanceof Number) {
                    row.createCell(c).setCellValue(((Number) values[c]).doubleValue());
                } else if (values[c] != null) {
                    row.createCell(c).setCellValue(values[c].toString());
                }
            }
        }
    }

    @SafeVarargs
    static void write(File dir, String fileName, Object... namesAndSheets) throws IOException {
        // Both resources close when the block ends, the stream first and then the workbook; an
        // existing file of that name in dir is overwritten.
        try (Workbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // Arguments alternate sheet name and row list; a value of the wrong type in either
            // place throws ClassCastException, and a trailing name without rows throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < namesAndSheets.length; i += 2) {
                @SuppressWarnings("unchecked")
                List<Object[]> rows = (List<Object[]>) namesAndSheets[i + 1];
                sheet(workbook, (String) namesAndSheets[i], rows);
            }
            workbook.write(out);
        }
    }

    static void writeAll(File dir, boolean withBlankRows) throws IOException {
        // The flag is static, so it must be reset in finally; otherwise a failed write would leave
        // blank rows in every later writeAll(dir) call.
        blankRows = withBlankRows;
        try {
            writeAll(dir);
        } finally {
            blankRows = false;
        }
    }

    static void writeAll(File dir) throws IOException {
        // Creates missing parent directories too; the result is not checked, so a directory that
        // cannot be made surfaces as an exception from the first FileOutputStream.
        dir.mkdirs();
        // Four header rows, then three 21-column rows. Ids 2001 and 3001 are filled out, while
        // 2002 carries "noexport" in column 0 and leaves columns 8 onward empty.
        write(dir, "tpl_shop_avatar.xlsx", "avatar", rows(headers(4, "export"),
                row(21, 0, "", 1, 2001, 2, "Grey", 3, "huiselv", 4, 1, 5, 1, 6, 1, 7, 0, 8, "grey_pic", 9, "grey_res", 10, "", 11, "grey desc", 12, "", 13, "",
                        14, 1, 15, 5, 16, 1, 17, "", 18, 2, 19, 3, 20, "101|701"),
                row(21, 0, "noexport", 1, 2002, 2, "Hidden", 3, "hidden", 4, 1, 5, 1, 6, 1, 7, 0),
                row(21, 0, "", 1, 3001, 2, "Angel wing", 3, "wing_angel", 4, 2, 5, 0, 6, 0, 7, 0, 8, "wing_pic", 9, "wing_res", 10, "", 11, "wing desc",
                        12, "", 13, "", 14, 2, 15, 7, 16, 0, 17, "", 18, 4, 19, "", 20, "103")));
        write(dir, "tpl_money.xlsx", "money", moneyRows());
        write(dir, "tpl_approach.xlsx", "approach", rows(headers(3, "approach"),
                row(12, 0, "", 1, 1, 2, "prop 501", 3, 3, 4, 501, 7, 11, 8, "shop", 9, "j11", 10, "", 11, "")));
        // The pack rows sit on the second sheet; the first, "readme", holds only a single header
        // row with one empty cell.
        write(dir, "tpl_shop_pack.xlsx", "readme", rows(headers(1, "")), "pack", packRows());
        write(dir, "tpl_shop_item.xlsx", "item", rows(headers(4, "export"),
                row(46, 0, "", 1, 501, 2, "Medkit", 3, "false", 4, "true", 5, "amount", 6, 1, 8, "medkit_pic", 9, "medkit_res", 11, "heals", 14, "heal",
                        15, 50, 16, 99, 18, 1, 25, 2, 28, "consumable", 44, 1, 45, 20240101),
                row(46, 0, "", 1, 502, 2, "Booster", 3, "false", 4, "true", 5, "time", 6, 2, 8, "boost_pic", 9, "boost_res", 11, "boosts", 14, "",
                        15, 0, 16, 1, 18, 0, 25, 3)));
        // Every value here is text. Item rows 1 to 3 name pack 601 in column 1, while row 4 names
        // 999, which has no row in "packs".
        write(dir, "tpl_shop_randomPack.xlsx", "packs", rows(headers(2, "id"),
                row(9, 0, "601", 1, "Lucky box", 2, "a random weapon", 3, "box_icon", 4, "box_res", 5, "true", 6, "1", 7, "0", 8, "4")),
                "items", rows(headers(2, "id"),
                row(14, 0, "1", 1, "601", 2, "0", 6, "1", 7, "1001", 8, "1", 9, "0", 10, "true", 12, "0", 13, ""),
                row(14, 0, "2", 1, "601", 2, "0", 6, "1", 7, "1002", 8, "1", 9, "30", 10, "true", 12, "0", 13, ""),
                row(14, 0, "3", 1, "601", 2, "0", 6, "3", 7, "501", 8, "2", 9, "70", 10, "true", 12, "0", 13, ""),
                row(14, 0, "4", 1, "999", 2, "0", 6, "3", 7, "501", 8, "2", 9, "70", 10, "true", 12, "0", 13, "")));
        // Three sheets, one of them named in Chinese; the weapon row mixes integer and decimal
        // numbers, which all become numeric cells.
        write(dir, "tpl_rpg_weapon.xlsx", "weapon", rows(headers(2, "id"),
                row(16, 0, 1, 1, "Rifle", 3, "fire", 4, 1, 5, 2, 7, 1.5, 8, 2.5, 9, 3.5, 10, 4.5, 11, "rifle_res", 12, 3, 13, "line1", 14, 10, 15, 100)),
                "等级技能挂载与解锁", rows(headers(2, "id"),
                row(21, 0, 1, 1, "line1", 2, 3, 3, "hp", 4, "10", 5, "m1", 6, "p1", 7, "u1", 8, 500, 9, 1, 10, 501, 11, 2, 20, 4)),
                "strengthen", rows(headers(2, "id"), row(3, 0, 1, 1, 5, 2, 2)));
        // The second weapon row puts 1 in column 0 instead of an empty string and leaves column 71
        // unset.
        write(dir, "tpl_shop_weapon.xlsx", "weapon", rows(headers(4, "export"),
                row(72, 0, "", 1, 1001, 2, "ak47", 3, "AK47", 5, 3, 6, 1, 7, 1, 8, "ak_pic", 9, "ak_res", 11, "rifle", 12, "", 15, 0, 16, 1, 52, "all", 70, 100, 71, 1),
                row(72, 1, 1002, 2, "m4a1", 3, "M4A1", 5, 4, 6, 1, 7, 1, 8, "m4_pic", 9, "m4_res", 11, "rifle", 12, "", 15, 0, 16, 2, 52, "all", 70, 100)));
        write(dir, "tpl_rpg_chips.xlsx", "chips", rows(headers(2, "id"),
                row(15, 0, "801", 1, "Chip", 2, "chip desc", 3, "", 4, "chip1", 5, "chip_res", 6, "2", 7, "3", 8, "4", 9, "10", 10, "5", 11, "g", 12, "3", 13, "pool", 14, "1|2")));
        write(dir, "tpl_shop_weapon_property.xlsx", "property", rows(headers(4, "export"),
                row(11, 0, "", 1, 1001, 3, 30, 4, 90, 5, 40, 6, 2, 7, 70, 8, 3, 9, 60, 10, 1)));
        // Column 7 holds "1001" as text, the id that the first tpl_shop_weapon.xlsx row carries as
        // a number.
        write(dir, "tpl_shop_skin.xlsx", "skin", rows(headers(2, "id"),
                row(13, 0, 901, 1, "Gold skin", 2, "shiny", 3, "gold_skin", 4, 5, 5, 1, 6, 2, 7, "1001", 8, 0, 9, 0, 10, "", 11, 0, 12, 0)));
        // Four sheets. The "consume" sheet repeats id "1" in two rows, and in the "levels" rows
        // the pipe lists in columns 4 and 5 have matching lengths (1|2 with 10|20, 1 with 30).
        write(dir, "tpl_weapon_upgrade.xlsx",
                "levels", rows(headers(2, "id"), row(9, 0, "1", 1, "1001", 3, "1", 4, "1|2", 5, "10|20", 6, "0", 7, "1", 8, "d1|d2"),
                        row(9, 0, "2", 1, "1001", 3, "2", 4, "1", 5, "30", 6, "7", 7, "2", 8, "d3")),
                "consume", rows(headers(2, "id"), row(4, 0, "1", 1, "0", 2, "1", 3, "100"), row(4, 0, "1", 1, "0", 2, "1", 3, "50"),
                        row(4, 0, "2", 1, "3", 2, "501", 3, "2")),
                "incentive", rows(headers(2, "id"), row(6, 0, "1", 1, "3", 2, "501", 3, "1", 4, "2", 5, "bonus")),
                "entry", rows(headers(2, "id"), row(2, 0, "1", 1, "attack up")));
        write(dir, "tpl_random_name.xlsx", "random_name", rows(headers(4, "", "first1"),
                row(9, 0, "", 1, "Ace", 2, "Stone", 3, "Blue", 4, "Fox", 5, "Red", 6, "Wolf", 7, "huiselv", 8, "sas")));
        write(dir, "tpl_invest_money.xlsx", "gold", rows(headers(4, "export"),
                row(9, 0, "", 1, 1, 2, "Pile", 3, "6.99", 4, 600, 5, 60, 6, 30, 7, "pile_icon", 8, "1"),
                row(9, 0, "", 1, 0)));
        write(dir, "tpl_shop.xlsx", "shop", shopRows());
        write(dir, "tpl_adshop.xlsx", "adshop", rows(headers(4, "export"),
                row(60, 0, "", 1, 1, 2, 3, 3, 501, 4, "free medkit", 9, "1", 10, 2, 12, 1, 13, 0, 14, 0, 51, "true", 59, 3),
                row(60, 0, "", 1, 2, 2, 3, 3, 502, 4, "free booster", 9, "1", 10, 3, 12, 1, 13, 0, 14, 0, 59, 1)));
        write(dir, "tpl_member_military_rank_level.xlsx", "rank", rows(headers(3, "level"),
                row(4, 0, 1, 1, 0, 2, "Private", 3, "r1"), row(4, 0, 2, 1, 100, 2, "Corporal", 3, "r2"), row(4, 0, 3, 1, 250, 2, "Sergeant", 3, "r3")));
        write(dir, "tpl_merTask.xlsx", "merTask", rows(headers(4, "export"),
                row(15, 0, "", 1, 1, 2, "Patrol", 3, "walk", 4, 7, 5, 1, 6, 2, 7, 5, 8, 60, 9, "a|b", 10, 3, 11, 30, 12, 10, 13, 1, 14, 2)));
        // Task 12 is marked "noexport"; task 14 holds 11, the id of the first task, in column 18,
        // where the others hold 0.
        write(dir, "tpl_task.xlsx", "task", rows(headers(4, "export"),
                row(28, 0, "", 1, 11, 2, "Grow 1", 3, 2, 5, "grow", 6, "t_icon", 7, 1, 8, 1, 9, "1", 18, 0, 20, 5, 22, 10, 23, 1, 24, 0, 26, "all", 27, ""),
                row(28, 0, "noexport", 1, 12, 2, "Hidden", 3, 2),
                row(28, 0, "", 1, 13, 2, "Daily", 3, 1, 5, "daily", 6, "d_icon", 7, 2, 8, 2, 9, "2", 18, 0, 20, 1, 22, 5, 23, 0, 24, 601, 26, "all", 27, "j"),
                row(28, 0, "", 1, 14, 2, "Grow 2", 3, 2, 5, "grow", 6, "t_icon", 7, 1, 8, 3, 9, "3", 18, 11, 20, 9, 22, 20, 23, 2, 24, 0, 26, "all", 27, "")));
        // Here the first header row carries the real column titles, and the data rows are plain
        // arrays rather than row() results. Both rows share id 31; the second has empty startTime
        // and endTime.
        write(dir, "tpl_lotteryReward.xlsx", "lotteryReward", rows(headers(2, "id", "reward", "description", "useFree", "useType", "useId", "useNum",
                        "packID", "getAgain", "rewardType", "rewardId", "rewardNum", "composeNum", "composeAgain", "maxDraw", "params", "startTime", "endTime"),
                new Object[] {31, "1|1001|1", "a rifle", "TRUE", 3, 501, "1", 601, "false", 1, 1001, 1, 0, "false", 10, "", "20240101", "20991231"},
                new Object[] {31, "1|1002|1", "the later row", "FALSE", 3, 501, "1", 601, "false", 1, 1002, 1, 0, "false", 10, "", "", ""}));
        // The ids are given out of order, 2 before 1.
        write(dir, "tpl_lotteryLuck.xlsx", "lotteryLuck", rows(headers(2, "id", "luck"),
                new Object[] {2, 20}, new Object[] {1, 10}));
        // Points at 601, the pack id used in tpl_shop_randomPack.xlsx.
        write(dir, "tpl_luckPack.xlsx", "luckPack", rows(headers(2, "id", "packId"), new Object[] {1, 601}));
    }

    /**
     * Worked through: the data sit at sheet rows 3 to 6. Read upward, Diamond gives id 2, Old gold
     * gives id 1, None is skipped, and Gold at row 3 then takes id 1.
     */
    private static List<Object[]> moneyRows() {
        // read bottom-up: the upper of two rows with one id wins, and id 0 is skipped
        return rows(headers(3, "id"),
                row(6, 0, 1, 1, "Gold", 2, "gold tips", 3, "gold_pic", 4, "gold_res", 5, "gold"),
                row(6, 0, 0, 1, "None"),
                row(6, 0, 1, 1, "Old gold", 2, "", 3, "old_pic", 4, "old_res", 5, "gold"),
                row(6, 0, 2, 1, "Diamond", 2, "diamond tips", 3, "diamond_pic", 4, "diamond_res", 5, "diamond"));
    }

    /**
     * Four header rows with the titles on the third, so data starts at sheet row 4; row() is given
     * no column 0, so neither data row has a first cell. Pack 701 fills only the first item group
     * (columns 12 to 15); pack 702 fills both, the second in columns 17 to 20.
     */
    private static List<Object[]> packRows() {
        // ten base columns and two item groups, separated by an item title, between the "items" markers
        Object[] titles = {"", "id", "pic", "res", "name", "desc", "auto", "quality", "limit", "platGift",
                "items", "item", "type", "tid", "num", "merge", "item", "type", "tid", "num", "merge", "item", "items"};
        return rows(Arrays.asList(new Object[] {""}, new Object[] {""}, titles, new Object[] {""}),
                row(23, 1, 701, 2, "starter_pic", 3, "starter_res", 4, "Starter", 5, "a rifle（空白）", 6, "true", 7, "3", 8, 1, 9, "false",
                        12, "1", 13, "1001", 14, "1", 15, "false"),
                row(23, 1, 702, 2, "shown_pic", 3, "shown_res", 4, "Shown", 5, "a gift", 6, "false", 7, "", 12, "3", 13, "501", 14, "2", 15, "true",
                        17, "1", 18, "1002", 19, "1", 20, "false"));
    }

    /**
     * Builds 37 titles: c0 to c23, then price1 to limitTimesStart1 in columns 24 to 29, price2 to
     * limitTimesStart2 in columns 30 to 35, and merge in column 36. Like the pack sheet, it has
     * four header rows with the titles on the third.
     */
    private static List<Object[]> shopRows() {
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            titles.add("c" + i);
        }
        for (int n = 1; n <= 2; n++) {
            for (String name : new String[] {"price", "discountPrice", "time", "limitTimes", "limitTimesRefresh", "limitTimesStart"}) {
                titles.add(name + n);
            }
        }
        titles.add("merge");
        // Deal 1 fills every price column, the second group with zeros; deal 2 fills only columns
        // 24 to 26 and merge; the third row holds only id 0.
        return rows(Arrays.asList(new Object[] {""}, new Object[] {""}, titles.toArray(), new Object[] {""}),
                row(37, 0, "", 1, 1, 2, 1, 3, 1001, 4, "AK47 deal", 5, 2, 6, "shop", 7, "3", 8, 1, 9, "pick", 10, "0", 11, "0", 12, "", 13, "",
                        14, "1", 15, "100", 16, "200", 17, 4, 18, 1, 19, 2, 20, "sell", 21, "5", 22, "", 23, "",
                        24, 300, 25, 250, 26, 7, 27, 1, 28, 0, 29, 0, 30, 0, 31, 0, 32, 0, 33, 0, 34, 0, 35, 0, 36, "true"),
                row(37, 0, "", 1, 2, 2, 1, 3, 1002, 4, "M4A1 deal", 5, 2, 6, "shop", 7, "", 8, 0, 9, "", 10, "", 11, "", 12, "", 13, "",
                        14, "1", 15, "", 16, "", 17, 5, 18, 1, 19, 2, 20, "sell", 21, "5", 22, "", 23, "",
                        24, 400, 25, 350, 26, 0, 36, "false"),
                row(37, 0, "", 1, 0));
    }
}
