/*
 * Reads the first sheet of tpl_invest_money.xlsx into a list of GoldTemplate, one for each data
 * row from index 4 onward. A row is skipped when column 0 holds noexport or when column 1 is
 * missing. The first row with id 0 ends the scan. Columns 2 to 8 fill the name, the invest amount
 * split into whole and fractional parts, the gold and reward counts, the icon and the publish
 * value. Any exception stops the read, and the templates built so far are returned.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class GoldShopReader extends AbstractTemplateReader<List<GoldTemplate>> {

    public GoldShopReader(Consumer<List<GoldTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_invest_money.xlsx";
    }

    @Override
    public List<GoldTemplate> doRead(File file) {

        List<GoldTemplate> goldTemplates = new ArrayList<>();
        Workbook wb = null;
        try {
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 4;
            // DataFormatter returns the cell text as it is displayed, so the invest amount keeps
            // its decimal digits for the BigDecimal split below.
            DataFormatter format = new DataFormatter();
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                if (row.getCell(0) != null && "noexport".equals(row.getCell(0).getStringCellValue())) {
                    continue;
                }
                if (row.getCell(1) == null) {
                    continue;
                }
                int id = (int) row.getCell(1).getNumericCellValue();
                // An id of 0 marks the end of the data. A blank numeric cell also reads as 0 in
                // POI, so later rows are never reached.
                if (id == 0) {
                    break;
                }
                String name = format.formatCellValue(row.getCell(2));
                String investNum = format.formatCellValue(row.getCell(3));
                int moneyNum = (int) row.getCell(4).getNumericCellValue();
                int firstFund = (int) row.getCell(5).getNumericCellValue();
                int otherFund = (int) row.getCell(6).getNumericCellValue();

                Cell cell = row.getCell(7);
                cell.setCellType(CellType.STRING);
                String iconRes = cell.getStringCellValue();
                // Integer.valueOf throws NumberFormatException when the text is blank or not an
                // integer, and that aborts the whole read.
                int publish = Integer.valueOf(format.formatCellValue(row.getCell(8)));

                GoldTemplate goldTemplate = new GoldTemplate();
                goldTemplate.setId(id);
                goldTemplate.setName(name);
                // Splits the amount into whole and fractional parts: "6.99" gives 6 and 0.99, so
                // money is 6 and moneyFraction is 0.99. A fraction such as 0.005 rounds half-up to
                // 0.01.
                BigDecimal[] parts = new BigDecimal(investNum).divideAndRemainder(BigDecimal.ONE);
                goldTemplate.setMoney(parts[0].intValue());
                goldTemplate.setMoneyFraction(parts[1].setScale(2, RoundingMode.HALF_UP).doubleValue());
                goldTemplate.setGold(moneyNum);
                goldTemplate.setFirstReward(firstFund);
                goldTemplate.setMutilReward(otherFund);
                goldTemplate.setIcon(iconRes);
                // Both icon and res get the same column 7 text.
                goldTemplate.setRes(iconRes);
                goldTemplate.setPublish(publish);
                goldTemplates.add(goldTemplate);
            }
        } catch (Exception e) {
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {

            }
        }
        return goldTemplates;

    }
}
